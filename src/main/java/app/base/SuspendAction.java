package app.base;

public class SuspendAction {
}
