/*
 * Binds a ConstraintLayout root and four of its child views from the
 * chatroom_fragment_dialog_xing_shi_history layout to final fields. The inflate overloads build
 * the tree and pass its root to bind. bind finds bg_history, empty_view, history_close and
 * history_list in that order and throws NullPointerException naming the first one absent.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ChatroomFragmentDialogXingShiHistoryBinding implements ViewBinding {
    @NonNull
    public final ImageView bgHistory;
    @NonNull
    public final FrameLayout emptyView;
    @NonNull
    public final ImageView historyClose;
    /**
     * No adapter is attached here, so the list shows nothing until calling code sets one.
     */
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final ConstraintLayout rootView;

    public ChatroomFragmentDialogXingShiHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgHistory, @NonNull FrameLayout emptyView, @NonNull ImageView historyClose, @NonNull RecyclerView historyList) {
        this.rootView = rootView;
        this.bgHistory = bgHistory;
        this.emptyView = emptyView;
        this.historyClose = historyClose;
        this.historyList = historyList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatroomFragmentDialogXingShiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatroomFragmentDialogXingShiHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the layout's own root comes back for bind.
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.chatroom_fragment_dialog_xing_shi_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * i follows the lookup in progress. For example, with history_close absent, the message names
     * history_close even if history_list is also missing.
     */
    @NonNull
    public static ChatroomFragmentDialogXingShiHistoryBinding bind(@NonNull View rootView) {
        int i = R.id.bg_history;
        ImageView bgHistory = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bg_history);
        if (bgHistory != null) {
            i = R.id.empty_view;
            FrameLayout emptyView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.empty_view);
            if (emptyView != null) {
                i = R.id.history_close;
                ImageView historyClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.history_close);
                if (historyClose != null) {
                    i = R.id.history_list;
                    RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.history_list);
                    if (historyList != null) {
                        // rootView is cast only after all four lookups succeed. A root that is not
                        // a ConstraintLayout fails here with ClassCastException.
                        return new ChatroomFragmentDialogXingShiHistoryBinding((ConstraintLayout) rootView, bgHistory, emptyView, historyClose, historyList);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
