/*
 * Shows user medals as fixed-size cells, each playing its banner as an SVGA animation decoded from
 * the banner URL. The constructor computes one cell size, and view holder creation applies it to
 * every row. convert records each medal view in a position-keyed sparse array so that clear() can
 * later stop and release every animation still held. The banner URL is stored in the view tag at
 * bind time, so a decode that finishes after the view was rebound to another medal is dropped.
 */
package com.bravatro.hanhan.user.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.ScreenUtils;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.decoration.view.FixSVGAImageView;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalInfo;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class PersonalHomepageMedalListAdapter extends BaseQuickAdapter<UserDetailMedalInfo, BaseViewHolder> {

    public int mItemWidth;
    public int mItemHeight;
    /**
     * Keyed by adapter position; binding a new view at the same position replaces the old entry,
     * and clear() never removes entries.
     */
    public SparseArray<FixSVGAImageView> svgaImageViews = new SparseArray<>();

    public PersonalHomepageMedalListAdapter(int layoutResId, @Nullable List<UserDetailMedalInfo> mData) {
        super(layoutResId, mData);
        // Three cells share the width left after 64dp; e.g. a 1080px screen at density 3 gives
        // (1080 - 192) / 3 = 296px.
        mItemWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(64)) / 3;
        // Keeps a 102:30 width-to-height ratio; 296 * 30 / 102 = 87.05, truncated to 87px.
        mItemHeight = (int) (mItemWidth * 30.0F / 102.0F);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateDefViewHolder(parent, viewType);
        ViewGroup.LayoutParams lp = viewHolder.itemView.getLayoutParams();
        lp.width = mItemWidth;
        lp.height = mItemHeight;
        viewHolder.itemView.setLayoutParams(lp);
        return viewHolder;
    }

    /**
     * Stops and clears every recorded animation so decoded frames are not kept running after the
     * list is gone.
     */
    public void clear(){
        if (svgaImageViews != null){
            for (int i = 0; i < svgaImageViews.size(); i++){
                FixSVGAImageView svgaImageView = svgaImageViews.valueAt(i);
                if (svgaImageView != null){
                    svgaImageView.stopAnimation(true);
                    svgaImageView.clear();
                }
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, UserDetailMedalInfo item) {
        FixSVGAImageView ivMedal = helper.getView(R.id.iv_medal);
        svgaImageViews.put(helper.getBindingAdapterPosition(), ivMedal);
        // The placeholder stays visible until a decode completes, and also when the item or its
        // banner is null.
        ivMedal.setImageResource(R.drawable.ic_personal_medal_place_holder);
        final String banner = item != null ? item.getBanner() : null;
        // Tag and the captured banner must agree for a decode result to be applied; a null banner
        // here means no decode is started.
        ivMedal.setTag(R.id.iv_medal, banner);
        if (item != null){
            if (item.getBanner() != null){
                try {
                    SVGAParser.Companion.shareParser().decodeFromURL(new URL(item.getBanner()), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            // A recycled view may now show another medal, so a result for an older
                            // banner must not overwrite it.
                            if (!banner.equals(ivMedal.getTag(R.id.iv_medal))) {
                                return;
                            }
                            ivMedal.setLoops(0);
                            ivMedal.setVideoItem(svgaVideoEntity);
                            ivMedal.startAnimation();
                        }

                        // Decode errors are ignored and the placeholder remains.
                        @Override
                        public void onError() {
                        }
                    });
                } catch (MalformedURLException e) {
                    // A malformed banner URL leaves the placeholder and only prints the stack
                    // trace.
                    e.printStackTrace();
                }
            }
        }
    }
}
