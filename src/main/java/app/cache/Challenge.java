package app.cache;

public class Challenge {
}
