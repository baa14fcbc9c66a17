package app.coroutine;

public class StringDecoder<T> {
}
