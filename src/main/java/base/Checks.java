package base;

public class Checks {
}
