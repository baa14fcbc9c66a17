package app.io;

public class AssetFileWriter {
}
