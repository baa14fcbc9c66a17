package buffer;

public class Collector {
}
