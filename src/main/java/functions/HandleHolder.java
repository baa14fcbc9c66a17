package functions;

public class HandleHolder {
}
