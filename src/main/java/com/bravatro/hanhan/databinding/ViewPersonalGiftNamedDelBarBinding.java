/*
 * Holds direct references to the views of the view_personal_gift_named_del_bar layout so callers
 * need no repeated id lookups. Both inflate overloads create the layout and pass its root to bind.
 * Callers can also call bind on a root they inflated themselves. bind resolves five child ids in a
 * fixed order and builds the holder, or throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;

public final class ViewPersonalGiftNamedDelBarBinding implements ViewBinding {
    /**
     * Top view of the layout; bind casts the supplied root to FrameLayout, so a root of any other
     * class throws ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CheckBox mCheckBox;

    @NonNull
    public final RelativeLayout mRlCheckBox;

    @NonNull
    public final RelativeLayout mRlManager;

    @NonNull
    public final RTextView tvDel;

    @NonNull
    public final TextView tvSelectNum;

    /**
     * Stores the references as given, without checks; only bind guarantees that none of them is
     * null.
     */
    public ViewPersonalGiftNamedDelBarBinding(@NonNull FrameLayout rootView, @NonNull CheckBox mCheckBox,
            @NonNull RelativeLayout mRlCheckBox, @NonNull RelativeLayout mRlManager, @NonNull RTextView tvDel,
            @NonNull TextView tvSelectNum) {
        this.rootView = rootView;
        this.mCheckBox = mCheckBox;
        this.mRlCheckBox = mRlCheckBox;
        this.mRlManager = mRlManager;
        this.tvDel = tvDel;
        this.tvSelectNum = tvSelectNum;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPersonalGiftNamedDelBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPersonalGiftNamedDelBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from it
        // without attaching. Attaching is done below and needs a non-null parent, or addView
        // throws.
        View root = inflater.inflate(R.layout.view_personal_gift_named_del_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPersonalGiftNamedDelBarBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it naming the first child not found; ids
        // after that one are never checked.
        missingId: {
            id = R.id.mCheckBox;
            CheckBox mCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (mCheckBox == null) {
                break missingId;
            }

            id = R.id.mRlCheckBox;
            RelativeLayout mRlCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (mRlCheckBox == null) {
                break missingId;
            }

            id = R.id.mRlManager;
            RelativeLayout mRlManager = ViewBindings.findChildViewById(rootView, id);
            if (mRlManager == null) {
                break missingId;
            }

            id = R.id.tv_del;
            RTextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tv_select_num;
            TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectNum == null) {
                break missingId;
            }

            return new ViewPersonalGiftNamedDelBarBinding((FrameLayout) rootView, mCheckBox, mRlCheckBox, mRlManager,
                    tvDel, tvSelectNum);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
