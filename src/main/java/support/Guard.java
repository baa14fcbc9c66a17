package support;

public class Guard {
}
