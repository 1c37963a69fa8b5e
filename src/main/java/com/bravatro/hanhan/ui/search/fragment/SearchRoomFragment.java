/*
 * Lists room search results and, when a row is tapped, asks the server for a limit check before
 * entering that room. A search key can arrive before or after the view exists. setKey stores it in
 * mKey, and onFindViews searches with it once the list is wired; if the binding already exists,
 * setKey searches at once. loadData clears mKey, hands the key to SearchRoomVm and subscribes to
 * its load, hiding the status view only when rows come back. The check shows a progress dialog,
 * and the success path, the error path and onDestroyView all dismiss it.
 */
package com.bravatro.hanhan.ui.search.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentSearchRoomBinding;
import com.bravatro.hanhan.ui.search.adapter.SearchRoomAdapter;
import com.bravatro.hanhan.ui.search.viewmodel.SearchRoomVm;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.SearchRoomInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

@ActLayoutRes(R.layout.fragment_search_room)
public class SearchRoomFragment extends BaseVmFragment<FragmentSearchRoomBinding, SearchRoomVm> {


    private SearchRoomAdapter mAdapter;
    /**
     * Pending search key; an empty string means nothing is waiting. loadData resets it to "", so
     * onFindViews never repeats a search that already ran.
     */
    private String mKey = "";

    /**
     * Entry source from the arguments bundle; it is -1 when the key is absent, and intoRoom then
     * sends 3 instead.
     */
    private int source;

    @Override
    public SearchRoomVm creatModel() {
        return new SearchRoomVm();
    }



    @Override
    public void onFindViews() {
        super.onFindViews();

        // The fragment needs an arguments bundle, because getArguments() is dereferenced here
        // without a null check.
        source = getArguments().getInt("source", -1);

        // 89: data binding variable id of the item layout
        mAdapter = new SearchRoomAdapter(R.layout.item_search_room, 89);
        // Taps pass through three guards before a room is entered: a null adapter, a position
        // outside the data, and a null item.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter == null) {
                return;
            }

            // Only positions inside the current data reach getItem. For a list of 3 rows,
            // positions 0 to 2 pass and 3 or -1 return early.
            if (position < 0 || position >= adapter.getData().size()) {
                return;
            }

            SearchRoomInfo bean = (SearchRoomInfo) adapter.getItem(position);
            if (bean == null) {
                return;
            }

            intoRoom(bean);
        });

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerView.setAdapter(mAdapter);

        // A key given to setKey before the view existed is searched here, once the adapter is
        // attached.
        if (!TextUtils.isEmpty(mKey)) {
            loadData(mKey);
        }
    }

    /**
     * Runs userLimitCheck for the room's uid with type 1, composed with bindToDestroy(). The room
     * is entered only when the server result reports success.
     */
    private void intoRoom(SearchRoomInfo bean) {
        UserModel.get().userLimitCheck(bean.getUid(), 1).compose(bindToDestroy())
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

                            uploadClickEvent("search", "enter_room_1");

                            // A source of -1 (no argument) becomes 3, and any other value passes
                            // through unchanged. For example, source 5 enters with 5.
                            EnterRoomUtil.get().enterRoom(getActivity(), bean.getUid(), 0, source == -1 ? 3 : source, -1);
                        } else {
                            // When the check fails, the server's message is shown and the room is
                            // not entered.
                            toast(jsonObjectServiceResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getDialogManager() != null) {
                            getDialogManager().dismissDialog();
                        }
                        // Errors that have no message only close the dialog and show no toast.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            toast(e.getMessage());
                        }
                    }
                });
    }



    @Override
    public void onDestroyView() {
        // Dismissed here as well, so a progress dialog from a pending check does not outlive the
        // view.
        if (getDialogManager() != null) {
            getDialogManager().dismissDialog();
        }
        super.onDestroyView();
    }

    public void loadData(String s) {
        // Clearing mKey first stops a later onFindViews from searching this key again.
        mKey = "";
        getViewModel().setKey(s);
        getViewModel().loadData(false)
                .doOnError(throwable -> {

                })
                .doOnSuccess(data -> {
                    // A non-empty result hides the status view. An empty result or an error leaves
                    // it unchanged here.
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
        // A null mBinding means onFindViews has not run yet, so the stored key is searched there.
        if (mBinding != null) loadData(s);
    }
}
