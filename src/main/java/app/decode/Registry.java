/*
 * A one-argument function that reports its input, refreshes three static references to shared
 * singletons, and adds a fixed amount to the shared controller's counter. It then returns the
 * input unchanged.
 */
package app.decode;

import app.adid.ConfigHolder;
import app.adid.Pipeline;
import app.core.Controller;
import app.dispatch.Counter;
import app.flow2.AppState;
import app.function.UnaryFunction;
import app.runtime.AbstractFunction;
import app.runtime.Checks;
import app.task.Decoder;

public final class Registry extends AbstractFunction implements UnaryFunction {
   /**
    * A single shared instance, although the public constructor still allows others.
    */
   public static final Registry INSTANCE = new Registry();
   public static AppState defaults;
   public static ConfigHolder sessionKey;
   public static Controller shared;

   @Override
   public final Object process(Object input) {
      Checks.report(input, Decoder.decode(-279432719764147L));
      defaults = AppState.instance();
      sessionKey = ConfigHolder.getInstance();
      // The controller is stored in shared, and the same object's counter is then changed.
      Controller controller = shared = Controller.getInstance();
      Pipeline.getInstance();
      Counter counter = controller.counter;
      // The double addition truncates to long, so a value from 0 up gains 124 + 6296 - 4218 = 2202.
      // For example, 0 becomes 2202.
      counter.value = (counter.value = (counter.value = (long) (counter.value
            + 124.24261180804707)) + 6296) - 4218;
      return input;
   }

   public Registry() {
      super(1);
   }
}
