/*
 * Binds one NobleKnockListBean to a list row through Android data binding. setNobleInfo, or
 * setVariable with BR.nobleInfo, stores the bean, marks it dirty and requests a rebind; the
 * framework later calls executeBindings, which pushes the avatar, badge icon, gender icon and
 * nickname into the views. Changes are tracked as bits in mDirtyFlags: 0x1 means the bean changed
 * and 0x2 means a full refresh. The flags are read and cleared under the object's lock, so a
 * setter on another thread and a binding pass don't lose each other's updates. The bean's fields
 * are only read inside executeBindings, so editing the same bean object does not by itself refresh
 * the row.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockListBean;

/**
 * 贵族敲门列表DataBindingImpl
 */
public class ItemNobleKnockListBindingImpl extends ItemNobleKnockListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the agree and refuse buttons are registered here, as slots 5 and 6; they receive no
        // data from this binding and are only exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_agree, 5);
        sViewsWithIds.put(R.id.tv_refuse, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // mDirtyFlags（脏标志）
    public long mDirtyFlags = -1;

    public ItemNobleKnockListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-element array in the order the
        // other constructor casts it: 0 root, 1 avatar, 2 sex icon, 3 name, 4 badge icon, 5 agree,
        // 6 refuse.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemNobleKnockListBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent,
                root,
                0,
                (com.bravatro.hanhan.common.widget.CircleImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (com.coorchice.library.SuperTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (com.coorchice.library.SuperTextView) bindings[6]);
        // Tags on the bound views are cleared once they have been located, leaving setTag free for
        // other code.
        this.ivAvatar.setTag(null);
        this.ivIcon.setTag(null);
        this.ivSex.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x2 alone already makes executeBindings refresh
            // every view, which covers any pending 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means executeBindings has not yet consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other variable id, telling the caller this layout does not declare
        // it.
        if (BR.nobleInfo == variableId) {
            // 设置实体类数据
            setNobleInfo((NobleKnockListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void setNobleInfo(@Nullable NobleKnockListBean nobleInfo) {
        // The bean is stored before the dirty bit is set under the lock, so a pass that later sees
        // 0x1 also reads this bean; null is accepted and resets the row to defaults.
        this.mNobleInfo = nobleInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nobleInfo); // 通知刷新UI
        super.requestRebind();
    }

    // UI刷新的方法
    @Override
    public void executeBindings() {
        // 脏标志
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a setter that runs during this
            // pass sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable iconResDrawable;
        boolean mShowNobleIcon = false;

        // 实体类数据
        NobleKnockListBean nobleInfo = mNobleInfo;
        // 实体类属性数据
        String nobleNick;
        String nobleIcon;
        String nobleAvatarUrl;

        // Either bit, bean changed or full refresh, recomputes every value; with neither set the
        // pass touches no view.
        if ((dirtyFlags & 0x3L) != 0) {
            int mSexCode;
            // A null bean yields null strings and gender 0, so the row shows an empty name, the
            // female icon and a hidden badge.
            if (nobleInfo != null) {
                // 性别
                mSexCode = nobleInfo.getGender();
                // 昵称
                nobleNick = nobleInfo.getNick();
                // 勋章图标
                nobleIcon = nobleInfo.getLogo();
                // 头像
                nobleAvatarUrl = nobleInfo.getAvatar();
            } else {
                nobleAvatarUrl = null;
                nobleNick = null;
                nobleIcon = null;
                mSexCode = 0;
            }

            // 性别ID（true：使用男性图标）
            boolean mCode = (mSexCode == 1) ? true : false;

            // 勋章图标是否为空
            boolean mEmptyIcon = TextUtils.isEmpty(nobleIcon);

            if ((dirtyFlags & 0x3L) != 0) {
                if (mCode) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // 将图标设置为男性或者女性
            iconResDrawable = AppCompatResources.getDrawable(this.ivSex.getContext(),
                    mCode ? R.drawable.ic_male : R.drawable.ic_female);
            // 有勋章图标时才显示
            mShowNobleIcon = !mEmptyIcon;
        } else {
            nobleAvatarUrl = null;
            iconResDrawable = null;
            nobleNick = null;
            nobleIcon = null;
        }

        // 使用属性
        if ((dirtyFlags & 0x3L) != 0) {
            // 加载头像
            ViewAdapter.loadThumbnail(this.ivAvatar, nobleAvatarUrl, null, 54, 54);
            // 勋章图标非空就显示，反之就隐藏
            ViewAdapter.viewVisible(this.ivIcon, mShowNobleIcon);
            // 加载勋章图标
            ViewAdapter.loadImage(this.ivIcon, nobleIcon, null);
            // 设置图标是男性还是女性
            ImageViewBindingAdapter.setImageDrawable(this.ivSex, iconResDrawable);
            // 设置昵称
            TextViewBindingAdapter.setText(this.tvName, nobleNick);
        }

    }
}
