package app.assets;

public class SuspendTask {
}
