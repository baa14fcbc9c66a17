package collect;

public class Collector {
}
