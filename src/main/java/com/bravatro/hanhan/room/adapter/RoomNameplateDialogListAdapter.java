/*
 * Binds each nameplate entry to its item layout through data binding, by handing the whole
 * NameplateBean to the generated binding after the base adapter's own convert step.
 */
package com.bravatro.hanhan.room.adapter;

import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemRoomNameplateDialogBinding;
import com.bravatro.xchat_android_core.room.bean.NameplateBean;

public class RoomNameplateDialogListAdapter extends BaseAdapter<NameplateBean> {
    public RoomNameplateDialogListAdapter(int item_id, int sub_item_id) {
        super(item_id, sub_item_id);
    }

    @Override
    public void convert(BindingViewHolder holder, NameplateBean item) {
        super.convert(holder, item);
        // The cast holds only when the adapter is built with the item layout whose generated
        // binding is ItemRoomNameplateDialogBinding; another layout id would throw
        // ClassCastException here.
        ItemRoomNameplateDialogBinding binding = (ItemRoomNameplateDialogBinding) holder.getBinding();
        binding.setNameplateBean(item);
    }
}
