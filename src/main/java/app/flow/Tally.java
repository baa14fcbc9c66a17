package app.flow;

/** A session read under another name. */
public class Tally extends Context {
    public Context context = new Context();
}
