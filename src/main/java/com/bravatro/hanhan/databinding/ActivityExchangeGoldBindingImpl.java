/*
 * Binds the gold-exchange screen's views to an ExchageGoldVm by watching four observables on the
 * view model (gold, bean, walletInfo, type) and rebuilding only the views whose inputs changed.
 * Each observable change, or a swap of the view model, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots those bits, reads the affected values and pushes them
 * into the views. Text typed into the amount EditText flows back the other way, through an inverse
 * listener, into viewModel.bean, which in turn drives whether the confirm button is enabled.
 * invalidateAll must run once, as the constructor does, so the first pass binds every view and
 * installs the text watcher.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.ui.exchange.gold.ExchageGoldVm;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;

public class ActivityExchangeGoldBindingImpl extends ActivityExchangeGoldBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no bound expression get fixed slots 8 to 12 of the 13-slot
        // bindings array. The eight bound views sit at slots 0 to 7, so the constructor can pass
        // all of them to the base class by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.ll__diamond_amount, 9);
        sViewsWithIds.put(R.id.tv_exchange_gold_diamond_balance_title, 10);
        sViewsWithIds.put(R.id.ll_gold_result, 11);
        sViewsWithIds.put(R.id.iv_exchange_gold_gold, 12);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener etExchangeGoldDiamondAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits the amount field. The current text is copied into
        // viewModel.bean, whose set call notifies the registered listener, marks bit 0x2 through
        // onChangeViewModelBean and re-evaluates the confirm button. If there is no view model or
        // no bean field, the edit is dropped.
        @Override
        public void onChange() {
            // write the edited amount back into viewModel.bean
            String callbackArg = TextViewBindingAdapter.getTextString(etExchangeGoldDiamondAmount);
            ExchageGoldVm viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelBean = viewModel.bean;
                if (viewModelBean != null) {
                    viewModelBean.set(callbackArg);
                }
            }
        }
    };

    public ActivityExchangeGoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-entry array: tagged views land at
        // their bound index, and the views listed in sViewsWithIds land at their fixed slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityExchangeGoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields, matching registration slots 0 to 3 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[6]
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (TitleBar) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // The layout tags that mapBindings used to locate these views are cleared once the views
        // are found; setRootTag then tags the root with this binding instead.
        this.btnExchangeGoldConfirm.setTag(null);
        this.etExchangeGoldDiamondAmount.setTag(null);
        this.ivExchangeGoldDiamond.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExchangeGoldDiamondBalance.setTag(null);
        this.tvExchangeGoldGoldBalance.setTag(null);
        this.tvExchangeGoldResult.setTag(null);
        this.tvExchangeGoldTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x20 alone falls inside every mask
                // executeBindings tests except the 0x4000/0x8000 pair, which it derives along the
                // way, so one pass rebinds every view. It also installs the text watcher, which
                // only bit 0x20 triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind, including the all-ones starting value that
            // exists before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id is ignored and reported by returning
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((ExchageGoldVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ExchageGoldVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every view mask, so a new view model rebinds all views and
            // re-registers each observable slot against the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 gold, 1 bean, 2 walletInfo, 3
        // type. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGold((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBean((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelWalletInfo((ObservableField<WalletInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelType((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelGold(ObservableField<String> ViewModelGold, int fieldId) {
        // Only a whole-value notification (BR._all, which ObservableField.set sends) marks the
        // field dirty; other property ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBean(ObservableField<String> ViewModelBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWalletInfo(ObservableField<WalletInfo> ViewModelWalletInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelType(ObservableInt ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while the views
            // are being updated therefore sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExchageGoldVm viewModel = mViewModel;
        String viewModelGoldGet = null;
        String viewModelBeanGet = null;
        boolean viewModelBeanLengthAboveOne = false;
        ObservableField<WalletInfo> viewModelWalletInfo = null;
        WalletInfo viewModelWalletInfoGet = null;
        double goldNum = 0;
        boolean viewModelTypeIsGem = false;
        Drawable diamondIcon = null;
        String tips = null;
        String diamondHint = null;
        double diamondNum = 0;
        double gemNum = 0;
        double diamondBalance = 0;

        // Mask bits: 0x1 gold, 0x2 bean, 0x4 walletInfo, 0x8 type, 0x10 view model, 0x20 full
        // invalidate. Each block below tests its own source bit plus 0x10 and 0x20, for example
        // 0x31 for gold.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelGold = null;
                if (viewModel != null) {
                    // read viewModel.gold
                    viewModelGold = viewModel.gold;
                }
                // The slot is registered even when the field is null, so the listener from a
                // previous view model is replaced rather than left attached.
                updateRegistration(0, viewModelGold);
                if (viewModelGold != null) {
                    // read viewModel.gold.get()
                    viewModelGoldGet = viewModelGold.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelBean = null;
                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.bean;
                }
                // A null bean or null text counts as length 0, so the confirm button is enabled
                // only for two or more characters: "5" leaves it disabled and "50" enables it.
                updateRegistration(1, viewModelBean);
                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    viewModelBeanGet = viewModelBean.get();
                }
                // read viewModel.bean.get().length() > 1
                viewModelBeanLengthAboveOne = ((viewModelBeanGet != null) ? (viewModelBeanGet.length()) : (0)) > (1);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelBeanLengthAboveOne) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.walletInfo
                    viewModelWalletInfo = viewModel.walletInfo;
                }
                // goldNum falls back to 0 when walletInfo or its current value is null.
                updateRegistration(2, viewModelWalletInfo);
                if (viewModelWalletInfo != null) {
                    // read viewModel.walletInfo.get()
                    viewModelWalletInfoGet = viewModelWalletInfo.get();
                }
                // read viewModel.walletInfo.get().getGoldNum()
                goldNum = (viewModelWalletInfoGet) != null ? viewModelWalletInfoGet.getGoldNum() : 0D;
            }
            // Mask 0x3c includes the walletInfo bit because the displayed diamond balance depends
            // on both the type and the wallet values.
            if ((dirtyFlags & 0x3cL) != 0) {
                ObservableInt viewModelType = null;
                int viewModelTypeGet = 0;
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.type;
                }
                updateRegistration(3, viewModelType);
                if (viewModelType != null) {
                    // read viewModel.type.get()
                    viewModelTypeGet = viewModelType.get();
                }
                // read viewModel.type.get() == 4
                viewModelTypeIsGem = (viewModelTypeGet) == (4);
                // Type 4 takes the gem branch. Any other value, including the 0 used when there is
                // no view model or type field, takes the non-gem branch.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelTypeIsGem) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Bit 0x8000 (type 4) or 0x4000 (any other type) tells the next block which wallet
                // number to read for the balance.
                if((dirtyFlags & 0x3cL) != 0) {
                    if(viewModelTypeIsGem) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    // The icon, tips and hint each pick one of two resources from the same type
                    // test, and they are applied together under mask 0x38.
                    diamondIcon = AppCompatResources.getDrawable(ivExchangeGoldDiamond.getContext(), (viewModelTypeIsGem) ? (R.drawable.room_ic_money_sliver) : (R.drawable.room_ic_money_black));
                    tips = tvExchangeGoldTips.getResources().getString((viewModelTypeIsGem) ? (R.string.exchange_gold_tips) : (R.string.exchange_gold_black_tips));
                    diamondHint = ((viewModelTypeIsGem) ? (etExchangeGoldDiamondAmount.getResources().getString(R.string.exchange_gold_diamond_input_hint)) : (etExchangeGoldDiamondAmount.getResources().getString(R.string.exchange_gold_black_input_hint)));
                }
            }
        }
        // walletInfo is read again here because the 0x34 block may have been skipped. For example,
        // when only type changed, bit 0x8 is outside 0x34 but inside 0x3c, so the balance still
        // needs the wallet value.
        if ((dirtyFlags & 0xc000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.walletInfo
                    viewModelWalletInfo = viewModel.walletInfo;
                }
                updateRegistration(2, viewModelWalletInfo);
                if (viewModelWalletInfo != null) {
                    // read viewModel.walletInfo.get()
                    viewModelWalletInfoGet = viewModelWalletInfo.get();
                }
                // Only the number the balance will show is read; the other stays 0.
                if((dirtyFlags & 0x4000L) != 0) {
                        if (viewModelWalletInfoGet != null) {
                            // read viewModel.walletInfo.get().getDiamondNum()
                            diamondNum = viewModelWalletInfoGet.getDiamondNum();
                        }
                }
                if((dirtyFlags & 0x8000L) != 0) {
                        if (viewModelWalletInfoGet != null) {
                            // read viewModel.walletInfo.get().getGemNum()
                            gemNum = viewModelWalletInfoGet.getGemNum();
                        }
                }
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // type 4 shows the gem balance, any other type the diamond balance
            diamondBalance = (viewModelTypeIsGem) ? (gemNum) : (diamondNum);
        }

        // TextViewBindingAdapter.setText leaves the field alone when its text already matches.
        // Writing bean back after the user's own edit therefore does not reset the input.
        if ((dirtyFlags & 0x32L) != 0) {
            this.btnExchangeGoldConfirm.setEnabled(viewModelBeanLengthAboveOne);
            TextViewBindingAdapter.setText(this.etExchangeGoldDiamondAmount, viewModelBeanGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.etExchangeGoldDiamondAmount.setHint(diamondHint);
            ImageViewBindingAdapter.setImageDrawable(this.ivExchangeGoldDiamond, diamondIcon);
            TextViewBindingAdapter.setText(this.tvExchangeGoldTips, tips);
        }
        // The inverse listener is attached through a text watcher only on a full-invalidate pass,
        // not on every bean change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etExchangeGoldDiamondAmount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etExchangeGoldDiamondAmountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            ViewAdapter.setExchangeGold(this.tvExchangeGoldDiamondBalance, diamondBalance);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewAdapter.setExchangeGold(this.tvExchangeGoldGoldBalance, goldNum);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvExchangeGoldResult, viewModelGoldGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
