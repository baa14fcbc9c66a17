package session;

public class SessionPool {
}
