package core;

public class Status {
}
