package app.loader;

public class Ledger {
}
