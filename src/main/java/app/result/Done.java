package app.result;

public class Done {
}
