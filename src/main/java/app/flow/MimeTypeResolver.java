package app.flow;

public class MimeTypeResolver {
    public static app.flow3.Registry registry;
    /** Asset name and key that the asset is read with. */
    public String assetName;
    public String assetKey;
    public String mimeType;
    /** The asset's bytes, read once on first use. */
    public byte[] data;

    public MimeTypeResolver(String assetName, String mimeType, String assetKey) {
        this.assetName = assetName;
        this.mimeType = mimeType;
        this.assetKey = assetKey;
    }
}
