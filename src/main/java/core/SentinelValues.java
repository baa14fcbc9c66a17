package core;

public class SentinelValues {
}
