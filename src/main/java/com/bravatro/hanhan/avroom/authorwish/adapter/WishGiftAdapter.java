/*
 * Data-binding list adapter for choosing a wish gift. Each GiftInfo is bound to the giftInfo
 * variable of item_gift_wish, and the row whose adapter position equals select shows a selection
 * marker. Gifts of type 10 show a lock unless their id is in the current room's fans-team unlocked
 * list. setSelect only stores the index and does not refresh rows, so callers must notify for the
 * marker to move.
 */
package com.bravatro.hanhan.avroom.authorwish.adapter;

import android.view.View;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemGiftWishBinding;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;

import java.util.ArrayList;
import java.util.List;

public class WishGiftAdapter extends BaseAdapter<GiftInfo> {
    /**
     * Adapter position of the highlighted row; compared with getAdapterPosition during convert.
     */
    public  int select;
    public WishGiftAdapter(){
        super(R.layout.item_gift_wish, BR.giftInfo);
    }

    @Override
    public void convert(BindingViewHolder holder, GiftInfo item) {
        // The base convert sets the binding variable; the marker and lock handling below run after
        // it.
        super.convert(holder, item);
        ItemGiftWishBinding  binding = (ItemGiftWishBinding)holder.getBinding();
        binding.selected.setVisibility(select==holder.getAdapterPosition()?View.VISIBLE:View.GONE);
        if(item.getGiftType()==10){
            List<Integer>  unLockGiftIds = new ArrayList<Integer>();
            // Ids are copied only when room info, fans team and a non-empty id list all exist;
            // otherwise the list stays empty and every type-10 gift shows the lock.
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo() != null &&
                    AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo().getUnLockGiftIds() != null && AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo().getUnLockGiftIds().size()>0) {
                unLockGiftIds.addAll(AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo().getUnLockGiftIds());
            }
            if(unLockGiftIds.contains(item.getGiftId())){
                binding.ivLock.setVisibility(View.GONE);
            }else {
                binding.ivLock.setVisibility(View.VISIBLE);
            }
        }else {
            // Gifts of any other type never show the lock.
            binding.ivLock.setVisibility(View.GONE);
        }
    }

    /**
     * Returns this for call chaining.
     */
    public WishGiftAdapter setSelect(int select) {
        this.select = select;
        return this;
    }

    public int getSelect() {
        return select;
    }
}
