package io.nekohasekai.sfa.ui.main;

import com.dalbero.pro.AzzPhucProtectedNativeApplication;

import unnamed.FunctionBase;
import unnamed.FunctionDescriptor;
import unnamed.ResultFunction;

public final class AddProfileSheetCallbackB implements FunctionBase, ResultFunction {

    static {
        AzzPhucProtectedNativeApplication.AzzPhucNative1(254);
    }

    /**
     * The sheet this callback reports to. It is fixed at construction and is never reassigned.
     */
    public final ConfigurationFragment.AddProfileSheet target;

    public AddProfileSheetCallbackB(
            ConfigurationFragment.AddProfileSheet target
    ) {
        this.target = target;
    }

    @Override public final native FunctionDescriptor a();
    @Override public final native void b(Object result);
    /**
     * equals and hashCode are both overridden and must stay consistent, so equal callbacks give
     * equal hash codes.
     */
    @Override public final native boolean equals(Object other);
    @Override public final native int hashCode();
}
