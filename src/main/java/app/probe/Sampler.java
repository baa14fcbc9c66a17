/*
 * Supplies one sampler, made when the class loads and returned by every sample call.
 */
package app.probe;

public class Sampler {
    private static final Sampler instance = new Sampler();

    public static Sampler sample() {
        return instance;
    }
}
