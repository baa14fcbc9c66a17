package app.resume;

public abstract class ResumableBase {
}
