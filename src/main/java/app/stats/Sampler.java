/*
 * Keeps one Sampler; sample creates it once, then returns it.
 */
package app.stats;

public class Sampler {
    private static Sampler instance;

    public static Sampler sample() {
        if (instance == null) {
            instance = new Sampler();
        }
        return instance;
    }
}
