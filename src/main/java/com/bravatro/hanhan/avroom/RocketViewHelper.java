/*
 * Looks up the rocket display views once, in the constructor, and keeps them in public fields: the
 * rocket containers, the animated icon, the minute and second text and the level text. The root
 * must already contain these ids when the helper is built. bind is a static shortcut for the
 * constructor.
 */
package com.bravatro.hanhan.avroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.ui.widget.PuthiaTextView;

/**
 * @description: 房间火箭View控制类
 */
public class RocketViewHelper {
    public View root;

    public ViewGroup vgRocket;
    public ViewGroup vgRocketEntity;
    public AnimEffectView ivRocket;
    public PuthiaTextView tvRocketMinute;
    public PuthiaTextView tvRocketSecond;// 火箭秒
    public TextView tvRocketNum;// 火箭第几级

    public RocketViewHelper(@NonNull View root) {
        this.root = root;
        vgRocket = root.findViewById( R.id.vg_rocket);
        vgRocketEntity = root.findViewById( R.id.vg_rocket_entity);
        ivRocket = root.findViewById( R.id.iv_rocket);
        tvRocketMinute = root.findViewById( R.id.tv_rocket_minute);
        tvRocketSecond = root.findViewById( R.id.tv_rocket_second);
        tvRocketNum = root.findViewById( R.id.tv_rocket_num);
    }

    public View getRoot() {
        return root;
    }

    public static RocketViewHelper bind(@NonNull View root) {
        return new RocketViewHelper(root);
    }

}
