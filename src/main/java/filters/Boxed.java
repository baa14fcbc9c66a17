package filters;

public class Boxed {
}
