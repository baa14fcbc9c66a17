package meters;

public class Meter {
}
