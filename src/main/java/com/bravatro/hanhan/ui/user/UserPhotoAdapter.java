/*
 * Binds each UserPhoto to a grid cell, loading its image and forwarding taps to an optional
 * ImageClickListener. The type given to the constructor picks both the layout and whether the
 * review mask is bound, so it cannot change afterwards.
 */
package com.bravatro.hanhan.ui.user;

import android.widget.ImageView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Row of album photos on the profile editor (type 1: view only; otherwise the editable cell
 * with its review mask). A tap tells the ImageClickListener.
 */
public class UserPhotoAdapter extends BaseQuickAdapter<UserPhoto, BaseViewHolder> {

    public interface ImageClickListener {
        void click(int position, UserPhoto result);

        /** The add-photo cell was tapped. */
        void addClick();
    }

    private final int mType;
    private ImageClickListener mImageClickListener;

    public UserPhotoAdapter(List<UserPhoto> data, int type) {
        // Any type other than 1 uses the edit layout, whose cells carry the legality_mask view
        // that convert fills.
        super(type == 1 ? R.layout.list_item_user_photo : R.layout.list_item_user_photo_edit, data);
        mType = type;
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        mImageClickListener = imageClickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, UserPhoto item) {
        ImageView imageView = helper.getView(R.id.iv_user_photo);
        ImageLoadUtils.loadImage(mContext, item.getPhotoUrl(), imageView);
        if (mType != 1) {
            // as NewUserModifyPhotosAdapter: 1 being reviewed, 2 rejected
            int legality = item.getLegality();
            // The mask's visibility follows whether legality is 0; only the values 1 and 2 set its
            // text.
            helper.setGone(R.id.legality_mask, legality != 0);
            if (legality == 1) {
                helper.setText(R.id.legality_mask, "审核中");
            } else if (legality == 2) {
                helper.setText(R.id.legality_mask, "审核不通过");
            }
        }
        imageView.setOnClickListener(v -> {
            if (mImageClickListener != null) {
                // The position is read when the tap happens, not when the cell was bound, so it
                // reflects items moved since then; with no listener set, the tap does nothing.
                mImageClickListener.click(helper.getAdapterPosition(), item);
            }
        });
    }
}
