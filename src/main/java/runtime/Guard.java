package runtime;

public class Guard {
}
