package dispatch;

public class Relay {
}
