/*
 * Pairs the shared sequencer with an endpoint made anew for each channel.
 */
package app.mixer;

import app.endpoint.Endpoint;
import app.task.Sequencer;

public class Channel {
    public Sequencer sequencer = Sequencer.getInstance();
    public Endpoint endpoint = new Endpoint();
}
