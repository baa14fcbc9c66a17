package app.adid;

public class LookupTableHolder {
}
