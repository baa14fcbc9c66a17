/*
 * Continuation step that, when resumed with a Boolean, runs one of two EventSource calls on its
 * delegate and hands back either the suspension marker or a pending sentinel. A true value calls
 * EventSource.label and a false value calls EventSource.cursor with a step built by
 * ObjectFormatter. Around each call it fetches shared singletons (Settings, Ticker, Vault,
 * registry objects) and rewrites their counters and offsets, caching some of them in the public
 * static fields. The call's result is compared with the suspension marker only after that
 * bookkeeping, so the updates run whether or not the call suspends.
 */
package app.core3;

import stream.SuspendAction;
import app.adid.Worker;
import app.assets.AppRegistry;
import app.assets.AssetSession;
import app.core2.Record;
import app.coroutine.Sink;
import app.engine.DocumentLoader;
import app.flow2.AppState;
import app.loader.Settings;
import core.SentinelValues;
import app.task.Sequencer;
import app.theme.ObjectFormatter;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Ticker;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault;
import coroutine.SuspendIntrinsicsKt;

public final class Dispatcher<T> implements SuspendAction {
   public static float scale;
   public static Record lastSource;
   public static Vault pending;
   public static Settings suspendedMarker;
   public static Ticker cachedState;
   /**
    * Source handed to both EventSource calls; assigned once by the constructor.
    */
   public final EventSource delegate;

   @Override
   public final Object resume(Object value, Sink sink) {
      EventSource source = this.delegate;
      // A value that is not a Boolean skips all calls and shared updates and falls straight
      // through to PENDING.
      if (value instanceof Boolean) {
         boolean enabled = (Boolean)value;
         suspendedMarker = Settings.getInstance();
         Ticker ticker = cachedState = Ticker.getInstance();
         Sequencer sequencer = suspendedMarker.state.instance;
         // Compound assignment to a byte wraps silently: a counter of 10 plus 121 gives 131,
         // stored as -125.
         byte counterValue = sequencer.counter += 121;
         int indexValue = sequencer.index *= 31918;
         Worker worker = ticker.state.holder.worker;
         long offset = worker.offset += 90L;
         // The double product is narrowed to int and then to byte, so a counter of 1 gives 383.89,
         // then 383, then 127.
         byte scaled = (byte)(counterValue * 383.89298138728856D);
         sequencer.counter = scaled;
         worker.offset = indexValue + offset;
         worker.offset = scaled + scaled;
         if (enabled) {
            // The result is held and tested only after the bookkeeping that follows.
            Object result = EventSource.label(source, sink);
            lastSource = Record.create();
            Ticker nextTicker = cachedState = Ticker.getInstance();
            Record record = lastSource;
            Vault vault = Vault.getInstance();
            Worker tickerWorker = nextTicker.state.holder.worker;
            long tickerOffset = tickerWorker.offset;
            record.seed = (long)(tickerOffset + 789.7129F);
            Worker vaultWorker = vault.state;
            vaultWorker.offset = tickerOffset * 6199L;
            short holderOffset = vaultWorker.state.holder.offset;
            tickerWorker.offset *= 36L;
            pending = vault;
            Object suspended = SuspendIntrinsicsKt.getSuspended();
            AppRegistry registry = pending.state.state.holder.registry;
            DocumentLoader.getInstance();
            Sequencer registrySequencer = registry.config.holder.sequencer;
            registrySequencer.index = (int)(registrySequencer.index * 288.5213F);
            byte baseCounter = registrySequencer.counter;
            int product = registrySequencer.index = baseCounter * 24726;
            byte mixed = (byte)(baseCounter * 12607);
            registrySequencer.counter = mixed;
            byte combined = registrySequencer.counter = (byte)(mixed + (byte)(mixed - 11883));
            registrySequencer.counter = (byte)((registrySequencer.index = product * 16545) - combined);
            // Returning the marker unchanged signals the caller that this step has suspended.
            if (result == suspended) {
               return result;
            }
         } else {
            DocumentLoader.getInstance();
            AssetSession.getInstance();
            // The step argument is built from fixed inputs, so every false resume passes an
            // equivalent step.
            Object result = EventSource.cursor(source, ObjectFormatter.buildStep(7, (byte)20, 526782971964811817L), sink);
            AppState.getInstance();
            Object suspended = SuspendIntrinsicsKt.getSuspended();
            cachedState = Ticker.getInstance();
            scale = 727.4368F;
            scale = 727.4368F - 20343;
            if (result == suspended) {
               return result;
            }
         }
      }

      // Reached when the value was not a Boolean, or when the chosen call completed without
      // suspending.
      return SentinelValues.PENDING;
   }

   public Dispatcher(EventSource source) {
      this.delegate = source;
   }
}
