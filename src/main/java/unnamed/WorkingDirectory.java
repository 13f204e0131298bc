package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The core's working directory: the app's external files directory.
 */
public final class WorkingDirectory {

    public static File get(Context context) {
        return context.getExternalFilesDir(null);
    }

    /**
     * The bytes of all files under file.
     */
    public static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    /**
     * Deletes everything inside the working directory.
     */
    public static void clear(Context context) {
        delete(get(context), false);
    }

    private static void delete(File file, boolean self) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        if (self) {
            file.delete();
        }
    }
}
