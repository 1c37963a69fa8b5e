/*
 * Binds in-room ranking entries into item_room_rank_layout rows, with the constructor's type
 * choosing the value label. Types map to labels as 0 charm, 1 wealth, 2 PK wins, 3 and 4 guard,
 * and 6 a string resource; type 5 switches to a separate value view with no label. Each bind fills
 * the rank number, avatar and headwear, name with gender and VIP badge, nameplate, level, guild
 * and guest card badges, and the amount. Each optional field that is missing is set to null
 * explicitly, so a recycled row does not show the previous user's data.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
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

public class RoomRankRoomInsideListAdapter
  extends BaseQuickAdapter<RoomRankingsInfo,BaseViewHolder> {
    public final Typeface mTypeface;
    /**
     * Fixed at construction; it picks the label here and the value layout in convert.
     */
    public int mType;
    /**
     * Stays null for types with no label, including 5, whose bind hides the label view.
     */
    public String mUnitText;
    public RoomRankRoomInsideListAdapter(Context context, int type) {
        super(R.layout.item_room_rank_layout);
        mType = type;
        mTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINAlternateBold.ttf");
        if (mType == 0) {
            mUnitText = "魅力值：";
        } else  if (mType == 1) {
            mUnitText = "财富值：";
        } else if (mType == 2) {
            mUnitText = "PK胜场：";
        } else if(mType == 3 || mType == 4) {
            mUnitText = "守护值：";
        }else if (mType == 6) {
            mUnitText = StringUtils.getString(R.string.room_gold_bean_rank_value);
        }
    }

    @Override
    public int getItemCount() {
        // Counts data items only, leaving out any header, footer or load-more views.
        return mData.size();
    }

    @Override
    public void convert(BaseViewHolder holder, RoomRankingsInfo item) {
        if (item  == null) return;

        Log.e("mylog","aa");
        TextView rankNumView = holder.getView(R.id.tv_room_rank_num);
        rankNumView.setTypeface(mTypeface);
        // Row numbers start at 4, so position 0 shows 4 and position 5 shows 9.
        rankNumView.setText(String.valueOf(holder.getAdapterPosition() + 4 ));

        AvatarView avatarView = holder.getView(R.id.avatar_view);
        String avatarUrl = item.getAvatar();
        // A missing avatar sets null rather than skipping the call, which clears whatever a
        // recycled row showed before; the same pattern follows for each badge below.
        if (avatarUrl  != null && !TextUtils.isEmpty(avatarUrl)) {
            avatarView.setAvatar(avatarUrl);
        } else {
            avatarView.setAvatar(null);
        }

        HeadWearInfo headWearInfo = item.getUserHeadwear();
        if (headWearInfo != null) {
            avatarView.setAvatarDecoration(headWearInfo,0,0,0,0,0);
        } else {
            avatarView.setAvatarDecoration(null,0,0,0,0,0);
        }

        TagsView nameTagsView = holder.getView(R.id.tags_view_name);
        nameTagsView.setUserName(item.getNick(),mContext.getResources().getColor(R.color.white))
            .setUserNameSize(13)
            .setGender(item.getGender());

        UserVipInfo userVipInfo = item.getUserVipInfo();
        if (userVipInfo != null) {
            String vipBadge = userVipInfo.getLogo();
            if (vipBadge != null) {
                nameTagsView.setVip(vipBadge);
            } else {
                nameTagsView.setVip(null);
            }
        } else {
            nameTagsView.setVip(null);
        }

        TagsView levelTagsView = holder.getView(R.id.tags_view_level);
        levelTagsView.setNamePlate(item.getUserNamePlate());
        UserLevelVo userLevelVo = item.getUserLevelVo();
        if (userLevelVo != null) {
            //公会等级
            String consortiumUrl = userLevelVo.getToffUrl();
            if (consortiumUrl != null) {
                levelTagsView.setConsortium(consortiumUrl);
            } else {
                levelTagsView.setConsortium(null);
            }

            //财富
            String wealthBadge = userLevelVo.getWealthUrl();
            if (wealthBadge != null) {
                // The wealth badge also receives the wealth level sequence.
                levelTagsView.setWealth(wealthBadge,userLevelVo.getWealthLevelSeq());
            } else {
                levelTagsView.setWealth(null);
            }

            //魅力等级
            String charmBadge = userLevelVo.getCharmUrl();
            if (charmBadge != null) {
                levelTagsView.setCharm(charmBadge);
            } else {
                levelTagsView.setCharm(null);
            }
        } else {
            // Without level info, every level badge is cleared in one call.
            levelTagsView.setLevelNull();
        }
        // The guest card image sits behind two nullable layers, and a null at any layer clears the
        // badge.
        UserGuestCardInfo userGuestCardInfo = item.getUserGuestCard();
        if (userGuestCardInfo != null) {
            GuestCardInfo guestCardInfo = userGuestCardInfo.getGuestCard();
            if (guestCardInfo != null) {
                String guestCardPic = guestCardInfo.getBigImg();
                if (guestCardPic != null) {
                    //访客卡
                    levelTagsView.setGuestCard(guestCardPic);
                } else {
                    levelTagsView.setGuestCard(null);
                }
            } else {
                levelTagsView.setGuestCard(null);
            }
        } else {
            levelTagsView.setGuestCard(null);
        }


        TextView tvRoomRankValue = holder.getView(R.id.tv_room_rank_value);
        TextView tvRoomRankLoveValue = holder.getView(R.id.tv_room_rank_love_value);
        TextView tvRoomRankValueTitle = holder.getView(R.id.tv_room_rank_value_title);
        View lineRankLove = holder.getView(R.id.line_rank_love);

        // Type 5 hides the label and plain value and shows the separate value view with its
        // divider line. It also replaces that view's layout params with new wrap-content ones
        // carrying a 12dp end margin.
        if (mType == 5) {
            tvRoomRankValue.setVisibility(View.GONE);
            tvRoomRankValueTitle.setVisibility(View.GONE);
            tvRoomRankLoveValue.setVisibility(View.VISIBLE);
            lineRankLove.setVisibility(View.VISIBLE);
            tvRoomRankLoveValue.setText(JavaUtil.transBigNum(item.getAmount()));
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMarginEnd(ScreenUtils.dp2px(12));
            tvRoomRankLoveValue.setLayoutParams(lp);
        } else {
            // Every other type shows the label and value pair and hides the separate value view.
            tvRoomRankValue.setVisibility(View.VISIBLE);
            tvRoomRankValueTitle.setVisibility(View.VISIBLE);
            tvRoomRankLoveValue.setVisibility(View.GONE);
            tvRoomRankValueTitle.setText(mUnitText);
            // transBigNum formats the amount for display.
            tvRoomRankValue.setText(JavaUtil.transBigNum(item.getAmount()));
        }


    }
}
