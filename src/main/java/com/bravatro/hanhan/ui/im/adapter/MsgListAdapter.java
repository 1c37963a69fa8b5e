/*
 * Binds MsgListInfoVM items into rows of the interaction message list: avatar with a coloured
 * ring, nickname, hint, time, cover and, for layouts that have it, the message text. The type
 * passed to the constructor picks the row layout and decides whether content is bound, so both
 * must agree. Avatar clicks are forwarded to the adapter's child click listener.
 */
package com.bravatro.hanhan.ui.im.adapter;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.Constants;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

public class MsgListAdapter extends BaseQuickAdapter<MsgListInfoVM, BaseViewHolder> {

    /**
     * 头像边框颜色
     */
    private int[] bgColors = Constants.BG_COLORS;

    /**
     * 1 selects the layout without a content view; any other value uses the full layout.
     */
    private int type;

    public MsgListAdapter(@Nullable List<MsgListInfoVM> data, int type) {
        super(type == 1 ? R.layout.item_msg_list_without_content : R.layout.item_msg_list, data);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder holder, MsgListInfoVM item) {

        // 用户头像
        ShapeableImageView ivUserAvatar = holder.getView(R.id.iv_user_avatar);
        // Ring colour cycles by row position modulo the palette size, e.g. with four colours row 5
        // uses colour 1.
        ivUserAvatar.setStrokeColor(ColorStateList.valueOf(bgColors[holder.getLayoutPosition() % bgColors.length]));
        ImageLoadUtils.loadAvatar(mContext, item.getUserAvatar(), ivUserAvatar);

        // 用户昵称
        holder.setText(R.id.tv_user_nick, item.getUserNick());

        // 消息内容
        if (type != 1) {
            // Skipped for type 1 because that layout has no content view to set.
            holder.setText(R.id.tv_msg_content,item.getContent());
        }

        // 消息提示
        holder.setText(R.id.tv_msg_hint, item.getMsgHint());

        // 消息时间
        holder.setText(R.id.tv_msg_time, item.getMsgTime());

        // 内容封面
        ImageLoadUtils.loadRectImage(mContext, item.getCover(), (ImageView) holder.getView(R.id.iv_cover),
                R.drawable.default_avatar, 26);

        // 点击头像
        holder.addOnClickListener(R.id.iv_user_avatar);
    }

}
