/*
 * Implements a keyed context in which a single element is its own context. A larger context is a
 * chain of Combined nodes, each adding one element to the context on its left. Lookups walk the
 * chain from the newest element back. plus folds the added context's elements into the base one at
 * a time, first dropping any earlier element with the same key, so each key appears at most once.
 */
package app.coroutine;

import functions.TaskInterface;

/**
 * An indexed set of elements, each found by its key. Elements are contexts that hold only
 * themselves; {@link #plus} combines contexts, and a key's element on the right wins.
 */
public interface ExecutionContext {
    /** The context that holds no element. */
    ExecutionContext EMPTY = new Combined(null, null);

    <E extends Element> E get(Context4<E> key);

    <R> R fold(R initial, TaskInterface<? super R, ? super Element, ? extends R> operation);

    ExecutionContext plus(ExecutionContext context);

    /**
     * Gives the context without the element of that key; when the key is absent, Combined returns
     * the same object.
     */
    ExecutionContext minusKey(Context4<?> key);

    /** The key of an element of type E. */
    interface Context4<E extends Element> {
    }

    interface Element extends ExecutionContext {
        Context4<?> getKey();

        final class DefaultImpls {
            private DefaultImpls() {
            }

            @SuppressWarnings("unchecked")
            public static <E extends Element> E get(Element element, Context4<E> key) {
                // Keys are compared by identity, so two equal but distinct key objects do not
                // match.
                return element.getKey() == key ? (E) element : null;
            }

            public static <R> R fold(Element element, R initial, TaskInterface<? super R, ? super Element, ? extends R> operation) {
                return operation.invoke(initial, element);
            }

            public static ExecutionContext minusKey(Element element, Context4<?> key) {
                return element.getKey() == key ? EMPTY : element;
            }

            public static ExecutionContext plus(Element element, ExecutionContext context) {
                return Combined.plus(element, context);
            }
        }
    }

    /** A left-leaning list of elements; with a null element it is the empty context. */
    final class Combined implements ExecutionContext {
        private final ExecutionContext left;
        private final Element element;

        Combined(ExecutionContext left, Element element) {
            this.left = left;
            this.element = element;
        }

        static ExecutionContext plus(ExecutionContext base, ExecutionContext added) {
            return added.fold(base, new TaskInterface<ExecutionContext, Element, ExecutionContext>() {
                @Override
                public ExecutionContext invoke(ExecutionContext acc, Element e) {
                    ExecutionContext rest = acc.minusKey(e.getKey());
                    // For example, take a base holding A (key ka) and then B, and add C with key
                    // ka. minusKey drops A and leaves B, so the result is Combined(B, C). If
                    // nothing remains after the drop, the element stands alone.
                    return rest == EMPTY ? e : new Combined(rest, e);
                }
            });
        }

        @Override
        public <E extends Element> E get(Context4<E> key) {
            // A null element marks EMPTY, whose left is null as well, so the walk has to stop
            // here.
            if (element == null) {
                return null;
            }
            E found = element.get(key);
            return found != null ? found : left.get(key);
        }

        @Override
        public <R> R fold(R initial, TaskInterface<? super R, ? super Element, ? extends R> operation) {
            if (element == null) {
                return initial;
            }
            // The left side is folded first, so the operation sees the elements from oldest to
            // newest.
            return operation.invoke(left.fold(initial, operation), element);
        }

        @Override
        public ExecutionContext plus(ExecutionContext context) {
            return context == EMPTY ? this : plus(this, context);
        }

        @Override
        public ExecutionContext minusKey(Context4<?> key) {
            if (element == null) {
                return this;
            }
            // The element's own get tests whether it holds the key.
            if (element.get(key) != null) {
                return left;
            }
            ExecutionContext rest = left.minusKey(key);
            // An unchanged left means the key was absent, so this node is kept as it is.
            if (rest == left) {
                return this;
            }
            return rest == EMPTY ? element : new Combined(rest, element);
        }
    }
}
