package assets;

public class Session {
}
