package runtime;

public class ResultChecks {
}
