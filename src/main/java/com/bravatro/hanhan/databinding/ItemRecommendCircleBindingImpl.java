/*
 * Implements the circle item binding: it maps the inflated views into four slots, keeps the circle
 * value, and copies its text, attachment URL and video flag into those views. setCircle records a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the object
 * lock and updates the thumbnail, the video marker's visibility and the caption together. Bit 0x1
 * marks a new circle and bit 0x2 marks a full invalidation, and either one triggers the same
 * refresh.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;

public class ItemRecommendCircleBindingImpl extends ItemRecommendCircleBinding  {

    /**
     * Both tables are null, so mapBindings finds every view through its binding tag rather than
     * through an id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemRecommendCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, 1 the photo, 2 the video marker image and 3
        // the caption text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemRecommendCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Clears the tag that mapBindings used to find the view, so the tag is free again once
        // binding is set up.
        this.ivCirclePhoto.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass shows the current value even if setCircle is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, since bit 0x2 alone already forces
                // every view to refresh.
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
        // Only the circle variable is known, and any other id returns false. A value of the wrong
        // class throws ClassCastException on the cast.
        if (BR.circle == variableId) {
            setCircle((com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle.ResourceVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCircle(@Nullable com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle.ResourceVo Circle) {
        this.mCircle = Circle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules the view refresh.
        notifyPropertyChanged(BR.circle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the binding observes no fields; its local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setCircle that arrives mid-bind sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ResourceVoGetText = null;
        java.lang.String CircleAttachUrl = null;
        boolean CircleIsVideoType = false;
        com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle.ResourceVo circle = mCircle;
        int circleIsVideoTypeViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null circle, the text and URL stay null and the flag stays false, so the
                // marker is hidden and the caption is cleared.
                if (circle != null) {
                    // read circle.text
                    ResourceVoGetText = circle.getText();
                    // read circle.attachUrl
                    CircleAttachUrl = circle.getAttachUrl();
                    // read circle.isVideoType
                    CircleIsVideoType = circle.isVideoType();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(CircleIsVideoType) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read circle.isVideoType() ? View.VISIBLE : View.GONE
                circleIsVideoTypeViewVISIBLEViewGONE = ((CircleIsVideoType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a video-type circle gives View.VISIBLE for mboundView2, while any other circle,
        // or none, gives View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.loadThumbnail(this.ivCirclePhoto, CircleAttachUrl, null, 0, 0);
            this.mboundView2.setVisibility(circleIsVideoTypeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ResourceVoGetText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
