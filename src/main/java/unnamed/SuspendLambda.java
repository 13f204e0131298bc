// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda.
package unnamed;

/**
 * A coroutine body: create makes it for a receiver, invoke runs it with its arguments, invokeSuspend
 * runs it with the value it resumes with and returns its result.
 */
public abstract class SuspendLambda extends Lambda implements Continuation {
    public final Continuation completion;

    public SuspendLambda(int arity, Continuation completion) {
        super(arity);
        this.completion = completion;
    }

    public abstract Continuation create(Object value, Continuation completion);

    public abstract Object invokeSuspend(Object value);
}
