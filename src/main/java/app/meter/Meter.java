package app.meter;

public class Meter {
}
