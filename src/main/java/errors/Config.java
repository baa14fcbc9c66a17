package errors;

public class Config {
}
