/*
 * Holds typed references to the views of one inflated layout: a LinearLayout root with a search
 * area, a status layout, a refresh layout and a RecyclerView. inflate builds the view tree and
 * hands it to bind. bind looks up each child by id and builds the holder only when all seven are
 * found; otherwise it throws, naming the first missing id. No values are bound, so callers work
 * with the fields directly.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.StatusLayout;

public final class FragmentPublicChatHallAttentionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final StatusLayout statusLayout;
    @NonNull
    public final SmartRefreshLayout swipeRefresh;
    @NonNull
    public final RelativeLayout vgSearch;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view bind was called on, cast to LinearLayout.
        return this.rootView;
    }

    public FragmentPublicChatHallAttentionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView, @NonNull EditText searchEdit, @NonNull ImageView searchIcon, @NonNull StatusLayout statusLayout, @NonNull SmartRefreshLayout swipeRefresh, @NonNull RelativeLayout vgSearch) {
        this.rootView = rootView;
        this.llSearch = llSearch;
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.statusLayout = statusLayout;
        this.swipeRefresh = swipeRefresh;
        this.vgSearch = vgSearch;
    }

    @NonNull
    public static FragmentPublicChatHallAttentionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent, so the view is returned detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentPublicChatHallAttentionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attach false and adds the view afterwards when z is true, so bind receives
        // the layout's own root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_public_chat_hall_attention, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentPublicChatHallAttentionBinding bind(@NonNull View view) {
        // i tracks the id being looked up, so when a lookup fails the exception names that view.
        // Example: if search_edit is absent, i holds R.id.search_edit at the throw.
        int i = R.id.ll_search;
        LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_search);
        if (llSearch != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                i = R.id.search_edit;
                EditText searchEdit = (EditText) ViewBindings.findChildViewById(view, R.id.search_edit);
                if (searchEdit != null) {
                    i = R.id.search_icon;
                    ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.search_icon);
                    if (searchIcon != null) {
                        i = R.id.status_layout;
                        StatusLayout statusLayout = (StatusLayout) ViewBindings.findChildViewById(view, R.id.status_layout);
                        if (statusLayout != null) {
                            i = R.id.swipe_refresh;
                            SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                            if (swipeRefresh != null) {
                                i = R.id.vg_search;
                                RelativeLayout vgSearch = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.vg_search);
                                if (vgSearch != null) {
                                    // The root itself is cast to LinearLayout; a different root
                                    // type fails here with a ClassCastException.
                                    return new FragmentPublicChatHallAttentionBinding((LinearLayout) view, llSearch, recyclerView, searchEdit, searchIcon, statusLayout, swipeRefresh, vgSearch);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
