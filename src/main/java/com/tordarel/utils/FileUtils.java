/*
 * Builds app storage folders, cuts names out of urls and paths, and copies, deletes, hashes, zips
 * and unzips files. The name helpers chain: getFileName strips the query and keeps the text after
 * the last slash, and getFileNameWithVer and getFileExtension split that result at its last dot.
 * Copying, hashing, zipping and unzipping all stream through 8 KB buffers, and every stream is
 * closed by try-with-resources.
 */
package com.tordarel.utils;

import android.content.Context;

import com.tordarel.utils.codec.MD5Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * File and path helpers. A url's file name is its last path segment without the query.
 */
public class FileUtils {

    /** The app's external files dir of that type, or its internal files dir without external storage. */
    public static File getRootFilesDir(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        // getExternalFilesDir returns null without external storage, so a subfolder of that name
        // in the internal files dir is used instead.
        if (dir == null) dir = new File(context.getFilesDir(), type);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    public static File getRootCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        // The external cache dir when there is one, else the internal cache dir.
        return dir != null ? dir : context.getCacheDir();
    }

    /** A folder of that name in the cache dir, created when missing. */
    public static File getCacheDirectory(Context context, String name) {
        File dir = new File(getRootCacheDir(context), name);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    private static String stripQuery(String url) {
        if (url == null) return "";
        int q = url.indexOf('?');
        return q >= 0 ? url.substring(0, q) : url;
    }

    /** "a/b/c.zip?v=1" gives "c.zip". */
    public static String getFileName(String url) {
        String path = stripQuery(url);
        // With no slash, lastIndexOf gives -1, so the whole path is kept; a trailing slash gives
        // "", and a null url gives "" through stripQuery.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String getFileNameFromPath(String path) {
        // Splits on the platform separator, not on '/'.
        return path == null ? null : path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }

    /** "a/b/c.zip?v=1" gives "c". */
    public static String getFileNameWithVer(String url) {
        return dropExt(getFileName(url));
    }

    /** "a/b/c.zip?v=1" gives ".zip"; null without an extension. */
    public static String getFileExtension(String url) {
        String name = getFileName(url);
        int dot = name.lastIndexOf('.');
        // Unlike dropExt, a leading dot counts here: ".nomedia" gives ".nomedia".
        return dot >= 0 ? name.substring(dot) : null;
    }

    public static String dropExt(String name) {
        if (name == null) return null;
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a name like ".nomedia" whole instead of returning "".
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** The file name in dir (both created when missing). */
    public static File createFileOnSD(String dir, String name) throws IOException {
        File folder = new File(dir);
        if (!folder.exists()) folder.mkdirs();
        File file = new File(folder, name);
        // An existing file is kept as it is, not truncated.
        if (!file.exists()) file.createNewFile();
        return file;
    }

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    public static void removeFile(String path) {
        if (path != null) new File(path).delete();
    }

    /** Deletes a file or a folder with its content. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) return false;
        // listFiles is null for a regular file, so only folders recurse; children go first because
        // a non-empty folder cannot be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteFile(child);
        }
        // The result reflects only the top-level delete, which is false when a child could not be
        // removed.
        return file.delete();
    }

    public static boolean delete(String path) {
        return path != null && deleteFile(new File(path));
    }

    public static void removeAllFile(String path) {
        delete(path);
    }

    public static boolean copy(String src, String dst) {
        File out = new File(dst);
        // Creates the destination's folders so that FileOutputStream can open the file.
        if (out.getParentFile() != null) out.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(src); OutputStream os = new FileOutputStream(out)) {
            copyStream(in, os);
            return true;
        } catch (IOException e) {
            // Any read or write failure gives false; bytes already written stay in dst.
            return false;
        }
    }

    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
    }

    /** Lower-case hex MD5 of the file's bytes; null when it cannot be read. */
    public static String fileMd5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) digest.update(buffer, 0, n);
            return MD5Utils.bufferToHex(digest.digest());
        } catch (Exception e) {
            return null;
        }
    }

    /** Extracts the zip into destDir; returns the top-level files and folders made there. */
    public static File[] unzip(String zipPath, String destDir) throws IOException {
        File dest = new File(destDir);
        dest.mkdirs();
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File out = new File(dest, entry.getName());
                // Comparing canonical paths resolves ".." and links, so an entry such as "../x"
                // that lands outside destDir stops extraction with an IOException; entries written
                // before it remain.
                String destPath = dest.getCanonicalPath();
                String outPath = out.getCanonicalPath();
                if (!outPath.equals(destPath) && !outPath.startsWith(destPath + File.separator)) {
                    throw new IOException("Zip entry outside target dir: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    // Parent folders are made because a zip may list a file without a separate
                    // entry for its folder.
                    out.getParentFile().mkdirs();
                    try (OutputStream os = new FileOutputStream(out)) {
                        copyStream(zis, os);
                    }
                }
            }
        }
        // Lists everything in destDir, including files that were there before; null if the folder
        // cannot be listed.
        return dest.listFiles();
    }

    /** Zips the files (flat) into dir/zipName; returns the zip, or null when there is nothing to add. */
    public static File compressFile(List<File> files, String dir, String zipName) throws IOException {
        List<File> existing = new ArrayList<>();
        if (files != null) {
            // Null entries, folders and missing files are skipped.
            for (File f : files) if (f != null && f.isFile()) existing.add(f);
        }
        if (existing.isEmpty()) return null;
        File zip = new File(dir, zipName);
        if (zip.getParentFile() != null) zip.getParentFile().mkdirs();
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
            for (File f : existing) {
                // Entries get only the file name, so two files with the same name make
                // ZipOutputStream throw ZipException for the duplicate entry.
                zos.putNextEntry(new ZipEntry(f.getName()));
                try (InputStream in = new FileInputStream(f)) {
                    copyStream(in, zos);
                }
                zos.closeEntry();
            }
        }
        return zip;
    }
}
