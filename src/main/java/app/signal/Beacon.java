package app.signal;

public class Beacon {
}
