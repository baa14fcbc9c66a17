package app.tasks;

public class HandleHolder {
}
