package app.core2;

public class AssetFileWriter {
    /** The value a holder writes over the current one: the holder itself. */
    public static Object write(app.core3.AbstractHolder holder, Object current, int code, short mode, short flags) {
        return holder;
    }
}
