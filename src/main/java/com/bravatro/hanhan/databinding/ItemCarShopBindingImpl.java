/*
 * Pushes a CarInfo into the item_car_shop views. Setting the variable, or invalidating, raises
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under a lock, reads the tag URL, name, picture and price from the CarInfo, and writes them to
 * the cover image, tag avatar, name text and price text. Views are resolved once in the
 * constructor from a nine-slot array built by mapBindings. Observable fields are not tracked, so
 * changes inside a CarInfo show only after the variable is set again or all bindings are
 * invalidated.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemCarShopBindingImpl extends ItemCarShopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table maps view ids to slots in the bindings array. rl_root goes to slot 5,
        // tv_try_drive to 6, image to 7 and view to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 5);
        sViewsWithIds.put(R.id.tv_try_drive, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ItemCarShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the array to hold slots 0 to 8, the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemCarShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to constructor parameters by position; for example, slot 7 becomes
        // image and slot 1 becomes ivCarCover. The 0 tells the base class that no observable
        // fields are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // The cleared tags belong to slots 0 to 4, the root layout and the four views that
        // executeBindings writes to.
        this.ivCarCover.setTag(null);
        this.ivTagUrl.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCarName.setTag(null);
        this.tvCarPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than ORing it drops any pending carInfo bit. That loses
                // nothing, because the mask 0x3 in executeBindings covers both bits and rebinds
                // everything either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is outstanding. The lock makes the read agree with
            // writers that update the flags under the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returning false for other ids lets a caller find out that this layout declares no such
        // variable. The binding is left unchanged in that case.
        if (BR.carInfo == variableId) {
            setCarInfo((com.bravatro.xchat_android_core.decoration.car.bean.CarInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCarInfo(@Nullable com.bravatro.xchat_android_core.decoration.car.bean.CarInfo CarInfo) {
        this.mCarInfo = CarInfo;
        synchronized(this) {
            // The bit is ORed in, so an invalidation that is already pending stays pending
            // alongside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.carInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, because with no observed fields no field change ever needs a
        // rebind.
        return false;
    }



        @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed inside one lock. A setter that runs during this
            // pass then marks bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carInfoTagUrl = null;
        long carInfoPrice = 0;
        java.lang.String carInfoPriceJavaLangString = null;
        java.lang.String carInfoName = null;
        java.lang.String carInfoPic = null;
        java.lang.String carInfoPriceJavaLangObject = null;
        com.bravatro.xchat_android_core.decoration.car.bean.CarInfo carInfo = mCarInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null carInfo, the three strings stay null and the price stays 0. The
                // views are then cleared except the price, which shows "0".
                if (carInfo != null) {
                    // read carInfo.tagUrl
                    carInfoTagUrl = carInfo.getTagUrl();
                    // read carInfo.name
                    carInfoName = carInfo.getName();
                    // read carInfo.pic
                    carInfoPic = carInfo.getPic();
                    // read carInfo.price
                    carInfoPrice = carInfo.getPrice();
                }


                // read String.valueOf(carInfo.price)
                carInfoPriceJavaLangString = java.lang.String.valueOf(carInfoPrice);
                // The price text is the decimal form of the long. For example, a price of 1500 is
                // shown as "1500", with no grouping or currency.
                carInfoPriceJavaLangObject = (carInfoPriceJavaLangString);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapters get the values read above even when they are null, so a new CarInfo
            // always replaces what the previous one had shown.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.ivCarCover, carInfoPic, false, null);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivTagUrl, carInfoTagUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarName, carInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarPrice, carInfoPriceJavaLangObject);
        }
    }
    /**
     * Before the constructor calls invalidateAll, every bit is set. After it, only the 0x2 bit
     * remains until the first executeBindings clears it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
