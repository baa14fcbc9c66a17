package assets;

public class PageRequest {
}
