package registry;

public class Holder {
}
