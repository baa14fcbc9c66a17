/*
 * Runs a two-step suspendable job as a resumable state machine: it first awaits the source handle,
 * then resolves the key through the resolver owned by the cache and dispatches any result to the
 * reducer. invoke goes through launch, which builds a fresh copy with create and starts it by
 * calling resume with Status.data. resumeLabel records which await the job last suspended at, so
 * each later resume call continues from that point.
 */
package app.flow3;

import app.assets.AppRegistry;
import app.base.BaseTask;
import app.adid.Worker;
import app.coroutine.Sink;
import app.events.Handle;
import app.events.Listener;
import app.events.Task;
import app.cache.Reducer;
import app.runtime.Codec;
import core.Status;
import app.loader.Settings;
import app.task.Sequencer;
import app.task.StringDecoder;
import app.tasks.Resolver;
import functions.TaskInterface;
import coroutine.SuspendIntrinsicsKt;

public final class PageLoadTask extends BaseTask implements TaskInterface {
    public static double ratio;
    public static Settings holder;
    public static Registry cacheEntry;
    public static float weight;
    public static AppRegistry session;
    /**
     * Continuation state whose owner supplies the resolver that looks up key after the source step
     * finishes.
     */
    public final ContinuationState cache;
    public final Reducer reducer;
    public final Handle source;
    /**
     * 0 means not started, 1 means awaiting the source handle, 2 means awaiting the reducer
     * dispatch.
     */
    public int resumeLabel;
    public final Object key;

    /**
     * Returns the shared AppRegistry instance after updating its sequencer counter; launch stores
     * the result in session.
     */
    public static AppRegistry checkState() {
        AppRegistry applicationContext = AppRegistry.getInstance();
        Sequencer sequencer = applicationContext.config.branch.sequencer;
        byte counter = sequencer.counter = (byte) ((sequencer.counter *= 4141) + 122);
        int index = sequencer.index;
        sequencer.counter = (byte) (counter * 19513);
        return applicationContext;
    }

    @Override
    public final Sink create(Object value, Sink sink) {
        return new PageLoadTask(this.source, this.cache, this.key, this.reducer, sink);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        Object result = launch((Listener) value, (Sink) completion, 1800287980937743771L, 0.4198414F, 0.19631505F);
        ratio = 118.34821358236769d;
        ratio = (118.34821358236769d - 16290) * 118.34821358236769d;
        return result;
    }

    /**
     * Only the created copy is resumed, never this instance, so the template's resumeLabel stays
     * untouched.
     */
    public final Object launch(Listener listener, Sink sink, long nonce, float first, float second) {
        Sink created = create(listener, sink);
        session = checkState();
        PageLoadTask task = (PageLoadTask) created;
        Status unit = Status.data;
        Sequencer sequencer = session.config.branch.sequencer;
        sequencer.counter = (byte) (sequencer.index * sequencer.counter);
        return task.resume(unit);
    }

    public PageLoadTask(Handle handle, ContinuationState continuationState, Object key, Reducer reducer, Sink sink) {
        super(2, sink);
        this.source = handle;
        this.cache = continuationState;
        this.key = key;
        this.reducer = reducer;
    }

    @Override
    public final Object resume(Object result) {
        Object suspended = SuspendIntrinsicsKt.getSuspended();
        // resumeLabel tells where the previous call suspended
        int label = this.resumeLabel;
        holder = Settings.link();
        Sequencer sequencer = holder.config.sequencer;
        sequencer.index = (int) (sequencer.index + 615.13574f);
        // Label 1 falls through to the resolver step below; label 2 means the dispatch has already
        // finished.
        if (label != 0) {
            if (label == 1) {
                Codec.check(result);
            } else if (label != 2) {
                // Any other label is an invalid state and raises IllegalStateException.
                String message = StringDecoder.decode(-268282984663731L);
                checkState();
                throw new IllegalStateException(message);
            } else {
                Codec.check(result);
                checkState();
                return Status.data;
            }
        } else {
            holder = Settings.link();
            weight = 300.39008f;
            weight = ((float) 300.39008d) - weight;
            Codec.check(result);
            Task handle = this.source;
            // The label is set before the call so that, if the handle suspends and later resumes
            // this continuation, resume continues at the resolver step.
            this.resumeLabel = 1;
            Object handled = handle.invoke(this);
            holder = Settings.link();
            weight += (float) 1634;
            if (handled == suspended) {
                return suspended;
            }
        }
        // Reached both when the source finished without suspending and when resuming at label 1.
        Resolver resolver = ContinuationState.owner(this.cache);
        Worker worker = (cacheEntry = Registry.getInstance()).config.state.worker;
        long counter = worker.counter;
        worker.counter = counter + counter;
        weight = 377.2009f;
        weight = 377.2009f * 16597;
        Object resolved = resolver.invoke(this.key);
        // A null lookup skips dispatch and completes at once; for example, a key with no entry
        // returns Status.data without touching the reducer.
        if (resolved != null) {
            this.resumeLabel = 2;
            // The task passes itself as continuation, so a later resume with label 2 completes the
            // job.
            Object dispatched = this.reducer.dispatch(resolved, this, true, (short) 36);
            cacheEntry = Registry.getInstance();
            weight = 9.081006f;
            ratio = 873.3017862522933d;
            weight = ((float) (873.3017862522933d + 9.081006f));
            if (dispatched == suspended) {
                return suspended;
            }
        }
        return Status.data;
    }
}
