package app.decode;

import java.util.Objects;

import assets.Resource;
import app.net.Ballot;
import app.base.BaseTask;
import cache.Slot;
import app.coroutine.Sink;
import app.core.Controller2;
import coroutine.Suspension;
import app.dispatch.Accumulator;
import app.dispatch.Mixer;
import dispatch.Relay;
import app.engine.DocumentLoader;
import app.engine.Scheduler;
import app.flow.AppEngine;
import flow.Session;
import app.adid.ConfigHolder;
import app.adid.LookupTable;
import pipeline.Pipeline;
import app.adid.Sentinel;
import app.adid.Worker;
import app.core2.Engine;
import app.core2.Record;
import registry.Holder;
import registry.Registry;
import registry.TextDecoder;
import registry.Tracker;
import request.Request;
import stage.Stage;
import core.Guard;
import core.SentinelValues;
import task.Marker;
import app.task.Sequencer;
import task.Step;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault;

public final class Dispatcher extends BaseTask implements Stage {
    public static Layout currentState;
    public static Accumulator lastResult;
    public static Record cursor;
    public static Ballot pendingMarker;
    public static Controller2 startMarker;
    public static AppEngine sourceHolder;
    public static Pipeline sessionState;
    public static Scheduler configHolder;
    public static short offset;
    public static Pipeline tempState;
    public static DocumentLoader activeContext;
    public Object payload;
    // 0 before the owner stage was invoked, 1 after it
    public int phase;
    public Object savedInput;
    public final Stage owner;

    public static Controller2 bindSession(Pipeline stateObj, DocumentLoader context) {
        Controller2 marker = Controller2.getInstance();
        AppEngine source = AppEngine.getInstance();
        ConfigHolder.getInstance();
        Objects.requireNonNull(stateObj);
        Mixer.getInstance();
        Record.create();
        Session s = source.root.worker.holder.session;
        s.code = (short) (int) ((s.code *= 12893) + 268.4225956457039);
        Mixer.getInstance();
        context.refresh().revision -= 7417;
        return marker;
    }

    @Override
    public final Object resume(Object value) {
        Object suspended = Suspension.getSuspended();
        currentState = Layout.create();
        Record record = Record.create();
        cursor = record;
        record.value *= (long) 18969;
        record.reset();
        DocumentLoader loader = DocumentLoader.getInstance();
        Engine engine = Engine.getInstance();
        Registry registry = Registry.getInstance();
        Controller2.getInstance();
        loader.attach(engine);
        record.value -= (long) 2606;
        Mixer mixer = Mixer.getInstance();
        registry.channel.accept(mixer);
        int step = phase;
        if (step != 0) {
            if (step != 1) {
                byte[] message = {-113, 44, -87, 12, 109, 126, 111, -52, 106, -73, 5, 62, 127, 109, -119, 106, -27, 2, 40,
                        108, 111, -98, 40, -27, 71, 36, 100, 118, -125, 38, -96, 71, 109, 125, 105, -104, 37, -27, 3,
                        34, 120, 111, -103, 57, -84, 14, 40};
                ConfigHolder.getInstance();
                Tracker.getInstance();
                Relay relay = Relay.getInstance();
                Layout.create();
                Sequencer sequencer = relay.slot.sequence();
                Slot relaySlot = relay.slot;
                int index = relaySlot.index;
                relaySlot.index = index
                        - (sequencer.head.link.count + index);
                tempState = Pipeline.getInstance();
                sourceHolder = AppEngine.getInstance();
                configHolder = Scheduler.getInstance();
                Pipeline pipeline = tempState;
                AppEngine engineSource = sourceHolder;
                Holder holder = engineSource.root.worker.holder;
                Objects.requireNonNull(pipeline);
                Resource resource = Resource.getInstance();
                int factor = LookupTable.values[133];
                Worker worker = engineSource.root.worker;
                worker.weight = factor * worker.weight;
                Ballot ballot = Ballot.getInstance();
                Vault vault = Vault.getInstance();
                holder.session.bind(ballot, vault);
                Slot resourceSlot = resource.content.slot;
                resourceSlot.flag = (byte) ((resourceSlot.flag = (byte) (holder.session.code
                        - factor)) + 7347);
                Session session = engineSource.root.worker.holder.session;
                short code = session.code;
                session.code = (short) (code
                        * (short) (vault.store.entry.item.amount
                        * code));
                ballot.chain.next.target.marker = Marker.getInstance();
                offset = (short) 21262;
                short currentCode = sourceHolder.root.worker.holder.session.code;
                String text = TextDecoder.decode(message,
                        new byte[]{-20, 77, -59, 96, 77, 10, 0});
                throw new IllegalStateException(text);
            }
            Guard.check(value);
            sessionState = Pipeline.getInstance();
            DocumentLoader context = activeContext = DocumentLoader.getInstance();
            bindSession(sessionState, context);
        } else {
            Guard.check(value);
            currentState = Layout.create();
            offset = (short) (int) ((offset = (short) 3562) * 530.0698F);
            Object data = savedInput;
            Request request = (Request) payload;
            Object req = request.getState((short) 269, (byte) 1, 0.19004875F);
            cursor = Record.create();
            startMarker = Controller2.getInstance();
            Ballot marker = pendingMarker = Ballot.getInstance();
            cursor.push(startMarker, marker);
            savedInput = null;
            phase = 1;
            Object result = owner.handle(data, req, this);
            lastResult = Accumulator.getInstance();
            Pipeline.getInstance().flush();
            if (result == suspended) {
                return suspended;
            }
        }
        return Sentinel.INSTANCE;
    }

    public final Object invokeStep(Object data,
            Request req,
            Sink ctx, char site) {
        Dispatcher task = new Dispatcher(owner, ctx);
        activeContext = DocumentLoader.getInstance();
        Record record = Record.create();
        cursor = record;
        float f = 73 + 974.5985F;
        Layout.create();
        Step step = Step.create();
        Objects.requireNonNull(record);
        Controller2.getInstance();
        step.slot.parent.child.reset();
        step.slot.parent.state.clear();
        Slot slot = step.slot;
        slot.index = (int) (slot.index + 403.98468F);
        slot.parent.state.layout = Layout.create();
        record.value = (long) (f + f);
        step.slot.parent.owner.refresh();
        Slot flagSlot = step.slot;
        byte flag = flagSlot.flag;
        flagSlot.flag = (byte) (flag - flag);
        task.savedInput = data;
        task.payload = req;
        return task.resume(SentinelValues.INSTANCE);
    }

    public Dispatcher(Stage owner,
            Sink completion) {
        super(3, completion);
        this.owner = owner;
    }

    @Override
    public Object handle(Object data, Object req, Object ctx) {
        Object res = invokeStep(data,
                (Request) req,
                (Sink) ctx, '\u0001');
        tempState = Pipeline.getInstance();
        DocumentLoader context = activeContext = DocumentLoader.getInstance();
        bindSession(tempState, context);
        return res;
    }
}
