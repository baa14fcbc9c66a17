package app.functions;

public class HandleHolder {
}
