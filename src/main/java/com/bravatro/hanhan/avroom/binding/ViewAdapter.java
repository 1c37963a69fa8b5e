/*
 * Supplies static data-binding adapters that layout XML attributes call to set the text,
 * backgrounds, visibility and child views of room widgets from bound values. Each adapter keeps no
 * state: data binding passes the target view and the current attribute values, and the adapter
 * writes straight onto that view. Some of them read shared singletons, such as GiftModel for gift
 * lookup and BasicConfig for the app context. Others hand off to ImageLoadUtils and TimeUtils for
 * loading and formatting. With requireAll = false, an attribute missing from the layout arrives as
 * its type default (false, 0 or null), and the fallback branches handle those cases.
 */
package com.bravatro.hanhan.avroom.binding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.TimeUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;

public class ViewAdapter {

    /**
     * Chooses the video button state. Publishing or leave mode comes first and shows the
     * close-live label. An invitation or a mic role shows the start-live label. With none of the
     * four flags set, the button becomes unclickable and gets the alpha50 background. Example:
     * isPublish=false and isInvite=true give the start label, even when isLeaveMode is absent and
     * so false.
     */
    @BindingAdapter(requireAll = false, value = {"isPublish", "isInvite", "isMc",  "isLeaveMode" })
    public static void setVideoBtn(TextView textView, boolean isPublish, boolean isInvite, boolean isMc, boolean isLeaveMode) {
        if (isPublish || isLeaveMode) {
            textView.setText("关闭视频直播");
            textView.setClickable(true);
            textView.setBackgroundResource(R.drawable.shape_ffa3c8_fd5398);
        } else if (isInvite || isMc) {
            textView.setText("开启视频直播");
            textView.setClickable(true);
            textView.setBackgroundResource(R.drawable.shape_ffa3c8_fd5398);
        } else {
            textView.setText("等待主持邀请");
            textView.setClickable(false);
            textView.setBackgroundResource(R.drawable.shape_ffa3c8_fd5398_alpha50);
        }
    }

    /**
     * Sets the label of the companion button by priority: isLeave wins over isPublish, and
     * isPublish wins over isInvite. A publisher who has left sees the continue label on the
     * gradient background. The refuse-invite and plain cancel states both use the shape_333333
     * background.
     */
    @BindingAdapter(requireAll = false, value = {"isPublish", "isInvite", "isLeave"})
    public static void setVideoCancelBtn(TextView textView, boolean isPublish, boolean isInvite, boolean isLeave) {
        if (isLeave) {
            textView.setText("继续直播");
            textView.setBackgroundResource(R.drawable.shape_app_color_gradient);
        } else if (isPublish) {
            textView.setText("暂时离开");
            textView.setBackgroundResource(R.drawable.shape_app_color_gradient);
        } else if (isInvite) {
            textView.setText("拒绝邀请");
            textView.setBackgroundResource(R.drawable.shape_333333);
        }else{
            textView.setText("取消");
            textView.setBackgroundResource(R.drawable.shape_333333);
        }
    }

