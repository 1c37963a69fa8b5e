/*
 * Binds a red-packet wallet screen's views to two variables, a RedPacketInfo and one shared click
 * listener, using the data binding library's dirty-flag scheme. Setting either variable ORs its
 * bit into mDirtyFlags: 0x1 for the info and 0x2 for the listener. invalidateAll sets the 0x4 bit
 * instead. Each setter then asks for a rebind. executeBindings takes the flags and clears them
 * under the object's lock. It then applies only the groups whose mask matches, so the text and
 * visibility group runs on 0x5 and the listener group on 0x6.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class WalletFragmentRedbagBindingImpl extends WalletFragmentRedbagBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have an id but no binding expression, so mapBindings puts them at
     * indices 14 to 20, after the expression-bound views at 0 to 13.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 14);
        sViewsWithIds.put(R.id.img_trumpet, 15);
        sViewsWithIds.put(R.id.marqueeView, 16);
        sViewsWithIds.put(R.id.tv_s, 17);
        sViewsWithIds.put(R.id.tv_people, 18);
        sViewsWithIds.put(R.id.tv_share_tv, 19);
        sViewsWithIds.put(R.id.tv_share_code, 20);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public WalletFragmentRedbagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated hierarchy once and collects 21 views into an array. The second
        // constructor casts each slot to its field by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public WalletFragmentRedbagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares that no observable local fields are tracked. Only the two plain variables
        // drive rebinding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.bravatro.hanhan.ui.widget.marqueeview.MarqueeView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.bravatro.hanhan.base.TitleBar) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags that marked these views for lookup. The root gets its own binding tag
        // through setRootTag below.
        this.imgUnWithdraw.setTag(null);
        this.imgWithdraw.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlyPeople.setTag(null);
        this.rlyRedMethod.setTag(null);
        this.rlyRedRank.setTag(null);
        this.rlyRedRule.setTag(null);
        this.rlyShareBonus.setTag(null);
        this.stvShare.setTag(null);
        this.tvCopy.setTag(null);
        this.tvRedMoney.setTag(null);
        this.tvShare.setTag(null);
        this.tvShareCount.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so every view is set up even before any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x4 bit alone matches both the 0x5 and 0x6 masks in
                // executeBindings, so the next pass covers everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is queued that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.redPacketInfo == variableId) {
            setRedPacketInfo((com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRedPacketInfo(@Nullable com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo RedPacketInfo) {
        // Only the flag update is under the lock. Views are not touched here; requestRebind
        // schedules the update for later.
        this.mRedPacketInfo = RedPacketInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.redPacketInfo);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means a setter called while views are
        // being updated marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String redPacketInfoChargeBonusJavaLangString = null;
        double redPacketInfoChargeBonus = 0.0;
        int redPacketInfoRegisterCout = 0;
        com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo redPacketInfo = mRedPacketInfo;
        java.lang.String redPacketInfoPacketNumJavaLangString = null;
        boolean redPacketInfoPacketNumBooleanGreaterThanOrEqual = false;
        android.view.View.OnClickListener click = mClick;
        java.lang.String redPacketInfoRegisterCoutJavaLangString = null;
        double redPacketInfoPacketNum = 0.0;
        int imgUnWithdrawVISIBLEImgWithdrawVISIBLEINVISIBLE = 0;
        int imgWithdrawVISIBLEImgWithdrawVISIBLEGONE = 0;

        // Runs on bit 0x1 (info changed) or 0x4 (invalidate all).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null info the numbers keep their defaults. The texts then read "0.0",
                // "0.0" and "0", and the threshold test is false.
                if (redPacketInfo != null) {
                    // read redPacketInfo.chargeBonus
                    redPacketInfoChargeBonus = redPacketInfo.getChargeBonus();
                    // read redPacketInfo.packetNum
                    redPacketInfoPacketNum = redPacketInfo.getPacketNum();
                    // read redPacketInfo.registerCout
                    redPacketInfoRegisterCout = redPacketInfo.getRegisterCout();
                }


                // read String.valueOf(redPacketInfo.chargeBonus)
                redPacketInfoChargeBonusJavaLangString = java.lang.String.valueOf(redPacketInfoChargeBonus);
                // read redPacketInfo.packetNum >= 100
                redPacketInfoPacketNumBooleanGreaterThanOrEqual = (redPacketInfoPacketNum) >= (100.0);
                // read String.valueOf(redPacketInfo.packetNum)
                redPacketInfoPacketNumJavaLangString = java.lang.String.valueOf(redPacketInfoPacketNum);
                // read String.valueOf(redPacketInfo.registerCout)
                redPacketInfoRegisterCoutJavaLangString = java.lang.String.valueOf(redPacketInfoRegisterCout);
            // Records which branch of the threshold test was taken in extra bits 0x8 to 0x40 of
            // the local copy. Nothing later in this method reads those bits.
            if((dirtyFlags & 0x5L) != 0) {
                // Example: packetNum 120.0 makes imgWithdraw VISIBLE and imgUnWithdraw GONE, and
                // 99.5 does the reverse. The test is inclusive, so exactly 100.0 counts as
                // reached.
                if(redPacketInfoPacketNumBooleanGreaterThanOrEqual) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read redPacketInfo.packetNum >= 100 ? View.GONE : View.VISIBLE
                imgUnWithdrawVISIBLEImgWithdrawVISIBLEINVISIBLE = ((redPacketInfoPacketNumBooleanGreaterThanOrEqual) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read redPacketInfo.packetNum >= 100 ? View.VISIBLE : View.GONE
                imgWithdrawVISIBLEImgWithdrawVISIBLEGONE = ((redPacketInfoPacketNumBooleanGreaterThanOrEqual) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on bit 0x2 (listener changed) or 0x4. The same listener, which may be null, goes to
        // all nine clickable views, so it has to tell them apart by the View it receives.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgWithdraw.setOnClickListener(click);
            this.ivBack.setOnClickListener(click);
            this.rlyPeople.setOnClickListener(click);
            this.rlyRedMethod.setOnClickListener(click);
            this.rlyRedRank.setOnClickListener(click);
            this.rlyRedRule.setOnClickListener(click);
            this.rlyShareBonus.setOnClickListener(click);
            this.stvShare.setOnClickListener(click);
            this.tvCopy.setOnClickListener(click);
        }
        // Applies the values computed in the first block. Because String.valueOf is given a
        // double, a whole amount such as 12 shows as "12.0".
        if ((dirtyFlags & 0x5L) != 0) {

            this.imgUnWithdraw.setVisibility(imgUnWithdrawVISIBLEImgWithdrawVISIBLEINVISIBLE);
            this.imgWithdraw.setVisibility(imgWithdrawVISIBLEImgWithdrawVISIBLEGONE);
            // TextViewBindingAdapter.setText only updates a view when the new content differs from
            // what it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedMoney, redPacketInfoPacketNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShare, redPacketInfoChargeBonusJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareCount, redPacketInfoRegisterCoutJavaLangString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
