package app.cache;

public class TaskUtils {
    /** Name of the asset index that ProxyCache loads. */
    public static String label = "asset_index.json";
    /** Key passed with the index name; the asset loader decrypts nothing, so none is needed. */
    public static String token;
}
