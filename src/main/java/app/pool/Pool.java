package app.pool;

public class Pool {
}
