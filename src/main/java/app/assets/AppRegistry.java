/*
 * Keeps one shared registry of links to other shared objects. A few fields are filled while the
 * registry is constructed. The rest are filled by a block passed to Wiring.later, so they read
 * null until that block runs. The createConfig and register methods have empty bodies.
 */
package app.assets;

import app.flow2.Pipeline;
import app.state.Snapshot;
import app.task.Holder;
import app.loader.ConfigHolder;
import app.shared.Wiring;

public class AppRegistry {
    // The chains root.child, code and settings the flows walk.
    public AppRegistry root = this;
    /**
     * Building the registry calls ConfigHolder.getInstance, whose own deferred block calls back
     * into AppRegistry.getInstance.
     */
    public app.adid.ConfigHolder child = app.adid.ConfigHolder.getInstance();
    public app.cache.Holder code = app.cache.Holder.getInstance();
    public app.cache.Holder settings = app.cache.Holder.getInstance();
    public void createConfig() {
    }

    public source.SourceInit source = new source.SourceInit();
    private static AppRegistry instance;
    public AssetSession info;
    /**
     * cursor holds the app.loader holder, a different type from the app.adid holder kept in child.
     */
    public ConfigHolder cursor;
    // Set on construction: a Session's constructor reads it through AppRegistry.getInstance().
    public Pipeline config = Pipeline.getInstance();
    public Pipeline pipeline;
    public Snapshot snapshot;
    public app.flow.Session session;
    public Holder holder;

    public static AppRegistry getInstance() {
        if (instance == null) {
            instance = new AppRegistry();
            Wiring.later(() -> {
                instance.info = AssetSession.getInstance();
                instance.cursor = ConfigHolder.getInstance();
                instance.pipeline = Pipeline.getInstance();
                instance.snapshot = Snapshot.getInstance();
                instance.session = app.flow.Session.getInstance();
                instance.holder = Holder.getInstance();
            });
        }
        return instance;
    }

    public void register(app.cache.CacheEntry entry, ConfigLoader config) {
    }
}
