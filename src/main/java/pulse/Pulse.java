package pulse;

public class Pulse {
}
