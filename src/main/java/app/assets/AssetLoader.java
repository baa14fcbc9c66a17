package app.assets;

public class AssetLoader {
}
