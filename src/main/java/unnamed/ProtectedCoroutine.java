package unnamed;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;

/**
 * Same pattern as the other protected lambdas, initialised with 53. It has arity 0 and
 * no completion.
 */
public final class ProtectedCoroutine extends SuspendLambda implements Function {


    static {
        AzzPhucProtectedNativeApplication.AzzPhucNative1(53);
    }

    @Override public final Continuation d(Object object, Continuation completion) {
        return new ProtectedCoroutine();
    }

    @Override public final Object h(Object object, Object completion) {
        return ((ProtectedCoroutine) d(object, (Continuation) completion)).j(Unit.INSTANCE);
    }

    @Override public final Object j(Object value) {
        return Unit.INSTANCE;
    }

    protected ProtectedCoroutine() {
        super(0, null);
    }
}
