package app.common;

public class Bootstrap {
}
