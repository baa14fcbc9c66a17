package scheduler;

public class Decoder {
}
