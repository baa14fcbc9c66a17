package app.assets;

import app.engine.LoaderState;
import app.shared.Wiring;

public class AssetLoader {
    /** Reads the named asset of the app's context; it decrypts nothing, so the key is unused. */
    public static byte[] readAsset(android.content.Context context, String name, String key) {
        try (java.io.InputStream in = context.getAssets().open(name)) {
            return in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Hidden-string decoder stand-in: passes the bytes through as UTF-8 text. */
    public static String decodeString(byte[] data, byte[] key) {
        return new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }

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

    /** Hidden-string decoder stand-in: passes the bytes through as UTF-8 text. */
    public static String xorToString(byte[] data, byte[] key) {
        return new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }
}
