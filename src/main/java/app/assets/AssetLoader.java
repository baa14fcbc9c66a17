package app.assets;

import app.engine.LoaderState;
import app.shared.Wiring;

public class AssetLoader {
    private static AssetLoader instance;
    public LoaderState state;

    public static AssetLoader getInstance() {
        if (instance == null) {
            instance = new AssetLoader();
            Wiring.later(() -> {
                instance.state = LoaderState.getInstance();
            });
        }
        return instance;
    }

    public static AssetLoader current() {
        return getInstance();
    }

    public void refresh() {
    }

    /** Hidden-string decoder, missing here: passes the bytes through as UTF-8 text. */
    public static String xorToString(byte[] data, byte[] key) {
        return new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }
}
