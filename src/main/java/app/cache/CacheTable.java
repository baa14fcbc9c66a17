package app.cache;

public class CacheTable {
}
