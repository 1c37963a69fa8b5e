/*
 * Shows ranking entries as a selectable list capped at 10 picks. setSelectedIds seeds the
 * selection map and counter from users already chosen; convert then restores each row's checkbox
 * from the map, numbers the row from its position, and on tap toggles the selection, updates
 * counter and map, and reports a UserInfo built from the entry to the listener.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.util.LongSparseArray;

import androidx.annotation.NonNull;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemRoomConsortiumSelectListBinding;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 联盟成员选择列表适配器
 */
public class RoomConsortiumSelectListAdapter extends BaseAdapter<RoomRankingsInfo> {

    /**
     * Count of selected rows, compared with 10 before a new selection is allowed.
     */
    public int curSelectedCount = 0;

    /**
     * Uids passed to setSelectedIds, in the order given.
     */
    public List<Long> mPreConsortiumIds;

    /**
     * Maps uid to selected state; being static, it is shared by every instance of this adapter and
     * outlives any single one.
     */
    public static LongSparseArray<Boolean> selectedMap;

    public OnConsortiumItemClickListener onConsortiumItemClickListener;

    public interface OnConsortiumItemClickListener {

        void onConsortiumItemClick(UserInfo userInfo, boolean isSelected);
    }


    /**
     * @param layoutId   layoutId
     * @param variableId variableId
     */
    public RoomConsortiumSelectListAdapter(int layoutId, int variableId, OnConsortiumItemClickListener onConsortiumItemClickListener) {
        super(layoutId, variableId);
        this.onConsortiumItemClickListener = onConsortiumItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void convert(BindingViewHolder helper, RoomRankingsInfo item) {
        super.convert(helper, item);
        ItemRoomConsortiumSelectListBinding binding = (ItemRoomConsortiumSelectListBinding) helper.getBinding();
        binding.setRoomRankingsInfo(item);
        long uid = item.getUid();
        binding.checkbox.setTag(uid);

        // Row number is the 1-based adapter position.
        binding.tvIndex.setText(String.valueOf(helper.getAdapterPosition() + 1));

        // With no map or an empty map every row shows unselected; otherwise a uid not yet in the
        // map is recorded as false.
        if (selectedMap != null && selectedMap.size() > 0) {
            if (selectedMap.get(uid, false)) {
                binding.checkbox.setSelected(true);
            } else {
                binding.checkbox.setSelected(false);
                selectedMap.put(uid, false);
            }
        } else {
            binding.checkbox.setSelected(false);
        }
        binding.itemRootView.setOnClickListener(v -> {
            // Deselecting is always allowed; selecting is refused once 10 are chosen, so with the
            // counter at 10 only tapping a selected row (dropping it to 9) has any effect.
            if (!binding.checkbox.isSelected() && curSelectedCount >= 10) {
                SingleToastUtil.showToast("最多只能选择10个用户");
                return;
            }
            // The counter is adjusted from the state before the toggle on the next line.
            curSelectedCount = binding.checkbox.isSelected() ? curSelectedCount - 1 : curSelectedCount + 1;
            binding.checkbox.setSelected(!binding.checkbox.isSelected());
            // Precondition: setSelectedIds must have run before any row is tapped, since the map
            // is written here without a null check.
            selectedMap.put(uid, binding.checkbox.isSelected());
            if (onConsortiumItemClickListener != null) {
                // A new UserInfo is built on every tap from the ranking entry's fields.
                UserInfo userInfo = new UserInfo();
                userInfo.setUid(item.getUid());
                userInfo.setErbanNo(item.getErbanNo());
                userInfo.setAvatar(item.getAvatar());
                userInfo.setGender(item.getGender());
                userInfo.setNick(item.getNick());
                userInfo.setUserLevelVo(item.getUserLevelVo());
                userInfo.setUserHeadwear(item.getUserHeadwear());
                userInfo.setUserGuestCard(item.getUserGuestCard());
                userInfo.setUserNamePlate(item.getUserNamePlate());
                onConsortiumItemClickListener.onConsortiumItemClick(userInfo, binding.checkbox.isSelected());
            }
        });
    }


    /**
     * 设置已经选出来的成员id，用于回显
     *
     * @param mConsortiumIds 已选成员
     */
    public void setSelectedIds(@NonNull List<UserInfo> mConsortiumIds) {
        // Existing containers are cleared and reused only when both exist; otherwise both are
        // replaced.
        if (mPreConsortiumIds != null && selectedMap != null) {
            mPreConsortiumIds.clear();
            selectedMap.clear();
        } else {
            mPreConsortiumIds = new ArrayList<>();
            selectedMap = new LongSparseArray<>();
        }

        for (UserInfo id : mConsortiumIds) {
            selectedMap.put(id.getUid(), true);
            mPreConsortiumIds.add(id.getUid());
        }

        // A uid that appears twice in the list counts twice here but occupies only one map entry.
        curSelectedCount = mConsortiumIds.size();

    }

}
