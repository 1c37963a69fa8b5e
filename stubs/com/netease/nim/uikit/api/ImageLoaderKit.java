// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): avatar bitmaps for notifications. Nothing is downloaded here,
// so the cache stays empty and notifications go without avatars.
package com.netease.nim.uikit.api;

import android.graphics.Bitmap;

public class ImageLoaderKit {
    public void buildImageCache() {
    }

    public Bitmap getNotificationBitmapFromCache(String url) {
        return null;
    }
}
