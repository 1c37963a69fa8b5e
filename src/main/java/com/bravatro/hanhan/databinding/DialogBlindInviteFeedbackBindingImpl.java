/*
 * Shows a blind-invite feedback attachment in the dialog: an avatar, a nickname, a result icon and
 * two texts that switch on the accept flag. setItem and invalidateAll set dirty bits and request a
 * rebind. executeBindings takes and clears those bits, reads the item once, and writes all five
 * bound views together. vClose and btnOk are mapped here but get no values.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchBlindInviteFeedbackAttachment;

public class DialogBlindInviteFeedbackBindingImpl extends DialogBlindInviteFeedbackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the close and OK views come from the id table, in slots 6 and 7. Slots 0 to 5 are
        // found through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_close, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
    }
    /**
     * The root ConstraintLayout is kept here because the base class has no field for it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogBlindInviteFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogBlindInviteFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the slots: bindings[7] is btn_ok and bindings[1] is the
        // avatar image.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            );
        this.ivAvatar.setTag(null);
        this.ivResult.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView19.setTag(null);
        this.textView26.setTag(null);
        this.tvNick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because bit 0x2 falls inside the 0x3 mask and
                // rebinds every view.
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
        // Only BR.item is accepted. Other ids return false.
        if (BR.item == variableId) {
            setItem((WorkBenchBlindInviteFeedbackAttachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable WorkBenchBlindInviteFeedbackAttachment Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset are done under the lock, so an item set during this pass
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults matter when item is null: the avatar and nickname stay null and accept
        // stays false, so the reject icon and texts are shown.
        String textItemAvatar = null;
        boolean itemAccept = false;
        WorkBenchBlindInviteFeedbackAttachment item = mItem;
        String itemNick = null;
        String textItemAccept = null;
        String textItemAcceptTip = null;
        Drawable itemAcceptDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each field is read once into a local, so all the views are set from the same
                // item state.
                if (item != null) {
                    // read item.avatar
                    textItemAvatar = item.getAvatar();
                    // read item.nick
                    itemNick = item.getNick();
                    // read item.accept
                    itemAccept = item.isAccept();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(itemAccept) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        // success or fail icon depending on item.accept
        itemAcceptDrawable = AppCompatResources.getDrawable(ivResult.getContext(), itemAccept ? R.drawable.ic_blind_invite_success : R.drawable.ic_blind_invite_fail);
        // Picks one of two fixed sentences by the accept flag.
        textItemAccept = ((itemAccept) ? ("Ta接受了你发起的玩伴邀约") : ("Ta拒绝了你发起的玩伴邀请"));
        // Picks the matching short tip by the same flag.
        textItemAcceptTip = ((itemAccept) ? ("太棒啦～") : ("很可惜哦～"));
        }
        // All five views are written together. For an item with accept true, ivResult gets
        // ic_blind_invite_success and both texts take their first choice.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setAvatarUrl(this.ivAvatar, textItemAvatar);
            ImageViewBindingAdapter.setImageDrawable(this.ivResult, itemAcceptDrawable);
            TextViewBindingAdapter.setText(this.textView19, textItemAccept);
            TextViewBindingAdapter.setText(this.textView26, textItemAcceptTip);
            TextViewBindingAdapter.setText(this.tvNick, itemNick);
        }
    }
    // dirty flags: 0x1L = item changed, 0x2L = full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
