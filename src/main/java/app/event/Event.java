package app.event;

import app.completion.Completion;

/**
 * The continuation a reducer's dispatch hands its outcome to.
 */
public interface Event extends Completion {
}
