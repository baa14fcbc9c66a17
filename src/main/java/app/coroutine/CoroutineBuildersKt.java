/*
 * Builds and starts coroutine state machines from suspending blocks, with or without a receiver,
 * and adapts callbacks to continuations. The create methods wrap the intercepted continuation from
 * createUnintercepted or createUninterceptedNoReceiver in a StateMachine whose initial result is
 * the suspended marker. The start methods intercept the same continuation and resume it at once.
 * The private helpers resume a completion with a value or a wrapped exception, run a block against
 * a StateMachine to get a synchronous result, or build a continuation bound to a given context.
 */
package app.coroutine;

import core.Guard;
import core.SentinelValues;
import core.Context2;

import platform.PlatformUtil;

import functions.Handler2;
import functions.TaskInterface;

public final class CoroutineBuildersKt {
    /**
     * Unlike startCoroutine, no resumeWith call is made here, so the caller decides when the
     * returned object is resumed.
     */
    public static final <R, T> StringDecoder<SentinelValues> createCoroutine(TaskInterface<? super R, ? super StringDecoder<? super T>, ? extends Object> block, R receiver, StringDecoder<? super T> completion) {
        PlatformUtil.checkParameter(block, "<this>");
        PlatformUtil.checkParameter(completion, "completion");
        return new StateMachine(intrinsics.AssetFileWriter.intercept(intrinsics.AssetFileWriter.createUnintercepted(block, receiver, completion)), coroutine.SuspendIntrinsicsKt.getSuspended());
    }

    public static final <R, T> void startCoroutine(TaskInterface<? super R, ? super StringDecoder<? super T>, ? extends Object> block, R receiver, StringDecoder<? super T> completion) {
        PlatformUtil.checkParameter(block, "<this>");
        PlatformUtil.checkParameter(completion, "completion");
        // Resuming the intercepted continuation with a success carrying SentinelValues.value is
        // the call that starts the block right away.
        intrinsics.AssetFileWriter.intercept(intrinsics.AssetFileWriter.createUnintercepted(block, receiver, completion)).resumeWith(Context2.success(SentinelValues.value));
    }

    /**
     * Same steps as createCoroutine, for a block that takes only its continuation and no receiver.
     */
    public static final <T> StringDecoder<SentinelValues> createCoroutineNoReceiver(Handler2<? super StringDecoder<? super T>, ? extends Object> block, StringDecoder<? super T> completion) {
        PlatformUtil.checkParameter(block, "<this>");
        PlatformUtil.checkParameter(completion, "completion");
        return new StateMachine(intrinsics.AssetFileWriter.intercept(intrinsics.AssetFileWriter.createUninterceptedNoReceiver(block, completion)), coroutine.SuspendIntrinsicsKt.getSuspended());
    }

    /**
     * Same steps as startCoroutine, for a block without a receiver.
     */
    public static final <T> void startCoroutineNoReceiver(Handler2<? super StringDecoder<? super T>, ? extends Object> block, StringDecoder<? super T> completion) {
        PlatformUtil.checkParameter(block, "<this>");
        PlatformUtil.checkParameter(completion, "completion");
        intrinsics.AssetFileWriter.intercept(intrinsics.AssetFileWriter.createUninterceptedNoReceiver(block, completion)).resumeWith(Context2.success(SentinelValues.value));
    }

    private static final <T> Object suspendForResult(Handler2<? super StringDecoder<? super T>, SentinelValues> block, StringDecoder<? super T> completion) {
        // Only completion is intercepted and wrapped here; the block is given this wrapper rather
        // than completion itself, so getResult afterwards can report what happened during invoke.
        StateMachine stateMachine = new StateMachine(intrinsics.AssetFileWriter.intercept(completion));
        ((Handler2) block).invoke(stateMachine);
        // This is either the block's value when it finished during invoke, or the suspended marker
        // when the outcome comes later through completion.
        Object result = stateMachine.getResult();
        // Notify the debug probes when the block did not complete synchronously
        if (result == coroutine.SuspendIntrinsicsKt.getSuspended()) {
            debug.Clock.markSuspended(completion);
        }
        return result;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void markIntercepted() {
    }

    private static final <T> void resumeWithException(StringDecoder<? super T> completion, Throwable exception) {
        PlatformUtil.checkParameter(completion, "<this>");
        PlatformUtil.checkParameter(exception, "exception");
        // Guard.wrap turns the exception into a value, which is then delivered inside
        // Context2.success, so completion receives it as a result object rather than as a thrown
        // exception.
        completion.resumeWith(Context2.success(Guard.wrap(exception)));
    }

    private static final <T> void resumeCoroutine(StringDecoder<? super T> completion, T value) {
        PlatformUtil.checkParameter(completion, "<this>");
        // The value is sent as a success result with no other wrapping.
        completion.resumeWith(Context2.success(value));
    }

    /**
     * The returned continuation reports the given context from getContext and passes every raw
     * result that reaches resumeWith through Context2.box before calling onResume.
     */
    private static final <T> StringDecoder<T> continuationOf(ExecutionContext context, final Handler2<? super Context2<? extends T>, SentinelValues> onResume) {
        PlatformUtil.checkParameter(context, "context");
        PlatformUtil.checkParameter(onResume, "resumeWith");
        return new StringDecoder<T>() {
            @Override
            public ExecutionContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                onResume.invoke(Context2.box(result));
            }
        };
    }
}
