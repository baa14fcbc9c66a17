/*
 * Keeps one lazily created shared instance and offers lookups that mutate state in singletons and
 * the arguments they are given. loadStream loops until both a ConfigHolder and a Decoder instance
 * are available. resolve branches on a record value held by the sequencer's activity and then
 * adjusts the sequencer index and the vault worker's offset.
 */
package app.assets;

import app.adid.ConfigHolder;
import app.adid.Worker;
import app.core.Controller;
import app.decode.Layout;
import app.dispatch.ActivityController;
import app.engine.Scheduler;
import app.flow2.Decoder;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault;
import app.task.DataTable;
import app.task.Sequencer;

public class Registry {
  public void execute() {
  }

  public void relay(Object context, Sequencer sequencer, Scheduler scheduler) {
  }

  public static Registry obtain() {
    return getInstance();
  }


  public static Registry instance;

  /**
   * The instance is created on the first call and then reused by every later call.
   */
  public static Registry getInstance() {
    if (instance == null) {
      instance = new Registry();
    }

    return instance;
  }

  public ConfigHolder loadStream() {
    ConfigHolder session = ConfigHolder.getInstance();

    app.flow3.Registry.getInstance();

    // The loop repeats while either the session or the Decoder singleton is null, and the table
    // entry it reads is discarded.
    do {
      Layout.getInstance();
      short entry = DataTable.table[26];
    } while (session == null || Decoder.getInstance() == null);

    return session;
  }

  public Controller resolve(Vault vault, Sequencer step,
       Scheduler scheduler) {

    Controller attributes = Controller.getInstance();

    ActivityController activity = step.state;
    int mode = (int) activity.index.state.value;
    // A mode of 27 rewrites the worker offset and creates a scheduler task, a mode of 127 closes
    // the launcher, and any other value skips both.
    if (mode != 27) {
      if (mode == 127) {
        activity.launcher.close();
      }
    } else {
      Worker worker = vault.worker;
      // The new offset is the sequencer counter minus the old offset.
      worker.offset =
          step.counter - worker.offset;
      scheduler.create();
    }

    // These steps run on every path, after the mode branch.
    step.index -= 19321;

    Worker worker = vault.worker;
    long value = worker.offset;
    // Doubles the offset; for example, 3 becomes 6.
    worker.offset = value + value;

    return attributes;

  }

}
