/*
 * Binds a load-more footer layout with a FrameLayout root, exposing its end, failure and loading
 * containers plus a progress view, loading text and prompt text. inflate creates the view tree and
 * passes it to bind, which resolves each child by id in declaration order. bind either returns a
 * filled binding or throws an exception naming the first id absent from the tree. The binding only
 * keeps references, and nothing here toggles the visibility of the three state containers.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.mellador.siyu.circle.widget.LoadMoreProgressView;

public final class AudienceLoadMoreBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout loadMoreLoadEndView;

    @NonNull
    public final FrameLayout loadMoreLoadFailView;

    @NonNull
    public final LinearLayout loadMoreLoadingView;

    @NonNull
    public final LoadMoreProgressView loadingProgress;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final TextView tvPrompt;

    /**
     * Stores the views as given; going through bind is what ensures none of them is null.
     */
    public AudienceLoadMoreBinding(@NonNull FrameLayout rootView,
                                    @NonNull FrameLayout loadMoreLoadEndView,
                                    @NonNull FrameLayout loadMoreLoadFailView,
                                    @NonNull LinearLayout loadMoreLoadingView,
                                    @NonNull LoadMoreProgressView loadingProgress,
                                    @NonNull TextView loadingText,
                                    @NonNull TextView tvPrompt) {
        this.rootView = rootView;
        this.loadMoreLoadEndView = loadMoreLoadEndView;
        this.loadMoreLoadFailView = loadMoreLoadFailView;
        this.loadMoreLoadingView = loadMoreLoadingView;
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
        this.tvPrompt = tvPrompt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AudienceLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root's XML layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudienceLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is false so that inflate returns the footer root, and attaching happens on
        // the next lines. Calling with attachToParent true and a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.audience_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudienceLoadMoreBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup so the code after the block knows which view was
        // missing. For example, if loading_progress is absent, id holds R.id.loading_progress and
        // loading_text and tv_prompt are never searched.
        missingId: {
            id = R.id.load_more_load_end_view;
            FrameLayout loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadEndView == null) {
                break missingId;
            }

            id = R.id.load_more_load_fail_view;
            FrameLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadFailView == null) {
                break missingId;
            }

            id = R.id.load_more_loading_view;
            LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadingView == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            LoadMoreProgressView loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.loading_text;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            id = R.id.tv_prompt;
            TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            // Casting rootView assumes the layout's root is a FrameLayout.
            return new AudienceLoadMoreBinding((FrameLayout) rootView, loadMoreLoadEndView,
                    loadMoreLoadFailView, loadMoreLoadingView, loadingProgress, loadingText,
                    tvPrompt);
        }
        // getResourceName turns the int id into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
