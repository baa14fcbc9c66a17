package state;

public class Token {
}
