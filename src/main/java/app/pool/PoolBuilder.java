package app.pool;

public class PoolBuilder {
}
