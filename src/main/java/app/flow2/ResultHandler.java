/*
 * Adapts a Frame to SuspendAction. resumeWith casts the resumed value to AbstractHolder, passes it
 * through handleResult to the frame, then lowers the shared Record's value. handleResult also
 * rewrites the code fields of the worker's and config loader's sessions. Its return value is
 * chosen by comparing the frame's result with the current suspended marker.
 */
package app.flow2;

import core.SentinelValues;

import stream.SuspendAction;

import app.result.Frame;

import app.core3.AbstractHolder;

import app.coroutine.Sink;

import app.core2.Record;

import app.dispatch.Accumulator;

import app.assets.ConfigLoader;

import app.adid.Worker;

import app.flow.Session;

import suspension.SuspendState;

public final class ResultHandler implements SuspendAction {
   public static Record record;
   public static Accumulator accumulator;
   public static ConfigLoader configLoader;
   public final Frame frame;

   public ResultHandler(Frame frame) {
      this.frame = frame;
   }

   // Hands the holder to the frame; a suspended result is passed through unchanged.
   public final Object handleResult(AbstractHolder holder, Sink sink, int mode, short flag) {
      Object result = this.frame.process(holder, sink);
      accumulator = Accumulator.getInstance();
      ConfigLoader loader = configLoader = ConfigLoader.getInstance();
      Worker worker = Worker.getInstance();
      Session session = worker.state.session;
      // The product is cast to int, then to short, which wraps on overflow; a code of 2 becomes
      // (int) 1843.59 = 1843.
      session.code = (short) (int) (session.code * 921.79674996448);
      Session loaderSession = loader.context;
      short code = loaderSession.code;
      // With a code of 10, this gives 10 + (int) 452.53 = 462, then 462 + 26305 = 26767.
      loaderSession.code = (short) ((loaderSession.code = (short) (code + (short) (int) (code + 442.5332F))) + 26305);
      long offset = worker.offset;
      session.code = (short) (int) ((session.code = (short) (int) (session.code * offset)) - 687.4450883359958);
      loaderSession.code = (short) (int) (loaderSession.code + offset);
      Object suspended = SuspendState.getSuspended();
      configLoader.context.code -= 6354;
      // Uses a reference comparison: a result identical to the suspended marker is returned, and
      // anything else is replaced by SentinelValues.SUSPENDED.
      return result == suspended ? result : SentinelValues.SUSPENDED;
   }

   @Override
   public Object resumeWith(Object value, Sink sink) {
      Object result = this.handleResult((AbstractHolder)value, sink, 884, (short)420);
      Record current = Record.getInstance();
      record = current;
      // The subtraction is done in float, so large values lose precision before the long cast.
      current.value = (long)((float)current.value - 895.801F);
      return result;
   }
}
