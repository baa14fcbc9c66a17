package meter;

public class MeterCell {
}
