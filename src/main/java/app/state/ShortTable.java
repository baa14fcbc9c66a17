package app.state;

public class ShortTable {
}
