/*
 * Binds room entries into top-room cards. `convert` flushes pending bindings, then sets several
 * things by hand: the gift red-packet icon, a looping live-indicator frame animation, the title,
 * tag and PK animation according to room type, a "city·nick" line and the online count. Rooms of
 * type 5 or 13 take one branch, which uses the introduction as a topic line and hides the tag
 * image. All other types show the room title and a tag image, and type 26 gets its own PK
 * animation asset. `showSvg` decodes SVGA assets and starts them once decoding finishes.
 */
package com.bravatro.hanhan.home.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemHomeViewTopBinding;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;

public class HomeTopAdapter extends BaseAdapter<FunRoomInfo>{

    public HomeTopAdapter() {
        super(R.layout.item_home_view_top, BR.topInfo);
    }

    @Override
    public void convert(BindingViewHolder holder, FunRoomInfo item) {
        super.convert(holder, item);
        if(item == null) {
            return;
        }
        ItemHomeViewTopBinding binding = (ItemHomeViewTopBinding) holder.getBinding();
        binding.executePendingBindings();
        // The red-packet view's visibility and animation are switched together, so a hidden view
        // does not keep animating.
        if (item.isHasGiftRedPacket()) {
            binding.ivGiftRedpack.setVisibility(View.VISIBLE);
            binding.ivGiftRedpack.startAnimation();
        } else {
            binding.ivGiftRedpack.setVisibility(View.GONE);
            binding.ivGiftRedpack.stopAnimation();
        }
        // Each bind loads a fresh `AnimationDrawable` from resources, so cards do not share frame
        // state. Clearing one-shot makes it loop instead of stopping on the last frame.
        AnimationDrawable ad = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_recommend_live);
        ad.start();
        ad.setOneShot(false);
        binding.ivLive.setImageDrawable(ad);

        // Types 5 and 13 never show the tag image and always use the hot-PK asset.
        if (item.getType() == 5 || item.getType() == 13) {
            binding.imgTag.setVisibility(View.GONE);

            if (item.isPking()) {
                binding.imgPkSvg.setVisibility(View.VISIBLE);
                showSvg(binding.imgPkSvg, "tag_pk_hot.svga");
            } else {
                binding.imgPkSvg.setVisibility(View.GONE);
                binding.imgPkSvg.stopAnimation();
            }

            String title = item.getIntroduction();
            // An empty introduction is replaced by placeholder text before it is wrapped in the
            // topic format.
            if (TextUtils.isEmpty(title)) {
                title = "暂无内容";
            }
            binding.tvRoomTitle.setText(String.format("话题：%s", title));
        } else {
            binding.llRoomValid.setVisibility(View.GONE);
            binding.imgTag.setVisibility(View.VISIBLE);

            String tagImg = item.getTagPict();
            // The tag image is shown only when a tag URL exists; otherwise it is hidden again
            // right after being made visible.
            if (!TextUtils.isEmpty(tagImg)) {
                ImageLoadUtils.loadImage(binding.imgTag, tagImg);
            } else {
                binding.imgTag.setVisibility(View.GONE);
            }

            // The default asset is kept for every type except 26, which swaps it for the
            // home-party asset.
            String svgName = "tag_pk_hot.svga";
            if (item.getType() == 26) {
                svgName = "tag_homeparty_pk.svga";
            }
            if (item.isPking()) {
                binding.imgPkSvg.setVisibility(View.VISIBLE);
                showSvg(binding.imgPkSvg, svgName);
            } else {
                binding.imgPkSvg.setVisibility(View.GONE);
                binding.imgPkSvg.stopAnimation();
            }
            binding.tvRoomTitle.setText(item.getTitle());
        }
        // A null nick becomes "", so the line never reads "null". City A with nick B gives "A·B";
        // an empty city gives just "B".
        String nick = item.getNick() == null ? "" : item.getNick();
        String city = !TextUtils.isEmpty(item.getCity()) ? String.format("%s·%s", item.getCity(), nick) : String.format("%s", nick);
        binding.tvRoomNick.setText(city);
        // 在线人数
        binding.tvOnlineNumber.setText(JavaUtil.transBigNumNoMax(item.getOnlineNum().intValue()));
    }

    /**
     * Loads the asset asynchronously: the drawable is installed and started inside the subscriber,
     * after decoding, not before this method returns.
     */
    public final void showSvg(SVGAImageView imgSvg, String assets) {
        SvgaParserUtil.decodeFromAssets(assets).subscribe(item -> {
            imgSvg.setImageDrawable(new SVGADrawable(item));
            imgSvg.setLoops(-1);
            imgSvg.startAnimation();
        });
    }

}
