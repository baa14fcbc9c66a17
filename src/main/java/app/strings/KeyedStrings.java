package app.strings;

public class KeyedStrings {
}
