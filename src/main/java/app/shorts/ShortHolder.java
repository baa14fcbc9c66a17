package app.shorts;

public class ShortHolder {
}
