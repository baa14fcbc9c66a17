package intrinsics;

import app.coroutine.ExecutionContext;
import app.coroutine.StringDecoder;
import core.Guard;
import core.SentinelValues;
import coroutine.SuspendIntrinsicsKt;
import functions.Handler2;
import functions.TaskInterface;

/**
 * Makes coroutines of suspend blocks. A created coroutine runs nothing until it is resumed; then
 * its block runs with the coroutine as continuation, and the block's value (or exception) goes
 * to the completion, at once or when the block resumes the coroutine after suspending.
 */
public class AssetFileWriter {

    public static <R, T> StringDecoder<SentinelValues> createUnintercepted(
            final TaskInterface<? super R, ? super StringDecoder<? super T>, ? extends Object> block, final R receiver,
            StringDecoder<? super T> completion) {
        return new Start<T>(completion) {
            @Override
            @SuppressWarnings("unchecked")
            Object run() {
                return ((TaskInterface<R, StringDecoder<?>, Object>) block).invoke(receiver, this);
            }
        };
    }

    public static <T> StringDecoder<SentinelValues> createUninterceptedNoReceiver(
            final Handler2<? super StringDecoder<? super T>, ? extends Object> block, StringDecoder<? super T> completion) {
        return new Start<T>(completion) {
            @Override
            @SuppressWarnings("unchecked")
            Object run() {
                return ((Handler2<StringDecoder<?>, Object>) block).invoke(this);
            }
        };
    }

    /**
     * Hands back the continuation that resumes this one. No context element intercepts here, so
     * it is the continuation itself.
     */
    public static <T> StringDecoder<T> intercept(StringDecoder<T> continuation) {
        return continuation;
    }

    /** Runs its block on the first resume and passes the outcome on to the completion. */
    private abstract static class Start<T> implements StringDecoder<SentinelValues> {
        private final StringDecoder<? super T> completion;
        private int label;

        Start(StringDecoder<? super T> completion) {
            this.completion = completion;
        }

        abstract Object run();

        @Override
        public ExecutionContext getContext() {
            return completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            Object outcome;
            try {
                switch (label) {
                    case 0:
                        label = 1;
                        Guard.check(result);
                        outcome = run();
                        if (outcome == SuspendIntrinsicsKt.getSuspended()) {
                            return;
                        }
                        break;
                    case 1:
                        // The block suspended and has now resumed this coroutine with its outcome.
                        label = 2;
                        outcome = result;
                        break;
                    default:
                        throw new IllegalStateException("This coroutine had already completed");
                }
            } catch (Throwable e) {
                outcome = Guard.wrap(e);
            }
            completion.resumeWith(outcome);
        }
    }
}
