package app.scale;

import stream.Source;

/**
 * The stream that a suspend block makes when it is wrapped by {@code ScaleFactory.wrap}.
 */
public interface ScaleResult extends Source {
}
