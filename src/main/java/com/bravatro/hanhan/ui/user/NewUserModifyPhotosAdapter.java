/*
 * Supplies the cells of a photo grid: one cell per photo in the list, followed by one extra
 * trailing cell that shows a default image for adding a photo. getView tells the trailing cell
 * apart by its position and binds it with the delete button and status mask hidden. Photo cells
 * load the image, show a review-status mask when the photo's legality is nonzero, and show the
 * delete button only while edit mode is on. Both click kinds pass the cell position to the
 * listener. setEditMode only stores the flag, so it shows up the next time cells are bound.
 */
package com.bravatro.hanhan.ui.user;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.SquareImageView;
import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import io.realm.RealmList;

public class NewUserModifyPhotosAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Held by reference, not copied, and may be null, in which case only the trailing add cell is
     * shown.
     */
    private RealmList<UserPhoto> photoUrls;

    private PhotoItemClickListener listener;


    private boolean isEditMode;

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }


    public NewUserModifyPhotosAdapter(Context context, RealmList<UserPhoto> photoUrls, PhotoItemClickListener listener) {
        this.mContext = context;
        this.photoUrls = photoUrls;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // One more than the photo count for the trailing add cell, e.g. 3 photos give 4 cells:
        // positions 0 to 2 are photos and 3 is the add cell; a null list gives 1.
        return photoUrls == null ? 1 : photoUrls.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        UserModifyPhotosViewHolder viewHolder;
        // Holder pattern: views are looked up once per inflated cell and reused through the tag
        // when the grid recycles a cell.
        if (convertView == null) {
            viewHolder = new UserModifyPhotosViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_user_photos_modify, null);
            viewHolder.imageView = (SquareImageView) convertView.findViewById(R.id.iv_user_photo);
            viewHolder.imageDelete = (ImageView) convertView.findViewById(R.id.iv_photo_delete);
            viewHolder.legalityMask = convertView.findViewById(R.id.legality_mask);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (UserModifyPhotosViewHolder) convertView.getTag();
        }

        // Listeners are set again on every bind because a recycled cell would otherwise report the
        // position it was first bound to.
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPhotoItemClick(position);
                }
            }
        });

        // Also attached on the add cell, where the delete button is hidden, so it cannot be
        // clicked there.
        viewHolder.imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPhotoDeleteClick(position);
                }
            }
        });
        // This check must come before photoUrls.get, since the last position equals the list size
        // (an index past the end) and the list may be null.
        if (position == getCount()-1) {
            viewHolder.imageView.setImageResource(R.drawable.ic_modify_photo_default);
            viewHolder.imageDelete.setVisibility(View.GONE);
            viewHolder.legalityMask.setVisibility(View.GONE);
        } else {
            UserPhoto photo = photoUrls.get(position);
            Log.e("mylog","照片"+photo.getPhotoUrl());
             ImageLoadUtils.loadSmallRoundBackground(mContext, photo.getPhotoUrl(), viewHolder.imageView);

            int legality = photo.getLegality();
            // Legality 0 hides the mask; codes 1 and 2 set its text below.
            viewHolder.legalityMask.setVisibility(legality != 0 ? View.VISIBLE : View.GONE);
            if(legality == 1) {
                viewHolder.legalityMask.setText("审核中");
            } else if(legality == 2) {
                viewHolder.legalityMask.setText("审核不通过");
            }

            if (isEditMode) {
                // 编辑模式  删除按钮显示出来
                viewHolder.imageDelete.setVisibility(View.VISIBLE);
            } else {
                // 非编辑模式  删除按钮不显示
                viewHolder.imageDelete.setVisibility(View.GONE);
            }
        }
        return convertView;
    }


    /**
     * For an item click, position getCount() - 1 is the add cell; smaller positions index into the
     * photo list.
     */
    public interface PhotoItemClickListener {
        void onPhotoItemClick(int position);

        void onPhotoDeleteClick(int position);
    }


    public class UserModifyPhotosViewHolder {
        private SquareImageView imageView;
        private ImageView imageDelete;
        private TextView legalityMask;
    }
}
