package app.flow2;

import app.decode.ControlHelper;

public final class StateMachine implements ControlHelper {
    public static final StateMachine INSTANCE;

    static {
        StateMachine stateMachine = new StateMachine();
        INSTANCE = stateMachine;
    }
  }
