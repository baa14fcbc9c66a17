package collection;

import androidx.collection.ArrayMap;

/**
 * The callback map of the lifecycle fragment.
 */
public class AppInit<K, V> extends ArrayMap<K, V> {
}
