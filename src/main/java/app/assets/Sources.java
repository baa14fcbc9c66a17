package app.assets;

import app.core3.OrderMode;
import app.stream.ScaleFactory;
import functions.TaskInterface;
import stream.Source;

/** Stream operators a parser builds its stream with. */
public class Sources {
    /**
     * The stream that maps each input value through the transform to a stream, and hands on
     * that stream's values. Collecting runs on one thread, so under every mode the streams run
     * one after the other.
     */
    public static Source create(Source input, OrderMode mode, TaskInterface transform, boolean flag, int size) {
        return ScaleFactory.chain(input, transform);
    }
}
