package route;

public class Route {
}
