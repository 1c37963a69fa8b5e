/*
 * A Glide target that turns each loaded bitmap into a NinePatchDrawable and sets it as a view's
 * background for chat bubbles. The Glide request is stored in the view's tag under
 * glide_custom_view_target_tag. An attach-state listener, added when a load starts, clears the
 * request when the view leaves its window and begins it again when the view returns. The
 * nine-patch layout comes from one static chunk, built on the first loaded bitmap and shared by
 * all instances.
 */
package com.bravatro.hanhan.support.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.hanhan.utils.ninepatch.Div;
import com.bravatro.hanhan.utils.ninepatch.ImageLoadingResult;
import com.bravatro.hanhan.utils.ninepatch.NinePatchChunk;

/**
 * 气泡背景圆角矩形框上下左右使用九宫格算法处理边框生成背景图
 */
public class BubbleNinePatchTarget extends SimpleTarget<Bitmap> {

    public final View                                         view;
    public final LruCache<Bitmap, NinePatchDrawable>          ninePatchDrawableCache;

    /**
     * True only during pauseMyRequest's own clear call, so onLoadCleared can tell that clear from
     * one started by Glide or by the caller.
     */
    public       boolean                                      isClearedByUs;
    /**
     * Keeps the listener from being added twice, or removed when it is not registered.
     */
    public       boolean                                      isAttachStateListenerAdded;

    @Nullable
    public View.OnAttachStateChangeListener       attachStateListener;
    /**
     * Shared by every instance and built once, so the padding, divs and colors fixed at first use
     * apply to all later bubbles.
     */
    public static NinePatchChunk                   sNinePatchChunk;

    public BubbleNinePatchTarget(@NonNull View view, @NonNull LruCache<Bitmap, NinePatchDrawable> ninePatchDrawableCache) {
        this.view = view;
        this.ninePatchDrawableCache = ninePatchDrawableCache;
        attachStateListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                resumeMyRequest();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                pauseMyRequest();
            }
        };
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource,
                                @Nullable Transition<? super Bitmap> transition) {
        NinePatchDrawable ninePatchDrawable;
        ninePatchDrawable = ninePatchDrawableCache.get(resource);

        if (sNinePatchChunk == null) {
            sNinePatchChunk = NinePatchChunk.createEmptyChunk();
            // Padding in pixels, converted from 10, 10, 15 and 12 dp.
            sNinePatchChunk.padding.set(
                    ScreenUtils.dp2px(10f),  // l
                    ScreenUtils.dp2px(10f),  // t
                    ScreenUtils.dp2px(15f),  // r
                    ScreenUtils.dp2px(12f)); // b
            // One div on each axis, with different pixel positions when UserUtils.isHuawei()
            // returns true.
            if(UserUtils.isHuawei()){
                sNinePatchChunk.xDivs.add(new Div(53, 54));
                sNinePatchChunk.yDivs.add(new Div(47, 48));

            }else{
                sNinePatchChunk.xDivs.add(new Div(71, 72));
                sNinePatchChunk.yDivs.add(new Div(55, 56));
            }
            // Nine entries, one for each region of the 3 by 3 grid that one x div and one y div
            // make.
            sNinePatchChunk.colors = new int[]{1, 1, 1, 1, 0x403C5893,
                    1, 1, 1, 1};
        }

        ninePatchDrawable = new ImageLoadingResult(resource,
                sNinePatchChunk).getNinePatchDrawable(view.getResources(), null);

        view.setBackground(ninePatchDrawable);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // A null error drawable leaves the view with no background.
        view.setBackground(errorDrawable);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholderDrawable) {
        // The listener is registered before the load proceeds, so detaching mid-load pauses it.
        maybeAddAttachStateListener();
        super.onLoadStarted(placeholderDrawable);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholderDrawable) {
        super.onLoadCleared(placeholderDrawable);
        // A clear made by pauseMyRequest keeps the listener, so the next attach can resume the
        // request. Any other clear removes it, which ends auto-resume for this view.
        if (!isClearedByUs) {
            maybeRemoveAttachStateListener();
        }
    }

    @Nullable
    public final Object getTag() {
        return view.getTag(com.bravatro.hanhan.R.id.glide_custom_view_target_tag);
    }

    public final void setTag(@Nullable Object tag) {
        view.setTag(com.bravatro.hanhan.R.id.glide_custom_view_target_tag, tag);
    }

    @Override
    public void setRequest(@Nullable Request request) {
        setTag(request);
    }

    @Override
    @Nullable
    public Request getRequest() {
        // Null means no request. Any non-Request object under this tag id makes this method throw
        // IllegalArgumentException.
        Object tag = getTag();
        Request request = null;
        if (tag != null) {
            if (tag instanceof Request) {
                request = (Request)tag;
            } else {
                throw new IllegalArgumentException("You must not pass non-R.id ids to setTag(id)");
            }
        }
        return request;
    }

    public final void maybeAddAttachStateListener() {
        if (attachStateListener != null && !isAttachStateListenerAdded) {
            view.addOnAttachStateChangeListener(attachStateListener);
            isAttachStateListenerAdded = true;
        }
    }

    public final void maybeRemoveAttachStateListener() {
        if (attachStateListener != null && isAttachStateListenerAdded) {
            view.removeOnAttachStateChangeListener(attachStateListener);
            isAttachStateListenerAdded = false;
        }
    }

    public final void resumeMyRequest() {
        Request request = getRequest();
        // Only a cleared request is begun again, so an attach while a request is running or
        // finished does not restart it.
        if (request != null && request.isCleared()) {
            request.begin();
        }
    }

    public final void pauseMyRequest() {
        Request request = getRequest();
        if (request != null) {
            // The flag is set just before clear and reset right after, so an onLoadCleared reached
            // from inside this clear sees it set.
            isClearedByUs = true;
            request.clear();
            isClearedByUs = false;
        }
    }
}
