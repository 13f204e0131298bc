// Stand-in for MMKV (com.tencent.mmkv), whose native store can't load on the JVM: the members the app
// calls. initialize makes the root folder <filesDir>/mmkv; nothing reads a value, so the store holds none.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        return new MMKV();
    }
}
