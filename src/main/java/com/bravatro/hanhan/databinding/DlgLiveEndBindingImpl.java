/*
 * Fills a dialog with a LiveEndInfo's avatar, nickname, live time and counters, and with the
 * room-mode flag read from AvRoomDataManager. The constructor maps the inflated tree into a
 * 17-slot array, hands the typed views to the parent binding, clears their tags and marks
 * everything dirty so a first rebind runs. setDynamic stores the info, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later copies and clears mDirtyFlags under the object lock and
 * pushes the values into the views. Bit 0x2 covers state tied to no variable, here the
 * carousel-room check, and only invalidateAll sets it.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;

public class DlgLiveEndBindingImpl extends DlgLiveEndBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to array slots 9 to 16 for views that have IDs but no binding expressions.
     * Slots 0 to 8 hold the views with expressions, which are found by their layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.tv_title_live_end, 10);
        sViewsWithIds.put(R.id.tv_title_data, 11);
        sViewsWithIds.put(R.id.divider1, 12);
        sViewsWithIds.put(R.id.divider2, 13);
        sViewsWithIds.put(R.id.divider3, 14);
        sViewsWithIds.put(R.id.divider4, 15);
        sViewsWithIds.put(R.id.divider5, 16);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Per executeBindings, mboundView7 shows openNum and mboundView8 shows giftNum. Neither has
     * its own field in the parent.
     */
    @NonNull
    public final com.bravatro.hanhan.ui.widget.DMTextView mboundView7;
    @NonNull
    public final com.bravatro.hanhan.ui.widget.DMTextView mboundView8;

    /**
     * 17 is the array size, covering slots 0 through 16.
     */
    public DlgLiveEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout, or construction throws ClassCastException.
     * Arguments follow the parent's parameter order, not slot order. The 0 means no observable
     * fields are tracked, which is why onFieldChange returns false.
     */
    public DlgLiveEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[5]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags removes the markers the slot lookup relied on, freeing the views' tags
        // for other use.
        this.ivAvatarCircle.setTag(null);
        this.ivAvatarRect.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.bravatro.hanhan.ui.widget.DMTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.bravatro.hanhan.ui.widget.DMTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvEarn.setTag(null);
        this.tvFollow.setTag(null);
        this.tvNick.setTag(null);
        this.tvTime.setTag(null);
        // Attaches this binding to the root view so later lookups on that view find it.
        setRootTag(root);
        // This call must come after every field assignment above, because the rebind it schedules
        // reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet executeBindings also tests the mask 0x3. So with flags 0x2,
                // 0x2 & 0x3 is nonzero and both the variable block and the room-mode block run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use.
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
        // Only BR.dynamic is accepted. Any other ID returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.dynamic == variableId) {
            setDynamic((com.bravatro.xchat_android_core.room.bean.LiveEndInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamic(@Nullable com.bravatro.xchat_android_core.room.bean.LiveEndInfo Dynamic) {
        // The field is written before the lock is taken, while the dirty bit is set inside it.
        this.mDynamic = Dynamic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first, then schedules the view update instead of
        // running it now.
        notifyPropertyChanged(BR.dynamic);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under one lock means a change arriving during this pass sets fresh
        // bits, which lead to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when dynamic is null: numeric fields become the text "0" and string
        // fields stay null.
        java.lang.String dynamicGetRoomSerialJavaLangString = null;
        int dynamicGetGiftNum = 0;
        int dynamicGetOpenNum = 0;
        java.lang.String dynamicGetAvatar = null;
        com.bravatro.xchat_android_core.room.bean.LiveEndInfo dynamic = mDynamic;
        boolean dynamicIsFmCarouselRoomDynamic = false;
        java.lang.String dynamicGetLiveTime = null;
        java.lang.String dynamicGetNick = null;
        java.lang.String dynamicGetGiftNumJavaLangString = null;
        java.lang.String dynamicGetOpenNumJavaLangString = null;
        java.lang.String dynamicGetAddSubscribeNumJavaLangString = null;
        int dynamicGetAddSubscribeNum = 0;
        long dynamicGetRoomSerial = 0;
        boolean dynamicIsFmCarouselRoomDynamicIsFmCarouselRoomJavaLangObjectNull = false;


        // The room mode is read from the shared AvRoomDataManager on each full invalidation rather
        // than observed. A later change in it shows only after invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {

                // read AvRoomDataManager.get().isFmCarouselRoom()
                dynamicIsFmCarouselRoomDynamic = AvRoomDataManager.get().isFmCarouselRoom();


                // Negated so the circle avatar receives the opposite flag from the rectangular
                // avatar.
                dynamicIsFmCarouselRoomDynamicIsFmCarouselRoomJavaLangObjectNull = !dynamicIsFmCarouselRoomDynamic;
        }
        // The mask 0x3 matches either a new dynamic (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dynamic the primitives stay 0. For example, giftNum shows "0" rather
                // than blank, while nick, avatar and liveTime stay null.
                if (dynamic != null) {
                    // read dynamic.giftNum
                    dynamicGetGiftNum = dynamic.getGiftNum();
                    // read dynamic.nick
                    dynamicGetNick = dynamic.getNick();
                    // read dynamic.openNum
                    dynamicGetOpenNum = dynamic.getOpenNum();
                    // read dynamic.avatar
                    dynamicGetAvatar = dynamic.getAvatar();
                    // read dynamic.addSubscribeNum
                    dynamicGetAddSubscribeNum = dynamic.getAddSubscribeNum();
                    // read dynamic.roomSerial
                    dynamicGetRoomSerial = dynamic.getRoomSerial();
                    // read dynamic.liveTime
                    dynamicGetLiveTime = dynamic.getLiveTime();
                }


                // read String.valueOf(dynamic.giftNum)
                dynamicGetGiftNumJavaLangString = java.lang.String.valueOf(dynamicGetGiftNum);
                // read String.valueOf(dynamic.openNum)
                dynamicGetOpenNumJavaLangString = java.lang.String.valueOf(dynamicGetOpenNum);
                // read String.valueOf(dynamic.addSubscribeNum)
                dynamicGetAddSubscribeNumJavaLangString = java.lang.String.valueOf(dynamicGetAddSubscribeNum);
                // read String.valueOf(dynamic.roomSerial)
                dynamicGetRoomSerialJavaLangString = java.lang.String.valueOf(dynamicGetRoomSerial);
        }
        // tvEarn receives roomSerial as text, so a serial of 123456L becomes "123456". Both avatar
        // views get the same URL through different adapters.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatarCircle, dynamicGetAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrlNotCircle(this.ivAvatarRect, dynamicGetAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dynamicGetOpenNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dynamicGetGiftNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEarn, dynamicGetRoomSerialJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, dynamicGetAddSubscribeNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, dynamicGetNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dynamicGetLiveTime);
        }
        // On a full invalidation these boolean calls run after the URL calls above. On a
        // setDynamic-only pass (0x1) they are skipped, and the flags applied earlier stay. The two
        // views always get opposite values.
        if ((dirtyFlags & 0x2L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatarCircle, dynamicIsFmCarouselRoomDynamicIsFmCarouselRoomJavaLangObjectNull);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatarRect, dynamicIsFmCarouselRoomDynamic);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamic
        flag 1 (0x2L): null
    flag mapping end*/
}
