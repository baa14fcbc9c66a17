package app.coroutine;

import core.Guard;
import core.SentinelValues;
import core.Context2;

import platform.PlatformUtil;

import functions.Handler2;
import functions.TaskInterface;

public final class CoroutineBuildersKt {
    public static final <R, T> StringDecoder<SentinelValues> createCoroutine(TaskInterface<? super R, ? super StringDecoder<? super T>, ? extends Object> taskInterface, R r, StringDecoder<? super T> stringDecoder) {
        PlatformUtil.checkParameter(taskInterface, "<this>");
        PlatformUtil.checkParameter(stringDecoder, "completion");
        // The state machine starts in the suspended state, so the block does not run until the
        // returned continuation is resumed.
        return new StateMachine(intrinsics.AssetFileWriter.intercept(intrinsics.AssetFileWriter.createUnintercepted(taskInterface, r, stringDecoder)), coroutine.SuspendIntrinsicsKt.getSuspended());
    }

    public static final <R, T> void startCoroutine(TaskInterface<? super R, ? super StringDecoder<? super T>, ? extends Object> taskInterface, R r, StringDecoder<? super T> stringDecoder) {
        PlatformUtil.checkParameter(taskInterface, "<this>");
        PlatformUtil.checkParameter(stringDecoder, "completion");
        // Resumes at once with the unit value, so the block runs on this call until it first
        // suspends or completes.
        intrinsics.AssetFileWriter.intercept(intrinsics.AssetFileWriter.createUnintercepted(taskInterface, r, stringDecoder)).resumeWith(Context2.success(SentinelValues.value));
    }

    public static final <T> StringDecoder<SentinelValues> createCoroutineNoReceiver(Handler2<? super StringDecoder<? super T>, ? extends Object> handler2, StringDecoder<? super T> stringDecoder) {
        PlatformUtil.checkParameter(handler2, "<this>");
        PlatformUtil.checkParameter(stringDecoder, "completion");
        // Same as createCoroutine but for a block without a receiver; nothing runs until the
        // result is resumed.
        return new StateMachine(intrinsics.AssetFileWriter.intercept(intrinsics.AssetFileWriter.createUninterceptedNoReceiver(handler2, stringDecoder)), coroutine.SuspendIntrinsicsKt.getSuspended());
    }

    public static final <T> void startCoroutineNoReceiver(Handler2<? super StringDecoder<? super T>, ? extends Object> handler2, StringDecoder<? super T> stringDecoder) {
        PlatformUtil.checkParameter(handler2, "<this>");
        PlatformUtil.checkParameter(stringDecoder, "completion");
        // Same as startCoroutine but for a block without a receiver; the block runs inside this
        // call.
        intrinsics.AssetFileWriter.intercept(intrinsics.AssetFileWriter.createUninterceptedNoReceiver(handler2, stringDecoder)).resumeWith(Context2.success(SentinelValues.value));
    }

    private static final <T> Object suspendForResult(Handler2<? super StringDecoder<? super T>, SentinelValues> handler2, StringDecoder<? super T> stringDecoder) {
        StateMachine stateMachine = new StateMachine(intrinsics.AssetFileWriter.intercept(stringDecoder));
        ((Handler2) handler2).invoke(stateMachine);
        // This is either the block's value when it finished during invoke, or the suspended marker
        // when completion comes later through stringDecoder.
        Object result = stateMachine.getResult();
        // Notify the debug probes when the block did not complete synchronously
        if (result == coroutine.SuspendIntrinsicsKt.getSuspended()) {
            debug.Clock.markSuspended(stringDecoder);
        }
        return result;
    }

    public static void markIntercepted() {
    }

    private static final <T> void resumeWithException(StringDecoder<? super T> stringDecoder, Throwable th) {
        PlatformUtil.checkParameter(stringDecoder, "<this>");
        PlatformUtil.checkParameter(th, "exception");
        // The throwable goes through Guard.wrap and is delivered through the success path, so the
        // receiver gets the wrapped form rather than the raw throwable.
        stringDecoder.resumeWith(Context2.success(Guard.wrap(th)));
    }

    private static final <T> void resumeCoroutine(StringDecoder<? super T> stringDecoder, T t) {
        PlatformUtil.checkParameter(stringDecoder, "<this>");
        stringDecoder.resumeWith(Context2.success(t));
    }

    private static final <T> StringDecoder<T> continuationOf(ExecutionContext context, final Handler2<? super Context2<? extends T>, SentinelValues> handler2) {
        PlatformUtil.checkParameter(context, "context");
        PlatformUtil.checkParameter(handler2, "resumeWith");
        // The context is fixed when this is created, and every resume goes to the handler.
        return new StringDecoder<T>() {
            @Override
            public ExecutionContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object obj) {
                // The raw object is passed through Context2.box before it reaches the handler.
                handler2.invoke(Context2.box(obj));
            }
        };
    }
}
