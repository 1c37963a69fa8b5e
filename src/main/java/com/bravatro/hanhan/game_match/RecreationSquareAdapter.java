/*
 * Binds room-square entries to list items and picks one of two layouts by whether an entry carries
 * a match record. getItemViewType returns 1 for entries with a match record and 0 for the rest,
 * onCreateDefViewHolder inflates the layout for that type, and convert fills the view. convert
 * sets a background, a stack of visitor avatars (unmatched entries only), the host avatar, a
 * headset gif chosen by position, a signal gif and the texts. super.convert runs first, so the
 * base data binding is applied before these views are set by hand.
 */
package com.bravatro.hanhan.game_match;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tordarel.utils.ScreenUtils;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 游戏广场 适配器
 */
public class RecreationSquareAdapter extends BaseAdapter<RecreationSquareGameRoomInfo> {

    /**
     * Gives the base adapter its default item layout and the BR.info binding variable.
     */
    public RecreationSquareAdapter() {
        super(R.layout.item_game_user_info, BR.info);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
    }

    @Override
    public int getItemViewType(int position) {
        // When getItem yields null for a position, the base adapter's own type is returned instead
        // of 0 or 1.
        RecreationSquareGameRoomInfo item = getItem(position);
        if (item == null) {
            return super.getItemViewType(position);
        }
        // 有匹配记录时使用匹配布局
        return item.getMatchRecord() != null ? 1 : 0;
    }


    @Override
    public BindingViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the match layout, and every other type, including any returned by the
        // base adapter, inflates the user-info layout.
        return createBaseViewHolder(parent, viewType == 1 ? R.layout.item_game_match : R.layout.item_game_user_info);
    }

    @Override
    public void convert(BindingViewHolder helper, RecreationSquareGameRoomInfo item) {
        super.convert(helper, item);
        // Every branch below assigns this, so the background set further down always has a value.
        int backgroundRes;
        // 匹配中背景图
        if (helper.getItemViewType() == 1) {
            backgroundRes = R.drawable.bg_receation_card_match;
        } else {
            // Random numbers 1 to 3 pick cards 2 to 4, and any other value, such as 0, falls back
            // to card 1. For example, 2 gives card3.
            switch (item.getRandomNum()) {
                case 1:
                    backgroundRes = R.drawable.bg_receation_card2;
                    break;
                case 2:
                    backgroundRes = R.drawable.bg_receation_card3;
                    break;
                case 3:
                    backgroundRes = R.drawable.bg_receation_card4;
                    break;
                default:
                    backgroundRes = R.drawable.bg_receation_card1;
                    break;
            }

            // 访客头像
            ((FrameLayout) helper.getView(R.id.mFlAvatar)).removeAllViews();
            // The avatar frame is cleared first because a recycled holder still holds the previous
            // item's avatars. The visitors are copied so the reversal below leaves the item's own
            // list in order, and a null list yields no avatars.
            List<RecreationSquareGameRoomInfo.Vistors> randomUserInfoList = item.getVistors() == null
                    ? new ArrayList<>() : new ArrayList<>(item.getVistors());
            // With the reversal and the margin below, the first visitor ends up leftmost and,
            // being added last, drawn on top. For example, visitors A, B and C become C, B, A,
            // placed at 32dp, 16dp and 0dp.
            Collections.reverse(randomUserInfoList);
            if (ListUtils.isListNonEmpty(randomUserInfoList)) {
                for (int i = 0; i < randomUserInfoList.size(); i++) {
                    // Each avatar is 20dp wide and steps 16dp from the previous one, so neighbours
                    // overlap by 4dp.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.dp2px(20),
                            ScreenUtils.dp2px(20));
                    CircleImageView iv = new CircleImageView(mContext);
                    iv.setBorderColor(Color.WHITE);
                    iv.setBorderWidth(ScreenUtils.dp2px(0.5f));
                    layoutParams.leftMargin = (randomUserInfoList.size() - i - 1) * ScreenUtils.dp2px(16);
                    iv.setLayoutParams(layoutParams);
                    ImageLoadUtils.loadImage(iv, randomUserInfoList.get(i).getAvatar(), R.drawable.default_avatar);

                    ((FrameLayout) helper.getView(R.id.mFlAvatar)).addView(iv);
                }
            }
        }
        helper.setBackgroundRes(R.id.iv_background, backgroundRes);
        // 头像
        ImageLoadUtils.loadImage((ImageView) helper.getView(R.id.avatarIv), item.getAvatar());
        // 游戏耳机图标
        if (helper.getAbsoluteAdapterPosition() == 0) {
            // Absolute adapter positions 0 and 1 get their own headset gifs, and every later
            // position shares the third.
            ImageLoadUtils.loadGif(helper.itemView.getContext(), R.drawable.icon_yy0, (ImageView) helper.getView(R.id.yy0Iv));
        } else if (helper.getAbsoluteAdapterPosition() == 1) {
            ImageLoadUtils.loadGif(helper.itemView.getContext(), R.drawable.icon_yy1, (ImageView) helper.getView(R.id.yy0Iv));
        } else {
            ImageLoadUtils.loadGif(helper.itemView.getContext(), R.drawable.icon_yy2, (ImageView) helper.getView(R.id.yy0Iv));
        }
        // 房间状态gif
        ImageLoadUtils.loadGif(helper.itemView.getContext(), R.drawable.icon_online_signal_g, (ImageView) helper.getView(R.id.signalIv));
        // 文本
        helper.setText(R.id.nameTv, String.format("%s的房间", item.getNick()));
        helper.setText(R.id.idTv, String.format("ID:%s", item.getErbanNo()));
        // The online count goes through String.valueOf and Long.parseLong before big-number
        // formatting, so its string form must be a plain integer.
        helper.setText(R.id.onlineTv, String.format("%s人在线",
                JavaUtil.transBigNumNoMax(Long.parseLong(String.valueOf(item.getOnlineNum())))));

    }
}
