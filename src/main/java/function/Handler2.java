package function;

public interface Handler2 {
}
