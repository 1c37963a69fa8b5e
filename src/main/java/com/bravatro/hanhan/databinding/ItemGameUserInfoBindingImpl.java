/*
 * Binds one room-info object to a list item layout. The setter stores the object and marks a dirty
 * bit, and executeBindings later reads the object's fields and pushes text, visibility and images
 * into the views. Bit 0x1 means the object changed and bit 0x2 means a full invalidate; the mask
 * 0x3 lets either bit trigger the same complete rebind. The flag word is shared between the
 * setters and the binding pass and guarded by synchronizing on this binding. A null object still
 * binds: the lock mark and background are hidden, the title text is null, and the online count
 * reads zero.
 */
package com.bravatro.hanhan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo;

public class ItemGameUserInfoBindingImpl extends ItemGameUserInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views reached by resource ID get slots 7 to 15 of the 16-slot bindings array. Slots 0 to
        // 6 are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 7);
        sViewsWithIds.put(R.id.mFlAvatar, 8);
        sViewsWithIds.put(R.id.avatarIv, 9);
        sViewsWithIds.put(R.id.sortIv, 10);
        sViewsWithIds.put(R.id.nameTv, 11);
        sViewsWithIds.put(R.id.yy0Iv, 12);
        sViewsWithIds.put(R.id.idTv, 13);
        sViewsWithIds.put(R.id.signalIv, 14);
        sViewsWithIds.put(R.id.onlineTv, 15);
    }
    /**
     * Root and three unnamed views that executeBindings writes to directly. They are not passed to
     * the base constructor, so this class keeps them itself.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final ImageView mboundView5;
    @NonNull
    public final ImageView mboundView6;

    public ItemGameUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once into a 16-entry array, then hands it to the array
        // constructor. That constructor casts each slot to its view type, so each slot index must
        // match the cast used there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ItemGameUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[9]
                , (AppCompatTextView) bindings[13]
                , (ImageView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[8]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[15]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[10]
                , (MarqueeTextView) bindings[3]
                , (AppCompatImageView) bindings[12]
        );
        // Views located through binding tags have those tags cleared once they are mapped. Views
        // located by ID are not touched here.
        this.ivTag.setTag(null);
        this.ivVipBg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so a freshly built item shows its data or the null-object
        // defaults without waiting for a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending 0x1 bit. That loses nothing,
            // because executeBindings tests the combined mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the info variable is accepted. Any other ID returns false, so the caller knows the
        // value was not stored.
        if (BR.info == variableId) {
            setInfo((RecreationSquareGameRoomInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference first and then marks bit 0x1 under the lock, so the binding pass that
     * later snapshots the flags reads the new object. The pass itself runs through requestRebind
     * rather than inline.
     */
    public void setInfo(@Nullable RecreationSquareGameRoomInfo Info) {
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setter call that lands during this
            // pass then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String onlineText = null;
        boolean InfoIsLock = false;
        boolean androidTextTextUtilsIsEmptyInfoGetVipBgImg = false;
        String infoGetVipNewImg = null;
        boolean androidTextTextUtilsIsEmptyInfoGetMessage = false;
        String infoGetVipBgImg = null;
        String infoMessage = null;
        RecreationSquareGameRoomInfo Info = mInfo;

        int lockVisibility = 0;
        int vipBgVisibility = 0;
        String titleText = null;
        String infoTitle = null;
        long infoGetOnlineNum = 0;
        String infoGetTagPict = null;

        // The object-changed bit and the invalidate bit lead to the same work: read every field
        // once into locals, then derive the display values. The online text appends a fixed suffix
        // to the count, so a count of 12 becomes 12 followed by that suffix.
        if ((dirtyFlags & 0x3L) != 0) {

            if (Info != null) {
                // read info.getVipBgImg()
                infoGetVipBgImg = Info.getVipBgImg();
                // read info.getVipNewImg()
                infoGetVipNewImg = Info.getVipNewImg();
                // read info.getTagPict()
                infoGetTagPict = Info.getTagPict();
                // read info.getMessage()
                infoMessage = Info.getMessage();
                // read info.getOnlineNum()
                infoGetOnlineNum = Info.getOnlineNum();
                // read info.isLock()
                InfoIsLock = Info.isLock();
            }

            // Records the lock branch in bits 0x10 and 0x20. These bits live only in this pass's
            // local copy of the flags.
            if ((dirtyFlags & 0x3L) != 0) {
                if (InfoIsLock) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read android.text.TextUtils.isEmpty(info.getVipBgImg())
            androidTextTextUtilsIsEmptyInfoGetVipBgImg = TextUtils.isEmpty(infoGetVipBgImg);
            // read android.text.TextUtils.isEmpty(info.getMessage())
            androidTextTextUtilsIsEmptyInfoGetMessage = TextUtils.isEmpty(infoMessage);
            // read info.getOnlineNum() + "人"
            onlineText = infoGetOnlineNum + "\u4eba";
            // read info.isLock() ? View.VISIBLE : View.GONE
            lockVisibility = InfoIsLock ? View.VISIBLE : View.GONE;

            if ((dirtyFlags & 0x3L) != 0) {
                if (androidTextTextUtilsIsEmptyInfoGetVipBgImg) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 marks an empty or null message. It is the bit that gates reading the
                // title below.
                if (androidTextTextUtilsIsEmptyInfoGetMessage) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read android.text.TextUtils.isEmpty(info.getVipBgImg()) ? View.GONE : View.VISIBLE
            vipBgVisibility = androidTextTextUtilsIsEmptyInfoGetVipBgImg ? View.GONE : View.VISIBLE;
        }
        // the title is only needed when the message is empty
        if ((dirtyFlags & 0x8L) != 0) {
            // The title is fetched only on the empty-message branch, since otherwise it is not
            // shown.
            if (Info != null) {
                // read info.getTitle()
                infoTitle = Info.getTitle();
            }
        }

        // Picks the text for tvTitle. A message such as "Join us" is shown as is, while an empty
        // or null message falls back to the title, which is also null when no object is bound.
        if ((dirtyFlags & 0x3L) != 0) {
            // read android.text.TextUtils.isEmpty(info.getMessage()) ? info.getTitle() : info.getMessage()
            titleText = androidTextTextUtilsIsEmptyInfoGetMessage ? infoTitle : infoMessage;
        }
        // Pushes all derived values in one block. The tag picture goes into both ivTag and
        // mboundView6. The visibility of ivVipBg comes from getVipBgImg, while the image loaded
        // into it comes from getVipNewImg.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.loadImage(this.ivTag, infoGetTagPict, null);
            this.ivVipBg.setVisibility(vipBgVisibility);
            ViewAdapter.loadThumbnail(this.ivVipBg, infoGetVipNewImg, null, 167, 157);
            TextViewBindingAdapter.setText(this.mboundView4, onlineText);
            this.mboundView5.setVisibility(lockVisibility);
            ViewAdapter.loadImage(this.mboundView6, infoGetTagPict, null);
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
