/*
 * Lists user search results and, when a row is tapped, asks the server for a limit check before
 * opening that user's profile page. setKey either searches at once, when the binding exists, or
 * leaves the key in mKey for onFindViews to search after it attaches the adapter. loadData clears
 * mKey, passes the key to SearchUserVm and subscribes to its load, hiding the status view only
 * when rows return. The check's progress dialog is dismissed on success, on error and in
 * onDestroyView.
 */
package com.bravatro.hanhan.ui.search.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentSearchUserBinding;
import com.bravatro.hanhan.ui.search.adapter.SearchUserAdapter;
import com.bravatro.hanhan.ui.search.viewmodel.SearchUserVm;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

@ActLayoutRes(R.layout.fragment_search_user)
public class SearchUserFragment extends BaseVmFragment<FragmentSearchUserBinding, SearchUserVm> {


    private SearchUserAdapter mAdapter;
    /**
     * Pending search key; "" means none. loadData empties it, so a key is searched only once.
     */
    private String mKey = "";



    @Override
    public SearchUserVm creatModel() {
        return new SearchUserVm();
    }



    @Override
    public void onFindViews() {
        super.onFindViews();

        // 90: data binding variable id of the item layout
        mAdapter = new SearchUserAdapter(R.layout.item_search_user, 90);
        // Taps are ignored when the adapter is null, when the position falls outside the data, or
        // when the item is null.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter == null) {
                return;
            }

            // For 4 rows, positions 0 to 3 reach getItem and any other position returns early.
            if (position < 0 || position >= adapter.getData().size()) {
                return;
            }

            UserInfo bean = (UserInfo) adapter.getItem(position);
            if (bean == null) {
                return;
            }

            initUserPage(bean);
        });

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerView.setAdapter(mAdapter);

        // Searches a key that setKey stored before the view was created.
        if (!TextUtils.isEmpty(mKey)) {
            loadData(mKey);
        }
    }

    /**
     * Calls userLimitCheck for the user's uid with type 2, composed with bindToDestroy(). Only a
     * successful result opens the profile page.
     */
    private void initUserPage(UserInfo bean) {
        UserModel.get().userLimitCheck(bean.getUid(), 2).compose(bindToDestroy())
                .subscribe(new SingleObserver<ServiceResult<JsonElement>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (getDialogManager() != null) {
                            getDialogManager().showProgressDialog(getContext());
                        }
                    }

                    @Override
                    public void onSuccess(ServiceResult<JsonElement> jsonObjectServiceResult) {
                        if (getDialogManager() != null) {
                            getDialogManager().dismissDialog();
                        }

                        if (jsonObjectServiceResult.isSuccess()) {
                            uploadClickEvent("search", "hb_homepage_1");
                            // Opens the profile of the tapped user's uid, after logging the click
                            // event.
                            UIHelper.showUserInfoAct(getActivity(), bean.getUid());
                        } else {
                            // On a failed check, the server message is shown instead of opening
                            // the page.
                            toast(jsonObjectServiceResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getDialogManager() != null) {
                            getDialogManager().dismissDialog();
                        }
                        // A Throwable with no message closes the dialog without a toast.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            toast(e.getMessage());
                        }
                    }
                });
    }



    @Override
    public void onDestroyView() {
        // Closes a dialog that a still-pending check may have left open before the view goes away.
        if (getDialogManager() != null) {
            getDialogManager().dismissDialog();
        }
        super.onDestroyView();
    }

    public void loadData(String s) {
        // Emptied first so that onFindViews does not rerun this search.
        mKey = "";
        getViewModel().setKey(s);
        getViewModel().loadData(false)
                .doOnError(throwable -> {

                })
                .doOnSuccess(data -> {
                    // Only non-empty data hides the status view. An empty list or an error leaves
                    // it as it was.
                    if (!ListUtils.isListEmpty(data)) {
                        hideStatus();
                    }
                })
                .subscribe();
    }

    /**
     * Stores the key; onFindViews searches with it, or it searches now if the view already exists.
     */
    public void setKey(String s) {
        mKey = s;
        // With no binding yet, the key waits in mKey for onFindViews.
        if (mBinding != null) loadData(s);
    }
}
