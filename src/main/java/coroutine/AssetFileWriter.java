package coroutine;

public abstract class AssetFileWriter {
}
