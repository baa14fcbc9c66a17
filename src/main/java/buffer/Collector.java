package buffer;

import java.util.ArrayList;
import java.util.List;

/** The builders a machine's spec block adds; collect hands them over. */
public class Collector<T> extends ArrayList<T> {
    public List<T> collect(int id, float weight) {
        return this;
    }
}
