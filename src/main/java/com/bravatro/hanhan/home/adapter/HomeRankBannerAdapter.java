/*
 * Turns rank-type entries into banner pages. Each page shows a header picture chosen by the
 * entry's type, plus up to three avatars taken from the start of its rank list. `showTopItem`
 * fills each avatar and stores the ranked user's uid in the view tag. The click handlers read that
 * tag back and open the user's profile, but only when the entry's type is 1. Avatars without data
 * are reset to a default picture and a null tag, so a recycled page never keeps an earlier user's
 * uid.
 */
package com.bravatro.hanhan.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.xchat_android_core.home.bean.FunBaseRankBean;
import com.bravatro.xchat_android_core.home.bean.FunRankTypeBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * The banner library calls `getLayoutId` to inflate each page, then `createViewHolder` to wrap it,
 * then `onBind` for every page it shows.
 */
public class HomeRankBannerAdapter extends BaseBannerAdapter<FunRankTypeBean, HomeRankBannerAdapter.RankBannerViewHolder> {

    @Override
    public void onBind(RankBannerViewHolder holder, FunRankTypeBean model, int position, int pageSize) {
        holder.bindData(model, position, pageSize);
    }

    @Override
    public RankBannerViewHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new RankBannerViewHolder(itemView);
    }

    /**
     * Holds one banner page and looks its views up again on every bind instead of caching them.
     */
    public static class RankBannerViewHolder extends BaseViewHolder<FunRankTypeBean> {

        public RankBannerViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(FunRankTypeBean rankTypeBean, int position, int pageSize) {
            // A null entry leaves the page exactly as it was last bound.
            if (rankTypeBean == null)
                return;
            ImageView imgFmRank = findView(R.id.img_fm_rank);
            ImageView ivAvatar1 = findView(R.id.iv_avatar_1);
            ImageView ivAvatar2 = findView(R.id.iv_avatar_2);
            ImageView ivAvatar3 = findView(R.id.iv_avatar_3);
            // Any nonzero type gets the alternate header; only type 0 gets the other one.
            if (rankTypeBean.getType() != 0) {
                imgFmRank.setImageResource(R.drawable.home_fm_rank_pk_img);
            } else {
                imgFmRank.setImageResource(R.drawable.home_fm_ranking_img);
            }
            ImageView[] list = new ImageView[]{ivAvatar1, ivAvatar2, ivAvatar3};
            // Slots are filled by index. With a rank list of two entries, avatars 1 and 2 show
            // entries 0 and 1, and avatar 3 falls back to the default. A null rank list sends all
            // three slots to the default.
            for (int i = 0; i < list.length; i++) {
                if (i < 3) {
                    if (rankTypeBean.getRankList() != null && i < rankTypeBean.getRankList().size()) {
                        FunBaseRankBean model = rankTypeBean.getRankList().get(i);
                        showTopItem(model, list[i]);
                    } else {
                        showTopItem(null, list[i]);
                    }
                }
            }
            // Listeners are replaced on each bind, and each one captures this bind's entry, so a
            // reused page checks the type of the entry it now shows. An empty tag or a uid of 0 or
            // less does nothing. Any exception raised while reading the tag is caught and printed,
            // so the click is simply dropped.
            ivAvatar1.setOnClickListener(v -> {
                try {
                    if (rankTypeBean.getType() != 1)
                        return;
                    if (ivAvatar1.getTag() != null) {
                        long uid = (long) ivAvatar1.getTag();
                        if (uid > 0) {
                            UIHelper.showUserInfoAct(ivAvatar1.getContext(), uid);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            ivAvatar2.setOnClickListener(v -> {
                try {
                    if (rankTypeBean.getType() != 1)
                        return;
                    if (ivAvatar2.getTag() != null) {
                        long uid = (long) ivAvatar2.getTag();
                        if (uid > 0) {
                            UIHelper.showUserInfoAct(ivAvatar2.getContext(), uid);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            ivAvatar3.setOnClickListener(v -> {
                try {
                    if (rankTypeBean.getType() != 1)
                        return;
                    if (ivAvatar3.getTag() != null) {
                        long uid = (long) ivAvatar3.getTag();
                        if (uid > 0) {
                            UIHelper.showUserInfoAct(ivAvatar3.getContext(), uid);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

    }

    /**
     * Shared by all three slots. A missing entry or an empty avatar URL cancels any pending Glide
     * request for the view, so a late load cannot overwrite the default. It then shows the default
     * image and clears the tag. Otherwise the uid is tagged before the avatar load starts.
     */
    public static void showTopItem(FunBaseRankBean rankBean, ImageView img) {
        if (img == null)
            return;
        if (rankBean == null || TextUtils.isEmpty(rankBean.getAvatar())) {
            Glide.with(img).clear(img);
            img.setImageResource(R.drawable.ic_home_fm_ranking_default);
            img.setTag(null);
            return;
        }
        img.setTag(rankBean.getUid());
        ImageLoadUtils.loadAvatar(img, rankBean.getAvatar());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.view_home_ranking;
    }
}
