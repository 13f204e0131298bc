/*
 * Loads the azzphucpro native library and exposes one native method taking an int.
 */
package com.dalbero.pro;

public class AzzPhucProtectedNativeApplication {
    static {
        // Runs once when the class initializes, so the library is loaded before any native call.
        System.loadLibrary("azzphucpro");
    }

    public static native void AzzPhucNative1(int value);
}
