/*
 * Decryptor is a resumable task whose execute method moves through numbered steps and can stop
 * partway and be re-entered. dispatch builds a fresh instance holding the argument and page
 * source, then runs execute with a sentinel result. Step 0 fetches from the page source and passes
 * the pending input and the fetched value to the owning invoker. If the owner returns the
 * suspension marker, that marker is returned, and a later call resumes at step 1. Any other step
 * hex-decodes and unmasks a 47-byte message, then throws it. The static fields are shared by every
 * instance and are overwritten on each call.
 */
package app.decode;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

import app.coroutine.Sink;
import channel.Channel;
import control.Command;
import app.core.Controller;
import core.Completion;
import core.Dispatcher;
import core.Marker;
import core.Slot;
import coroutine.Suspension;
import app.flow.AppEngine;
import engine.Stage;
import function.Invoker;
import link.Link;
import app.engine.DocumentLoader;
import loader.LoaderCache;
import model.ModelEntry;
import app.task.Sequencer;
import page.PageEntry;
import page.PageSource;
import pipeline.Pipeline;
import route.Route;
import core.Guard;
import core.SentinelValues;
import session.Endpoint;
import session.Session;
import session.SessionPool;
import app.flow2.Decoder;
import state.Snapshot;
import state.Token;
import app.base.BaseTask;
import transfer.Transfer;

public final class Decryptor extends BaseTask implements Invoker {
    public static Snapshot snapshot;
    public static boolean started;
    public static ModelEntry buffer;
    public static Dispatcher resolved;
    public static Token token;
    public static Dispatcher dispatcher;
    public static DocumentLoader loader;
    public static double coefficient;
    public static Pipeline activePipeline;
    public static Link lastLink;
    public static short counter;
    public static short limit;
    public static Stage stage;
    public static Controller controller;
    public static Controller fallbackController;
    /**
     * Selects the branch in execute: 0 at first, then set to 1 before handing off to the owner.
     */
    public int step;
    /**
     * The pending argument for step 0, cleared once it has been read.
     */
    public Object input;
    public Object source;
    /**
     * Receives the pending input and the fetched value at step 0; dispatch passes it on to each
     * new instance.
     */
    public final Invoker owner;

    /**
     * Gathers singletons, binds the decoder and a command to the transfer's sink, refreshes
     * services, trims the session pool and primes the loader cache, then returns the session
     * singleton. The decode loop calls it twice per byte, and dispatch calls it after each run.
     */
    public static Session flushLog() {
        Session session = Session.getInstance();
        DocumentLoader documentLoader = DocumentLoader.getInstance();
        session.pool.decoder = Decoder.getInstance();
        short s = Sequencer.scratch[28];
        Frame frame = session.pool.frame;
        Command command = Command.obtain();
        AppEngine appEngine = AppEngine.getInstance();
        // Fails with NullPointerException at this point if there is no loader instance.
        Objects.requireNonNull(documentLoader);
        Transfer transfer = appEngine.services.registry.table.openTransfer();
        Decoder decoder = Decoder.getInstance();
        transfer.target.line.sink.bind(decoder, command);
        Dispatcher.current();
        appEngine.services.refresh();
        DocumentLoader.getInstance();
        Endpoint endpoint = transfer.target.line.inbound.peer.endpoint;
        byte b = appEngine.services.registry.table.header.mode;
        Objects.requireNonNull(endpoint);
        SessionPool.trim();
        LoaderCache.prime();
        long l = transfer.target.line.inbound.peer.status().state.timestamp;
        return session;
    }

