package app.mixer;

public class Channel {
}
