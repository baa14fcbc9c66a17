package app.adid;

public class Provider {
}
