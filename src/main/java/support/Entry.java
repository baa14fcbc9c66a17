package support;

public class Entry {
}
