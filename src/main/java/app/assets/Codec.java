package app.assets;

public class Codec {
}
