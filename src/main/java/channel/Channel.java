/*
 * Keeps one shared Channel, which open also returns. Its route is taken from Endpoint.getInstance
 * when the channel is built, and stats points at itself.
 */
package channel;

public class Channel {
    public routing.Endpoint route = routing.Endpoint.getInstance();
    private static Channel instance;
    public Channel stats = this;
    public int count;

    public static Channel getInstance() {
        if (instance == null) {
            instance = new Channel();
        }
        return instance;
    }

    public static Channel open() {
        return getInstance();
    }
}
