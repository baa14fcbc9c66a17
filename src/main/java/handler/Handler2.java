package handler;

public class Handler2 {
}
