package app.hub;

public class Hub {
}
