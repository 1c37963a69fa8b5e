/*
 * Shows a looping frame animation as a loading indicator and can tint the root background from a
 * fragment argument. Each time the view is created, thirty drawable ids from a fixed array are
 * built into a new AnimationDrawable, which starts at once.
 */
package com.bravatro.hanhan.common;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class LodingFragment extends AbsStatusFragment {
    public ImageView imageView;

    public static LodingFragment newInstance() {
        return new LodingFragment();
    }

    /**
     * Frame order for the animation; onCreateView reads indexes 0 to 29, so the array must hold at
     * least thirty ids.
     */
    public int[] loadingResIds = { R.drawable.jiazai_0,R.drawable.jiazai_1, R.drawable.jiazai_2, R.drawable.jiazai_3, R.drawable.jiazai_4, R.drawable.jiazai_5, R.drawable.jiazai_6, R.drawable.jiazai_7, R.drawable.jiazai_8, R.drawable.jiazai_9,
            R.drawable.jiazai_10,R.drawable.jiazai_11, R.drawable.jiazai_12, R.drawable.jiazai_13, R.drawable.jiazai_14, R.drawable.jiazai_15, R.drawable.jiazai_16, R.drawable.jiazai_17, R.drawable.jiazai_18, R.drawable.jiazai_19,
            R.drawable.jiazai_20,R.drawable.jiazai_21, R.drawable.jiazai_22, R.drawable.jiazai_23, R.drawable.jiazai_24, R.drawable.jiazai_25, R.drawable.jiazai_26, R.drawable.jiazai_27, R.drawable.jiazai_28, R.drawable.jiazai_29};

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_loding, container, false);

        if (getArguments() != null) {
            // -1 means no color was supplied; because -1 is also opaque white (0xFFFFFFFF), white
            // cannot be requested through this argument.
            int bgColor = getArguments().getInt("backgroundColor", -1);
            if (bgColor != -1) {
                root.setBackgroundColor(bgColor);
            }
        }

        imageView = root.findViewById(R.id.image);
        AnimationDrawable animationDrawable=new AnimationDrawable();
        // Thirty frames at 40 ms each make a 1200 ms cycle, repeated because one-shot is turned
        // off below.
        for(int i=0;i<30;i++){
            animationDrawable.addFrame(getResources().getDrawable(loadingResIds[i]),40);
        }
        imageView.setImageDrawable(animationDrawable);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        animationDrawable.setOneShot(false);
        animationDrawable.start();

        return root;
    }


}
