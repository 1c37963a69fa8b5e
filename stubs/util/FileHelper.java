// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by core/GameCoreManager.java), which no registry serves: directory helpers.
package util;

import java.io.File;

public class FileHelper {
    public static boolean prepareDir(String path) {
        if (path == null) return false;
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    public static void cleanDir(String path) {
        if (path == null) return;
        File[] children = new File(path).listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) cleanDir(child.getPath());
            child.delete();
        }
    }
}
