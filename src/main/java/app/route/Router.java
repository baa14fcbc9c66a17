package app.route;

public class Router {
}
