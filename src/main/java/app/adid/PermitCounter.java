package app.adid;

public class PermitCounter {
}
