/*
 * Binds room entries into recommended-room cards. The base adapter gets the layout and
 * data-binding variable, and `convert` then sets by hand the online count, card background, a
 * decorative avatar animation, the PK animations and the tag image. Pending bindings are flushed
 * first, so a deferred data-binding pass cannot later overwrite these hand-set values. Exactly one
 * of the two PK animation views may be shown, chosen by whether the room type is 26; the other is
 * hidden and stopped.
 */
package com.bravatro.hanhan.home.adapter;

import android.text.TextUtils;
import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemHomeViewRecommendBinding;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;

public class HomeRecommendAdapter extends BaseAdapter<FunRoomInfo> {

    public HomeRecommendAdapter() {
        super(R.layout.item_home_view_recommend, BR.recommendInfo);
    }

    @Override
    public void convert(BindingViewHolder holder, FunRoomInfo item) {
        super.convert(holder, item);
        if(item == null) {
            return;
        }
        ItemHomeViewRecommendBinding binding = (ItemHomeViewRecommendBinding) holder.getBinding();
        binding.executePendingBindings();
        // The online count is narrowed to an int before `JavaUtil.transBigNumNoMax` formats it.
        holder.setText(R.id.tv_room_online, JavaUtil.transBigNumNoMax(item.getOnlineNum().intValue()));
        // Background choice depends on whether the holder's adapter position is even or odd.
        int position = holder.getBindingAdapterPosition() % 2;
        if (position == 0) {
            binding.clRecommendContent.setBackgroundResource(R.drawable.icon_party_jy_bg);
        } else if (position == 1) {
            binding.clRecommendContent.setBackgroundResource(R.drawable.icon_party_jy_bg);
        }
        showSvg(binding.imgAvatarSvg, "home_recommend_avatar_bg.svga");
        // Type 26 uses its own PK view, which is shown only while pking and when no angle-mark URL
        // is set. In every other type the generic PK view is used. Hidden views also have their
        // animation stopped.
        if (item.getType() == 26) {
            binding.imgPkSvg.setVisibility(View.GONE);
            binding.imgPkSvg.stopAnimation();
            if (item.isPking() && TextUtils.isEmpty(item.getAngleMarkUrl())) {
                binding.imgHomePartyPkSvg.setVisibility(View.VISIBLE);
                showSvg(binding.imgHomePartyPkSvg, "tag_homeparty_pk.svga");
            } else {
                binding.imgHomePartyPkSvg.setVisibility(View.GONE);
                binding.imgHomePartyPkSvg.stopAnimation();
            }
        } else {
            binding.imgHomePartyPkSvg.setVisibility(View.GONE);
            binding.imgHomePartyPkSvg.stopAnimation();
            if (item.isPking()) {
                binding.imgPkSvg.setVisibility(View.VISIBLE);
                showSvg(binding.imgPkSvg, "home_recommend_pk.svga");
            } else {
                binding.imgPkSvg.setVisibility(View.GONE);
                binding.imgPkSvg.stopAnimation();
            }
        }

        // 显示标签
        String tagPict = item.getTagPict();
        // An empty tag URL issues no load, so the tag image is not touched.
        if (!TextUtils.isEmpty(tagPict)) {
            ImageLoadUtils.loadImage(binding.imgTag, tagPict);
        }
    }

    /**
     * Decodes the named SVGA asset, and once the decode emits, installs it on the view, sets the
     * loop count and starts playback. The view is therefore filled after this method returns, not
     * during it.
     */
    public final void showSvg(SVGAImageView imgSvg, String assets) {
        SvgaParserUtil.decodeFromAssets(assets).subscribe(item -> {
            imgSvg.setImageDrawable(new SVGADrawable(item));
            imgSvg.setLoops(-1);
            imgSvg.startAnimation();
        });
    }

}
