/*
 * Static precondition helpers that throw NullPointerException or IllegalStateException with fixed
 * message shapes, plus a launcher that queues a block on an executor. The check and require
 * variants only forward to checkNotNullValue or checkNotNullParameter, so a caller gets the same
 * message whichever name it uses.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.Unit;

/**
 * The null and state checks the app's code calls (NullChecks and Checks are other names for it),
 * and the launcher of its background coroutines.
 */
public class ColorStateListLoader {

    public static void checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNullValue(String expression, Object value) {
        if (value == null) {
            // For the expression "x", the message reads "x must not be null".
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkValue(String expression, Object value) {
        checkNotNullValue(expression, value);
    }

    public static void checkParameter(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void requireParam(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void requireValue(String expression, Object value) {
        checkNotNullValue(expression, value);
    }

    /**
     * Unlike the other checks, this throws the NullPointerException of Objects.requireNonNull,
     * which carries no message.
     */
    public static void requireNonNull(Object value) {
        Objects.requireNonNull(value);
    }

    /**
     * Two nulls are equal, and a single null is unequal without equals being called on it.
     */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * Always throws, so code after a call to it is not reached.
     */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    /**
     * Runs the coroutine's body on the dispatcher while its scope is active.
     */
    public static void launch(Scope scope, Executor dispatcher, SuspendLambda block, int mode) {
        // The scope is checked when the task runs on the dispatcher, not when launch is called, so
        // a scope that goes inactive in between skips the body.
        dispatcher.execute(() -> {
            if (scope.isActive()) {
                block.invokeSuspend(Unit.INSTANCE);
            }
        });
    }
}
