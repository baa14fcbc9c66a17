package loader;

public class LoaderCache {
}
