package app.assets;

public class AssetEntry {
}
