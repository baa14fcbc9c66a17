package coroutine;

import errors.Config;

import app.coroutine.StringDecoder;

import function.Context2;

public class SuspendIntrinsicsKt extends intrinsics.AssetFileWriter
{
    /**
     * 获取暂停
     *
     * @return {@link Object}
     */
    public static final Object getSuspended() {
        // Always returns the same enum constant, so callers can compare it by identity.
        return AppInit.COROUTINE_SUSPENDED;
    }

    /**
     * The same marker as {@link #getSuspended()}.
     */
    public static final Object suspendedMarker() {
        return getSuspended();
    }

    /**
     * 检查点
     */
    public static void checkpoint() {
    }

    /**
     * 暂停统一截获
     *
     * @param block    代码块
     * @param complete 完成
     * @return {@link Object}
     */
    private static final <T> Object suspendUnintercepted(Context2<? super StringDecoder<? super T>, ? extends Object> block, StringDecoder<? super T> complete) {
        // Any call ends in a Config exception; this method never returns a value.
        throw new Config("Implementation of suspendCoroutineUninterceptedOrReturn is intrinsic");
    }
}
