/*
 * A suspend lambda with an empty body: invoke builds a fresh instance through create, which
 * ignores both arguments, and runs invokeSuspend, which returns Unit at once.
 */
package unnamed;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;

import kotlin.Unit;

/**
 * Same pattern as the other protected lambdas, initialised with 53. It has arity 0 and
 * no completion.
 */
public final class ProtectedCoroutine extends SuspendLambda implements Function {


    static {
        AzzPhucProtectedNativeApplication.AzzPhucNative1(53);
    }

    @Override public final Continuation create(Object object, Continuation completion) {
        return new ProtectedCoroutine();
    }

    @Override public final Object invoke(Object object, Object completion) {
        return ((ProtectedCoroutine) create(object, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object value) {
        return Unit.INSTANCE;
    }

    protected ProtectedCoroutine() {
        // Arity 0 and a null completion, since create never passes one on.
        super(0, null);
    }
}
