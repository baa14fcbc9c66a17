package app.cache;

public class TaskUtils {
}
