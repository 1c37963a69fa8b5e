/*
 * Static helpers for media files: reading an image's displayed size from its bounds and EXIF
 * orientation, and decoding a resource downsampled toward a target size. They also grab a scaled
 * video thumbnail, write a bitmap as PNG under the public Pictures directory, and delete a file.
 * decodeSampledBitmapFromResource relies on calculateInSampleSize; the other methods stand alone.
 * Most failures are printed or logged and end in a null result or unchanged defaults.
 */
package com.netease.nim.uikit.common.util.media;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import com.tordarel.log.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

public class BitmapUtil {

    /**
     * 获取图片宽高
     *
     * @return [width, height]
     */
    public static int[] getBitmapSize(String path) {
        // 解析出图片的高、宽
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels; if the file
        // cannot be decoded, both stay -1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int[] bounds = new int[]{options.outWidth, options.outHeight};

        //该属性(旋转度数)用于记录图像顺时针旋转了多少角度
        ExifInterface exifInterface;
        // Defaulting to normal means a failed EXIF read leaves width and height unswapped.
        int orientation = ExifInterface.ORIENTATION_NORMAL;

        try {
            exifInterface = new ExifInterface(path);
            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, orientation);
        } catch (IOException e) {
            e.printStackTrace();
        }

        L.i("BitmapUtil getBitmapSize orientation = " + orientation + " outWidth = " + options.outWidth + " outHeight = " +
                "" + options.outHeight);
        // 如果orientation是顺时针旋转90度或270度的，则宽高对调
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            // 宽与高数值对调
            bounds[0] = options.outHeight;
            // A 4000x3000 file tagged ROTATE_90 returns [3000, 4000], its size as displayed; only
            // the two quarter-turn tags swap.
            bounds[1] = options.outWidth;
        }
        return bounds;
    }

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
                                                         int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        // inScaled false skips density scaling, so the result is the resource's pixel size divided
        // by inSampleSize.
        options.inScaled = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Picks the largest power of two that keeps both halved dimensions at or above the request.
     * For height 1500, width 2000 and a 300x400 request, the halves are 750 and 1000. Factors 1
     * and 2 pass the check and 4 fails it (187 < 300), so 4 is returned and decoding yields
     * 500x375. An image already within the request returns 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 获取视频的缩略图
     * 先通过getFrameAtTime获取到视频的原始帧的图片
     * 通过ThumbnailUtils的extractThumbnail拿到一个和expected size差不多大小的图片实体
     *
     * @param kind      可取值为MediaStore.Images.Thumbnails.MICRO_KIND或者MediaStore.Images.Thumbnails.MINI_KIND
     */
    public static Bitmap createVideoThumbnail(String videoPath, int kind) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // http, https and widevine sources use the overload that takes a header map; anything
            // else is treated as a local path. A null path throws inside the try and ends with a
            // null result.
            if (!videoPath.startsWith("http://")
                    && !videoPath.startsWith("https://") && !videoPath.startsWith("widevine://")) {
                // 本地文件直接设置数据源
                retriever.setDataSource(videoPath);
            } else {
                retriever.setDataSource(videoPath, new Hashtable<>());
            }
            // Takes the sync frame closest to time zero.
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Release runs in finally, so the retriever is freed even when reading the frame
                // fails.
                retriever.release();
            } catch (RuntimeException | java.io.IOException ex) {
                ex.printStackTrace();
            }
        }

        if (bitmap == null) {
            return null;
        }

        if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int max = Math.max(w, h);
            if (max > 512) {
                // The longest side is capped at 512 with the aspect ratio kept: 1920x1080 scales
                // by 0.2667 to 512x288.
                float scale = 512f / max;
                int w2 = Math.round(w * scale);
                int h2 = Math.round(scale * h);
                bitmap = Bitmap.createScaledBitmap(bitmap, w2, h2, true);
            }
        } else if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            // Center-crops to 96x96 and recycles the full frame; any other kind returns the frame
            // unscaled.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 96, 96, ThumbnailUtils
                    .OPTIONS_RECYCLE_INPUT);
        }

        return bitmap;
    }

    /**
     * 把bitmap写到sdcard中
     * @return 文件的绝对路径，失败时为null
     */
    public static String bitmap2File(Bitmap bitmap, String downloadKey) {
        if (bitmap != null) {
            try {
                File myCaptureFile
                        = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        "bibi");
                if (!myCaptureFile.exists()) {
                    myCaptureFile.mkdirs();
                }

                String filePathName = downloadKey + ".png";
                // The name comes from downloadKey, so saving the same key again overwrites the
                // earlier PNG.
                File targetFile = new File(myCaptureFile, filePathName);
                if (!targetFile.exists()) {
                    targetFile.createNewFile();
                }
                FileOutputStream bos = new FileOutputStream(targetFile);
                try {
                    // PNG is lossless, so the quality value of 100 is ignored.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    bos.flush();
                } finally {
                    // Closing in finally releases the stream even if compress throws; that
                    // exception then reaches the outer catch and yields null.
                    bos.close();
                }
                return targetFile.getAbsolutePath();
            } catch (Exception e) {
                L.w("BitmapUtil", "bitmap2File e = " + e.getMessage());
                return null;
            }
        } else {
            L.w("BitmapUtil", "bitmap2File return as bitmap is null");
            return null;
        }
    }

    /**
     * 删除文件
     */
    public static void deleteFile(String path) {
        try {
            File file = new File(path);
            // Only an existing regular file is deleted; a missing path, a directory or any
            // exception, including one from a null path, is silently skipped.
            if(file.exists() && file.isFile()) {
                file.delete();
            }
        } catch (Exception e) {
        }
    }
}
