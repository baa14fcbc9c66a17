package app.theme;

public class ObjectFormatter {
}
