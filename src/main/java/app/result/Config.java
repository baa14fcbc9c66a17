package app.result;

public class Config {
}
