/*
 * Binds activity-feed entries. Each entry's model goes into the binding; the tag view's name
 * colour and size are set; the author's avatar gets a profile click and room or online decoration;
 * and the thumbs-up count is formatted. A constructor-supplied listener is stored on the adapter.
 */
package com.bravatro.hanhan.home.adapter;

import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemPersonActyRvBinding;
import com.bravatro.xchat_android_core.home.PersonActyModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;

public class PersonActyListAdapter extends BaseAdapter<PersonActyModel> {

    public OnActyItemClickListener mListener;
    public interface OnActyItemClickListener {
    }

    public PersonActyListAdapter(int layoutId, int bvId, OnActyItemClickListener listener) {
        super(layoutId, bvId);
        mListener=listener;
    }

    @Override
    public void convert(BindingViewHolder holder, PersonActyModel item) {
        super.convert(holder, item);
        ItemPersonActyRvBinding binding = (ItemPersonActyRvBinding) holder.getBinding();
        binding.setActyModel(item);

        // ARGB value: fully opaque grey.
        binding.tagsView.setUserNameTextColor(0xFF8C8C8C);

        UserInfo generalUser = item.getUserGeneralVo();
        // The lambda captures this bind's author, so a reused row opens the profile it currently
        // shows. Without an author, the listener is removed and the avatar is made non-clickable.
        if (generalUser!=null){
            binding.ivUserInfo.setOnClickListener(v -> {
                UIHelper.showUserInfoAct(mContext, generalUser.getUid());
            });
            // Full room decoration requires both a room and `isFollowInRoom` 1. The fallback also
            // clears all avatar animations.
            if (generalUser.getUserInRoom() != null && generalUser.getIsFollowInRoom() == 1) {
                binding.ivUserInfo.setAvatarDecoration(generalUser.getUserHeadwear(),generalUser.getUserInRoom().getUid(), generalUser.getUserInRoom().getIsPermitRoom(), generalUser.getGender(), generalUser.getIsFollowInRoom(), generalUser.getOnline(), generalUser.getUserInRoom().getLiveStatus());
            } else {
                binding.ivUserInfo.setAvatarDecoration(generalUser.getUserHeadwear(),0L, 0,0, 0, generalUser.getOnline());
                binding.ivUserInfo.cleanAllAnimation();
            }

        } else {
            binding.ivUserInfo.setOnClickListener(null);
            binding.ivUserInfo.setClickable(false);
        }
        binding.tagsView.setUserNameSize(14.0F);
        // The thumbs-up count is formatted by `JavaUtil.CircleGoodNumber` before display.
        binding.tvThumb.setText(JavaUtil.CircleGoodNumber(item.getThumbsup()));
        binding.expandableText.isCanClick(false);
    }

}
