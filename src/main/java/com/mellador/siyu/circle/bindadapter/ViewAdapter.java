/*
 * Data-binding adapters that turn raw values from layout expressions into TextView text or View
 * visibility. Timestamps become constellation or formatted time strings, counts and privacy codes
 * are formatted through CircleUtils, and one adapter hides a view for the signed-in user's own id.
 * Each method is static and runs when a bound attribute changes; because requireAll is false, any
 * attribute left out of a layout arrives as its default of 0 or false.
 */
package com.mellador.siyu.circle.bindadapter;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.TimeUtils;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_library.utils.StarUtils;
import com.mellador.siyu.circle.utils.CircleUtils;

import java.util.Date;

public class ViewAdapter {
    @BindingAdapter(value = {"star"}, requireAll = false)
    public static void setStar(TextView textView, long timestamp) {
        textView.setText(StarUtils.getConstellation(new Date(timestamp)));
    }

    @BindingAdapter(value = {"time"}, requireAll = false)
    public static void setTime(TextView textView, long time) {
        textView.setText(TimeUtils.getCustomTimeString(BasicConfig.INSTANCE.getAppContext(), time));
    }

    @BindingAdapter(value = {"circleTime"}, requireAll = false)
    public static void setCircleTime(TextView textView, long time) {
        textView.setText(TimeUtils.getCircleTimeString(BasicConfig.INSTANCE.getAppContext(), time));
    }

    @BindingAdapter(value = {"selfGone"}, requireAll = false)
    public static void setSelfGone(View view, long uid) {
        // The bound uid is compared with the current signed-in uid on every bind. Both branches
        // set visibility, so a view rebound to a different uid never keeps an earlier GONE.
        if (AuthModel.get().getCurrentUid() == uid) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter(value = {"liked", "likeCount", "checkZero"}, requireAll = false)
    public static void setLiked(TextView textView, long like, int likeCount, boolean checkZero) {
        // A fixed string resource replaces the counts only when checkZero is true and like is zero
        // or below. For example, like 0 with checkZero false still goes to like2Str.
        if (checkZero && like <= 0) {
            textView.setText(textView.getContext().getString(R.string.circle_like));
        } else {
            textView.setText(CircleUtils.like2Str(like, likeCount));
        }
    }

    @BindingAdapter(value = {"visit", "visitCount"}, requireAll = false)
    public static void setVisit(TextView textView, long visit, int visitCount) {
        textView.setText(CircleUtils.visit2Str(visit, visitCount));
    }

    @BindingAdapter(value = {"privacy"}, requireAll = false)
    public static void setPrivacy(TextView textView, int privacy) {
        textView.setText(CircleUtils.privacy2Str(privacy));
    }


    @BindingAdapter(value = {"pubPrivacy"}, requireAll = false)
    public static void setPubPrivacy(TextView textView, int privacy) {
        // Codes 3, 2, 1 and 0 each map to one fixed label. Any other value leaves the text as it
        // was.
        if (privacy == 3) {
            textView.setText("公开");
        } else if (privacy == 2) {
            textView.setText("仅关注");
        } else if (privacy == 1) {
            textView.setText("仅好友");
        } else if (privacy == 0) {
            textView.setText("仅自己");
        }
    }
}
