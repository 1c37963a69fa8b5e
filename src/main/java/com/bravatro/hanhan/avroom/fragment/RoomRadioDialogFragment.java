/*
 * Shows a paged list of FM rooms in a dialog pinned to the right edge of the screen. The refresh
 * layout drives every load: a pull or the initial autoRefresh resets `page` and fetches page 1,
 * and each load-more fetches the current `page`. Results, or null on error, go to `setDataList`,
 * which replaces or appends adapter data, advances `page` and closes the matching indicator.
 * Tapping a room asks for confirmation before entering it, and `onDestroyView` cancels pending
 * requests and closes that dialog.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.adapter.RoomRadioAdapter;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.xchat_android_core.room.bean.FmRoomInfo;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class RoomRadioDialogFragment extends DialogFragment implements View.OnClickListener {

    public SmartRefreshLayout mRefreshLayout;
    public RecyclerView recyclerView;
    public ImageView ivClose;
    public View emptyView;

    public RoomRadioAdapter adapter;
    public DialogManager dialogManager;

    /**
     * Vertical window offset in pixels, read from the arguments; zero or less centres the dialog
     * vertically instead.
     */
    public int viewLocationY;
    /**
     * Next page to request, starting at 1; `setDataList` uses `page == 1` to tell a refresh from a
     * load-more and advances it only after a non-empty page.
     */
    public int page = 1;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Stores the offset in the arguments bundle so it is restored with the fragment; `onCreate`
     * reads it without a null check, so instances must come from here.
     */
    public static RoomRadioDialogFragment getInstance(int viewLocationY) {
        Bundle bundle = new Bundle();
        bundle.putInt("viewLocationY", viewLocationY);
        RoomRadioDialogFragment fragment = new RoomRadioDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFragment_CanCloseOnOutside);
        viewLocationY = getArguments().getInt("viewLocationY");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Falls back to a 276dp-wide, wrap-content window when the window reports no
            // attributes.
            if (params == null) params = new WindowManager.LayoutParams(ScreenUtils.dp2px(276.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
            // Example: `viewLocationY` 0 puts the dialog at the right edge, centred vertically;
            // 300 puts it at the right and top, with its top edge offset 300 pixels down.
            if (viewLocationY <= 0) {
                params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            } else {
                params.gravity = Gravity.RIGHT | Gravity.TOP;
                params.y = viewLocationY;
            }
            dialog.getWindow().setAttributes(params);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_room_radio, container);

        ivClose = view.findViewById(R.id.iv_close);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyView = view.findViewById(R.id.empty);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);

        ivClose.setOnClickListener(this);

        adapter = new RoomRadioAdapter();
        // Each item tap asks for confirmation first; the `DialogManager` is created lazily once
        // and reused, and only the confirm action enters the chosen room.
        adapter.setItemEventListener((roomId) -> {
            if (dialogManager == null) dialogManager = new DialogManager(getActivity());
            dialogManager.showOkCancelBgColorDialog("是否确认前往收听？", "确定",
                    R.drawable.shape_btn_5d92ff_bg, "取消", 0, true,
                    () -> EnterRoomUtil.get().enterRoom(getActivity(), roomId, 0, 31, -1));
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        recyclerView.setAdapter(adapter);
        // The list starts visible; only an empty first page switches to the empty view.
        showEmptyView(false);
        mRefreshLayout.setFooterMaxDragRate(1.0f);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext().getApplicationContext()).setTextSizeTitle(10).setDrawableProgressSize(12));
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a network the footer is closed at once so its loading indicator does not
                // stay open, and `page` is left unchanged.
                if (!NetworkUtils.isNetAvailable(getContext().getApplicationContext())) {
                    mRefreshLayout.finishLoadMore();
                    return;
                }
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!NetworkUtils.isNetAvailable(getContext().getApplicationContext())) {
                    mRefreshLayout.finishRefresh();
                    return;
                }
                firstLoad();
            }
        });
        // Triggers `onRefresh`, which performs the initial load of page 1.
        mRefreshLayout.autoRefresh();
        return view;
    }

    /**
     * Receives each page result, or null after a failure, and treats both empty cases alike. `page
     * == 1` means the result answers a refresh, so it replaces the list; otherwise it is appended.
     * `page` only advances on a non-empty result: a refresh returning 10 rooms moves it from 1 to
     * 2, and if page 2 then comes back empty, `page` stays 2 so the next load-more asks for it
     * again.
     */
    public final void setDataList(List<FmRoomInfo> dataList) {
        if (!ListUtils.isListEmpty(dataList)) {
            showEmptyView(false);
            if (page == 1) {
                adapter.setNewData(dataList);
                mRefreshLayout.finishRefresh();
            } else {
                adapter.addData(dataList);
                mRefreshLayout.finishLoadMore(0);
            }
            page++;
        } else {
            // An empty first page shows the empty view; an empty later page just ends the
            // load-more and keeps the rooms already listed.
            if (page == 1) {
                showEmptyView(true);
                mRefreshLayout.finishRefresh();
            } else {
                showEmptyView(false);
                mRefreshLayout.finishLoadMore(0);
            }
        }
    }

    /**
     * Keeps the list and the empty view mutually exclusive, changing visibility only when it
     * actually differs.
     */
    public final void showEmptyView(boolean show) {
        if (show) {
            if (recyclerView.getVisibility() != View.GONE) recyclerView.setVisibility(View.GONE);
            if (emptyView.getVisibility() != View.VISIBLE) emptyView.setVisibility(View.VISIBLE);
        } else {
            if (recyclerView.getVisibility() != View.VISIBLE) recyclerView.setVisibility(View.VISIBLE);
            if (emptyView.getVisibility() != View.GONE) emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Resetting `page` makes `setDataList` replace the adapter's data instead of appending to it.
     */
    public final void firstLoad() {
        page = 1;
        loadData();
    }

    /**
     * Requests page number `page` with a page size of 10; errors go through `setDataList(null)` so
     * the refresh or load-more indicator is closed either way. The subscription is kept so
     * `onDestroyView` can cancel it.
     */
    public final void loadData() {
        Disposable disposable = FmRoomModel.getInstance().getFmRoomList(page, 10).subscribe(new Consumer<List<FmRoomInfo>>() {
            @Override
            public void accept(List<FmRoomInfo> roomInfoList) throws Exception {
                setDataList(roomInfoList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                setDataList(null);
            }
        });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Closes any open confirmation dialog and disposes pending requests, so no result reaches
        // `setDataList` after the views are gone.
        super.onDestroyView();
        if (dialogManager != null) {
            dialogManager.dismissDialog();
            dialogManager = null;
        }
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }
}
