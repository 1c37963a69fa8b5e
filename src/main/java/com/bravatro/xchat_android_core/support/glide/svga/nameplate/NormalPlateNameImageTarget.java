/*
 * Glide target for a static nameplate image. It sets the ImageView's width so the drawable keeps
 * its aspect ratio at the view's current height, then shows the drawable.
 */
package com.bravatro.xchat_android_core.support.glide.svga.nameplate;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bravatro.xchat_android_library.utils.ViewUtils;

public class NormalPlateNameImageTarget extends ImageViewTarget<Drawable> implements ImageViewNamePlate {

    public NormalPlateNameImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(@Nullable Drawable resource) {
        // A null resource is ignored, so the view keeps whatever it showed before.
        if (resource == null) {
            return;
        }

        int intrinsicWidth = resource.getIntrinsicWidth();
        int intrinsicHeight = resource.getIntrinsicHeight();
        // A value of -1 means the drawable has no intrinsic size, so no width can be derived and
        // nothing is shown.
        if (intrinsicHeight == -1 || intrinsicWidth == -1) {
            return;
        }

        ViewUtils.setWidth(getView(), getDynamicWidth(intrinsicWidth, intrinsicHeight));
        getView().setImageDrawable(resource);
    }
}
