package app.action;

import stream.Source;

/**
 * The stream a reducer's reduce gives.
 */
public interface Outcome extends Source {
}
