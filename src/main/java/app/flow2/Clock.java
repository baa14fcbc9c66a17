package app.flow2;

import app.handle.TaskInterface;

/** What a state-mapping step runs: the mapper and the state it maps. */
public class Clock {
    public final TaskInterface mapper;
    public final Object state;

    public Clock(TaskInterface mapper, Object state) {
        this.mapper = mapper;
        this.state = state;
    }

    public static TaskInterface intercept(Clock clock) {
        return clock.mapper;
    }

    public static Object resolve(Clock clock) {
        return clock.state;
    }
}
