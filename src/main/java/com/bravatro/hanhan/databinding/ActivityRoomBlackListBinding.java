/*
 * Holds direct references to the blacklist screen's views: a LinearLayout root with a search box,
 * a refreshable list and a title bar. inflate builds the view tree from
 * R.layout.activity_room_black_list and passes it to bind. bind looks up each required child by
 * ID. It either returns a binding over all five children or throws, naming the first ID it could
 * not find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

/**
 * 黑名单页面
 */
public final class ActivityRoomBlackListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout llSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextInputEditText searchEdit;
    @NonNull
    public final SmartRefreshLayout swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    public ActivityRoomBlackListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout llSearch,
            @NonNull RecyclerView recyclerView, @NonNull TextInputEditText searchEdit,
            @NonNull SmartRefreshLayout swipeRefresh, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.llSearch = llSearch;
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivityRoomBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityRoomBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent with attach set to false keeps the parent's layout
        // parameters while deferring attachment. When attachToParent is true the parent must be
        // non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_room_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityRoomBlackListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // holding the missing ID. Lookups run in order, so only the first missing view is
        // reported.
        missingId: {
            id = R.id.ll_search;
            FrameLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.search_edit;
            TextInputEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The cast assumes the inflated root is a LinearLayout; any other root type fails here
            // with ClassCastException.
            return new ActivityRoomBlackListBinding((LinearLayout) rootView, llSearch, recyclerView, searchEdit,
                    swipeRefresh, titleBar);
        }
        // Resolves the numeric ID to its resource name, so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