    @BindingAdapter(requireAll = false, value = "chatRoomMessage")
    public static void setMsgNotification(TextView mTvNickName, ChatRoomMessage message) {
        if (message == null) {
            return;
        }
        // The cast requires every message bound here to carry a notification attachment; any other
        // attachment type throws ClassCastException.
        ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) message.getAttachment();
        // The empty default keeps the length check below from failing when the notification lists
        // no target nicknames.
        String nick = "";
        if (attachment.getTargetNicks() != null && attachment.getTargetNicks().size() > 0) {
            nick = attachment.getTargetNicks().get(0);
        }
        // Only member-join notifications set text; any other type leaves the view's previous text
        // in place.
        if (attachment.getType() == NotificationType.ChatRoomMemberIn) {
            // Keeps the first four characters and adds two dots. A six-character nick shows as
            // four characters plus "..", while a four-character nick is shown whole.
            if (nick.length() > 4) {
                mTvNickName.setText(nick.substring(0, 4) + "..");
            } else {
                mTvNickName.setText(nick);
            }
        }
    }

    /**
     * Fills a row of five children that are read by index 0 to 4 as: left nick, verb, right nick,
     * gift name and gift count. The layout must keep that order, and all five children must be
     * TextViews.
     */
    @BindingAdapter(requireAll = false, value = "attachment")
    public static void setMsgHeaderGift(LinearLayout mMgLinearLayout, CustomAttachment customAttachment) {
        if (customAttachment == null) {
            return;
        }
        TextView mTvLeftNick = (TextView) mMgLinearLayout.getChildAt(0);
        TextView mTvHard = (TextView) mMgLinearLayout.getChildAt(1);
        TextView mTvRightNick = (TextView) mMgLinearLayout.getChildAt(2);
        TextView mTvGiftName = (TextView) mMgLinearLayout.getChildAt(3);
        TextView mTvGiftNum = (TextView) mMgLinearLayout.getChildAt(4);
        if (customAttachment instanceof GiftAttachment) {
            // A single-gift message shows both sender and receiver. Each nick longer than six
            // characters is cut to six plus "...", so an eight-character name keeps its first six.
            String left_nick = ((GiftAttachment) customAttachment).getGiftReceiveInfo().getNick(), right_nick = ((GiftAttachment) customAttachment).getGiftReceiveInfo().getTargetNick();
            if (!TextUtils.isEmpty(left_nick) && left_nick.length() > 6) {
                left_nick = left_nick.substring(0, 6) + "...";
            }
            if (!TextUtils.isEmpty(right_nick) && right_nick.length() > 6) {
                right_nick = right_nick.substring(0, 6) + "...";
            }
            mTvLeftNick.setText(left_nick);
            mTvHard.setText("打赏");
            mTvRightNick.setText(right_nick);
            GiftInfo giftInfo = GiftModel.get().findGiftInfoById(((GiftAttachment) customAttachment).getGiftReceiveInfo().getGiftId());
            // If GiftModel's lookup returns no gift for this id, the name and count are left
            // unchanged and the view keeps what it showed before.
            if (giftInfo != null) {
                mTvGiftNum.setText("X" + ((GiftAttachment) customAttachment).getGiftReceiveInfo().getGiftNum());
                mTvGiftName.setText(giftInfo.getGiftName());
            }
        } else if (customAttachment instanceof MultiGiftAttachment) {
            String left_nick = ((MultiGiftAttachment) customAttachment).getMultiGiftReceiveInfo().getNick();
            if (!TextUtils.isEmpty(left_nick) && left_nick.length() > 6) {
                left_nick = left_nick.substring(0, 6) + "...";
            }
            mTvLeftNick.setText(left_nick);
            mTvHard.setText("全麦打赏");
            mTvRightNick.setText("");
            GiftInfo giftInfo = GiftModel.get().findGiftInfoById(((MultiGiftAttachment) customAttachment).getMultiGiftReceiveInfo().getGiftId());
            if (giftInfo != null) {
                mTvGiftNum.setText("X" + ((MultiGiftAttachment) customAttachment).getMultiGiftReceiveInfo().getGiftNum());
                mTvGiftName.setText(giftInfo.getGiftName());
            }
        }
    }

    @BindingAdapter(requireAll = false, value = "drawTime")
    public static void setTime(TextView timeView, String time) {
        // A value that cannot be parsed, including null or an empty string, is caught and leaves
        // the stamp at 0, which the check below treats as hidden.
        long currentStamp = 0;
        try {
            currentStamp = Long.parseLong(time);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A zero stamp hides the view. A non-zero stamp makes the view visible and sets the text.
        if (currentStamp == 0) {
            timeView.setVisibility(View.GONE);
            return;
        }
        timeView.setVisibility(View.VISIBLE);
        // Formatting goes through TimeUtils with the app-wide context from BasicConfig, not the
        // view's own context.
        timeView.setText(TimeUtils.getPostTimeString(BasicConfig.INSTANCE.getAppContext(), currentStamp, true, false));
    }

    @BindingAdapter(requireAll = false, value = "welcomeText")
    public static void setWelcomeText(TextView tvWelcome, String roomWelcome) {
        // A null or empty welcome text returns early and leaves the view's visibility as it was.
        if (TextUtils.isEmpty(roomWelcome))
            return;

        // Text that contains the @用户名称 placeholder makes the view INVISIBLE, which still keeps its
        // space in the layout, unlike GONE.
        if (roomWelcome.contains("@用户名称")) {
            tvWelcome.setVisibility(View.INVISIBLE);
        } else {
            tvWelcome.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Formats the price with JavaUtil.transBigNum and then appends a currency name. Type "5"
     * selects 红钻; every other type, including null, selects 淘乐币.
     */
    @BindingAdapter(requireAll = false, value = {"giftPrice", "giftType"})
    public static void setGiftType(TextView tv, int price, String type) {
        String priceStr = JavaUtil.transBigNum(price);
        if ("5".equals(type)) {
            tv.setText(priceStr + "红钻");
        }else{
            tv.setText(priceStr + "淘乐币");
        }
    }

    /**
     * An overload of setGiftType that rebuilds a row of tag chips. All child views are removed
     * first, so rebinding with fewer tags, or none, leaves no old chips behind.
     */
    @BindingAdapter(requireAll = false, value = {"videoTags", "whiteOrBlack"})
    public static void setGiftType(LinearLayout linearLayout, String[] videoTags, int whiteOrBlack) {
        linearLayout.removeAllViews();
        if (videoTags == null || videoTags.length==0){
            return;
        }
        for (String videoTag : videoTags) {
            TextView textView = new TextView(linearLayout.getContext());
            // Each chip is 18dp tall, with 10dp padding on each side and a 4dp right margin, and
            // shows white 11sp text centred on its background.
            textView.setHeight(ScreenUtils.dp2px(18));
            textView.setPadding(ScreenUtils.dp2px(10), 0, ScreenUtils.dp2px(10), 0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = ScreenUtils.dp2px(4);
            textView.setLayoutParams(layoutParams);
            textView.setText(videoTag);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(11);
            // Only the value 1 selects the white background. The value 0, which is the default
            // when the attribute is absent, or any other value selects the black one.
            if (whiteOrBlack == 1) {
                textView.setBackgroundResource(R.drawable.shape_white_alpha20);
            } else {
                textView.setBackgroundResource(R.drawable.shape_black_alpha20);
            }
            textView.setGravity(Gravity.CENTER);
            linearLayout.addView(textView);
        }
    }

    /**
     * Uses 9sp when getMicStr is numeric and 7sp otherwise; a null roomQueueInfo leaves the view
     * unchanged.
     */
    @BindingAdapter("setGiftMemberMicInfo")
    public static void setGiftMemberMicInfo(TextView textView, RoomQueueInfo roomQueueInfo) {
        if (roomQueueInfo==null){
            return;
        }
        String mStr = roomQueueInfo.getMicStr();
        if (StringUtils.isNumeric(mStr)){
            textView.setTextSize(9f);
        }else{
            textView.setTextSize(7f);
        }
        textView.setText(mStr);
    }

    @BindingAdapter("loadSvga")
    public static void loadSvga(SVGAImageView svgaImageView, String url) {
        // A null or empty URL returns without touching the view, so any animation already loaded
        // stays in place.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ImageLoadUtils.loadSvga(svgaImageView, url);
    }

    @BindingAdapter("loadSvgaFromAssets")
    public static void loadSvgaFromAssets(SVGAImageView svgaImageView, String file) {
        if (TextUtils.isEmpty(file)) {
            return;
        }
        ImageLoadUtils.loadSvga(svgaImageView, "file:///android_asset/" + file);
    }

}
