package app.flow;

/** A session read under another name. */
public class Context extends app.assets.Session {
    public app.assets.Session context = app.assets.Session.getInstance();
}
