package com.bravatro.hanhan.base;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Tells the page when it becomes visible to the user (resumed, not hidden, user-visible in a
 * pager) and when it stops being visible.
 */
public abstract class VisibilityFragment extends RxFragment {

    private boolean isFirstVisible = true;
    private boolean isShowing;

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible(getUserVisibleHint() && !isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisible(!hidden && isResumed() && getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisible(isVisibleToUser && isResumed() && !isHidden());
    }

    private void dispatchVisible(boolean visible) {
        if (visible == isShowing) return;
        isShowing = visible;
        if (visible) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFirstVisible();
            } else {
                onWithoutFirstVisible();
            }
            onVisible();
        } else {
            onInvisible();
        }
    }

    public boolean isFragmentVisible() {
        return isShowing;
    }

    public boolean isVisibleToUser() {
        return isShowing;
    }

    /** The first time the page is shown. */
    public void onFirstVisible() {
    }

    /** Every later time the page is shown. */
    public void onWithoutFirstVisible() {
    }

    /** Every time the page is shown. */
    public void onVisible() {
    }

    /** Every time the page stops being shown. */
    public void onInvisible() {
    }
}
