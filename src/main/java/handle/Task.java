package handle;

public class Task {
}
