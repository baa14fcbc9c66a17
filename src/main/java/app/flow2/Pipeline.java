/*
 * Single shared Pipeline that gathers references to other singletons. branch, holder, code, link
 * and context are filled on construction. registry, assets and result are set only when the block
 * handed to Wiring.later runs, so they stay null until then. current and instance are aliases of
 * getInstance.
 */
package app.flow2;

import app.core2.Record;
import app.shared.Wiring;

public class Pipeline {
    public app.node.Branch branch = app.node.Branch.getInstance();
    public app.adid.ConfigHolder holder = app.adid.ConfigHolder.getInstance();
    public Decoder code = Decoder.getInstance();
    public app.assets.Registry link = app.assets.Registry.getInstance();
    /**
     * The body is empty, so calling this changes neither the engine nor this pipeline.
     */
    public void transform(app.flow.AppEngine engine) {
    }

    private static Pipeline instance;
    // Set on construction: a Session's constructor walks config.context.context of AppRegistry.
    public Registry context = Registry.getInstance();
    public Registry registry;
    public app.assets.Registry assets;
    public long counter;
    public Record result;

    public static Pipeline getInstance() {
        if (instance == null) {
            instance = new Pipeline();
            Wiring.later(() -> {
                instance.registry = Registry.getInstance();
                // assets gets the same app.assets.Registry.getInstance() result that link already
                // took on construction.
                instance.assets = app.assets.Registry.getInstance();
                instance.result = Record.getInstance();
            });
        }
        return instance;
    }

    public static Pipeline current() {
        return getInstance();
    }

    public static Pipeline instance() {
        return getInstance();
    }
}
