package app.decode;

public class LocaleCoroutine {
}
