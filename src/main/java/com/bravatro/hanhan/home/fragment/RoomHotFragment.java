/*
 * Shows one tab of hot rooms in a two-column grid, filled from HomeModel.getRoomHomeInfo.
 * refreshData rebuilds mData in a fixed order: the headline row, then mStartList (the exposed room
 * and the first hot rooms), then the rank row, then mEndList with the remaining hot rooms, and
 * hands the list to HomeAdapter. onFindViews must run first, because it builds the adapter and
 * empty view that the fetch callback uses and registers for EventBus; onDestroyView unregisters. A
 * fetch starts on the first onResume of each view, on pull-to-refresh, on a refresh event for this
 * tab, and after login while the list is empty.
 */
package com.bravatro.hanhan.home.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.widget.EmptyView;
import com.bravatro.hanhan.databinding.FragmentRoomRecommendBinding;
import com.bravatro.hanhan.home.adapter.HomeAdapter;
import com.bravatro.hanhan.home.dialog.PartyInviteDialogFragment;
import com.bravatro.hanhan.home.event.IHomeEvent;
import com.bravatro.hanhan.home.viewmodel.RoomRecommendVm;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomRank;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_core.home.bean.PartyInviteInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房间页热门Fragment
 *
 */
@ActLayoutRes(R.layout.fragment_room_recommend)
public class RoomHotFragment extends BaseVmFragment<FragmentRoomRecommendBinding, RoomRecommendVm> implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * Tab id from the arguments, or -1 when there are none; sent to the adapter and the
     * party-invite request, and matched against refresh events.
     */
    public int mTabID;
    /**
     * Layout mode from the arguments; values of 0 or below become 2. It decides both the item type
     * of room rows and how many grid columns they span.
     */
    public int displayMode;
    public GridLayoutManager mLayoutManager;
    /**
     * The one list the adapter shows; refreshData clears and refills it in place and passes it to
     * setNewData.
     */
    public List<HomeItem> mData = new ArrayList<>();
    /**
     * Scratch lists rebuilt on every refresh: rows placed before the rank row, and rows placed
     * after it.
     */
    public List<HomeItem> mStartList = new ArrayList<>();
    public List<HomeItem> mEndList = new ArrayList<>();
    public HomeAdapter mHomeAdapter;
    public EmptyView mEmptyView;
    /**
     * Whether the header slide-up has played for the current view; reset in onFindViews so it
     * plays once per view.
     */
    public boolean showedAnim;
    /**
     * Set after the first fetch from onResume and cleared in onDestroyView, so a recreated view
     * fetches again.
     */
    public boolean mIsLoaded = false;


    public String mTabName;
    @Override
    public void onInitArguments(Bundle argments) {
        super.onInitArguments(argments);
        if (argments != null) {
            mTabID = argments.getInt("tab_id");
            displayMode = argments.getInt("displayMode");
            // Without this default a zero mode would make getItemType return 4, so every room row
            // would fill the full width. With no arguments at all the mode stays 0.
            if(displayMode <= 0) displayMode = 2;
            mTabName = argments.getString("tab_name");
        } else {
            mTabID = -1;
        }
    }

    @Override
    public RoomRecommendVm creatModel() {
        return new RoomRecommendVm();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        loadData();
    }

    public void loadData() {
        // Skipped before onFindViews has built the adapter and while rows are shown, so a login
        // does not reload a filled list.
        if (mHomeAdapter != null && ListUtils.isListEmpty(mHomeAdapter.getData())) {
            refreshData();
        }
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
    }

    @Override
    public void onFindViews() {
        // EventBus rejects a second register of the same subscriber, so a recreated view depends
        // on the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mBinding.rvRoomList.setLayoutManager(mLayoutManager);

        mHomeAdapter = new HomeAdapter(getActivity(),mData);
        mHomeAdapter.tabName = mTabName;
        mHomeAdapter.setSource(9);
        //更新适配器的分类ID
        mHomeAdapter.setTabId(mTabID);
        mEmptyView  = EmptyView.createDefaultLoadingEmptyView(mContext);
        mEmptyView.setText("暂时没有派对，晚点再来看看吧~");
        mEmptyView.setImageMarginTop(ScreenUtils.dp2px(80));
        // Only type 2 rows can share a grid row. With displayMode 2 each takes 1 of the 2 spans,
        // so two rooms sit side by side. With displayMode 3 rows are still type 2 but fill the
        // width. Headline, rank and type 4 rows always take both spans.
        mHomeAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            HomeItem item = mHomeAdapter.getItem(position);
            if (item != null && item.getItemType() == 2) {
                return displayMode == 2 ? 1 : gridLayoutManager.getSpanCount();
            }
            return gridLayoutManager.getSpanCount();
        });

        mBinding.rvRoomList.setAdapter(mHomeAdapter);

        showedAnim = false;
        // The header plays its frame animation and the list is pushed 80dp down until
        // translationEnd runs after the first fetch.
        AnimationDrawable drawable = (AnimationDrawable) mBinding.headImage.getDrawable();
        drawable.start();
        mBinding.rvRoomList.setTranslationY(ScreenUtils.dp2px(80));
        mHomeAdapter.setEmptyView(mEmptyView);
    }

    /**
     * Slides the header up out of view and the list back to 0, once per view. The frame animation
     * stops only when the header slide ends.
     */
    public final void translationEnd() {
        if (!showedAnim) {
            showedAnim = true;
            mBinding.headImage.animate().translationY(-ScreenUtils.dp2px(80)).withEndAction(() -> {
                ((AnimationDrawable) mBinding.headImage.getDrawable()).stop();
            }).start();
            mBinding.rvRoomList.animate().translationY(0).start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsLoaded = false;
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("CheckResult")
    public final void refreshData() {
        // Success and failure arrive in the same callback as a value or a throwable, so both paths
        // run the rebuild below.
        HomeModel.get()
                .getRoomHomeInfo()
                .compose(bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading tip appears only while nothing is displayed, so a
                        // pull-to-refresh over existing rows keeps them visible.
                        if ((mHomeAdapter == null || mHomeAdapter.getData().isEmpty()) && mEmptyView != null) {
                            mEmptyView.setLoadingTipType();
                        }
                    }
                })
                .subscribe((item, throwable) -> {
                    // All three lists are emptied first, so a failed fetch leaves the adapter
                    // empty and shows the error placeholder.
                    mData.clear();
                    mStartList.clear();
                    mEndList.clear();
                    if (item != null) {
                        List<FunHeadlinesInfo> headlines = item.getHeadlines();
                        if (headlines != null) {
                            HomeItem homeItem = new HomeItem(1);
                            homeItem.setHeadlines(headlines);
                            // Inserted at index 0 so the headline row stays above every other row.
                            mData.add(0, homeItem);
                        }

                        FunRoomInfo expose = item.getExpose();
                        if (expose != null) {
                            // The exposed room goes to the head of mStartList. Its presence makes
                            // handleRoomList move one fewer hot room into the start block.
                            expose.setAttention(true);
                            HomeItem homeItem = new HomeItem(getItemType());
                            homeItem.setExpose(expose);
                            mStartList.add(homeItem);
                        }

                        // mStartList, including the exposed row, is appended to mData only inside
                        // handleRoomList. That places it after the headline and before the rank
                        // row.
                        List<FunRoomInfo> hot = item.getHot();
                        if (hot != null) {
                            handleRoomList(hot);
                        }
                        FunRoomRank rank = item.getRank();
                        if (rank != null) {
                            HomeItem homeItem = new HomeItem(3);
                            homeItem.setRank(rank);
                            mData.add(homeItem);
                        }
                        // The remaining hot rooms go below the rank row.
                        mData.addAll(mEndList);
                    }
                    // Handed over on failure too, as the rows are cleared above either way.
                    mHomeAdapter.setNewData(mData);
                    translationEnd();

                    // A failure switches the empty view to the error image and shows a network
                    // tip. A success with no rows shows the empty-party placeholder.
                    if (throwable != null) {
                        mEmptyView.setImageAndText(R.drawable.ic_placeholder_error, "获取数据超时，不妨刷新一下哦～");
                        ErrorTipUtils.showNetErrorTip(throwable);
                    } else if (ListUtils.isListEmpty(mData)) {
                        mEmptyView.setImageAndText(R.drawable.ic_placeholder_empty_party, "暂时没有派对，晚点再来看看吧~");
                    }
                });
    }

    public final int getItemType() {
        // Returns type 2 for modes 2 and 3 and type 4 otherwise; the span lookup gives a
        // half-width cell only to type 2 rows.
        return displayMode == 2 || displayMode == 3 ? 2 : 4;
    }

    public final void handleRoomList(List<FunRoomInfo> funRoomInfos) {
        // With an exposed room already in mStartList, the first 5 hot rooms join it; otherwise the
        // first 6 do. The start block therefore holds 6 rows when there are enough rooms. Example:
        // 10 hot rooms with an exposed room give 1+5 start rows and 5 end rows. Without one, they
        // give 6 start rows and 4 end rows.
        if (!ListUtils.isListEmpty(mStartList)) {
            for (int i = 0; i < funRoomInfos.size(); i++) {
                if (i < 5) {
                    HomeItem homeItem = new HomeItem(getItemType());
                    homeItem.setExpose(funRoomInfos.get(i));
                    mStartList.add(homeItem);
                } else {
                    HomeItem homeItem = new HomeItem(getItemType());
                    homeItem.setExpose(funRoomInfos.get(i));
                    mEndList.add(homeItem);
                }
            }
        } else {
            for (int i = 0; i < funRoomInfos.size(); i++) {
                if (i < 6) {
                    HomeItem homeItem = new HomeItem(getItemType());
                    homeItem.setExpose(funRoomInfos.get(i));
                    mStartList.add(homeItem);
                } else {
                    HomeItem homeItem = new HomeItem(getItemType());
                    homeItem.setExpose(funRoomInfos.get(i));
                    mEndList.add(homeItem);
                }
            }
        }
        mData.addAll(mStartList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches once per view and never while the fragment is hidden. Later data comes only from
        // refreshes and events.
        if (!mIsLoaded && !isHidden()) {
            refreshData();
            mIsLoaded = true;
        }
        // Runs on every resume, unlike the fetch above.
        checkPartyInvite();
    }

    public final void checkPartyInvite() {
        String tabId = String.valueOf(mTabID);
        // canShow decides by tab id whether the invite may be offered; the request is made only
        // then.
        if (PartyInviteDialogFragment.Companion.canShow(tabId)) {
            HomeModel.get().getPartyInviteInfo(String.valueOf(mTabID))
                    .compose(bindToLifecycle())
                    .subscribe(new BiConsumer<ServiceResult<PartyInviteInfo>, Throwable>() {
                        @Override
                        public void accept(ServiceResult<PartyInviteInfo> strServiceResult, Throwable throwable) throws Exception {
                            // The dialog opens only for a successful result that carries data. A
                            // null result or an error is dropped without any message.
                            if (strServiceResult != null && strServiceResult.isSuccess()) {
                                PartyInviteInfo partyInviteInfo = strServiceResult.getData();
                                if (strServiceResult.getData() != null) {
                                    PartyInviteDialogFragment.Companion.show(getChildFragmentManager(), partyInviteInfo, tabId);
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEntertainChildRefreshEvent(IHomeEvent.EntertainChildRefreshEvent event) {
        // Refresh events for other tabs are ignored.
        if (event.getTabId() == mTabID) {
            onRefresh();
        }
    }
}
