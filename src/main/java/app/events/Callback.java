package app.events;

import app.coroutine.Sink;
import app.misc.Task;
import app.misc.TaskFactory;
import resources.Resource;
import stream.Source;
import stream.SuspendAction;

/** A task that starts when it is released: it collects the source with the collector. */
public class Callback implements Resource {
    private final Source source;
    private final SuspendAction collector;
    private Task task;

    public Callback(Source source, SuspendAction collector) {
        this.source = source;
        this.collector = collector;
    }

    @Override
    public void release() {
        if (task == null) {
            task = TaskFactory.launch(null, null, null, (scope, completion) -> source.collect(collector, (Sink) completion), 3, null);
        }
    }
}
