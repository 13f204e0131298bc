// Stand-in for MMKV (com.tencent.mmkv), whose native store can't load on the JVM: the members the app
// calls. A store is a properties file under <filesDir>/mmkv, loaded when it is opened.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class MMKV {
    private static String rootDir;
    private final Properties values = new Properties();

    private MMKV(File file) {
        if (!file.exists()) return;
        try (InputStream in = new FileInputStream(file)) {
            values.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return new MMKV(new File(rootDir, "mmkv.default"));
    }
}
