/*
 * Sequencer keeps one shared instance, created on first request, that holds small integer counters
 * and references to other objects reached through their own getInstance calls. Its methods rewrite
 * its own index and counter fields and the long value in activity.controller.record, so each call
 * changes what later calls read and compute. Most arithmetic mixes int, byte, short, float and
 * double through compound assignments, which quietly narrow results back to the field's type.
 * Loops are gated by Flags entries or by the current index and counter values, so the same call
 * can act differently depending on earlier calls.
 */
package app.task;

import app.adid.LookupTable;
import app.assets.ByteTable;
import app.assets.Context3;
import app.cache.Holder;
import app.core.Controller;
import app.core.Controller2;
import app.core2.Engine;
import app.core2.Record;
import app.decode.Layout;
import app.dispatch.ActivityController;
import app.engine.Flags;
import app.engine.Scheduler;
import app.flow.Session;
import app.flow2.Pipeline;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault;

public class Sequencer {
    public int count;
    public byte flags;
    public int level;
    public short size;
    public byte value;
    public app.cache.TaskCache next = app.cache.TaskCache.getInstance();
    public long offset;

    public static Sequencer instance;
    // Read as settings.state.sequencer: the chain walks back to this sequencer.
    public Sequencer sequencer = this;

    public ActivityController activity = ActivityController.getInstance();

    // The activity controller, under the name callers read it.
    public app.state.SequenceState state = app.state.SequenceState.getInstance();

    public Controller controller = Controller.getInstance();
    public TaskEntry handler = TaskEntry.getInstance();
    public Context4 context = Context4.getInstance();
    public Context4 head = context;
    public TaskEntry config = handler;
    public static short[] scratch = new short[29];
    public int step;
    public app.reduce.Node link = app.reduce.Node.getInstance();

    public byte counter = ByteTable.values[190];

    public Holder holder = Holder.getInstance();

    /**
     * Starting value for the index arithmetic done by advance, process, scale, computeValue and
     * the other methods.
     */
    public int index = 11189;

    /**
     * The first call builds and stores the instance, and every later call returns that same
     * object.
     */
    public static Sequencer getInstance() {
        return instance == null ? (instance = new Sequencer()) : instance;
    }

    public void advance(long value) {
        // Int multiplication wraps on overflow; from the start value 11189 the first call gives
        // 91246295, which passes the 31725 test.
        index *= 8155;
        if (index >= 31725) {
            int entry = LookupTable.values[197];
        }
        // Compound assignment narrows to byte, and 11687 is 167 modulo 256, so each call moves
        // counter by -89 modulo 256.
        counter += 11687;
    }

    public void process(Context3 layout) {
        // The flag is read once, so a false entry skips the loop entirely.
        final boolean flag = Flags.enabled[161];
        while (flag) {
            layout.cursor.counter += 11076;
            // A != test against NaN is always true, so the loop body runs at most once.
            if (index != Double.NaN) {
                break;
            }
        }
        // This runs whether or not the loop ran.
        index += 24568;
    }

    public void scale() {
        // The product is truncated to int, then to byte; counter 2 gives 886, which becomes 118.
        counter = (byte) (int) (counter * 443.08868430004713);

        final boolean flag = Flags.enabled[89];
        // The long is widened to double, added to, and truncated back; a value of 100 becomes 577.
        activity.controller.record.value += 477.5814425245267;

        index -= 29228;
    }

    public Controller2 fetchState() {
        final Controller2 controller = Controller2.getInstance();
        final long base = Clock.config[150];
        final Record record = activity.controller.record;
        final long previous = record.value;
        // delta keeps only the low 8 bits of the difference, and previous is read before the
        // record is overwritten below.
        final byte delta = (byte) (int) (base - previous);
        record.value = previous * base;

        // The loop runs only while index is at most 5506; at the start value of 11189 it is
        // skipped.
        while (index <= 5506) {
            final Record current = activity.controller.record;
            current.value = delta * current.value;

            while (counter == Double.NaN);

            // The record is multiplied by 71 before the NaN test, which is always true, so each
            // entry makes one pass.
            if ((activity.controller.record.value *= 71L) != Double.NaN) {
                break;
            }
        }

        return controller;
    }

