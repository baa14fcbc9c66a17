package app.session;

public class SessionPool {
}
