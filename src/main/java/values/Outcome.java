package values;

public class Outcome {
}