    public long computeValue() {
        activity.scheduler = Scheduler.getInstance();

        // toggled off when the counter reaches 20
        int running = 1;
        outer:
        while (running != 0) {
            while (true) {
                if (running != 0) {
                    activity = ActivityController.getInstance();
                    while (running != 0) {
                        // Starting from 3158, the inner loop multiplies once by 71 to give 224218,
                        // since only 17677 stops it before the multiply.
                        activity.controller.record.value = 3158L;
                        Record record;
                        do {
                            record = activity.controller.record;
                            final long value = record.value;
                            if (value == 17677L) {
                                break;
                            }
                            record.value = value * 71L;
                        } while (record == null);
                        if (holder != null) {
                            break;
                        }
                    }
                    // A null listener restarts the while(true) loop, which resets the record
                    // again.
                    if (activity.listener == null) {
                        continue;
                    }
                }

                if (holder != null || running == 0) {
                    final ActivityController current = activity;
                    if (current.scheduler != null || running == 0) {
                        final Controller controller = current.controller;
                        if (controller != null || controller.record.value != 19748L) {
                            // The counter picks the branch: 20 flips running, 62 repeatedly lowers
                            // the record value, and 73 lowers index by 31801, for example 11189 to
                            // -20612.
                            final byte currentMode = counter;
                            if (currentMode != 20) {
                                if (currentMode == 62) {
                                    ActivityController next;
                                    do {
                                        if (running == 0) {
                                            break;
                                        }
                                        next = activity;
                                        final Record record = next.controller.record;
                                        // The long passes through float, which holds about 24 bits
                                        // of precision; 224218 becomes 223489.
                                        record.value -= 728.8704F;
                                    } while (next.scheduler == null);
                                } else {
                                    int updated;
                                    if (currentMode != 69) {
                                        if (currentMode == 73) {
                                            updated = index - 31801;
                                            index = updated;
                                        }
                                    } else if (currentMode == 52) {
                                        final int step = index;
                                        byte nextMode;
                                        if (step != 43) {
                                            if (step == 50) {
                                                nextMode = (byte) (int) (currentMode - 642.0066251628034);
                                                counter = nextMode;
                                            }
                                        } else {
                                            nextMode = (byte) (currentMode * currentMode);
                                            counter = nextMode;
                                        }
                                    } else if (currentMode == 55) {
                                        // The int times long product is a long, then truncated to
                                        // its low 32 bits.
                                        updated = (int) (index * controller.record.value);
                                        index = updated;
                                    }
                                }
                            } else {
                                // Once running reaches 0, the loop tests that check running let
                                // later passes fall through.
                                running ^= 1;
                            }

                            if (activity.controller != null) {
                                break;
                            }
                            // This is reached only when activity.controller is null, and it goes
                            // back to test running again.
                            continue outer;
                        }
                    }
                }
            }
            // This line is reached after the inner loop breaks, and it ends the outer loop.
            break;
        }

        return activity.controller.record.value;
    }

    public Pipeline prepareState() {
        final Pipeline pipeline = Pipeline.getInstance();
        // index is widened to float, added to, and truncated, so 11189 becomes 11266.
        pipeline.context.sequencer.index += 77.03906F;
        final Record record = activity.controller.record;
        final long previous = record.value;
        record.value = 13917L;

        Record current;
        int factor;
        do {
            current = activity.controller.record;
            final long value = current.value;
            if (value == 18450L) {
                break;
            }
            // The double result narrows through int to byte; counter 0 gives -879, which wraps to
            // -111.
            pipeline.context.sequencer.counter -= 879.1801910402825;
            factor = index;
            current.value = factor * value;
        } while (factor == Double.NaN);

        // current is whichever record the last pass read, so the subtraction applies even after
        // the 18450 break.
        current.value -= 20839L;
        return pipeline;
    }

    public Layout snapshot() {
        activity.controller.record.value *= 877.5294893318642;
        // The float result goes through int to byte; counter 0 gives 888, which becomes 120.
        counter = (byte) (888.0983F - counter);
        // 959 is 191 modulo 256, so 120 becomes 115080, whose low byte reads as -120.
        counter *= 959;

        return activity.view.layout;
    }

    public Vault transfer(Engine engine, Session account) {
        final Vault vault = Vault.getInstance();
        final Session session = engine.options.holder.entry.session;
        // The short product is cut to 16 bits before it is stored.
        session.code = (short) (vault.holder.entry.session.code * session.code);
        final boolean flag = Flags.enabled[234];
        while (flag) {
            final long value = activity.controller.record.value;
            account.code = (short) (int) (value - engine.options.holder.code);
            // Adding the wrapped difference back leaves index equal to the low 32 bits of value,
            // as if it were set to (int) value.
            index += (int) (value - index);
            if (account.context.holder.entry.cell.slot != null) {
                break;
            }
        }

        // This runs after the loop whether or not the flag was set, and it needs the full holder
        // chain on account to be non-null.
        account.context.holder.entry.cell.index *= 103;

        return vault;
    }

    public void configure(app.assets.ConfigLoader loader) {
    }

    public void reset() {
    }

    public void bind(app.decode.LayoutChain chain) {
    }
}
