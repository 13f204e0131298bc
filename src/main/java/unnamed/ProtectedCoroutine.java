package unnamed;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;

/**
 * Same native-body pattern as the other protected lambdas, initialised with 53. It has arity 0 and
 * no completion.
 */
public final class ProtectedCoroutine extends SuspendLambda implements Function {


    static {
        AzzPhucProtectedNativeApplication.AzzPhucNative1(53);
    }

    @Override public final native Continuation d(Object object, Continuation completion);

    @Override public final native Object h(Object object, Object completion);

    @Override public final native Object j(Object value);

    protected ProtectedCoroutine() {
        super(0, null);
    }
}
