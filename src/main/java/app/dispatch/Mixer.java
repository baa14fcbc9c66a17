package app.dispatch;

public class Mixer {
}
