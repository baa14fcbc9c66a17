package app.adid;

public class Counter {
}
