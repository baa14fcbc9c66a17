package app.api;

public class HandleHolder {
}
