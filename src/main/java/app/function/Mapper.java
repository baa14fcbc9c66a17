package app.function;

public interface Mapper {
}
