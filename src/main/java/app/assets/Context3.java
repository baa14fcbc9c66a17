package app.assets;

public class Context3 {
}
