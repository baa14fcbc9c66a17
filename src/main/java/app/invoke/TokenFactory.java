/*
 * create returns a new, stateless TokenFactory on each call.
 */
package app.invoke;

public class TokenFactory {
    public static TokenFactory create() {
        return new TokenFactory();
    }
}
