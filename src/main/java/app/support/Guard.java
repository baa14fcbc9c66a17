package app.support;

public class Guard {
}
