/*
 * Shows new users in a grid of three cards per row, with avatar, online tag, gender-coloured age
 * badge and nickname. The constructor fixes the card width from the screen width once.
 * onCreateViewHolder loads the two gender icons into shared fields, and convert reads them when
 * binding each row. The age shown comes from getAge, which compares calendar years only.
 */
package com.bravatro.hanhan.room.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.room.widget.RoomSquareLayout;
import com.bravatro.xchat_android_core.home.bean.RoomNewUserInfo;
import com.bravatro.xchat_android_core.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RoomNewUserPagerUserListAdapter extends BaseQuickAdapter<RoomNewUserInfo, BaseViewHolder> {
    /**
     * Card width in pixels: the screen width minus two 15 dp margins and two 7 dp gaps, split
     * three ways. For example, on a 1080 px screen where 15 dp is 45 px and 7 dp is 21 px, (1080 -
     * 90 - 42) / 3 = 316 px.
     */
    public int itemWidth;
    public Drawable femaleIcon;
    public Drawable maleIcon;

    public RoomNewUserPagerUserListAdapter(Context context, int itemResId, @Nullable List<RoomNewUserInfo> data) {
        super(itemResId, data);

        // 动态测量RecycleView条目里的布局 Width
        // 每项的宽度，imageview和imageview的线性布局,总共占3项
        itemWidth = (ScreenUtils.getScreenWidth(context) -
                ScreenUtils.dp2px(15) * 2 -
                ScreenUtils.dp2px(7) * 2) / 3;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // The icons are reloaded each time a holder is created and overwrite the shared fields, so
        // convert always finds them set before it binds a row.
        femaleIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_female);
        maleIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_male);
        // Bounds must be set by hand because setCompoundDrawables, unlike
        // setCompoundDrawablesWithIntrinsicBounds, draws nothing for a drawable with empty bounds.
        femaleIcon.setBounds(0, 0, femaleIcon.getMinimumWidth(), femaleIcon.getMinimumHeight());
        maleIcon.setBounds(0, 0, maleIcon.getMinimumWidth(), maleIcon.getMinimumHeight());

        return holder;
    }

    @Override
    public void convert(BaseViewHolder helper, RoomNewUserInfo item) {
        // 设置ImageView宽高和头像
        RoomSquareLayout roomSquareLayout = helper.getView(R.id.layout_user_head_image);
        ViewGroup.LayoutParams layoutParams = roomSquareLayout.getLayoutParams();
        // The width is overwritten on every bind, so recycled views keep the three-per-row size
        // whatever the layout XML declares.
        layoutParams.width = itemWidth;
        roomSquareLayout.setLayoutParams(layoutParams);

        ImageLoadUtils.loadRectImage(mContext,item.getAvatar(), helper.getView(R.id.iv_user_head_image),
                R.drawable.default_avatar, ScreenUtils.dp2px(15));

        // 在线状态
        int activeVisibility = item.isActive() ? View.VISIBLE : View.GONE;
        helper.getView(R.id.iv_online_tag).setVisibility(activeVisibility);

        // 设置年龄
        TextView tvUserAge = helper.getView(R.id.tv_user_gender_and_age);
        // Only gender 1 gets the male icon and background; every other value, including 0, falls
        // to the female style.
        tvUserAge.setCompoundDrawables(item.getGender() == 1 ? maleIcon : femaleIcon, null, null, null);
        tvUserAge.setBackground(item.getGender() == 1 ?
                ContextCompat.getDrawable(mContext, R.drawable.bg_room_new_user_male) :
                ContextCompat.getDrawable(mContext,  R.drawable.bg_room_new_user_female));
        // A fixed locale keeps the number in ASCII digits whatever the device language is.
        tvUserAge.setText(String.format(Locale.CHINA, "%d", getAge(item.getBirth())));

        // 设置昵称
        helper.setText(R.id.tv_user_nick, item.getNick());
    }

    //通过生日算年龄
    public final int getAge(long birth) {
        // Both calendars use the device's default time zone, and the current time comes from
        // CurrentTimeUtils rather than System.currentTimeMillis. Because only YEAR fields are
        // subtracted, someone born in December and checked in January three calendar years later
        // shows 3, though just over 2 years have passed.
        Calendar calBirth = Calendar.getInstance();
        calBirth.setTimeInMillis(birth);
        // 获取当前时间
        Calendar calCurrent = Calendar.getInstance();
        calCurrent.setTimeInMillis(CurrentTimeUtils.getCurrentTime());

        // 只比较年份
        return calCurrent.get(Calendar.YEAR) - calBirth.get(Calendar.YEAR);
    }

    @Nullable
    @Override
    public RoomNewUserInfo getItem(int position) {
        // Only delegates to the base class; the override adds the @Nullable contract for
        // out-of-range positions.
        return super.getItem(position);
    }
}
