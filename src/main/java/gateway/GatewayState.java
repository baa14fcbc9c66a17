/*
 * Holds a timestamp and a source handle; create gives a new instance on each call.
 */
package gateway;

import source.SourceFactory;

public class GatewayState {
    public long timestamp;
    public SourceFactory handle;

    public static GatewayState create() {
        return new GatewayState();
    }
}
