/*
 * Draws a download progress bar with a seeker image that slides along it. The constructor inflates
 * the layout and caches the bar, the image and a 4dp inset. onSizeChanged records the view width,
 * and setProgressBar uses that width to move both the bar and the image for a 0–100 progress
 * value.
 */
package com.bravatro.hanhan.avroom.room.ktvroom.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;

/**
 * 加载动画
 */

public class KtvLoadingProgress extends LinearLayout {

    public int dp_4;

    /**
     * View width as last reported by onSizeChanged. It is zero before the first layout, so any
     * position computed before then collapses to dp_4.
     */
    public int width;
    public ImageView ivSeeker;
    public ProgressBar mProgressBar;

    public KtvLoadingProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KtvLoadingProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_ktv_loading, this);
        dp_4 = ScreenUtils.dp2px(4.0F);
        ivSeeker = findViewById(R.id.iv_top_seeker);
        mProgressBar = findViewById(R.id.progress_bar);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
    }

    public void setProgressBar(int progress) {
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
        if (ivSeeker != null) {
            // Maps progress onto the track between the two dp_4 insets. For example, with width
            // 300 and dp_4 8 the track is 284, so progress 50 gives 142 + 8 = 150.
            double ml = (progress / 100.0) * (width - dp_4 * 2) + dp_4;
            // Posted so the image's measured width is read after layout; inside, width is that
            // image width, not the field. The left margin puts the image's right edge at ml, for
            // example 150 − 24 = 126, and it is clamped to 0 while ml is smaller than the image.
            ivSeeker.post(() -> {
                int width = ivSeeker.getMeasuredWidth();
                int margin;
                if (ml >= width) {
                    margin = (int) (ml - width);
                } else {
                    margin = 0;
                }
                LayoutParams layoutParams = (LayoutParams) ivSeeker.getLayoutParams();
                layoutParams.leftMargin = margin;
                ivSeeker.setLayoutParams(layoutParams);
            });
        }
    }

}
