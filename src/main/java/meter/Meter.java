package meter;

public class Meter {
}
