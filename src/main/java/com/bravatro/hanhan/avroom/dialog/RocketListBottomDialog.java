/*
 * Shows a bottom sheet listing a room's rockets. init builds a RecyclerView inside the binding's
 * root. It then requests the first page of 20 rockets for the current room on an io thread and
 * hands the result to showRockets on the main thread, or shows the network error tip on failure.
 * showRockets pins one entry as the first row, fills the adapter and then reports the whole result
 * to the listener, if one is set.
 */
package com.bravatro.hanhan.avroom.dialog;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.RocketAdapter;
import com.bravatro.hanhan.base.BaseBindingBtsDialog;
import com.bravatro.hanhan.databinding.BottomDialogRocketListBinding;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RocketListInfo;
import com.bravatro.xchat_android_core.room.bean.UserRocketInfo;
import com.bravatro.xchat_android_core.room.model.RoomBaseModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of the room's rockets (mine first, an empty one when I have none); the loaded
 * count goes back to the room through IRocketListListener.
 */
@ActLayoutRes(R.layout.bottom_dialog_rocket_list)
public class RocketListBottomDialog extends BaseBindingBtsDialog<BottomDialogRocketListBinding> {

    public interface IRocketListListener {
        void updateRocketNum(RocketListInfo info);
    }

    private IRocketListListener mRocketListListener;
    private RocketAdapter mAdapter;

    public RocketListBottomDialog(Context context) {
        super(context);
    }

    public void setRocketListListener(IRocketListListener listener) {
        mRocketListListener = listener;
    }

    @Override
    public boolean slideCloseable() {
        return false;
    }

    @Override
    public void init() {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RocketAdapter();
        recyclerView.setAdapter(mAdapter);
        ConstraintLayout root = (ConstraintLayout) mBinding.getRoot();
        root.addView(recyclerView, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Tapping the root outside the list closes the sheet.
        root.setOnClickListener(v -> dismiss());
        // The request is held in mCompositeDisposable with the dialog's other subscriptions, so it
        // can be disposed together with them.
        mCompositeDisposable.add(new RoomBaseModel()
                .getRocketList(AvRoomDataManager.get().getRoomUid2Str(), 1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showRockets, ErrorTipUtils::showNetErrorTip));
    }

    private void showRockets(RocketListInfo info) {
        List<UserRocketInfo> items = new ArrayList<>();
        UserRocketInfo mine = null;
        if (info != null) {
            for (UserRocketInfo rocket : info.getGiftUserRocketVos()) {
                // The first rocket whose type is not ITEM_TYPE_USER becomes the pinned row, and
                // every later rocket, whatever its type, stays in the list in order. Example:
                // types [USER, X, X] give mine = the first X and items = [USER, X].
                if (rocket.getItemType() != UserRocketInfo.ITEM_TYPE_USER && mine == null) {
                    mine = rocket;
                } else {
                    items.add(rocket);
                }
            }
        }
        // The pinned row always goes to index 0. getMineEmptyInstance is used when no such rocket
        // was found or info was null.
        items.add(0, mine != null ? mine : UserRocketInfo.getMineEmptyInstance());
        mAdapter.setNewData(items);
        if (mRocketListListener != null) {
            // Called after the list is shown, even when info is null.
            mRocketListListener.updateRocketNum(info);
        }
    }
}
