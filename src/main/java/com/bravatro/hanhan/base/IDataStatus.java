/*
 * Gives default no-op hooks for a screen's status pages, so implementers override only the pages
 * they use. The only default with behaviour is getLoadListener, whose listener calls onReloadData,
 * which is itself empty until overridden. The load-more and no-mobile listeners default to null,
 * meaning none.
 */
package com.bravatro.hanhan.base;

import android.view.View;

/**
 * Status pages of a screen (loading, reload, no data, network error). Implementers show them;
 * the reload pages call onReloadData through getLoadListener.
 */
public interface IDataStatus {

    default View.OnClickListener getLoadListener() {
        // Returns a new listener on each call; it ignores the clicked view.
        return v -> onReloadData();
    }

    default View.OnClickListener getLoadMoreListener() {
        return null;
    }

    default View.OnClickListener getNoMobileLiveDataListener() {
        return null;
    }

    /**
     * Empty by default, so a reload tap does nothing until an implementer overrides this.
     */
    default void onReloadData() {
    }

    default void showLoading() {
    }

    default void showLoading(View view) {
    }

    default void showLoading(View view, int loadAnimResId, int loadTextResId) {
    }

    default void showLoading(int loadAnimResId, int loadTextResId) {
    }

    default void showReload() {
    }

    default void showReload(View view, int reloadImageResId, int reloadTextResId) {
    }

    default void showReload(int reloadImageResId, int reloadTextResId) {
    }

    default void showNoData() {
    }

    default void showNoData(CharSequence noDataText) {
    }

    default void showNoData(View view, int noDataImageResId, CharSequence noDataText) {
    }

    default void showNoData(int noDataImageResId, CharSequence noDataText) {
    }

    default void showNoLogin() {
    }

    default void showNetworkErr() {
    }

    default void hideStatus() {
    }

    default void showPageError(int errorCode) {
    }

    default void showPageError(View view, int errorCode) {
    }

    default void showPageLoading() {
    }
}
