package app.net;

public class Ballot {
}
