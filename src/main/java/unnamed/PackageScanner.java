/*
 * Collects every string and class-like type name from a package's dex files, across the base APK
 * and any split APKs, into one insertion-ordered map from name to the APK entry it came from. The
 * constructor does all the work. It opens each APK as a zip, reads each matching dex entry fully
 * into memory, and walks two StringPool views of a DexReader over it. putIfAbsent keeps the first
 * location, so the order of APKs and entries decides which path a name gets.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the dex files (classes*.dex) of a package's APKs, base and splits: every string, and every
 * type name as a class name, each with the APK entry it was first found in.
 */
public final class PackageScanner {
    public final LinkedHashMap<String, String> found = new LinkedHashMap<>();

    public PackageScanner(PackageInfo info) throws IOException {
        ApplicationInfo app = info.applicationInfo;
        List<String> apks = new ArrayList<>();
        apks.add(app.sourceDir);
        // A package without splits has null here, so only the base APK is read.
        if (app.splitSourceDirs != null) {
            apks.addAll(List.of(app.splitSourceDirs));
        }
        for (String apk : apks) {
            try (ZipFile zip = new ZipFile(apk)) {
                Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    // The full name must match, so classes.dex, classes2.dex and so on qualify,
                    // while dex files in subfolders are skipped.
                    if (!entry.getName().matches("classes\\d*\\.dex")) {
                        continue;
                    }
                    byte[] bytes;
                    try (InputStream in = zip.getInputStream(entry)) {
                        bytes = in.readAllBytes();
                    }
                    DexReader dex = new DexReader(bytes);
                    // The path has the form apk-path!/classes2.dex.
                    String path = apk + "!/" + entry.getName();
                    for (Object string : new StringPool(dex, 0)) {
                        found.putIfAbsent((String) string, path);
                    }
                    for (Object type : new StringPool(dex, 1)) {
                        String name = (String) type;
                        if (name.startsWith("L") && name.endsWith(";")) {
                            // A descriptor such as Lcom/example/Foo; becomes com.example.Foo;
                            // array and primitive descriptors lack this form and are skipped.
                            found.putIfAbsent(name.substring(1, name.length() - 1).replace('/', '.'), path);
                        }
                    }
                }
            }
        }
    }
}
