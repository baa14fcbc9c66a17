package app.stage;

public class Stage {
}
