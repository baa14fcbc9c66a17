package app.coroutine;

public class StateMachine {
}
