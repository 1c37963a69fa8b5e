/*
 * Fills a named-gift cell from a GiftNamedBean: the sender avatar and nick, the gift icon, and a
 * sentence built from the gift name and send count. setData or invalidateAll set dirty bits and
 * request a rebind. executeBindings takes and clears those bits under the instance lock, reads
 * each field once and writes four views in one pass. The check box and the two RView widgets are
 * located by id but never written here.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemPersonalGiftNamedBindingImpl extends ItemPersonalGiftNamedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding tags are found through their ids: mRView, top1 and mCheckBox go to
        // slots 5, 6 and 7, after the tagged slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mRView, 5);
        sViewsWithIds.put(R.id.top1, 6);
        sViewsWithIds.put(R.id.mCheckBox, 7);
    }
    @NonNull
    public final android.widget.ImageView giftIconView;

    public ItemPersonalGiftNamedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the tagged views 0 to 4 and the id-mapped views 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemPersonalGiftNamedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as recyclerView; slot 4, the gift icon, is the only view
        // this class keeps for itself.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.RImageView) bindings[1]
            , (android.widget.CheckBox) bindings[7]
            , (com.ruffian.library.widget.RView) bindings[5]
            , (com.bravatro.hanhan.ui.widget.CustomRatioConstraintLayout) bindings[0]
            , (com.ruffian.library.widget.RView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only tagged views have their tags cleared, because the id-mapped views carry no binding
        // tag.
        this.mAvatar.setTag(null);
        this.giftIconView = (android.widget.ImageView) bindings[4];
        this.giftIconView.setTag(null);
        this.recyclerView.setTag(null);
        this.top2.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind through the same 0x3 mask that catches a data change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data id is handled; any other id returns false.
        if (BR.data == variableId) {
            setData((com.bravatro.xchat_android_core.user.GiftNamedBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.bravatro.xchat_android_core.user.GiftNamedBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the lock used by executeBindings, so a change made during a bind is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together, so bits set by a later setter survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataGiftName = null;
        com.bravatro.xchat_android_core.user.GiftNamedBean data = mData;
        java.lang.String dataSenderNick = null;
        java.lang.String dataSenderAvatar = null;
        java.lang.String sendText = null;
        int dataSendNum = 0;
        java.lang.String dataGiftIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all strings null and the count at 0.
                if (data != null) {
                    dataGiftName = data.getGiftName();
                    dataSendNum = data.getSendNum();
                    dataGiftIcon = data.getGiftIcon();
                    dataSenderNick = data.getSenderNick();
                    dataSenderAvatar = data.getSenderAvatar();
                }

                // Concatenates a fixed prefix, the gift name, the count and a fixed suffix.
                // Example: name Rose and count 3 give the prefix, then "Rose3", then the suffix.
                // With a null item, string concatenation inserts "null" and 0, so the text itself
                // is never null.
                sendText = "\u5df2\u9001\u51fa" + dataGiftName + dataSendNum + "\u4e2a";
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The avatar falls back to ic_rank_avatar_default, while the gift icon gets no
                // placeholder; each call passes its own fixed size pair.
                com.bravatro.hanhan.bindadapter.ViewAdapter.loadThumbnail(this.mAvatar, dataSenderAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mAvatar.getContext(), R.drawable.ic_rank_avatar_default), 62, 62);
                com.bravatro.hanhan.bindadapter.ViewAdapter.loadThumbnail(this.giftIconView, dataGiftIcon, null, 56, 56);
                // The nick and the sentence are written on every pass, so a reused cell shows the
                // new item's values, or null nick text when the item is null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.top2, dataSenderNick);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSend, sendText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
