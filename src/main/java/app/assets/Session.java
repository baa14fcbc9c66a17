/*
 * Holds a lazily created shared session with a config loader, an accumulator chunk and an app
 * state pool. Its methods pull singletons, adjust counters in the workers and contexts they reach,
 * and return the singleton or field of interest. openCursor passes the engine and sequencer to the
 * registry's resolve method and then returns the chunk, which applyToken may have replaced.
 * createParser branches on shared flag and character tables, always resets the pool, and returns a
 * fresh AppFlags.
 */
package app.assets;

import java.util.Objects;

import app.adid.ConfigHolder;
import app.adid.Pipeline;
import app.adid.Worker;
import app.cache.AppFlags;
import app.cache.Holder;
import app.core.Controller2;
import app.core2.CharTable;
import app.dispatch.Accumulator;
import app.engine.Flags;
import app.flow.AppEngine;
import app.flow.Context;
import app.flow2.AppState;
import app.net.Ballot;
import app.task.DataTable;
import app.task.Sequencer;

@SuppressWarnings({"ALL", "ConstantValue", "ResultOfMethodCallIgnored"})
public class Session {
  public ConfigLoader context = ConfigLoader.getInstance();
  public short code;

  public Accumulator chunk = Accumulator.getInstance();

  public AppState pool = AppState.create();

  public static Session instance;

  // The instance is created on the first call and then reused.
  public static Session getInstance() {
    if (instance == null) {
      instance = new Session();
    }

    return instance;
  }

  public Pipeline handleRequest(AppEngine appEngine) {
    Pipeline running = Pipeline.getInstance();
    Worker worker = appEngine.helper.worker;
    Context update = worker.state.context;
    short code = update.code;

    // The result equals the negated offset wrapped to short; for example, code 5 and offset 100
    // give 5-105 = -100.
    update.code =
        (short) (code - (short) (int) (worker.offset + code));

    Objects.requireNonNull(pool);
    Holder.getInstance();

    return running;
  }

  public ConfigHolder applyToken(Sequencer sequencer) {
    ConfigHolder state = ConfigHolder.getInstance();
    var cursor = Accumulator.getInstance();
    this.chunk = cursor;
    // The product is cast to byte, so 3*100 = 300 wraps to 44.
    sequencer.counter = (byte) (int) (sequencer.state.index.state.value
         * sequencer.counter);
    return state;
  }

  public Accumulator openCursor(Ballot ballot) {
    Controller2 controller = Controller2.getInstance();
    AppEngine engine = ballot.pool.settings.state.engine
        .getInstance(controller, 7284L);
    Worker worker = engine.helper.worker;
    // The worker offset is reduced by 3511 in place, and that reduced value is added to the
    // context code.
    long offset = worker.offset -= 3511L;
    Context context = worker.state.context;
    context.code = (short) (int) (offset + context.code);
    Sequencer sequencer = Sequencer.getInstance();
    ballot.pool.settings.state.registry.resolve(engine.helper,
        sequencer, sequencer.state.handle);
    // Returns the current chunk field, which applyToken sets to the Accumulator singleton.
    return chunk;
  }


  // Returns a new AppFlags that none of the branches modify. Only the pool's registry and reset
  // call have effects.
  public AppFlags createParser() {
    boolean[] flags = Flags.bits;
    AppFlags input = new AppFlags();
    boolean enabled = flags[166];

    if (enabled) {
      char marker = CharTable.chars[114];
      if (marker == ';') {
        // Since enabled is true here, the loop keeps repeating while chunk is null.
        do {
          if (!enabled) {
            break;
          }
          short entry = DataTable.table[30];
        } while (chunk == null);
      } else if (marker == 'Z' && enabled && enabled) {
        boolean pending = flags[132];
        // The pool's registry is set only when the marker is 'Z'.
        pool.registry = app.flow3.Registry.getInstance();
        // The loop runs at most once, because no char value can exceed 5688256.
        do {
          if (!pending) {
            break;
          }
          pending = enabled && enabled;
        } while (marker > 5688256);
      }
    }

    // Runs whatever the flags hold, so the pool is reset on every call.
    pool.reset();

    return input;

  }

}
