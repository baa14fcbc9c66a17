package app.flow;

public class MimeTypeResolver {
    public static app.flow3.Registry registry;
    /** Asset name and key that the asset is read with. */
    public String assetKey1;
    public String assetKey2;
    public String mimeType;
    /** The asset's bytes, read once on first use. */
    public byte[] data;

    public MimeTypeResolver(String assetName, String mimeType, String assetKey) {
        this.assetKey1 = assetName;
        this.mimeType = mimeType;
        this.assetKey2 = assetKey;
    }
}
