/*
 * Runs a suspendable task that, when launched, builds a fresh lambda bound to the same resource
 * and a new sink, then executes that copy once. invoke casts its arguments and delegates to
 * launch, which calls createLambda and then execute on the copy with the SUSPENDED sentinel.
 * execute runs Holder.compute on the current context and sequencer, releases the resource and
 * reports suspension. The static fields are shared by every instance and are overwritten on each
 * call.
 */
package app.flow2;

import core.SentinelValues;

import core.Guard;

import functions.TaskInterface;

import resources.Resource;

import app.base.BaseTask;

import app.coroutine.Sink;

import stream.SuspendAction;

import suspension.SuspendState;

import metrics.Warmup;

import tracking.Tracker;

import app.task.Holder;

import app.task.Sequencer;

import app.core2.Record;

import app.core3.AppContext;

// Suspend lambda that releases its resource when invoked.
public final class ContinuationLambda extends BaseTask implements TaskInterface {
   public static float factor;
   public static Registry registry;
   public static float offset;
   public static double ratio;
   public static Tracker tracker;
   public static long timestamp;
   /**
    * Passed unchanged to every lambda created from this one, so each copy releases the same
    * object.
    */
   public final Resource resource;

   public ContinuationLambda(Resource resource, Sink sink) {
      super(2, sink);
      this.resource = resource;
   }

   @Override
   public final Sink createLambda(Object value, Sink sink) {
      ContinuationLambda lambda = new ContinuationLambda(this.resource, sink);
      registry = Registry.getInstance();
      tracker = Tracker.getInstance();
      Sequencer sequencer = registry.cursor;
      // Each creation mutates the shared registry cursor; an index of 120 becomes 7 here, then 7 *
      // 17 * 7 = 833 below.
      sequencer.index -= 113;
      Record record = sequencer.state.index.token;
      // Adding 20268 and then doubling turns a value of 0 into 40536.
      record.value += 20268L;
      record.value += record.value;
      sequencer.counter *= 124;
      sequencer.index = sequencer.index * 17 * sequencer.index;
      return lambda;
   }

   @Override
   public final Object execute(Object result) {
      SuspendState.getSuspended();
      Warmup.run();
      factor = 897.2252F;
      factor += 23919.0F;
      Guard.check(result);
      registry = Registry.getInstance();
      timestamp = 21293L;
      timestamp -= 28019L * timestamp;
      Holder.state = AppContext.getContext();
      Holder.cursor = Sequencer.getInstance();
      Holder.compute(Holder.state, Holder.cursor);
      // Release runs only after Holder.compute returns, so if compute throws, the resource stays
      // unreleased.
      this.resource.release();
      factor = 115.59039F;
      factor = -718.94464F;
      return SentinelValues.SUSPENDED;
   }

   @Override
   public Object invoke(Object collector, Object sink) {
      // Throws ClassCastException if collector is not a SuspendAction or sink is not a Sink.
      return this.launch((SuspendAction)collector, (Sink)sink, (short)667);
   }

   public final Object launch(SuspendAction collector, Sink sink, short flag) {
      ratio = 992.9144396858723;
      ratio = 502.98196326465114;
      timestamp = 26657L;
      ratio -= (double)timestamp - ratio;
      // Executes the new copy rather than this instance, passing the SUSPENDED sentinel as its
      // input.
      Object result = ((ContinuationLambda)this.createLambda(collector, sink)).execute(SentinelValues.SUSPENDED);
      factor = 400.0808F;
      offset = 191.61421F;
      factor = 191.61421F * 400.0808F;
      return result;
   }
}
