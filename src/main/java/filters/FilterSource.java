package filters;

public class FilterSource {
}
