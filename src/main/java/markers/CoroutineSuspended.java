package markers;

public class CoroutineSuspended {
}
