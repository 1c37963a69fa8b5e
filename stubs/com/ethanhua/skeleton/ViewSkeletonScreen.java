// Stand-in for Skeleton (com.ethanhua.skeleton), which no registry serves: swaps a view for a shimmering placeholder layout and back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ViewSkeletonScreen {
    private final View actualView;
    private final int layoutRes;
    private final int shimmerColor;
    private final int shimmerDuration;
    private final int shimmerAngle;
    private ShimmerLayout skeletonView;

    /**
     * This builder has no shimmer(boolean) switch, so the placeholder always shimmers; the
     * library's builder has that switch, which defaults to on.
     */
    public static class Builder {
        private final View view;
        private int layoutRes;
        private int color;
        private int duration = 1000;
        private int angle = 20;

        public Builder(View view) {
            this.view = view;
            color = ContextCompat.getColor(view.getContext(), android.R.color.darker_gray);
        }

        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder color(int colorRes) {
            color = ContextCompat.getColor(view.getContext(), colorRes);
            return this;
        }

        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        layoutRes = builder.layoutRes;
        shimmerColor = builder.color;
        shimmerDuration = builder.duration;
        shimmerAngle = builder.angle;
    }

    private void show() {
        ViewGroup parent = (ViewGroup) actualView.getParent();
        if (parent == null || layoutRes == 0) return;
        skeletonView = new ShimmerLayout(actualView.getContext());
        skeletonView.setShimmerColor(shimmerColor);
        skeletonView.setShimmerAngle(shimmerAngle);
        skeletonView.setShimmerAnimationDuration(shimmerDuration);
        LayoutInflater.from(actualView.getContext()).inflate(layoutRes, skeletonView, true);
        int index = parent.indexOfChild(actualView);
        ViewGroup.LayoutParams lp = actualView.getLayoutParams();
        parent.removeView(actualView);
        skeletonView.setId(actualView.getId());
        parent.addView(skeletonView, index, lp);
        skeletonView.startShimmerAnimation();
    }

    public void hide() {
        if (skeletonView == null) return;
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        skeletonView.stopShimmerAnimation();
        if (parent != null) {
            int index = parent.indexOfChild(skeletonView);
            ViewGroup.LayoutParams lp = skeletonView.getLayoutParams();
            parent.removeView(skeletonView);
            parent.addView(actualView, index, lp);
        }
        skeletonView = null;
    }
}
