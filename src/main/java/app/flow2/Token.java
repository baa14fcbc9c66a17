/*
 * create returns a new Token on each call; Token has no state.
 */
package app.flow2;

public class Token {
    public static Token create() {
        return new Token();
    }
}
