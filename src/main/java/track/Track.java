/*
 * Keeps one lazily made Track, which owns a ShortCell of its own.
 */
package track;

import cell.ShortCell;

public class Track {
    private static Track instance;
    public ShortCell cell = new ShortCell();

    public static Track instance() {
        if (instance == null) {
            instance = new Track();
        }
        return instance;
    }
}
