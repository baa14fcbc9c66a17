package app.core;

public class Controller2 {
}
