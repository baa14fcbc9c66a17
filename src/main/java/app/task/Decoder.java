package app.task;

public class Decoder {
}
