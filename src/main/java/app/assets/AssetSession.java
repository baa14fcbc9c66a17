package app.assets;

public class AssetSession {
}
