/*
 * Binds one SingleYesRows record to a list row. It shows an avatar chosen from the avatar and
 * gender, an "ID:" line built from the erban number, an online dot and label, a close-value line,
 * a type mark image and a formatted receive time, and tapping the ID text hands its number to
 * ClickEvent.copy. setData stores the record and sets flag 0x1, and invalidateAll sets flag 0x2;
 * both then request a rebind. executeBindings later takes and clears the flags under the lock,
 * computes every value from one read of mData and pushes the values to the views. The display
 * values are redone when 0x1 or 0x2 is set, but the click listener is attached only when 0x2 is
 * set.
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

import com.tordarel.utils.TimeUtils;
import com.galvavia.adapter.WorkBenchResUtil;
import com.galvavia.click.ClickEvent;
import com.galvavia.model.bean.SingleYesRows;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.generated.callback.OnClickListener;

public class ItemSingleYesBindingImpl extends ItemSingleYesBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag, each with its slot in the array that
        // mapBindings fills: the guideline goes to slot 8 and tv_to_chat to slot 9, after the
        // tagged views in slots 0 to 7.
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.tv_to_chat, 9);
    }
    /**
     * Bound views kept in this class rather than the base class: the root (slot 0), the
     * close-value text (slot 2) and the type mark image (slot 7).
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ImageView mboundView7;
    /**
     * The only click listener in this binding, used for the ID text; it routes taps back to
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    public final View.OnClickListener mCallback6;

    public ItemSingleYesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, which is the highest slot (9) plus one; the second constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemSingleYesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with the base constructor parameter at the same position. The 0
        // means no observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.ivAvatar.setTag(null);
        this.ivOnlineTag.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvId.setTag(null);
        this.tvOnlineState.setTag(null);
        this.tvReceiveTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass, so the listener and all texts are set once before any data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1. This does no harm, because 0x2
                // alone also redoes every data-driven value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; right after construction this is 0x2 until the
            // scheduled pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the generated id of the "data" variable
        if (BR.data == variableId) {
            // The cast throws ClassCastException for a value of another type. Null is accepted and
            // produces the defaults described in executeBindings.
            setData((SingleYesRows) variable);
        }
        else {
            // Unknown ids are ignored and reported as false, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SingleYesRows Data) {
        // The field is written outside the lock; only the flag update is synchronized with
        // executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new data before the rebind is scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered for observation, so there is never a change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setData that arrives during this pass sets a
            // fresh flag and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleYesRows data = mData;
        String idText = null;
        int dataGetGender = 0;
        String onlineStateText = null;
        String dataGetAvatar = null;
        String receiveTimeText = null;
        String closeValueText = null;
        int workBenchResUtilGetAngleMarkDataGetType = 0;
        Drawable onlineTagDrawable = null;

        // 0x3 covers both the data flag and the full-invalidate flag, so the values are recomputed
        // after either one.
        if ((dirtyFlags & 0x3L) != 0) {
                int dataGetErbanNo = 0;
                boolean dataIsOnline = false;
                long dataGetRecipientTime = 0L;
                int dataGetCloseValue = 0;
                int dataGetType = 0;

                // With data null, every local keeps its default: number 0, offline, time 0L, close
                // value 0, type 0, avatar null and gender 0. The row then shows "ID:0", the
                // not-online drawable and the offline label.
                if (data != null) {
                    // read data.getGender()
                    dataGetGender = data.getGender();
                    // read data.getErbanNo()
                    dataGetErbanNo = data.getErbanNo();
                    // read data.isOnline()
                    dataIsOnline = data.isOnline();
                    // read data.getRecipientTime()
                    dataGetRecipientTime = data.getRecipientTime();
                    // read data.getAvatar()
                    dataGetAvatar = data.getAvatar();
                    // read data.getCloseValue()
                    dataGetCloseValue = data.getCloseValue();
                    // read data.getType()
                    dataGetType = data.getType();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsOnline) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read ("ID:") + (data.getErbanNo())
                idText = ("ID:") + (dataGetErbanNo);
                // read AppCompatResources.getDrawable(ivOnlineTag.getContext(), data.isOnline() ? R.drawable.shape_online : R.drawable.shape_not_online)
                onlineTagDrawable = AppCompatResources.getDrawable(ivOnlineTag.getContext(), dataIsOnline ? R.drawable.shape_online : R.drawable.shape_not_online);
                // read data.isOnline() ? "在线" : "离线"
                onlineStateText = dataIsOnline ? "在线" : "离线";
                // read ("共获玩伴值：") + (data.getCloseValue())
                closeValueText = ("共获玩伴值：") + (dataGetCloseValue);
                // read WorkBenchResUtil.getAngleMark(data.getType())
                workBenchResUtilGetAngleMarkDataGetType = WorkBenchResUtil.getAngleMark(dataGetType);
                // read ("领取时间：") + (TimeUtils.GetDate(data.getRecipientTime()))
                receiveTimeText = ("领取时间：") + (TimeUtils.GetDate(dataGetRecipientTime));
        }
            // Uses the same condition as the computation above, so the null and zero placeholders
            // are never pushed on a pass where neither flag is set.
            if ((dirtyFlags & 0x3L) != 0) {
                ViewAdapter.setWorkBenchAvatar(this.ivAvatar, dataGetAvatar, dataGetGender);
                ImageViewBindingAdapter.setImageDrawable(this.ivOnlineTag, onlineTagDrawable);
                TextViewBindingAdapter.setText(this.mboundView2, closeValueText);
                ViewAdapter.setImageResource(this.mboundView7, workBenchResUtilGetAngleMarkDataGetType);
                TextViewBindingAdapter.setText(this.tvId, idText);
                TextViewBindingAdapter.setText(this.tvOnlineState, onlineStateText);
                TextViewBindingAdapter.setText(this.tvReceiveTime, receiveTimeText);
        }
        // Only the full-invalidate flag reattaches the listener; a setData alone leaves it
        // untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvId.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // data
        SingleYesRows data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // mData is read once into a local, so the null check and the later use see the same record
        // even if setData runs in between.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            // sourceId is not checked because only one callback exists. The tapped view and the
            // erban number as decimal text are passed on.
            ClickEvent.copy(callbackArg_0, String.valueOf(data.getErbanNo()));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isOnline() false
        flag 3 (0x8L): data.isOnline() true
        flag 4 (0x10L): data.isOnline() false
        flag 5 (0x20L): data.isOnline() true
    flag mapping end*/
}
