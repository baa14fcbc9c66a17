package handle;

public interface HandleHolder<T> {
}
