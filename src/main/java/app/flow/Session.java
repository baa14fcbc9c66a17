/*
 * Session holds one lazily created shared instance that wraps the application's AppRegistry and
 * acts on counters, indexes and links deep inside its config chain. Most methods reach the same
 * Sequencer at context.config.context.context, change it, then hand collaborators from their
 * getInstance accessors to registry settings, links or pools. The short field code is shared state
 * that several methods overwrite with wrapped arithmetic. getInstance must run before inner or
 * sequencer are read, since both are filled only by the callback it registers.
 */
package app.flow;

import app.flow2.Decoder;
import app.flow2.LongTable;
import app.flow2.Pipeline;

import app.assets.AppRegistry;
import app.assets.ConfigLoader;
import app.assets.Registry;

import app.core2.Record;

import app.dispatch.Mixer;
import app.dispatch.Pool;

import app.engine.DocumentLoader;
import app.engine.Flags;
import app.engine.Scheduler;

import app.adid.Provider;
import app.adid.Worker;
import app.loader.Settings;
import app.core.Controller;
import app.core.Controller2;
import app.decode.Layout;
import app.cache.Holder;
import app.task.Sequencer;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Ticker;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault;
import app.net.Ballot;
import app.work.Job;
import app.flow2.StateHolder;
import app.shared.Wiring;

public class Session extends Tally {
   public StateHolder inner;
   public short level;
   public int count;
   public SessionSequencer sequencer;

   public short state;

   /**
    * Delegates to getInstance, so it creates the shared instance on first use.
    */
   public static Session current() {
      return getInstance();
   }

   /**
    * Both arguments are ignored and the shared Loader instance is returned.
    */
   public app.loader.Loader allocate(AppEngine engine, Sequencer sequencer) {
      return app.loader.Loader.getInstance();
   }

   public void flush() {
   }

   public void code(app.net.TaskState task, Vault vault) {
   }

   public static Session instance;
   public AppRegistry context;
   public short code;
   public Holder link;

   /**
    * The registry reference is taken once here, and the constructor then reads the link from its
    * config chain.
    */
   public Session() {
      this.context = AppRegistry.getInstance();
      this.code = 22662;
      // The link is captured at construction, so finish replacing context later does not change
      // it.
      this.link = this.context.config.context.context.link;
   }

   public static Session getInstance() {
      if (instance == null) {
         instance = new Session();
         // inner and sequencer are set in a callback passed to Wiring.later rather than in the
         // constructor.
         Wiring.later(() -> {
            instance.inner = StateHolder.getInstance();
            instance.sequencer = SessionSequencer.get();
         });
      }

      return instance;
   }

   /**
    * Multiplies the pipeline's counter by 26309 and sets the config index to value times 2226. For
    * value 118 that is 262668.
    */
   public Mixer prepare(byte value, Pipeline pipeline) {
      Mixer mixer = Mixer.getInstance();
      Controller2 controller = Controller2.getInstance();
      this.context.settings.apply(this.context.config.code, controller);
      pipeline.context.context.counter *= 26309;
      AppRegistry registry = this.context;
      registry.config.context.context.index = value * 2226;
      return mixer;
   }

   public Pool start() {
      Pool pool = Pool.getInstance();
      this.link
         .attach(this.context.config.context.context.state.instance, pool);
      Sequencer sequencer = this.context.config.context.context;
      ConfigLoader loader = pool.holder.context.context.context.context;
      Record record = pool.instance.state.instance.context;
      // The pool is attached to the link before the sequencer processes the pool's loader.
      sequencer.process(loader);
      return pool;
   }

   /**
    * Each outer pass adds 13 to the vault code. The loop ends only when the ballot's nested state
    * is non-null, and the relay then runs with a Scheduler.
    */
   public Ticker drain(Ballot ballot, Vault vault) {
      Ticker ticker = Ticker.create();

      while (true) {
         vault.context.code += 13L;

         byte counter;
         do {
            this.context.config.context.context.state.instance
               .instance(ticker.context);
            counter = this.context.config.context.context.counter;
            // A counter of 22 appends a Provider to the ballot, and 50 computes a value on the
            // state counter; other values do neither.
            if (counter == 22) {
               Provider.getInstance();
               Provider provider = Provider.getInstance();
               ballot.appendOrdered(585.3482F, provider);
            } else if (counter == 50) {
               this.context.config.context.context.state.counter
                  .computeValue(7764L);
            }
         } while (this.code == Double.NaN);

         if (ballot.state.context.state != null) {
            Scheduler scheduler = Scheduler.getInstance();
            this.context.config.link.relay(ticker.context.context,
               this.context.config.context.context, scheduler);
            return ticker;
         }
      }
   }

