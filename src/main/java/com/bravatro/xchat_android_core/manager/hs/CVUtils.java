/*
 * Copies bundled effect resources from the app's assets into its external files directory, and
 * builds paths into that copy. initVideoEffect stores the Context in a static field. Every path
 * getter reads that field through getExternalResourcePath, so initVideoEffect must run before any
 * getter is called. copyAssetFolder walks the asset tree recursively and hands each entry that has
 * no children to copyAssetFile.
 */
package com.bravatro.xchat_android_core.manager.hs;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CVUtils {
    /**
     * Only initVideoEffect sets this field. Until it runs, getExternalResourcePath and every
     * getter built on it throw NullPointerException.
     */
    private static Context sContext;

    public CVUtils() {
    }

    /**
     * Recurses depth-first and ANDs each child's result into result. One failed child makes the
     * whole call return false, but the remaining siblings are still copied. Example: srcName "a"
     * listing ["x","y"] creates dstName, then copies "a/x" to dstName + "/x" and "a/y" to dstName
     * + "/y".
     */
    public static boolean copyAssetFolder(Context context, String srcName, String dstName) {
        try {
            boolean result = true;
            // AssetManager.list gives an empty array for a plain file, so that case is copied as a
            // single file. A null list ends the call with false.
            String[] fileList = context.getAssets().list(srcName);
            if (fileList == null) {
                return false;
            } else {
                if (fileList.length == 0) {
                    result = copyAssetFile(context, srcName, dstName);
                } else {
                    File file = new File(dstName);
                    // The destination directory and any missing parents must exist before the
                    // children below are written into it.
                    result = file.mkdirs();

                    for (String filename : fileList) {
                        result &= copyAssetFolder(context, srcName + File.separator + filename, dstName + File.separator + filename);
                    }
                }

                return result;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Streams bytes in 1024-byte chunks and writes only the count actually read, so the last
     * partial chunk carries no stale bytes. Both streams are closed by try-with-resources, and any
     * IOException returns false.
     */
    public static boolean copyAssetFile(Context context, String srcName, String dstName) {
        try (InputStream in = context.getAssets().open(srcName);
             OutputStream out = new FileOutputStream(new File(dstName))) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Each of the three bundles is copied only when its top-level directory is absent under the
     * resource path. The copy results are not checked.
     */
    public static void initVideoEffect(Context context) {
        sContext = context;
        File lisenceFile = new File(getExternalResourcePath(),
                "cvlab/LicenseBag.bundle");
        if (!lisenceFile.exists()) {
            copyAssetFolder(context, "cvlab/LicenseBag.bundle",
                    lisenceFile.getAbsolutePath());
        }

        File modelFile = new File(getExternalResourcePath(),
                "cvlab/ModelResource.bundle");
        if (!modelFile.exists()) {
            copyAssetFolder(context, "cvlab/ModelResource.bundle",
                    modelFile.getAbsolutePath());
        }

        File stickerFile  = new File(getExternalResourcePath(),
                "cvlab/StickerResource.bundle");

        if (!stickerFile.exists()) {
            copyAssetFolder(context, "cvlab/StickerResource.bundle",
                    stickerFile.getAbsolutePath());
        }
    }

    /**
     * Resolves to the "assets" directory that getExternalFilesDir returns, with "/resource/"
     * appended. Every bundle path below is built on this directory.
     */
    public static String getExternalResourcePath() {
        return sContext.getExternalFilesDir("assets").getAbsolutePath()
                + "/resource/";
    }

    /**
     * Example result: <resource path>/cvlab/StickerResource.bundle/stickers/.
     */
    public static String getByteStickerPath() {
        return new File(getExternalResourcePath(),
                "cvlab/StickerResource.bundle").getAbsolutePath()
                + "/stickers/";
    }

    // 字节跳动的美颜资源  所需要的
    public static String getByteComposePath() {
        return new File(getExternalResourcePath(),
                "cvlab/ComposeMakeup.bundle").getAbsolutePath()
                + "/ComposeMakeup/beauty_Android_live";
    }

    /**
     * Same bundle as getByteComposePath, but pointing at its reshape_live subdirectory.
     */
    public static String getByteShapePath() {
        return new File(getExternalResourcePath(),
                "cvlab/ComposeMakeup.bundle").getAbsolutePath()
                + "/ComposeMakeup/reshape_live";
    }

    public static String getByteColorFilterPath() {
        return new File(getExternalResourcePath(),
                "cvlab/FilterResource.bundle").getAbsolutePath()
                + "/Filter/";
    }

    /**
     * A fixed path to one sticker directory inside the copied sticker bundle.
     */
    public static String getTestPath(){
        return new File(getExternalResourcePath(),
                "cvlab/StickerResource.bundle").getAbsolutePath()
                + "/animoji/animoji_duoshanbingqilin";
    }
}
