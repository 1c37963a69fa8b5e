/*
 * Shows one home tab's recommended party rooms as a three-column grid, loading them through
 * HomeModel and revealing the list with a one-time slide animation. The layout, adapter and
 * EventBus registration are set up in onFindViews. onResume then calls refreshData the first time
 * the view is shown, and it checks for a party invite on every resume. refreshData waits for two
 * requests, flattens their room lists into titled sections via getList and replaces the adapter
 * contents in place. Login events and tab-refresh events for the matching tab id lead back into
 * refreshData.
 */
package com.bravatro.hanhan.home.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.widget.EmptyView;
import com.bravatro.hanhan.databinding.FragmentNewRoomRecommendBinding;
import com.bravatro.hanhan.home.adapter.HomeAdapter;
import com.bravatro.hanhan.home.dialog.PartyInviteDialogFragment;
import com.bravatro.hanhan.home.event.IHomeEvent;
import com.bravatro.hanhan.home.viewmodel.RoomRecommendVm;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_core.home.bean.PartyInviteInfo;
import com.bravatro.xchat_android_core.home.bean.PartyRecommendInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页推荐
 */
@ActLayoutRes(R.layout.fragment_new_room_recommend)
public class NewRoomRecommendFragment extends BaseVmFragment<FragmentNewRoomRecommendBinding, RoomRecommendVm> implements SwipeRefreshLayout.OnRefreshListener {
    public HomeAdapter mHomeAdapter;
    public GridLayoutManager mLayoutManager;
    /**
     * The same list instance is handed to the adapter and to setNewData; refreshData clears and
     * refills it rather than swapping in a new list.
     */
    public List<HomeItem> mData = new ArrayList<>();
    public int mTabID;
    public String mTabName;
    /**
     * Makes onResume load only once per view; onDestroyView resets it so a recreated view loads
     * again.
     */
    public boolean mIsLoaded = false;
    /**
     * Page sent to the recommend request, cycling through 1 to 6; each successful refresh advances
     * it.
     */
    public int pageNum = 1;

    public EmptyView mEmptyView;
    public boolean showedAnim;
    /**
     * Chooses the item type in getItemType and whether those items share a row; a missing, zero or
     * negative argument becomes 2.
     */
    public int displayMode; //显示样式


    @Override
    public RoomRecommendVm creatModel() {
        return new RoomRecommendVm();
    }

