package checks;

public class ParameterChecks {
}
