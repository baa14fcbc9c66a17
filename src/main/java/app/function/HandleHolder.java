package app.function;

public class HandleHolder {
}
