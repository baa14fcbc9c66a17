package handle;

import buffer.Collector;

/** A machine's spec block: it adds the machine's builders to the collector. */
public interface Task {
    void attach(Collector collector);
}
