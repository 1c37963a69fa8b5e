/*
 * Fills each page of the author wish banner from a WishBannerBean, choosing the content by the
 * bean's type. Type 1 shows a gift icon with a prompt to make a gift wish. Type 2 shows the
 * wisher's avatar with completion text that differs for the room owner and other users. Any other
 * type shows the wished gift's icon with finished/total progress. The banner library calls
 * getLayoutId and createViewHolder to build pages and onBind to fill them; onBind only forwards to
 * the holder.
 */
package com.bravatro.hanhan.avroom.authorwish.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.authorwish.bean.WishBannerBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class AuthorWishBannerAdapter extends BaseBannerAdapter<WishBannerBean, AuthorWishBannerAdapter.AuthorWishBannerViewHolder> {

    @Override
    public void onBind(AuthorWishBannerViewHolder holder, WishBannerBean data, int position, int pageSize) {
        // Position and pageSize are passed through; the holder's bindData does not read them.
        holder.bindData(data, position, pageSize);
    }

    @Override
    public AuthorWishBannerViewHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new AuthorWishBannerViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_author_wish_banner;
    }

    public static class AuthorWishBannerViewHolder extends BaseViewHolder<WishBannerBean> {

        public AuthorWishBannerViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(WishBannerBean data, int position, int pageSize) {
            // Views are fetched through BaseViewHolder.findView on every bind rather than kept in
            // fields.
            ImageView ivIcon = findView(R.id.iv_icon);
            ImageView avatar = findView(R.id.iv_avatar);
            TextView title = findView(R.id.tv_title);
            TextView content = findView(R.id.tv_tip);
            // Type 1 hides the avatar and shows the static gift icon with the "make a wish" text.
            if (data.getType() == 1) {
                avatar.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.drawable.ic_room_gift);
                title.setText("许下");
                content.setText("礼物心愿");
            } else if (data.getType() == 2) {
                avatar.setVisibility(View.VISIBLE);
                ivIcon.setVisibility(View.GONE);
                // Type 2 loads the avatar from the bean's image URL and hides the gift icon.
                ImageLoadUtils.loadAvatar(avatar.getContext(), data.getImageUrl(), avatar);
                // The owner of the current room reads "wish fulfilled, start next round"; everyone
                // else reads "thanks, wish fulfilled".
                if (AuthModel.get().getCurrentUid()==AvRoomDataManager.get().getRoomUid()){
                    title.setText("心愿达成");
                    content.setText("开启下一轮");
                }else {
                    title.setText("感谢");
                    content.setText("心愿达成");
                }
            } else {
                // Every type other than 1 and 2 lands here, including unknown values, and is shown
                // as gift-wish progress.
                avatar.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                GiftInfo giftInfo = data.getWishGiftInfo();
                title.setText("礼物心愿");
                // Without gift info the text and the icon image are cleared.
                if (giftInfo == null) {
                    content.setText("");
                    ivIcon.setImageDrawable(null);
                } else {
                    // Progress is finished count, a slash, then total count, each passed through
                    // JavaUtil.transWNum before joining.
                    content.setText(JavaUtil.transWNum(giftInfo.getFinishedWishNum()) + "/" + JavaUtil.transWNum(giftInfo.getTotalWishNum()));
                    ImageLoadUtils.loadImage(ivIcon, giftInfo.getGiftUrl());
                }
            }

        }
    }


}
