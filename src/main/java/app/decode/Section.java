package app.decode;

public class Section {
}
