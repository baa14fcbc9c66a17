package routing;

public interface Matchers {
}
