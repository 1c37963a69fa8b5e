/*
 * Fills a StatusLayout screen from one CarInfo: its picture, name, expiry view and the use button
 * tvUser. setCarInfo stores the value, sets bit 0x1 under the instance lock and requests a rebind.
 * executeBindings later takes and clears the bits and redraws every car view whenever 0x1 or the
 * full-refresh bit 0x2 is set. No observables are registered, so changes inside a CarInfo appear
 * only after setCarInfo or invalidateAll.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.widget.StatusLayout;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;

public class FragmentMyCarBindingImpl extends FragmentMyCarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions take slots 6 to 9, after the expression-bound
        // slots 0 to 5.
        sViewsWithIds.put(R.id.fl_review, 6);
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    /**
     * Bits are 0x1 for carInfo and 0x2 for a full refresh. The field starts with every bit set and
     * becomes 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final StatusLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;

    public FragmentMyCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 10 views of the inflated root, in slots 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentMyCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, matching an onFieldChange that always returns false. tvUser
        // is slot 5.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[8]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (StatusLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Clears the tags that mapBindings used to locate each bound view.
        this.tvUser.setTag(null);
        setRootTag(root);
        // The first full bind is scheduled only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because the only mask executeBindings tests is 0x3.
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
        // Only carInfo is accepted; any other id returns false.
        if (BR.carInfo == variableId) {
            setCarInfo((CarInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarInfo(@Nullable CarInfo CarInfo) {
        // The field is set before the bit, so the scheduled pass reads this CarInfo.
        this.mCarInfo = CarInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.carInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a slot change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and clearing them happen in one locked step, so a setCarInfo made during
        // the pass triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarInfo carInfo = mCarInfo;
        String carInfoGetName = null;
        String carInfoGetPic = null;
        boolean carInfoNotNull = false;
        boolean carInfoNull = false;
        Drawable carInfoUsingBackground = null;
        int carInfoUsingTextColor = 0;
        String carInfoUsingText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null carInfo, using stays 0 and the button shows the not-in-use state.
            int carInfoGetUsing = 0;
            if(carInfo != null) {
                carInfoGetName = carInfo.getName();
                carInfoGetUsing = carInfo.getUsing();
                carInfoGetPic = carInfo.getPic();
            }
            carInfoNotNull = (carInfo) != (null);
            carInfoNull = (carInfo) == (null);
            // a car in use has getUsing() == 1
            boolean carInfoUsing = carInfoGetUsing == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(carInfoUsing) {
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

            // Example: getUsing() of 1 picks the gray ring, color_8c8c8c and R.string.no_use. A
            // value of 0 or 2 picks the gradient, white and R.string.use.
            carInfoUsingBackground = carInfoUsing ? AppCompatResources.getDrawable(tvUser.getContext(), R.drawable.shape_stroke_gray_ring) : AppCompatResources.getDrawable(tvUser.getContext(), R.drawable.shape_app_color_gradient);
            carInfoUsingTextColor = carInfoUsing ? ViewDataBinding.getColorFromResource(tvUser, R.color.color_8c8c8c) : ViewDataBinding.getColorFromResource(tvUser, R.color.white);
            carInfoUsingText = carInfoUsing ? tvUser.getResources().getString(R.string.no_use) : tvUser.getResources().getString(R.string.use);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 gets the null flag while slots 2, 3 and 4 get the non-null flag, so the
            // two groups always receive opposite values.
            ViewAdapter.setAvatarUrl(this.mboundView1, carInfoNull);
            ViewAdapter.setAvatarUrl(this.mboundView2, carInfoNotNull);
            ViewAdapter.setNomalUrl(this.mboundView2, carInfoGetPic, false, null);
            ViewAdapter.setAvatarUrl(this.mboundView3, carInfoNotNull);
            TextViewBindingAdapter.setText(this.mboundView3, carInfoGetName);
            ViewAdapter.setAvatarUrl(this.mboundView4, carInfoNotNull);
            // The whole CarInfo, which may be null, is passed on together with true.
            ViewAdapter.setDecorationExpiredTime(this.mboundView4, carInfo, true);
            ViewBindingAdapter.setBackground(this.tvUser, carInfoUsingBackground);
            TextViewBindingAdapter.setText(this.tvUser, carInfoUsingText);
            this.tvUser.setTextColor(carInfoUsingTextColor);
        }
    }
}
