/*
 * Concrete data binding that copies one AllServiceGiftProtocol.DataBean into the gift dialog's
 * views. Views are resolved once by mapBindings into a 12-slot array, stored through the base
 * constructor and untagged. setGiftBean stores the bean, sets a dirty bit and asks for a rebind.
 * executeBindings later snapshots and clears the dirty bits, reads the bean's fields and writes
 * avatars, nicknames, gift image, gift count and room text in one pass. mDirtyFlags is shared by
 * setGiftBean, invalidateAll, hasPendingBindings and executeBindings, and each of them touches it
 * only inside synchronized(this).
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class DialogGiftAllServiceBindingImpl extends DialogGiftAllServiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The views listed below have ids but no bound expressions,
        // so they get fixed slots 8 to 11, after the bound views in slots 0 to 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.benefactor_container, 8);
        sViewsWithIds.put(R.id.give_text, 9);
        sViewsWithIds.put(R.id.receiver_container, 10);
        sViewsWithIds.put(R.id.gift_light_container, 11);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DialogGiftAllServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-element array. Slot 0 is the root
        // FrameLayout, slots 1 to 7 are the bound views, and slots 8 to 11 are the views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogGiftAllServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked. The indexes pick views by slot, e.g.
        // bindings[1] is tvRoomId, bindings[7] is giftNumber and bindings[11] is
        // giftLightContainer.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The bound views were found through tags set from the layout; clearing them leaves each
        // view's tag null.
        this.benefactorAvatar.setTag(null);
        this.benefactorNick.setTag(null);
        this.giftImg.setTag(null);
        this.giftNumber.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.receiverAvatar.setTag(null);
        this.receiverNick.setTag(null);
        this.tvRoomId.setTag(null);
        // Registers this binding on the root view. invalidateAll then schedules the first full
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with only the
                // invalidate bit 0x2. executeBindings still binds everything because it tests the
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the giftBean variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.giftBean == variableId) {
            setGiftBean((com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftBean(@Nullable com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean GiftBean) {
        this.mGiftBean = GiftBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. The views are updated later by executeBindings,
            // not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a setGiftBean that runs during this
            // pass leaves its bit set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxGiftBeanSendUserNick = null;
        int giftBeanGiftNum = 0;
        java.lang.String giftBeanRecvUserAvatar = null;
        java.lang.String giftNumberAndroidStringX = null;
        com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean giftBean = mGiftBean;
        long giftBeanRoomErbanNo = 0;
        java.lang.String giftBeanRecvUserNick = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxGiftBeanSendUserAvatar = null;
        java.lang.String tvRoomIdAndroidStringClickGo = null;
        java.lang.String giftBeanGiftUrl = null;
        java.lang.String tvRoomIdJavaLangStringTvRoomIdAndroidStringCirc = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the strings stay null and the numbers stay 0, yet the views are
                // still written; e.g. the count text becomes the x string followed by 0.
                if (giftBean != null) {
                    // read giftBean.sendUserNick
                    androidxDatabindingViewDataBindingSafeUnboxGiftBeanSendUserNick = giftBean.getSendUserNick();
                    // read giftBean.giftNum
                    giftBeanGiftNum = giftBean.getGiftNum();
                    // read giftBean.recvUserAvatar
                    giftBeanRecvUserAvatar = giftBean.getRecvUserAvatar();
                    // read giftBean.recvUserNick
                    giftBeanRecvUserNick = giftBean.getRecvUserNick();
                    // read giftBean.roomErbanNo
                    giftBeanRoomErbanNo = giftBean.getRoomErbanNo();
                    // read giftBean.sendUserAvatar
                    androidxDatabindingViewDataBindingSafeUnboxGiftBeanSendUserAvatar = giftBean.getSendUserAvatar();
                    // read giftBean.giftUrl
                    giftBeanGiftUrl = giftBean.getGiftUrl();
                }

                // R.string.x followed by the gift count
                giftNumberAndroidStringX = giftNumber.getResources().getString(R.string.x) + giftBeanGiftNum;

                // R.string.click_go + room number + R.string.circusee
                tvRoomIdAndroidStringClickGo = tvRoomId.getResources().getString(R.string.click_go) + giftBeanRoomErbanNo;
                // For roomErbanNo 12345 the text is the click_go string, then 12345, then the
                // circusee string, joined with no separators.
                tvRoomIdJavaLangStringTvRoomIdAndroidStringCirc = tvRoomIdAndroidStringClickGo + tvRoomId.getResources().getString(R.string.circusee);
        }
        // Uses the same mask as the block above, so the strings built there are always ready
        // before these views are written.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.benefactorAvatar, androidxDatabindingViewDataBindingSafeUnboxGiftBeanSendUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefactorNick, androidxDatabindingViewDataBindingSafeUnboxGiftBeanSendUserNick);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.giftImg, giftBeanGiftUrl, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftNumber, giftNumberAndroidStringX);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.receiverAvatar, giftBeanRecvUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverNick, giftBeanRecvUserNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomId, tvRoomIdJavaLangStringTvRoomIdAndroidStringCirc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftBean
        flag 1 (0x2L): null
    flag mapping end*/
}
