/*
 * Provides the pages of a swipeable photo viewer. Each page loads its image at full resolution
 * with Glide. While the image downloads, a progress view is fed by a listener registered under the
 * image URL. The loaded bitmap goes into a zoomable view and starts scaled to fill the screen
 * width. The URL is stored as the page view's tag, so `destroyItem` can unregister the progress
 * listener if the page goes away before the load ends. Click and long-click handlers set on the
 * adapter are forwarded from every page image.
 */
package com.mellador.siyu.circle.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tordarel.log.L;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.support.glide.ProgressInterceptor;
import com.bravatro.hanhan.support.glide.ProgressListener;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.mellador.siyu.circle.ProgressView;

import java.util.List;

public class PhotoAdapter extends PagerAdapter {

    public Context mContext;
    /**
     * A null list gives zero pages; otherwise its size is the page count and each position indexes
     * it directly.
     */
    public List<String> mImgUrlList;

    public View.OnClickListener onImgClickListener;
    public View.OnLongClickListener onImgLongClickListener;

    public int mType;
    public PhotoAdapter(Context context, List<String> imgUrlList) {
        mContext = context;
        mImgUrlList = imgUrlList;
    }

    public void setType(int type) {
        mType = type;
    }


    @Override
    public int getCount() {
        // The page count comes straight from the URL list, and `instantiateItem` indexes the same
        // list.
        return mImgUrlList == null ? 0 : mImgUrlList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_photo, container, false);
        SubsamplingScaleImageView photoImg = inflate.findViewById(R.id.iv_photo);
        ProgressView progressView = inflate.findViewById(R.id.progress_view);
        // Each new page starts its progress at 0, since the page views are inflated fresh rather
        // than reused.
        progressView.setProgress(0);
        photoImg.setOnClickListener(v -> {
            if (onImgClickListener != null) {
                onImgClickListener.onClick(v);
            }
        });
        photoImg.setOnLongClickListener(v -> {
            if (onImgLongClickListener != null) {
                onImgLongClickListener.onLongClick(v);
            }
            // Always returns true, consuming the long press even when no listener is set.
            return true;
        });
        // The transformed URL is used for the log, the progress listener key, the Glide load and
        // the view tag, so all four stay in step.
        String imgUrl = ImageLoadUtils.urlTransformDefaultSize(mImgUrlList.get(position));
        L.e(imgUrl);
        progressView.setVisibility(View.VISIBLE);
        // The listener is keyed by the same transformed URL that Glide loads, so download progress
        // reaches this page's progress view. It is removed once the load ends or the page is destroyed.
        ProgressInterceptor.addListener(imgUrl, new ProgressListener() {
            @Override
            public void onProgress(int progress) {
                progressView.setProgress(progress);
            }
        });
        Glide.with(photoImg).asBitmap()//声明asBitmap状态
                .load(imgUrl).
                override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        ProgressInterceptor.removeListener(imgUrl);
                        progressView.setVisibility(View.GONE);
                        //缩放比例：屏幕宽度除以图片宽度
                        float scale = (float) ScreenUtils.getScreenWidth() / (float) resource.getWidth();
                        // Starts at the computed scale, centred on the image's top-left corner,
                        // with orientation 0.
                        ImageViewState imageViewState = new ImageViewState(scale, new PointF(0, 0), 0);
                        photoImg.setImage(ImageSource.bitmap(resource), imageViewState);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The listener is removed on failure too, but the progress view is not
                        // hidden on this path.
                        ProgressInterceptor.removeListener(imgUrl);
                    }
                });
        // Tags the page with its URL so `destroyItem` can find the listener key.
        inflate.setTag(imgUrl);
        container.addView(inflate);
        return inflate;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // `instantiateItem` returns the page view itself as its key, so identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages without a String tag skip listener removal and are just detached.
        Object tag = ((View) object).getTag();
        if (tag instanceof String) {
            ProgressInterceptor.removeListener((String) tag);
        }
        container.removeView((View) object);
    }

    public void setOnImgClickListener(View.OnClickListener onImgClickListener) {
        this.onImgClickListener = onImgClickListener;
    }

    public void setOnImgLongClickListener(View.OnLongClickListener onImgLongClickListener) {
        this.onImgLongClickListener = onImgLongClickListener;
    }
}
