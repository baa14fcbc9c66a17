package meters;

public class MeterLink {
}
