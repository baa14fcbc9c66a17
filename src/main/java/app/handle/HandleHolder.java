package app.handle;

public class HandleHolder {
}
