/*
 * Binds four variables (showTicket, showActivity, showActivityRenQi and a click listener) to a
 * dialog layout's views. Each setter stores its value, ORs one bit into mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits in one
 * locked step, then recomputes only the visibilities, texts and listeners whose bits are set. Bit
 * 0x10 is the full-refresh bit that invalidateAll sets, and every guard mask includes it. View
 * references come from a 38-slot array that mapBindings fills: slots 28 to 37 are fixed by
 * sViewsWithIds, and the constructor reads every other slot by fixed index.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

/**
 * Concrete binding whose mShowTicket, mShowActivity, mShowActivityRenQi and mClick fields, like
 * the views passed to super, are inherited rather than declared here.
 */
public class DialogPkBindingImpl extends DialogPkBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that carry an id but have no binding
     * expression.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 28 to 37, above the expression-bound slots 0 to 27; a slot used twice
        // would make two fields share one view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio, 28);
        sViewsWithIds.put(R.id.tv_team, 29);
        sViewsWithIds.put(R.id.tv_tip, 30);
        sViewsWithIds.put(R.id.et_topic, 31);
        sViewsWithIds.put(R.id.recycler_view, 32);
        sViewsWithIds.put(R.id.ivCut, 33);
        sViewsWithIds.put(R.id.tvNum, 34);
        sViewsWithIds.put(R.id.ivAdd, 35);
        sViewsWithIds.put(R.id.mTvFenshu, 36);
        sViewsWithIds.put(R.id.tv_sponsor, 37);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView renqiTitle;
    @NonNull
    public final android.widget.TextView ticketTip;
    @NonNull
    public final android.widget.RadioGroup ticketGroup;
    @NonNull
    public final android.widget.LinearLayout activityRowOne;
    @NonNull
    public final android.widget.LinearLayout activityRowTwo;
    @NonNull
    public final android.widget.LinearLayout renqiRow;
    @NonNull
    public final android.widget.LinearLayout giftRow;
    @NonNull
    public final android.widget.TextView ticketTitle;
    @NonNull
    public final android.widget.LinearLayout activityRowThree;
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Has mapBindings walk the root's view tree into a 38-slot array, then hands that array to the
     * main constructor. The count must exceed the highest index read below, which is 37.
     */
    public DialogPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, so a slot that does not match the layout throws
     * ClassCastException during construction. The 0 passed to super means no observable fields are
     * tracked, which is why onFieldChange returns false.
     */
    public DialogPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.REditText) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.ruffian.library.widget.REditText) bindings[36]
            , (com.ruffian.library.widget.RTextView) bindings[25]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the tag each bound view carried so it could be matched while mapping, leaving the
        // tag free for other use.
        this.ivClose.setTag(null);
        this.ivHelp.setTag(null);
        this.mTvSelect.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.renqiTitle = (android.widget.TextView) bindings[10];
        this.renqiTitle.setTag(null);
        this.ticketTip = (android.widget.TextView) bindings[16];
        this.ticketTip.setTag(null);
        this.ticketGroup = (android.widget.RadioGroup) bindings[17];
        this.ticketGroup.setTag(null);
        this.activityRowOne = (android.widget.LinearLayout) bindings[24];
        this.activityRowOne.setTag(null);
        this.activityRowTwo = (android.widget.LinearLayout) bindings[26];
        this.activityRowTwo.setTag(null);
        this.renqiRow = (android.widget.LinearLayout) bindings[27];
        this.renqiRow.setTag(null);
        this.giftRow = (android.widget.LinearLayout) bindings[6];
        this.giftRow.setTag(null);
        this.ticketTitle = (android.widget.TextView) bindings[7];
        this.ticketTitle.setTag(null);
        this.activityRowThree = (android.widget.LinearLayout) bindings[9];
        this.activityRowThree.setTag(null);
        this.rbDiy.setTag(null);
        this.rbFive.setTag(null);
        this.rbGold.setTag(null);
        this.rbMeili.setTag(null);
        this.rbRenqi.setTag(null);
        this.rbTen.setTag(null);
        this.rbThree.setTag(null);
        this.rbTicket.setTag(null);
        this.rbTicketFive.setTag(null);
        this.rbTicketFowr.setTag(null);
        this.rbTicketOne.setTag(null);
        this.rbTicketTen.setTag(null);
        this.rbTicketThree.setTag(null);
        this.rbTicketTwo.setTag(null);
        this.rbTwenty.setTag(null);
        // Tags the root with this binding, then forces a full first pass so every view starts with
        // computed values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x10 alone satisfies every guard mask (0x11, 0x12,
        // 0x14, 0x16, 0x18).
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind has been requested but not run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id; an unknown id returns false so the caller knows the value
        // was not taken. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.showTicket == variableId) {
            setShowTicket((java.lang.Boolean) variable);
        }
        else if (BR.showActivity == variableId) {
            setShowActivity((java.lang.Boolean) variable);
        }
        else if (BR.showActivityRenQi == variableId) {
            setShowActivityRenQi((java.lang.Boolean) variable);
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
    public void setShowTicket(@Nullable java.lang.Boolean ShowTicket) {
        // Stores the value before marking bit 0x1, so a rebind that runs after the flag is set
        // reads the new value; notifyPropertyChanged then informs property listeners.
        this.mShowTicket = ShowTicket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showTicket);
        super.requestRebind();
    }
    @Override
    public void setShowActivity(@Nullable java.lang.Boolean ShowActivity) {
        // Bit 0x2 marks showActivity.
        this.mShowActivity = ShowActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showActivity);
        super.requestRebind();
    }
    @Override
    public void setShowActivityRenQi(@Nullable java.lang.Boolean ShowActivityRenQi) {
        // Bit 0x4 marks showActivityRenQi.
        this.mShowActivityRenQi = ShowActivityRenQi;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showActivityRenQi);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Bit 0x8 marks the listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and zeroing the flags inside the lock means a setter called during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local so the whole pass works from one consistent set of
        // values.
        java.lang.Boolean showTicket = mShowTicket;
        java.lang.String showTicketGetResourcesStringRString1Stringring = null;
        int showTicketBooleanViewVISIBLEViewGONE = 0;
        boolean showActivityBoolean = false;
        int showActivityViewVISIBLEViewGONE = 0;
        java.lang.String showActivityRenQiShowActivityResourcesStringRStirngRStirng = null;
        java.lang.Boolean showActivity = mShowActivity;
        int showActivityBoolean2ViewVISIBLEViewGone = 0;
        java.lang.Boolean showActivityRenQi = mShowActivityRenQi;
        int showActivityRenQiBoolean12ViewVISIBLEViewGone = 0;
        int showActivityRenQiBooleanViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener click = mClick;

        // Mask 0x11 means showTicket changed or a full refresh is due. safeUnbox turns null into
        // false, so a null showTicket hides the ticket views and picks the gold_des text.
        if ((dirtyFlags & 0x11L) != 0) {
            // read showTicket
            boolean showTicketBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showTicket);
            // mark the branches that depend on showTicket
            if ((dirtyFlags & 0x11L) != 0) {
                if (showTicketBoolean) {
                    dirtyFlags |= 0x1000L | 0x4000L;
                } else {
                    dirtyFlags |= 0x800L | 0x2000L;
                }
            }
            // Texts are looked up through ticketTitle's resources: true gives ticket_des, false
            // gives gold_des.
            showTicketGetResourcesStringRString1Stringring = ((showTicketBoolean)?(ticketTitle.getResources().getString(R.string.ticket_des)):(ticketTitle.getResources().getString(R.string.gold_des)));
            showTicketBooleanViewVISIBLEViewGONE = ((showTicketBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x16 also reads showActivity when only showActivityRenQi changed, because the renqi
        // row's visibility depends on both values.
        if ((dirtyFlags & 0x16L) != 0) {
            // read showActivity
            showActivityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showActivity);
            if ((dirtyFlags & 0x12L) != 0) {
                if (showActivityBoolean) {
                    dirtyFlags |= 0x40L | 0x400L;
                } else {
                    dirtyFlags |= 0x20L | 0x200L;
                }
            }
            // 0x100L marks that the renqi row depends on showActivityRenQi
            if ((dirtyFlags & 0x16L) != 0) {
                if (showActivityBoolean) {
                    // 0x100 is set only when showActivity is true and gates the block at 282. When
                    // showActivity is false, the renqi row is set to GONE at 300 without
                    // consulting showActivityRenQi.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                // The activity rows and giftRow take opposite states: with showActivity true, the
                // three activity rows are VISIBLE and giftRow is GONE, and false reverses this.
                showActivityViewVISIBLEViewGONE = ((showActivityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                showActivityBoolean2ViewVISIBLEViewGone = ((showActivityBoolean)?(android.view.View.GONE):(android.view.View.VISIBLE));
            }
        }
        // Mask 0x14 recomputes the renqi title text: true picks renqi_des, while false or null
        // picks meili_des.
        if ((dirtyFlags & 0x14L) != 0) {
            // read showActivityRenQi
            boolean showActivityRenQiBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showActivityRenQi);
            if ((dirtyFlags & 0x14L) != 0) {
                if (showActivityRenQiBoolean) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            showActivityRenQiShowActivityResourcesStringRStirngRStirng = ((showActivityRenQiBoolean)?(renqiTitle.getResources().getString(R.string.renqi_des)):(renqiTitle.getResources().getString(R.string.meili_des)));
        }
        // Runs only when showActivity was true in this pass. It derives the renqi row's inner
        // visibility: VISIBLE when showActivityRenQi is false or null, GONE when it is true.
        if ((dirtyFlags & 0x100L) != 0) {
            // read showActivityRenQi
            boolean showActivityRenQiBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showActivityRenQi);
            if ((dirtyFlags & 0x14L) != 0) {
                if (showActivityRenQiBoolean) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            boolean notShowActivityRenQi = !showActivityRenQiBoolean;
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= notShowActivityRenQi ? 0x10000L : 0x8000L;
            }
            showActivityRenQiBoolean12ViewVISIBLEViewGone = ((notShowActivityRenQi)?(android.view.View.VISIBLE):(android.view.View.GONE));
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // read showActivity ? (showActivityRenQi ? GONE : VISIBLE) : GONE
            showActivityRenQiBooleanViewVISIBLEViewGONE = ((showActivityBoolean) ? (showActivityRenQiBoolean12ViewVISIBLEViewGone) : (android.view.View.GONE));
        }
        // Mask 0x18 hands the same listener to 18 views (three icons and text plus 15 radio
        // buttons), so the listener must tell its sources apart from the view it receives.
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivClose.setOnClickListener(click);
            this.ivHelp.setOnClickListener(click);
            this.mTvSelect.setOnClickListener(click);
            this.rbDiy.setOnClickListener(click);
            this.rbFive.setOnClickListener(click);
            this.rbGold.setOnClickListener(click);
            this.rbMeili.setOnClickListener(click);
            this.rbRenqi.setOnClickListener(click);
            this.rbTen.setOnClickListener(click);
            this.rbThree.setOnClickListener(click);
            this.rbTicket.setOnClickListener(click);
            this.rbTicketFive.setOnClickListener(click);
            this.rbTicketFowr.setOnClickListener(click);
            this.rbTicketOne.setOnClickListener(click);
            this.rbTicketTen.setOnClickListener(click);
            this.rbTicketThree.setOnClickListener(click);
            this.rbTicketTwo.setOnClickListener(click);
            this.rbTwenty.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // TextViewBindingAdapter.setText is used rather than a direct setText, so text equal
            // to the current content is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renqiTitle, showActivityRenQiShowActivityResourcesStringRStirngRStirng);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // ticketTip and ticketGroup always share one visibility, and the title text changes in
            // the same step.
            this.ticketTip.setVisibility(showTicketBooleanViewVISIBLEViewGONE);
            this.ticketGroup.setVisibility(showTicketBooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTitle, showTicketGetResourcesStringRString1Stringring);
        }
        // All four views switch together on showActivity, with giftRow taking the inverse value.
        if ((dirtyFlags & 0x12L) != 0) {
            this.activityRowOne.setVisibility(showActivityViewVISIBLEViewGONE);
            this.activityRowTwo.setVisibility(showActivityViewVISIBLEViewGONE);
            this.giftRow.setVisibility(showActivityBoolean2ViewVISIBLEViewGone);
            this.activityRowThree.setVisibility(showActivityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Applied under mask 0x16, so a change to either showActivity or showActivityRenQi
            // updates the row.
            this.renqiRow.setVisibility(showActivityRenQiBooleanViewVISIBLEViewGONE);
        }
    }
}
