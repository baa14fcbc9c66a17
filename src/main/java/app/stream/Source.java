package app.stream;

public interface Source {
}
