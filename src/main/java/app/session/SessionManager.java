package app.session;

public class SessionManager {
}
