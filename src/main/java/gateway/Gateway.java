package gateway;

public class Gateway {
}
