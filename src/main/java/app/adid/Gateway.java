package app.adid;

public class Gateway {
}
