package app.pool;

public class PoolHandle {
}
