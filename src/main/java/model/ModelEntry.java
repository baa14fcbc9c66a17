/*
 * Shared model entry created on the first getInstance call: its context, meta, info and source
 * fields refer back to the entry, and page stays null until the Wiring.later callback sets it to
 * the shared PageEntry.
 */
package model;

import page.PageEntry;
import app.shared.Wiring;

public class ModelEntry {
    private static ModelEntry instance;
    public byte flags;
    public int weight;
    public ModelEntry context = this;
    public ModelEntry meta = this;
    public ModelEntry info = this;
    public ModelEntry source = this;
    public long stamp;
    public PageEntry page;

    public static ModelEntry getInstance() {
        if (instance == null) {
            instance = new ModelEntry();
            Wiring.later(() -> {
                instance.page = PageEntry.getInstance();
            });
        }
        return instance;
    }

    /**
     * Returns the shared entry, not a new one.
     */
    public static ModelEntry create() {
        return getInstance();
    }

    public pipeline.Pipeline openPipeline() {
        return pipeline.Pipeline.getInstance();
    }
}
