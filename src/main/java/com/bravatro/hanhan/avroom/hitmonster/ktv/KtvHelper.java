/*
 * Builds "empty state" views for lists, each from a freshly inflated layout with no parent, so the
 * caller must attach the returned view itself. Three overloads fill a shared layout with a message
 * and an optional drawable above it. createKtvEmptyView instead picks an image and a hint from a
 * numeric type, and switches to the no-network case whenever the device is offline. The methods
 * are static and keep no state between calls.
 */
package com.bravatro.hanhan.avroom.hitmonster.ktv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

public class KtvHelper {
    public static View creatCircleEmptyView(Context context,String desc) {
        View view= LayoutInflater.from(context).inflate(R.layout.layout_circle_empty,null,false);
        TextView textView=view.findViewById(R.id.tv_circle_empty);
        textView.setText(desc);
        return view;
    }

    public static View creatEmptyView(Context context, String desc, int imgId) {
        View view= LayoutInflater.from(context).inflate(R.layout.layout_circle_empty,null,false);
        TextView textView=view.findViewById(R.id.tv_circle_empty);
        // setCompoundDrawables draws nothing unless bounds are set, so the next line sizes the
        // drawable to its minimum width and height.
        Drawable drawable = context.getResources().getDrawable(imgId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null,drawable,null,null);
        textView.setText(desc);
        return view;
    }

    public static View creatEmptyView(Context context, String desc, @DrawableRes int imgId, int count) {
        View view= LayoutInflater.from(context).inflate(R.layout.layout_circle_empty,null,false);
        TextView textView=view.findViewById(R.id.tv_circle_empty);
        // ResourcesCompat can return null here, and in that case only the text is set.
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(),imgId,null);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null,drawable,null,null);
            // count is used as drawable padding in pixels, and zero or a negative value keeps the
            // layout's default padding.
            if (count > 0) {
                textView.setCompoundDrawablePadding(count);
            }
        }
        textView.setText(desc);
        return view;
    }

    //创建包房，搜索空状态
    public static View createKtvEmptyView(Context context, int type) {


        //无网络
        if (!NetworkUtils.isNetworkAvailable(context)) {
            // Being offline overrides whatever type was asked for, so a type of 5 still shows the
            // no-network image and hint.
            type = 1;
        }

        // Any type not matched below leaves resid at 0 and the hint empty.
        int resid = 0;
        String text = "";
        switch (type) {
            case 1:
                resid = R.drawable.empty_ktv_no_net;
                text = "断网了,慌的一比";
                break;
            case 2:
                resid = R.drawable.empty_ktv_no_song;
                text = "无点唱歌曲";
                break;
            case 3:
                resid = R.drawable.empty_ktv_no_room;
                text = "暂无房间开唱";
                break;
            case 4:
                resid = R.drawable.img_circle_empty;
                text = "暂无数据";
                break;
            case 5:
                resid = R.drawable.empty_ktv_no_data;
                text = "无搜索结果";
                break;
                default:
                    break;

        }


        // Inflating with a null parent drops the root's XML layout parameters, so the next line
        // sets MATCH_PARENT in both directions explicitly.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_ktv_empty, null);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView tvHint = (TextView) root.findViewById(R.id.tv_hint);
        tvHint.setText(text);

        ImageView imageView = (ImageView) root.findViewById(R.id.iv_status);
        imageView.setImageResource(resid);
        return root;
    }
}
