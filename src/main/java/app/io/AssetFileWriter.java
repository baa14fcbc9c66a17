package app.io;

/** A test of a value (a block of one argument giving a boolean, under the name matches). */
public interface AssetFileWriter {
    boolean matches(Object value);
}
