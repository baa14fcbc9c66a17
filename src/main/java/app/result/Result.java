package app.result;

public class Result {
}
