package app.cycle;

public class CycleState {
}
