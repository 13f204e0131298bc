package unnamed;

/**
 * Another name for SuspendLambda, whose continuations are typed cf.
 */
public abstract class VO extends SuspendLambda implements cf {
    public VO(int arity, cf completion) {
        super(arity, completion);
    }

    public abstract cf d(Object value, cf completion);

    @Override
    public final Continuation d(Object value, Continuation completion) {
        return d(value, (cf) completion);
    }
}
