package app.state;

import app.core2.Record;

public class StateContext {
    // The chain details walks back to this context.
    public StateContext details = this;
    public Record entry = Record.getInstance();
}
