/*
 * Shows the room's true-love ranking list. Each row shows a rank number, an avatar with a frame,
 * name and gender with a VIP badge, a second tag row for name plate, levels and guest card, and a
 * formatted amount. The rank comes from the adapter position. The top three positions get fixed
 * frame images, and lower ranks use the user's own headwear. Items flagged as default data act as
 * placeholders, with their tags and value hidden.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.xchat_android_core.user.bean.GuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;

public class RoomTrueLoveTopAdapter extends BaseQuickAdapter<RoomRankingsInfo, BaseViewHolder> {
    /**
     * Loaded once per adapter from the app's assets and reused for every rank number, so the font
     * file is not reopened on each bind.
     */
    public final Typeface mTypeface;

    public RoomTrueLoveTopAdapter(Context context) {
        super(R.layout.item_room_true_love_layout);
        mTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINAlternateBold.ttf");
    }

    /**
     * Counts only the data list, leaving out any extra rows the base adapter would add.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Name colour and size are the same for every row, so they are applied once when the holder is
     * created rather than on each bind.
     */
    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        TagsView tagsView = baseViewHolder.getView(R.id.tags_view_name);
        tagsView.setUserNameTextColor(0xB3050505);
        tagsView.setUserNameSize(12);
        return baseViewHolder;
    }

    @Override
    public void convert(BaseViewHolder helper, RoomRankingsInfo item) {
        // A null item returns early, leaving a recycled row showing whatever it last displayed.
        if (item == null) return;

        // 排名
        TextView tvRoomRankNum = helper.getView(R.id.tv_room_rank_num);
        tvRoomRankNum.setTypeface(mTypeface);
        // The rank is the position plus one, so position 0 shows "1".
        tvRoomRankNum.setText(String.valueOf(helper.getAdapterPosition() + 1));
        // 头像
        AvatarView avatar = helper.getView(R.id.avatar_view);
        String avatarUrl = item.getAvatar();
        if (avatarUrl != null && !TextUtils.isEmpty(avatarUrl)) {
            avatar.setAvatar(avatarUrl);
        } else {
            // 默认的头像
            ImageView iv_avatar = avatar.findViewById(R.id.iv_avatar);
            iv_avatar.setImageResource(R.drawable.true_love_default_avatar);
        }
        // 头像框
        HeadWearInfo headWearInfo = item.getUserHeadwear();
        // 头像框
        int adapterPosition = helper.getAdapterPosition();
        // The decoration is cleared first so each bind starts bare. Positions 0 to 2 then get
        // fixed frame drawables on the inner head-wear view, for example position 1 gets the
        // second-place frame. Only position 3 onward uses the user's own headwear, and only when
        // it is present.
        avatar.setAvatarDecoration(null, 0, 0, 0, 0, 0);
        if (adapterPosition == 0) {
            ImageView iv_head_wear = avatar.findViewById(R.id.iv_head_wear);
            iv_head_wear.setImageResource(R.drawable.ic_trre_lova_top1);
        } else if (adapterPosition == 1) {
            ImageView iv_head_wear = avatar.findViewById(R.id.iv_head_wear);
            iv_head_wear.setImageResource(R.drawable.ic_trre_lova_top2);
        } else if (adapterPosition == 2) {
            ImageView iv_head_wear = avatar.findViewById(R.id.iv_head_wear);
            iv_head_wear.setImageResource(R.drawable.ic_trre_lova_top3);
        } else if (headWearInfo != null) {
            avatar.setAvatarDecoration(headWearInfo, 0, 0, 0, 0, 0);
        }

        //  占位和标签
        helper.setVisible(R.id.ll_tag, !item.isDefaultData());
        helper.setVisible(R.id.tv_default, item.isDefaultData());
        // 名字, 性别, vip
        TagsView tagViewName = helper.getView(R.id.tags_view_name);
        tagViewName.setUserName(item.getNick()).setGender(item.getGender()) ;// 个人信息
        UserVipInfo userVipInfo = item.getUserVipInfo(); // Vip
        // The VIP badge is cleared both when there is no VIP info and when the info has no logo.
        if (userVipInfo != null) {
            String vipLogoUrl = userVipInfo.getLogo();
            if (vipLogoUrl != null) {
                tagViewName.setVip(vipLogoUrl);
            } else {
                tagViewName.setVip(null);
            }
        } else {
            tagViewName.setVip(null);
        }
        // 勋章, 等级, 守护卡
        TagsView tagViewLevel = helper.getView(R.id.tags_view_level);
        tagViewLevel.setNamePlate(item.getUserNamePlate());  //勋章
        UserLevelVo userLevelVo = item.getUserLevelVo(); // 消费等级, 财富等级, 魅力等级
        if (userLevelVo != null) {
            String familyUrl = userLevelVo.getToffUrl();
            if (familyUrl != null) {
                tagViewLevel.setConsortium(familyUrl);
            } else {
                tagViewLevel.setConsortium(null);
            }
            String richUrl = userLevelVo.getWealthUrl();
            if (richUrl != null) {
                tagViewLevel.setWealth(richUrl);
            } else {
                tagViewLevel.setWealth(null);
            }
            String charmUrl = userLevelVo.getCharmUrl();
            if (charmUrl != null) {
                tagViewLevel.setCharm(charmUrl);
            } else {
                tagViewLevel.setCharm(null);
            }
        } else {
            tagViewLevel.setLevelNull();
        }
        // The guest card image needs the card holder, the card and its big image all to be
        // non-null. A missing one at any level clears the badge.
        UserGuestCardInfo userGuestCardInfo = item.getUserGuestCard();
        if (userGuestCardInfo != null) {
            GuestCardInfo guestCardVo = userGuestCardInfo.getGuestCard();
            if (guestCardVo != null) {
                String guestCardUrl = guestCardVo.getBigImg();
                if (guestCardUrl != null) {
                    tagViewLevel.setGuestCard(guestCardUrl);
                } else {
                    tagViewLevel.setGuestCard(null);
                }
            } else {
                tagViewLevel.setGuestCard(null);
            }
        } else {
            tagViewLevel.setGuestCard(null);
        }
        // 数值
        TextView tvRoomOnlineNum = helper.getView(R.id.tv_value);
        // Hidden for placeholder items but still filled in, so the text is current if the same
        // holder later binds a real item.
        tvRoomOnlineNum.setVisibility(item.isDefaultData() ? View.INVISIBLE : View.VISIBLE);
        tvRoomOnlineNum.setText(JavaUtil.transBigNum(item.getAmount()));
    }
}
