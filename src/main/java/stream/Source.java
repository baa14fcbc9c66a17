package stream;

public interface Source {
}
