package continuation;

public class Callback {
}
