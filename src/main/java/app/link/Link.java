package app.link;

public class Link {
}
