package collection;

public class AppInit {
}
