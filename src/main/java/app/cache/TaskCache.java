package app.cache;

public class TaskCache {
}
