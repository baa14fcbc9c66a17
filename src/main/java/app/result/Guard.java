package app.result;

public class Guard {
}