    @Override
    public void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        // Without arguments the tab id is -1 and displayMode stays 0, so getItemType falls to its
        // default branch.
        if(bundle != null){
            mTabID = bundle.getInt("tab_id");
            displayMode= bundle.getInt("displayMode",0);
            if (displayMode <=0){
                displayMode=2;
            }
            mTabName = bundle.getString("tab_name");
        }else{
            mTabID = -1;
        }
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips its first load here; loadData or a refresh event can still load
        // it later.
        if (!mIsLoaded && !isHidden()) {
            refreshData();
            mIsLoaded = true;
        }
        // Runs on every resume, independent of mIsLoaded.
        checkPartyInvite();
    }

    public final void checkPartyInvite() {
        String tabId = String.valueOf(mTabID);
        // The request is made only when the dialog allows showing for this tab id. The callback
        // receives either a result or a throwable, and only a successful result with non-null data
        // opens the dialog.
        if(PartyInviteDialogFragment.Companion.canShow(tabId)){
            HomeModel.get().getPartyInviteInfo(String.valueOf(mTabID))
                .compose(bindToLifecycle())
                .subscribe(new BiConsumer<ServiceResult<PartyInviteInfo>, Throwable>() {
                    @Override
                    public void accept(ServiceResult<PartyInviteInfo> result, Throwable throwable) throws Exception {
                        if(result != null && result.isSuccess()){
                            PartyInviteInfo info = result.getData();
                            if(result.getData() != null){
                                PartyInviteDialogFragment.Companion.show(getChildFragmentManager(), info, tabId);
                            }
                        }
                    }
                });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        loadData();
    }


    /**
     * Reloads only when the adapter exists and is empty, so a login event leaves an already filled
     * list alone.
     */
    public void loadData(){
        if(mHomeAdapter != null&&ListUtils.isListEmpty(mHomeAdapter.getData())){
            refreshData();
        }
    }

    @Override
    public void onFindViews() {
        // Paired with the unregister in onDestroyView, so events are received only while the view
        // exists.
        EventBus.getDefault().register(NewRoomRecommendFragment.this);
        mLayoutManager = new GridLayoutManager(getActivity(), 3);//每行展示三个
        mBinding.rvRoomList.setLayoutManager(mLayoutManager);
        mHomeAdapter = new HomeAdapter(getActivity(), mData);
        mHomeAdapter.setSource(8);
        mHomeAdapter.setTabId(mTabID);
        mHomeAdapter.tabName = mTabName;
        // Items of type 2 or 7 take one of the three spans only when displayMode is 2. Headers,
        // and every item in other modes, fill the whole row. For example, displayMode 3 yields
        // type 2 items that are still full width, one per row.
        mHomeAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            HomeItem HomeItem = mHomeAdapter.getItem(position);
            if(HomeItem != null && (HomeItem.getItemType() == 2 || HomeItem.getItemType() == 7)){
                return displayMode == 2 ?  1 : gridLayoutManager.getSpanCount();
            }
            return gridLayoutManager.getSpanCount();
        });
        mEmptyView = EmptyView.createDefaultLoadingEmptyView(mContext);
        mEmptyView.setText("暂时没有派对，晚点再来看看吧~");
        mEmptyView.setImageMarginTop(ScreenUtils.dp2px(80));
        View layoutFooter = getLayoutInflater().inflate(R.layout.layout_recommend_footer, null);
        mHomeAdapter.setFooterView(layoutFooter);
        mHomeAdapter.setEmptyView(mEmptyView);
        mBinding.rvRoomList.setAdapter(mHomeAdapter);
        showedAnim = false;

        // Assumes the header drawable is an AnimationDrawable; it is stopped at the end of
        // translationEnd's slide.
        AnimationDrawable pager1Animation = (AnimationDrawable) mBinding.headImage.getDrawable();
        pager1Animation.start();

        // The list starts 80dp lower; translationEnd moves it back to 0 while the header rises by
        // the same 80dp.
        mBinding.rvRoomList.setTranslationY(ScreenUtils.dp2px(80));
    }

    public final void translationEnd() {

        // Keeps the reveal to a single run per view; onFindViews resets the flag.
        if(!showedAnim) {
            showedAnim = true;

            mBinding.headImage.animate().translationY(-ScreenUtils.dp2px(80)).withEndAction(() -> {
                AnimationDrawable pager1Animation = (AnimationDrawable) mBinding.headImage.getDrawable();
                pager1Animation.stop();
            }).start();

            mBinding.rvRoomList.animate().translationY(0).start();
        }
    }


    @Override
    public void onDestroyView() {
        mIsLoaded = false;
        super.onDestroyView();
        EventBus.getDefault().unregister(NewRoomRecommendFragment.this);
    }

    /**
     * 获取首页
     */
    public final List<HomeItem> getList(List<FunRoomInfo> hotInfo,List<FunRoomInfo> datingInfo,List<FunRoomInfo> interactInfo) {
        // Builds a flat list in the order hot, dating, interact, each section being a header
        // followed by its rooms. A section is skipped when ListUtils.isListNonEmpty is false for
        // it. Hot and interact rooms use getItemType(), while dating rooms are always type 8. For
        // example, 2 hot rooms, no dating rooms and 1 interact room give 5 items: header, 2 rooms,
        // header, 1 room.
        List<HomeItem> homeItems = new ArrayList<>();

        if (ListUtils.isListNonEmpty(hotInfo)){
            homeItems.add(HomeItem.createHeaderHomeItem("热聊", "心动的声音"));
            for (int i = 0; i < hotInfo.size(); i++) {
                HomeItem item = new HomeItem(getItemType());
                item.setExpose(hotInfo.get(i));
                item.setTypeTitle("hot_chat");
                homeItems.add(item);
            }
        }

        if (ListUtils.isListNonEmpty(datingInfo)){
            homeItems.add(HomeItem.createHeaderHomeItem("交友", "浪漫的邂逅"));

            List<HomeItem> datingItems = new ArrayList<>();
            for (int i = 0; i < datingInfo.size(); i++) {
                FunRoomInfo info = datingInfo.get(i);
                HomeItem item = new HomeItem(8);
                item.setExpose(info);
                item.setTypeTitle("dating");
                datingItems.add(item);
            }
            homeItems.addAll(datingItems);
        }


        if (ListUtils.isListNonEmpty(interactInfo)){
            homeItems.add(HomeItem.createHeaderHomeItem("互动", "有趣的灵魂"));
            for (int i = 0; i < interactInfo.size(); i++) {
                HomeItem item = new HomeItem(getItemType());
                item.setExpose(interactInfo.get(i));
                item.setTypeTitle("interaction");
                homeItems.add(item);
            }
        }

        return homeItems;
    }

    @SuppressLint("CheckResult")
    public final void refreshData() {
        // Hot and dating come from the paged recommend call; interact always comes from page 1 of
        // the second call. The zip waits for both, and if either fails the error branch runs
        // instead.
        Single<PartyRecommendInfo> info = HomeModel.get().getNewRecommeHomeInfo(pageNum);
        Single<PartyRecommendInfo> info2 = HomeModel.get().getPartyInteract(1);
        info.zipWith(info2, Pair::create)
        .compose(bindToDestroy())
        .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // The loading tip is shown only while nothing is displayed, so refreshing a filled
                // list keeps its rooms visible.
                if ((mHomeAdapter == null || mHomeAdapter.getData().isEmpty()) && mEmptyView != null) {
                    mEmptyView.setLoadingTipType();
                }
            }
        }).doOnSuccess(homepageInfo -> {
          List<HomeItem> list = getList(homepageInfo.first.getHot(),homepageInfo.first.getDating(),homepageInfo.second.getInteract());
          // Replaces the whole list rather than appending; the page number only varies what is
          // fetched.
          mData.clear();
          mData.addAll(list);
          mHomeAdapter.setNewData(mData);
          translationEnd();
          // Swaps the loading tip for the empty-state image once a successful load returns no
          // sections.
          if (ListUtils.isListEmpty(mData)){
              mEmptyView.setImageAndText(R.drawable.ic_placeholder_empty_party, "暂时没有派对，晚点再来看看吧~");
          }
          mHomeAdapter.loadMoreComplete();
          pageNum++;
          // Wraps the page back to the start, e.g. 6 becomes 7 and then 1.
          if (pageNum > 6){
              pageNum -= 6;
          }
          skeletonScreenHide();
        }).doOnError(throwable -> {
            // The reveal also runs on failure, so the error image in the empty view slides into
            // sight.
            translationEnd();
            mEmptyView.setImageAndText(R.drawable.ic_placeholder_error, "获取数据超时，不妨刷新一下哦～");
            ErrorTipUtils.showNetErrorTip(throwable);
            skeletonScreenHide();
        }).subscribe();
    }

    public final void skeletonScreenHide() {
    }

    public final int getItemType(){
        // With the default displayMode of 2 this gives type 7, which the span lookup renders at
        // one third of the row.
        switch (displayMode){
            case 3:
                return 2;
            case 2:
                return 7;
            default:
                return 4;
        }
    }


    @Override
    public void onRefresh() {
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEntertainChildRefreshEvent(IHomeEvent.EntertainChildRefreshEvent event) {
        // Refresh events aimed at other tabs are ignored.
        if (event.getTabId() == mTabID) {
            onRefresh();
        }
    }
}
