package resumable;

public abstract class ResumableSink {
}
