package suspension;

public class SuspendState {
}