    @Override
    public final Object execute(Object result) {
        // The marker is compared by identity with the owner's return value below.
        Object suspended = Suspension.marker();
        stage = Stage.current();
        int i = 1;
        started = true;
        // Every call, resumptions included, creates and applies a new snapshot before branching.
        Snapshot newSnapshot = snapshot = Snapshot.create();
        stage.apply(newSnapshot);
        switch (this.step) {
            case 0:
                Guard.check(result);
                controller = Controller.getInstance();
                ModelEntry createdEntry = buffer = ModelEntry.create();
                lastLink = applyKey(controller, createdEntry);
                Object pending = this.input;
                PageSource source = (PageSource) this.source;
                Object fetched = source.fetch((short) 461, (byte) 27, 0.21152204F);
                Dispatcher.current();
                ModelEntry linkedEntry = lastLink.binding.entry;
                // The sum is truncated to int, then narrowed to byte: flags 0 gives 919, and the
                // low 8 bits give -105.
                linkedEntry.flags = (byte) (int) (linkedEntry.flags + 919.8602007089339);
                this.input = null;
                // The step is set before the call, so a resumed call enters case 1 rather than
                // repeating step 0.
                this.step = 1;
                // Any return other than the marker breaks out and ends with Completion.DONE.
                if (owner.invoke(pending, fetched, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                Guard.check(result);
                stage = Stage.current();
                short start = (short) 15863;
                counter = start;
                // The product 251634769 fits in an int, and narrowing to short keeps the low 16
                // bits, giving -23471.
                counter = (short) (start * start);
                break;
            default:
                fallbackController = Controller.getInstance();
                Token nextToken = token = Token.next();
                ModelEntry resolvedEntry = buffer = fallbackController.resolve(nextToken);
                applyKey(fallbackController, resolvedEntry);
                char[] hexChars = ""
                        .toCharArray();
                byte[] bytes = new byte[47];
                stage = Stage.current();
                loader = DocumentLoader.getInstance();
                dispatcher = Dispatcher.current();
                AppEngine engine = stage.layer.active.scope.engine;
                resolved = engine.services.lookup(engine.key);
                Pipeline pipeline = buffer.context.source.openPipeline();
                activePipeline = pipeline;
                PageEntry pageEntry = buffer.page;
                Stage currentStage = stage;
                Pipeline freshPipeline = Pipeline.create();
                Slot freshSlot = freshPipeline.head.next.slot;
                freshSlot.position = (long) (freshSlot.position - 85.83888505209958);
                Route route = Route.create();
                pipeline.head.next.slot.scope.attach(currentStage.layer.active.scope.engine.services,
                        route);
                Channel channel = Channel.open();
                Slot slot = pipeline.head.next.slot;
                Marker marker = route.marker;
                slot.connect(route, channel);
                short offset = (short) (int) (route.path.segment.anchor.offset
                        + 478.92017F);
                freshPipeline.head.next.slot.position = (long) (offset
                        + 84713.45F);
                Slot stageSlot = currentStage.layer.active;
                stageSlot.position = (long) (stageSlot.position + 118.04726972652013);
                channel.stats.count *= 43;
                pipeline.head.next.slot.position = (long) ((long) 27587
                        * 478.92017F);
                // Hex-decode the message, then undo its rolling XOR mask.
                StringBuilder builder = new StringBuilder();
                // Byte index reads characters 2*index and 2*index+1, so the loop consumes 94
                // characters.
                for (int index = 0; index < 47; index++) {
                    int charIndex = index * 2;
                    builder.setLength(0);
                    builder.append(hexChars[charIndex]);
                    builder.append(hexChars[charIndex + 1]);
                    flushLog();
                    String hex = builder.toString();
                    flushLog();
                    // Two hex digits parse to 0–255, and the byte cast keeps the low 8 bits, so
                    // "ff" becomes -1.
                    int parsed = Integer.parseInt(hex, 16);
                    controller = Controller.getInstance();
                    ModelEntry loopEntry = buffer = ModelEntry.create();
                    applyKey(controller, loopEntry);
                    bytes[index] = (byte) parsed;
                }
                byte mask = (byte) 52;
                // Byte 0 is unmasked with 0x55 alone; the loop then starts at i = 1, which was set
                // at the top of execute.
                bytes[0] ^= 0x55;
                byte previous = bytes[0];
                for (; i < 47; i++) {
                    // Each later byte is XORed with the byte decoded just before it and with 0x34.
                    // For example, 0x55 followed by 0x34 decodes to 0 and 0.
                    bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                    previous = bytes[i];
                }
                String message;
                try {
                    // UTF-8 is a standard charset, so the fallback to the platform default charset
                    // is only reached if that lookup fails.
                    message = new String(bytes, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    message = new String(bytes);
                }
                // This branch never returns normally; the decoded text becomes the exception
                // message.
                throw new IllegalStateException(message);
        }
        return Completion.DONE;
    }

    public Decryptor(Invoker invoker, Sink sink) {
        super(3, sink);
        this.owner = invoker;
    }

    /**
     * Multiplies controller.context.code by 111 in place and uses the new value as l. It mutates
     * both the supplied entry and the entry of a newly created link, then returns that link.
     */
    public static Link applyKey(Controller controller, ModelEntry entry) {
        Link link = Link.create();
        long l = controller.context.code *= (long) 111;
        ModelEntry linkedEntry = link.binding.entry;
        linkedEntry.weight = entry.weight - linkedEntry.weight;
        // flags is a byte, so the compound subtraction narrows: subtracting 24750 equals
        // subtracting 174 modulo 256, which is the same as adding 82.
        entry.flags -= 24750;
        entry.context.meta.info.stamp = (long) (341.63254F
                - l);
        // Throws NullPointerException if the new link has no target.
        Objects.requireNonNull(link.target);
        ModelEntry boundEntry = link.binding.entry;
        boundEntry.flags = (byte) (boundEntry.weight - 16168);
        long l1 = entry.context.meta.info.stamp;
        return link;
    }

    @Override
    public Object invoke(Object argument, Object source, Object sink) {
        Object result = dispatch(argument, (PageSource) source, (Sink) sink, (short) 906,
                8207322937652343256L, (byte) 16);
        Dispatcher.current();
        // 30321 * 33 = 1000593, and narrowing to short leaves 17553.
        limit = (short) ((limit = (short) 30321) * 33);
        return result;
    }

    public final Object dispatch(Object argument, PageSource source, Sink sink, short s, long l, byte b) {
        // A new instance is created for each call, so each dispatch starts at step 0 with its own
        // input and source.
        Decryptor decryptor = new Decryptor(owner, sink);
        dispatcher = Dispatcher.current();
        coefficient = 41.3402799967606;
        // The second assignment replaces the first, leaving about -22844.66.
        coefficient = 41.3402799967606 - 22886;
        decryptor.input = argument;
        decryptor.source = source;
        // The sentinel is the initial result that step 0 passes to Guard.check.
        Object result = decryptor.execute(SentinelValues.INSTANCE);
        flushLog();
        return result;
    }
}
