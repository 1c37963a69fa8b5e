/*
 * Serves image requests from the Unicorn SDK through ImageLoadUtils, turning the loaded Drawable
 * into a Bitmap for the SDK's ImageLoaderListener.
 */
package com.bravatro.hanhan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class GlideImageLoader implements UnicornImageLoader {

    public Context context;

    public GlideImageLoader(Context context){
        // Keeps only the application context, so an Activity passed in is not retained by the
        // loader.
        this.context = context.getApplicationContext();
    }

    @Override
    public Bitmap loadImageSync(String uri,int width, int height) {
        return null;
    }

    @Override
    public void loadImage(String uri,int width,int height,final ImageLoaderListener listener) {
        // width and height are ignored; the load passes a null placeholder and 0, 0 instead. A
        // successful or failed load reaches the listener; a clear calls nothing.
        ImageLoadUtils.loadUrl2Drawable(context, uri, null, 0, 0, new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The listener may be null; when present it receives a Bitmap made by
                // BitmapUtils.drawableToBitmap from the loaded Drawable.
                if (listener != null)
                    listener.onLoadComplete(BitmapUtils.drawableToBitmap(resource));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Failure is reported as a new Exception whose message names the requested uri.
                if (listener != null)
                    listener.onLoadFailed(new Exception("image load failed: " + uri));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }
}
