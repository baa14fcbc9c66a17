package app.result;

/**
 * The {@link Policy} a scope hands its values to.
 */
public interface Frame extends Policy {
}
