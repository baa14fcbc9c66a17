package app.source;

public class Literals {
}
