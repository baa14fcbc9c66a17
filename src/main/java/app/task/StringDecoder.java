package app.task;

public class StringDecoder {
}
