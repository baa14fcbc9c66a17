package app.adid;

public class SecureTextLoader {
}
