package app.asset;

/**
 * The single value a page loader hands its reducer when there is no result.
 */
public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
