package app.dispatch;

public class Mixer {
    private static Mixer instance;

    public static Mixer getInstance() {
        if (instance == null) {
            instance = new Mixer();
        }
        return instance;
    }
}
