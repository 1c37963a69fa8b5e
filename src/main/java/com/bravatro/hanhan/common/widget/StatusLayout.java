package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravatro.hanhan.R;

/**
 * Container of a page's content and its status pages (the status fragments are put in it by id).
 * It also holds the "load more" strip (R.id.loading_more) at its bottom: loading, or an error
 * that retries on click.
 */
public class StatusLayout extends FrameLayout {
    private View mLoadMoreView;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLoadMoreView = LayoutInflater.from(context).inflate(R.layout.layout_loading_more, this, false);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        mLoadMoreView.setVisibility(GONE);
        addView(mLoadMoreView, lp);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // keeps the strip above the content inflated after it
        mLoadMoreView.bringToFront();
    }

    public void showLoadMore() {
        mLoadMoreView.bringToFront();
        mLoadMoreView.setVisibility(VISIBLE);
        mLoadMoreView.setOnClickListener(null);
        mLoadMoreView.findViewById(R.id.loading_progress).setVisibility(VISIBLE);
        ((TextView) mLoadMoreView.findViewById(R.id.loading_text)).setText("加载中...");
    }

    public void showErrorPage(int errorCode, OnClickListener listener) {
        mLoadMoreView.bringToFront();
        mLoadMoreView.setVisibility(VISIBLE);
        mLoadMoreView.findViewById(R.id.loading_progress).setVisibility(GONE);
        ((TextView) mLoadMoreView.findViewById(R.id.loading_text)).setText("加载失败，点击重试");
        mLoadMoreView.setOnClickListener(v -> {
            mLoadMoreView.setVisibility(GONE);
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public void hideLoadMore() {
        mLoadMoreView.setVisibility(GONE);
    }
}
