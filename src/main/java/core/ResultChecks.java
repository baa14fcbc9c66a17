package core;

public class ResultChecks {
}
