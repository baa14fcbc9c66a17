package suspension;

public class Suspension {
}
