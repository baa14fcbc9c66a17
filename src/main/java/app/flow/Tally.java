package app.flow;

public class Tally {
}
