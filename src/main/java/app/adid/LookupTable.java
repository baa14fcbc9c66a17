package app.adid;

public class LookupTable {
}
