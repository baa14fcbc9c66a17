/*
 * A one-argument function whose process step runs initState and returns its page result. initState
 * works mostly on shared singletons (pool, dispatchers, sessions, counters, loaders). It loads a
 * document, reports the input, and asks the page loader for an entry. It then builds a pool handle
 * and wraps the entry with this instance's store, order mode and listener in a PageRequest.
 * process then updates the session's task count.
 */
package app.decode;

import app.adid.Pipeline;
import app.core2.Record;
import app.core.Controller;
import app.core3.OrderMode;
import app.dispatch.Counter;
import app.dispatch.Dispatcher;
import app.engine.DocumentLoader;
import app.engine.Scheduler;
import app.flow.Flow;
import app.flow.Session;
import app.flow2.StateHolder;
import app.function.Listener;
import app.function.UnaryFunction;
import app.page.PageResult;
import app.dispatch.Pool;
import app.pool.PoolBuilder;
import app.pool.PoolHandle;
import app.request.PageRequest;
import app.route.Router;
import app.runtime.AbstractFunction;
import app.runtime.Checks;
import app.store.AssetFileWriter;
import app.task.TaskState;
import app.text.StringCodec;
import app.view.ViewState;
import java.util.Objects;

public final class Config extends AbstractFunction implements UnaryFunction {
   /**
    * These static fields are reassigned on every initState call, so all Config instances share the
    * values from the latest call.
    */
   public static DocumentLoader primaryBuffer;
   public static Pool cacheHolder;
   public static Session currentState;
   public static Scheduler pendingQueue;
   public static Pipeline lastResult;
   /**
    * Set only by the constructor, with no null checks, and read only when the returned request is
    * built.
    */
   public final PageLoader loader;
   public final AssetFileWriter pageStore;
   public final OrderMode config;
   public final Listener listener;

   @Override
   public Object process(Object input) {
      PageResult result = initState(input, (short) 621, (short) 574, 0.8553325F);
      Session session = Session.getInstance();
      currentState = session;
      // Throws NullPointerException before the count changes if the session chain ends in a null
      // TaskState.
      Objects.requireNonNull(session.inner.inner.inner.inner);
      Dispatcher.getInstance();
      TaskState taskState = session.inner.inner.inner.inner;
      int previousCount = taskState.count;
      // The total grows by 26786 first, then the long product is truncated to int; a total of 0
      // becomes 26786, giving a count of 736239996.
      taskState.count = (int) ((long) 27486 * (taskState.total += 26786));
      return result;
   }

   public final PageResult initState(Object input, short minSize, short maxSize, float scale) {
      byte[] encoded = {106, -13};
      cacheHolder = Pool.getInstance();
      pendingQueue = Scheduler.getInstance();
      Pool pool = cacheHolder;
      DocumentLoader documentLoader = DocumentLoader.getInstance();
      TaskState taskState = pool.taskState;
      taskState.total -= 27073;
      taskState.count = (int) (taskState.inner.controller.counter.value
            + pool.router.flow.inner.inner.value);
      Dispatcher dispatcher = Dispatcher.getInstance();
      Router router = pool.router;
      router.flow.dispatch(router, dispatcher, pool);
      Record record = dispatcher.slot.inner;
      Session session = record.inner.inner;
      // The subtraction is done in double and truncated toward zero, so a level of 300 becomes 90.
      session.level = (short) (int) (session.level - 209.47139196844734);
      record.value = pool.taskState.total - record.value;
      PoolBuilder.create();
      Controller controller = pool.taskState.inner.controller;
      Flow flow = pool.router.flow;
      Objects.requireNonNull(documentLoader);
      Dispatcher secondDispatcher = Dispatcher.getInstance();
      Record slotRecord = secondDispatcher.slot.inner;
      slotRecord.value = 20194 - slotRecord.value;
      Record flowRecord = flow.inner.inner;
      // The long value is truncated to int before the branch, so 4294967320 also counts as 24.
      int i = (int) flowRecord.value;
      // A value of 24 raises the level and adjusts the record, 58 recomputes the slot value, and
      // any other value leaves both unchanged.
      if (i != 24) {
         if (i == 58) {
            slotRecord.value = controller.counter.value
                  - flowRecord.inner.inner.level;
         }
      } else {
         slotRecord.inner.inner.level += 20194;
         Pipeline.getInstance();
         secondDispatcher.slot.inner.inner.inner.inner.adjust((short) 3267);
      }
      byte offset = (byte) 124;
      Counter counter = pool.taskState.inner.controller.counter;
      long sum = counter.value + offset;
      counter.value = sum;
      // From a counter value of 0, the sum is 124, then 11353 times 124 is 1407772, and adding
      // 27141 stores 1434913.
      counter.value = (counter.value = (11229
            + sum) * sum) + 27141;
      String decoded = StringCodec.decode(encoded,
            new byte[]{3, -121, 10, 78, 50, 54, 109, 45});
      primaryBuffer = DocumentLoader.getInstance();
      lastResult = Pipeline.getInstance();
      DocumentLoader bufferedLoader = primaryBuffer;
      Options.getInstance();
      ViewState viewState = ViewState.getInstance();
      Options options = Options.getInstance();
      StateHolder stateHolder = StateHolder.getInstance();
      // The state holder passed here is read right after the load, so its TaskState reflects
      // whatever the load did.
      bufferedLoader.load(viewState,
            options, stateHolder);
      TaskState heldState = stateHolder.inner.inner;
      byte scaled = (byte) ((heldState.total *= 5716) - 38);
      heldState.total = scaled;
      // Both steps truncate to a byte; a total of 0 gives -38, which is then doubled and stored as
      // -76.
      heldState.total = (byte) (scaled + scaled);
      Checks.report(input, decoded);
      // The entry from the page loader becomes the payload of the returned request.
      PageResult.Entry entry = loader.process(input,
            '\u001e', 30, 412);
      PoolBuilder builder = PoolBuilder.create();
      Scheduler.getInstance();
      builder.attach(DocumentLoader.getInstance());
      // The handle is built after the loader is attached, so its head counter belongs to this
      // build.
      PoolHandle handle = builder.build();
      Counter handleCounter = handle.head.inner;
      long current = handleCounter.value;
      handleCounter.value = current + current;
      handleCounter.bind(builder);
      Record first = Record.create();
      Record second = Record.create();
      handle.link.merge(first, second).inner.inner.inner.inner
            .reset();
      first.inner.inner.inner.inner.apply();
      Session secondSession = second.inner.inner;
      secondSession.level = (short) ((short) ((short) (int) ((short) 24871 * 391.8395F) + (short) 25483)
            - secondSession.level);
      // PageRequest is returned in place of the declared PageResult.
      return new PageRequest(entry,
            pageStore, config, listener);
   }

   public Config(PageLoader loader, AssetFileWriter pageStore, OrderMode config, Listener listener) {
      super(1);
      this.loader = loader;
      this.pageStore = pageStore;
      this.config = config;
      this.listener = listener;
   }
}
