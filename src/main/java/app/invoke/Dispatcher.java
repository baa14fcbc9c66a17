package app.invoke;

import java.lang.reflect.Method;

/** Calls a public method, named by its class and method names, through reflection. */
public class Dispatcher {
    private static final Object FAILED = new Object();

    /**
     * Invokes the first public method of the named class with that name and as many parameters
     * as there are arguments; gives a failure marker when the call can't be made or throws.
     */
    public static Object call(String owner, String name, Object receiver, Object[] args, float unused) {
        try {
            for (Method method : Class.forName(owner).getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    return method.invoke(receiver, args);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            return FAILED;
        }
        return FAILED;
    }

    public static boolean failed(Object result) {
        return result == FAILED;
    }
}
