/*
 * Enumerates three ordering modes and exposes them as an array built once during class
 * initialisation. buildModes fills a three-slot array with the constants in declaration order and,
 * along the way, fetches shared singletons and rewrites a worker offset. values(...) also touches
 * shared registries and sequencer counters, then returns a clone of MODES, so callers can change
 * their copy without affecting the shared array. Its parameters do not influence the returned
 * modes.
 */
package app.core3;

import app.adid.Pipeline;
import app.adid.Worker;
import app.assets.AppRegistry;
import app.flow2.AppState;
import app.flow2.Decoder;
import app.flow3.Registry;
import app.task.Sequencer;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Ticker;

public enum OrderMode {
   CANCEL_PREVIOUS,
   UNORDERED,
   ORDERED;

   public static Ticker loader;
   public static Registry registry;
   public static AppState lastHandle;
   public static Pipeline counter;
   /**
    * Enum constants are initialised before other static fields, so buildModes sees non-null
    * constants; its arguments are unused.
    */
   public static final OrderMode[] MODES = buildModes((byte)28, (short)78);

   private static final OrderMode[] buildModes(byte first, short second) {
      OrderMode[] modes = new OrderMode[3];
      lastHandle = AppState.getInstance();
      Ticker ticker = loader = Ticker.getInstance();
      Decoder.getInstance();
      Worker worker = ticker.state.holder.worker;
      long offset = (worker.offset -= 111L) * 66;
      worker.offset = offset;
      // offset minus offset is zero, so the offset ends as 0 plus 510.009..., truncated to 510.
      worker.offset = (long)((worker.offset = offset - offset) + 510.00949216065885D);
      modes[0] = CANCEL_PREVIOUS;
      modes[1] = UNORDERED;
      modes[2] = ORDERED;
      return modes;
   }

   public static OrderMode[] values(float weight, byte first, byte second) {
      OrderMode[] modes = MODES;
      counter = Pipeline.getInstance();
      Registry current = registry = Registry.getInstance();
      Sequencer sequencer = AppRegistry.getInstance().config.holder.sequencer;
      // The int multiplication can overflow and wrap without error.
      sequencer.index = (short)5645 * sequencer.index;
      Worker worker = current.header.holder.worker;
      long offset = worker.offset;
      sequencer.counter = (byte)((byte)(offset - (byte)79) + sequencer.counter);
      worker.offset = (worker.offset = offset + (long)(offset * 147.19750031625068D)) + 61;
      // A fresh copy on each call keeps MODES itself unchanged.
      return modes.clone();
   }
}
