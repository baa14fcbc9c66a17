/*
 * Builds a Source from a fresh LocaleCoroutine via ScaleFactory, while scaling counters in the
 * shared Record, AppContext, Controller and Session instances and caching the context and
 * controller in static fields.
 */
package app.decode;

import app.core.Controller;
import app.core2.Record;
import app.core3.AppContext;
import app.flow.Session;
import app.stream.ScaleFactory;
import stream.Source;
import app.task.Sequencer;

public final class ScaleUtil {

    public static Controller primary;
    public static AppContext context;

    public static final Source compute(byte seed, int offset) {
        LocaleCoroutine block = new LocaleCoroutine(null);

        AppContext appContext = context = AppContext.instance();
        Record record = Record.current();
        record.value *= 1682;
        appContext.buffer.holder.value *= 18861;

        Source result = ScaleFactory.create(block);

        Controller controller = Controller.instance();
        primary = controller;
        Session session = Session.getInstance();
        // The float product is truncated toward zero by the cast, so a value of 10 becomes 8888.
        controller.config.value = (long) (controller.config.value * 888.8702F);

        Sequencer sequence = session.context.holder.holder.state;
        // Cubes the index in place, so 3 becomes 27.
        sequence.index = sequence.index * sequence.index * sequence.index;
        session.count *= 16946;
        // Result is not used; the call is kept for its side effects.
        Record.current();
        // Advances by the count already scaled above, then lowers the counter reached through the
        // result.
        session.context.holder.holder.advance(session.count).state.index.counter += -21670;

        controller.config.value += 117.782295F;

        return result;
    }
}
