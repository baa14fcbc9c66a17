package assets;

public class Resource {
}
