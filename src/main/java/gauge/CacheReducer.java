package gauge;

public class CacheReducer {
}