   public long finish() {
      Sequencer sequencer = this.context.config.context.context;
      // The long sum is cast back to byte, so it wraps. 23830 mod 256 is 22, so a counter of 120
      // becomes 142, stored as -114.
      sequencer.counter = (byte)((long)sequencer.counter + 23830L);
      Pool pool = Pool.getInstance();
      this.context
         .settings
         .attach(this.context.config.context.context.state.instance, pool);
      // Flag 94 chooses between linking a Job and pool through settings or reloading the registry
      // reference.
      if (Flags.state[94]) {
         Job job = Job.getInstance();
         Pool jobPool = Pool.getInstance();
         Controller2.getInstance();
         this.context.settings.link(job, jobPool);
      } else {
         this.context = AppRegistry.getInstance();
      }

      pool.instance.state.mark('M');
      this.code = (short)(pool.holder.context.context.context.code
         + pool.instance.index);
      DocumentLoader.getInstance();
      this.context.config.link.execute();
      // The constant is returned whatever the flag or pool values were.
      return 9535L;
   }

   public Worker pump(Controller controller) {
      Worker worker = Worker.getInstance();
      // Short arithmetic wraps: 22662 plus 10163 is 32825, stored as -32711.
      this.code = (short)(this.code + 10163);

      Sequencer sequencer;
      // Repeats while the sequencer has no state and its index is at most 22533.
      do {
         Job job = Job.getInstance();
         Pool pool = Pool.getInstance();
         Controller2.getInstance();
         worker.state.context.context.code.apply(job, pool);
         this.code = (short)(pool.instance.index + worker.state.context.code);
         sequencer = this.context.config.context.context;
      } while (sequencer.state == null && sequencer.index <= 22533);

      Provider.getInstance();
      this.context.createConfig();
      Pool nextPool = Pool.getInstance();
      worker.state.context.context.code.instance(controller, nextPool);
      return worker;
   }

   public Registry populate(Controller controller, app.flow3.Registry source) {
      controller.context.context = 16733L;

      while (true) {
         // The context was just set to 16733, which is at least 4309, so the first check returns
         // the config link.
         if (controller.context.context >= 4309L) {
            return this.context.config.link;
         }

         Sequencer sequencer = this.context.config.context.context;
         sequencer.counter = (byte)((long)sequencer.counter + 27771L);
         // The counter becomes index minus the counter, truncated to a byte. The line before adds
         // 27771, which is 123 mod 256.
         sequencer.counter = (byte)((long)sequencer.index - (long)sequencer.counter);
         sequencer.state.mark('0');
         Provider.getInstance();
         Pool pool = Pool.getInstance();
         this.context.config.context.linkNode(pool, 'G');
         long offset = LongTable.values[166] + 11000L;
         Sequencer pooled = pool.instance;
         pooled.state.counter.counter.step(pooled, offset);
         if (this.context.config.context.context.state != null) {
            return this.context.config.link;
         }
      }
   }

   public Settings bind(AppEngine engine, Sequencer sequencer) {
      Settings settings = Settings.getInstance();
      Pipeline pipeline = this.context.config;
      pipeline.context.context.index += 1185;
      byte counter = sequencer.counter;
      // The inner cast wraps counter minus 7970, which is counter minus 34 mod 256. For counter 10
      // this gives -24, so the counter becomes -14.
      sequencer.counter = (byte)(counter + (byte)(counter - 7970));
      Layout layout = sequencer.state.counter.context;
      pipeline.transform(engine);
      Sequencer current;

      // The target index becomes the current index minus its own value.
      do {
         Sequencer target = settings.state.instance;
         current = this.context.config.context.context;
         target.index = current.index - target.index;
      } while (current == null);

      return settings;
   }

   public Decoder collect() {
      app.flow2.Registry registry = this.context.config.context;
      registry.context.state.instance.register(registry);
      Pipeline pipeline = this.context.config;
      pipeline.context.context.index -= 9965;
      // prepare gets the same pipeline and assigns that index 262668 after the 9965 decrement.
      this.prepare((byte)118, pipeline);
      return this.context.config.code;
   }
}
