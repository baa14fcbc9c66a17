package registry;

public class Tables {
}
