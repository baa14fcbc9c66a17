package app.core2;

import app.adid.CachedHolder;
import app.core3.AbstractHolder;
import app.engine.PageWrapper;
import app.engine.ResumableContinuation;
import app.flow2.HolderAdapter;
import app.result.Result;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.StateMachine;

/** Applies a state change to the current state (write and resume are one thing under two names). */
public class AssetFileWriter {
    /**
     * The state the change makes of the current one: an unchanged holder leaves it, a result or
     * state machine maps it with its block, and a page-cache holder does so only while its page's
     * loader runs in the current state. Any other holder is the new state itself.
     */
    public static Object write(AbstractHolder holder, Object current, int code, short mode, short flags) {
        if (holder instanceof CachedHolder) {
            return current;
        }
        if (holder instanceof Result) {
            return ((Result) holder).block.invoke(current);
        }
        if (holder instanceof StateMachine) {
            return ((StateMachine) holder).invoke(current, (byte) 0, (short) 0, 0F);
        }
        if (holder instanceof HolderAdapter) {
            PageWrapper wrapper = ((HolderAdapter) holder).wrapper;
            return new ResumableContinuation(wrapper.session, wrapper.entry).invoke(current);
        }
        return holder;
    }

    public static Object resume(AbstractHolder holder, Object current, int code, short mode, short flags) {
        return write(holder, current, code, mode, flags);
    }
}
