// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda.
package unnamed;

/**
 * A coroutine body: d creates it for a receiver, h invokes it with its arguments, j runs it with
 * the value it resumes with and returns its result.
 */
public abstract class SuspendLambda extends Lambda implements Continuation {
    public final Continuation completion;

    public SuspendLambda(int arity, Continuation completion) {
        super(arity);
        this.completion = completion;
    }

    public abstract Continuation d(Object value, Continuation completion);

    public abstract Object j(Object value);
}
