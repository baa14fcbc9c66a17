package stage;

public interface Stage {
}
