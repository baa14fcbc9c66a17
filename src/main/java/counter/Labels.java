package counter;

public class Labels {
}
