package app.table;

public class Ledger {
}
