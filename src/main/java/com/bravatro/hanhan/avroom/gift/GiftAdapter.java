/*
 * Binds GiftInfo items into the gift grid layout through the base binding adapter. It marks the
 * item whose position equals select and can play a scale pulse on that item's picture. Callers set
 * select, call setAnim(true) and refresh. The next bind of that position starts the shared
 * animator and clears anim, so one request gives one pulse. isShowGiftCount shows or hides the
 * count label for every bound item.
 */
package com.bravatro.hanhan.avroom.gift;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemGiftBinding;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;

public class GiftAdapter extends BaseAdapter<GiftInfo> {

    /**
     * Adapter position of the selected gift. It is not range-checked here, so getSelectedGift
     * passes it straight to getItem.
     */
    public int select;
    public boolean anim;
    /**
     * Created lazily on the first pulse and then reused, so only one gift picture is its target at
     * a time.
     */
    public ObjectAnimator objectAnimator;  // gift item animation
    public boolean isShowGiftCount;

    public GiftAdapter() {
        // 34: data binding variable id of the gift item layout
        super(R.layout.item_gift, BR.giftInfo);
    }

    @Override
    public void convert(BindingViewHolder holder, GiftInfo item) {
        super.convert(holder, item);
        ItemGiftBinding bd = (ItemGiftBinding) holder.getBinding();

        bd.tvGiftCount.setVisibility(isShowGiftCount ? View.VISIBLE : View.GONE);
        // Visibility is set on both branches because holders are recycled. Without that, a holder
        // that once showed the mark would keep showing it for a different gift.
        bd.selected.setVisibility(select == holder.getAdapterPosition() ? View.VISIBLE : View.GONE);

        bd.ivLock.setVisibility(View.GONE);

        if (anim && select == holder.getLayoutPosition()) {

            if (objectAnimator == null) {
                PropertyValuesHolder valuesHolder1 = PropertyValuesHolder.ofKeyframe("scaleX", GiftPanel.ANIMATION_KEYFRAMES);
                PropertyValuesHolder valuesHolder2 = PropertyValuesHolder.ofKeyframe("scaleY", GiftPanel.ANIMATION_KEYFRAMES);
                objectAnimator = new ObjectAnimator();
                objectAnimator.setValues(valuesHolder1, valuesHolder2);
                objectAnimator.setDuration(800);
                // With auto-cancel on, starting this animator cancels any other running
                // ObjectAnimator that has the same target and properties.
                objectAnimator.setAutoCancel(true);
            } else {
                // A pulse still running on a previously bound picture is stopped and its scale is
                // reset to 1. Otherwise that view would be left frozen mid-pulse when the animator
                // moves to the new target.
                if (objectAnimator.isRunning()) {
                    objectAnimator.cancel();
                    Object target = objectAnimator.getTarget();
                    if (target instanceof View) {
                        ((View) target).setScaleX(1f);
                        ((View) target).setScaleY(1f);
                    }
                }
            }

            objectAnimator.setTarget(bd.ivGiftPic);
            objectAnimator.start();

            // Cleared after starting so that later rebinds of the same position, for example from
            // scrolling, do not replay the pulse.
            anim = false;
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    public GiftAdapter setSelect(int select) {
        this.select = select;
        return this;
    }

    public int getSelect() {
        return select;
    }

    public void setAnim(boolean anim) {
        this.anim = anim;
    }

    public void setShowGiftCount(boolean showGiftCount) {
        isShowGiftCount = showGiftCount;
    }

    public GiftInfo getSelectedGift() {
        return getItem(select);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
