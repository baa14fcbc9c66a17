package app.decode;

public class Filter {
}
