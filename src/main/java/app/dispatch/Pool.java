package app.dispatch;

public class Pool {
}
