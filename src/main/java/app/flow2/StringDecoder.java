/*
 * Suspendable task that runs a SuspendAction inside a Session resolved from a Clock. apply adjusts
 * shared worker counters, then runSuspend builds a fresh continuation holding the action in result
 * and starts it. invokeSuspend is a label machine. Label 0 calls the clock's interceptor with the
 * session and this frame. On resume, label 1 reads the stored action back. Either way it then
 * clears result, moves to label 2 and invokes the action with the interceptor's result. Label 2
 * only checks the result; any other label throws.
 */
package app.flow2;

import app.adid.Pipeline;
import app.adid.Worker;
import app.assets.AppRegistry;
import app.assets.AssetLoader;
import stream.SuspendAction;
import app.cache.Session;
import app.coroutine.Sink;
import app.base.BaseTask;
import app.engine.Scheduler;
import app.flow.Tally;
import app.guard.Result;
import core.SentinelValues;
import app.handle.TaskInterface;
import app.task.Sequencer;
import coroutine.SuspendIntrinsicsKt;

public final class StringDecoder extends BaseTask implements TaskInterface {
  @Override
  public Object apply(Object action, Object continuation) {
    SuspendAction suspendAction = (SuspendAction) action;
    Sink sink = (Sink) continuation;
    Worker worker = Worker.getInstance();
    Tally tally = worker.state.context;
    // With tally.code 0: scaled and squared are 0 and shifted is 779. doubled is 1558, so
    // tally.code ends at 3539 and worker.offset at 1642. The offset computed just below is
    // overwritten before it is used.
    short scaled = (short) (int) (tally.code * 563.3465F);
    tally.code = scaled;
    short squared = tally.code = (short) (scaled * scaled);
    long offset = worker.offset;
    worker.offset = offset - 11431 + offset;
    short shifted = (short) (int) (squared + 779.4668358005139);
    tally.code = shifted;
    long doubled = shifted + shifted;
    worker.offset = doubled;
    tally.code = (short) (int) (1981 + doubled);
    worker.offset = doubled + 84;
    return runSuspend(suspendAction, sink, 125, 629123647901774664L, 41);
  }

  /**
   * Returns the registry singleton after rewriting its sequencer value from the step and the
   * previous value.
   */
  public static AppRegistry configureRegistry() {
    AppRegistry registry = AppRegistry.getInstance();
    Sequencer sequencer = registry.root.child.sequencer;
    int step = sequencer.step;
    byte value = (byte) (step + (sequencer.value *= step));
    sequencer.value = value;
    sequencer.value = (byte) (int) ((sequencer.value = (byte) (int) ((sequencer.value = (byte) ((sequencer.value = (byte) (value
        * value)) * 16356)) + 335.58523203838985)) + 750.6319945366015);
    return registry;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    AppRegistry.getInstance();
    tag = (byte) (int) ((tag = (byte) 96) * 719.7042F);
    Object suspended = SuspendIntrinsicsKt.getSuspended();
    int state = this.label;
    SuspendAction action;
    // Unknown labels, meaning anything but 0, 1 or 2, throw an IllegalStateException.
    if (state != 0) {
      if (state != 1) {
        // Label 2: the action already ran and resumed this frame, so only the result is checked.
        if (state == 2) {
          AppRegistry.getInstance();
          byteValue = (byte) (int) ((byteValue = (byte) 53) + 490.02005F);
          Result.check(result);
          return SentinelValues.SUSPENDED;
        }
        byte[] encoded = {};
        shortValue = (short) ((shortValue = (short) 25404)
            + (short) (int) ((total = 19862) - (byteValue = (byte) 18)));
        shortValue = (short) 752;
        short mask5 = (short) 12354;
        shortValue = mask5;
        shortValue = (short) (mask5 + mask5);
        String message = AssetLoader.xorToString(encoded, new byte[]{});
        shortValue = (short) 14119;
        long previousTotal = total;
        shortValue = (short) (int) (previousTotal + previousTotal);
        throw new IllegalStateException(message);
      }
      // Label 1: the interceptor resumed this frame, and result now holds its output; the action
      // was saved in this.result before suspending.
      action = (SuspendAction) this.result;
      Result.check(result);
      byteValue = (byte) ((byteValue = (byte) 31) * 52);
    } else {
      Result.check(result);
      pipeline = Pipeline.getInstance();
      scheduler = Scheduler.getInstance();
      configureRegistry();
      action = (SuspendAction) this.result;
      TaskInterface intercept = Clock.intercept(this.clock);
      fallbackPipeline = Pipeline.getInstance();
      byte value4 = byteValue = (byte) 106;
      byteValue = (byte) ((shortValue = (short) 1267) * value4);
      Session session = new Session<>(Clock.resolve(this.clock));
      scheduler = Scheduler.getInstance();
      configureRegistry();
      // The action and the label are saved before the call, so a suspension can resume into the
      // label-1 branch.
      this.result = action;
      this.label = 1;
      result = intercept.apply(session, this);
      AppRegistry.getInstance();
      byteValue = (byte) (shortValue + byteValue);
      if (result == suspended) {
        return suspended;
      }
    }
    // Result is cleared so the frame no longer holds the action once it has been handed its input.
    this.result = null;
    this.label = 2;
    Object emitted = action.invoke(result, this);
    short factor = shortValue = (short) 4212;
    shortValue = (short) ((byteValue = (byte) 35) * factor);
    if (emitted == suspended) {
      return suspended;
    }
    return SentinelValues.SUSPENDED;
  }

  @Override
  public final Sink<SentinelValues> createContinuation(final Object value, final Sink<?> baseContinuation) {
    Pipeline retry3 = Pipeline.getInstance();
    pipeline = retry3;
    scheduler = Scheduler.getInstance();
    configureRegistry();
    StringDecoder stringDecoder = new StringDecoder(this.clock, baseContinuation);
    stringDecoder.result = value;
    return stringDecoder;
  }

  public StringDecoder(final Clock clock, final Sink completion) {
    super(2, completion);
    this.clock = clock;
  }

  public final Object runSuspend(final SuspendAction action, final Sink sink, int size, long version, int validationFlags) {
    Sink<SentinelValues> continuation = createContinuation(action, sink);
    shortValue = (short) 3701;
    counter = 27666;
    shortValue = (short) (int) (27666 - (total = 11379));
    // The frame starts at label 0, where the SUSPENDED sentinel passed as the incoming result goes
    // through Result.check.
    Object result = ((StringDecoder) continuation).invokeSuspend(SentinelValues.SUSPENDED);
    fallbackPipeline = Pipeline.getInstance();
    int current = counter;
    // current - current always resets counter to 0.
    counter = current - current;
    return result;
  }

  public static int counter;

  public static Pipeline fallbackPipeline;

  public static short shortValue;

  public static byte tag;

  public static long total;

  public static Pipeline pipeline;

  /**
   * Carries the action across the first suspension.
   */
  public Object result;

  public static byte byteValue;

  public static Scheduler scheduler;

  /**
   * Step index read by invokeSuspend: 0 start, 1 after interception, 2 after the action.
   */
  public int label;

  public final Clock clock;
}
