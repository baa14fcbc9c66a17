/*
 * Holds one shared render node whose node, parent, target, listener and renderer fields all point
 * back to itself, so any walk through them stays on this object; its section is set through Wiring
 * after construction.
 */
package app.render;

import app.decode.Section;
import app.shared.Wiring;

public class RenderNode {
    private static RenderNode instance;
    public short depth;
    public RenderNode node = this;
    public RenderNode parent = this;
    public RenderNode target = this;
    public RenderNode listener = this;
    public RenderNode renderer = this;
    public Section section;

    public static RenderNode getInstance() {
        if (instance == null) {
            instance = new RenderNode();
            Wiring.later(() -> {
                instance.section = Section.getInstance();
            });
        }
        return instance;
    }

    public void notifyChange() {
    }

    public void draw(app.flow2.AppState state, long timestamp) {
    }
}
