/*
 * Pairs a bitmap with its NinePatchChunk. getNinePatchDrawable serializes the chunk anew on each
 * call and hands it, the bitmap and the chunk's padding to NinePatchDrawable, which stretches the
 * bitmap by the chunk's ranges.
 */
package com.bravatro.hanhan.utils.ninepatch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.NinePatchDrawable;

/**
 * A loaded bitmap with the nine-patch chunk to stretch it by.
 */
public class ImageLoadingResult {
    public final Bitmap bitmap;
    public final NinePatchChunk chunk;

    public ImageLoadingResult(Bitmap bitmap, NinePatchChunk chunk) {
        this.bitmap = bitmap;
        this.chunk = chunk;
    }

    public NinePatchDrawable getNinePatchDrawable(Resources resources, String srcName) {
        return new NinePatchDrawable(resources, bitmap, chunk.toBytes(), chunk.padding, srcName);
    }
}
