package app.flow2;

import app.decode.ControlHelper;

/**
 * The value a page source hands on when it has no result.
 */
public class NoResult implements ControlHelper {
}
