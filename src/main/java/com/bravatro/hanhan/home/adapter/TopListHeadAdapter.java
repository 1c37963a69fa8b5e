/*
 * Binds one avatar per FunRoomRankInfo in the inner ranking strip. The first entry gets a crown,
 * and entries 0 to 2 get place-specific backgrounds.
 */
package com.bravatro.hanhan.home.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.home.bean.FunRoomRankInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class TopListHeadAdapter extends BaseQuickAdapter<FunRoomRankInfo, BaseViewHolder> {

    public TopListHeadAdapter() {
        super(R.layout.item_top_list_rv);
    }

    @Override
    public void convert(BaseViewHolder helper, FunRoomRankInfo item) {
        if (item == null) {
            return;
        }
        // Only the entry at adapter position 0 shows the crown.
        helper.setVisible(R.id.iv_crown, helper.getAdapterPosition() == 0);
        String avatar = item.getAvatar();

        // A null or empty avatar skips loading and clears any image from a recycled row.
        ImageView imageView = helper.getView(R.id.iv_avatar);
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            ImageLoadUtils.loadAvatar(mContext, avatar, imageView);
        } else {
            imageView.setImageDrawable(null);
        }
        View viewBg = helper.getView(R.id.view_bg);
        // The layout's original background is saved once, in a tag keyed by the same view id,
        // before any rank drawable replaces it. It is wrapped in an array so the tag is non-null
        // even when that background was null, which keeps it from being saved again.
        if (viewBg.getTag(R.id.view_bg) == null) {
            viewBg.setTag(R.id.view_bg, new Drawable[]{viewBg.getBackground()});
        }
        // Positions 0, 1 and 2 map to the first, second and third place backgrounds.
        int adapterPosition = helper.getAdapterPosition();
        // Positions beyond 2 get back the background the layout originally had.
        if(adapterPosition == 0){
            viewBg.setBackgroundResource(R.drawable.bg_top_rank_one);
        }else if(adapterPosition == 1){
            viewBg.setBackgroundResource(R.drawable.bg_top_rank_two);
        }else if(adapterPosition == 2){
            viewBg.setBackgroundResource(R.drawable.bg_top_rank_three);
        }else{
            viewBg.setBackground(((Drawable[]) viewBg.getTag(R.id.view_bg))[0]);
        }
    }
}
