/*
 * Binds PlateInfo items into grid cells for the plate picker and tracks one selected position.
 * select is a plain index set by callers; convert compares it with each cell's position to show
 * the check mark, and getSelectPlate returns the item at that index. setNewData notifies the
 * registered OnSetNetDate after replacing the data, so the host can toggle its empty view.
 */
package com.bravatro.hanhan.avroom.fan;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemRoomPlateFanBinding;
import com.bravatro.hanhan.utils.GrayManager;
import com.bravatro.xchat_android_core.room.fanclub.PlateInfo;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanPlateInfo;
import com.bravatro.xchat_android_core.user.bean.IUserNamePlate;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.NamePlateUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import java.util.List;

public class RoomPlateAdapter extends BaseAdapter<PlateInfo> {

    /**
     * Index of the selected item, 0 by default. setNewData does not reset it, and a change only
     * shows after a notify call redraws the cells.
     */
    public int select;
    public OnSetNetDate onSetNetDate;

    public RoomPlateAdapter() {
        super(R.layout.item_room_plate_fan, BR.plateInfo);
    }

    @Override
    public void setNewData(@Nullable List<PlateInfo> data) {
        super.setNewData(data);
        // Fires after the data is replaced, so getItemCount already reflects the new list.
        if(onSetNetDate != null) {
            onSetNetDate.onSetNewData();
        }
    }

    /**
     * For fan plates with a level picture, the plate width follows the GBK byte length of the
     * name, where an ASCII character takes one byte and a Chinese one two. So 1 byte gives 14dp, 2
     * bytes (one Chinese or two ASCII) 27dp, 3 bytes 30dp, anything else 39dp. Other cells get a
     * centred 60dp plate.
     */
    @Override
    public void convert(BindingViewHolder holder, PlateInfo item) {
        super.convert(holder, item);

        ItemRoomPlateFanBinding binding = (ItemRoomPlateFanBinding) holder.getBinding();

        binding.ivSelected.setVisibility(select == holder.getLayoutPosition() ? View.VISIBLE : View.GONE);
        if(item instanceof RoomFanPlateInfo) {
            if(!TextUtils.isEmpty(item.getLevelPic())) {
                binding.ivLevelIcon.setVisibility(View.VISIBLE);
                int length = 0;
                // If encoding fails or the name is null, length stays 0 and the 39dp width is
                // used.
                try {
                    length = ((RoomFanPlateInfo)item).getNameplateName().getBytes("GBK").length;
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                if(length == 1) {
                    ViewUtils.setWidth(binding.ivPlate, ScreenUtils.dp2px(14));
                }
                else if(length == 2) {
                    ViewUtils.setWidth(binding.ivPlate, ScreenUtils.dp2px(27));
                }
                else if(length == 3) {
                    ViewUtils.setWidth(binding.ivPlate, ScreenUtils.dp2px(30));
                }
                else {
                    ViewUtils.setWidth(binding.ivPlate, ScreenUtils.dp2px(39));
                }
                ImageLoadUtils.loadImageNoAnim(binding.ivLevelIcon.getContext(), item.getLevelPic(), binding.ivLevelIcon);
                binding.ivPlate.setScaleType(ImageView.ScaleType.FIT_START);
            }
            else {
                binding.ivLevelIcon.setVisibility(View.GONE);
                ViewUtils.setWidth(binding.ivPlate, ScreenUtils.dp2px(60));
                binding.ivPlate.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
            //正常铭牌
            if(((RoomFanPlateInfo)item).getStatus() == 1) {
                GrayManager.INSTANCE.setLayerNormalType(binding.layoutPlate);
            }
            else {
                // Any status other than 1 is drawn grayed.
                GrayManager.INSTANCE.setLayerGrayType(binding.layoutPlate);
            }
            ImageLoadUtils.loadImageNoAnim(binding.ivPlate.getContext(), item.getIcon(), binding.ivPlate);
        }
        else {
            binding.ivLevelIcon.setVisibility(View.GONE);
            ViewUtils.setWidth(binding.ivPlate, ScreenUtils.dp2px(60));
            binding.ivPlate.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Every non-fan item is cast to IUserNamePlate, so any other PlateInfo placed in this
            // adapter has to implement it.
            NamePlateUtil.loadNamePlate(binding.ivPlate, (IUserNamePlate)item);
        }
    }


    public RoomPlateAdapter setSelect(int select) {
        this.select = select;
        return this;
    }

    /**
     * Reads the item at the current select index, with no range check of its own.
     */
    public PlateInfo getSelectPlate() {
        return getItem(select);
    }

    public void setOnSetNetDate(OnSetNetDate onSetNetDate) {
        this.onSetNetDate = onSetNetDate;
    }

    public interface OnSetNetDate {
        void onSetNewData();
    }

}
