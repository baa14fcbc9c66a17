package core;

public class Guard {
}
