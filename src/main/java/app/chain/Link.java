package app.chain;

public class Link {
}
