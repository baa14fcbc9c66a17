package app.adid;

public class CachedHolder {
}
