/*
 * Keeps one shared context, reached through getInstance or its aliases instance, prepareChannel,
 * getInstance2 and create. Its display, surface, station, parent, ballot and buffer links are set
 * by the deferred Wiring.later block.
 */
package app.core3;

import app.render.RenderNode;
import app.station.Station;
import app.dispatch.ContinuationState;
import app.net.Ballot;
import app.shared.Wiring;

public class AppContext {
    public long context;
    /**
     * Returns the shared Sequencer, not this context.
     */
    public static app.task.Sequencer getContext() {
        return app.task.Sequencer.getInstance();
    }

    private static AppContext instance;
    public long code;
    public RenderNode display;
    /**
     * Gets the shared RenderNode, just as display does.
     */
    public RenderNode surface;
    public Station station;
    /**
     * This is the ContinuationState from app.dispatch, not the one in app.core.
     */
    public ContinuationState parent;
    public Ballot ballot;
    public Factory buffer;

    public static AppContext getInstance() {
        if (instance == null) {
            instance = new AppContext();
            Wiring.later(() -> {
                instance.display = RenderNode.getInstance();
                instance.surface = RenderNode.getInstance();
                instance.station = Station.getInstance();
                instance.parent = ContinuationState.getInstance();
                instance.ballot = Ballot.getInstance();
                instance.buffer = Factory.getInstance();
            });
        }
        return instance;
    }

    public static AppContext instance() {
        return getInstance();
    }

    public static AppContext prepareChannel() {
        return getInstance();
    }

    public static AppContext getInstance2() {
        return getInstance();
    }

    public static AppContext create() {
        return getInstance();
    }
}
