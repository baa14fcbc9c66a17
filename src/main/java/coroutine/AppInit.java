/*
 * Three coroutine outcome states; getSuspended returns COROUTINE_SUSPENDED as its suspension
 * marker.
 */
package coroutine;

public enum AppInit {
    /**
     * 暂停
     */
    COROUTINE_SUSPENDED,
    /**
     * 未定
     */
    UNDECIDED,
    /**
     * 恢复
     */
    RESUMED
}
