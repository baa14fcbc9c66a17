package app.link;

public class Channel {
}
