/*
 * Keeps one lazily created AppInit and, through tick, adjusts two workers' offsets using values
 * from the Ticker singleton.
 */
package app.dispatch;

import app.adid.Worker;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Ticker;

public class AppInit {
    public static AppInit instance;

    public static AppInit getInstance() {
        if (instance == null) {
            instance = new AppInit();
        }
        return instance;
    }

    public Ticker tick(Worker builder, Worker retries) {
        Ticker ticker = Ticker.getInstance();
        retries.offset = (retries.offset += 23L) - 9945L;
        builder.offset -= 24008L;
        long offset = retries.offset;
        retries.offset = retries.state.target.level
                * ticker.accumulator.options.state.value
                + offset;
        return ticker;
    }
}
