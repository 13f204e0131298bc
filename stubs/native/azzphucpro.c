/* Stand-in for the protector's native library (libazzphucpro), which can't be had: the one JNI
 * function the app calls, doing nothing. */
#include <jni.h>

JNIEXPORT void JNICALL
Java_com_dalbero_pro_AzzPhucProtectedNativeApplication_AzzPhucNative1(JNIEnv *env, jclass cls, jint value) {
    (void) env; (void) cls; (void) value;
}
