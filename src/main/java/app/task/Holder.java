package app.task;

public class Holder {
}
