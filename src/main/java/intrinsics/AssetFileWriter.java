package intrinsics;

public class AssetFileWriter {
}
