/*
 * Shows one home tab's party rooms as a paged two-column grid, with a love-ranking header, a
 * skeleton placeholder and a one-time slide-in animation. onInitArguments reads the tab id and
 * display mode, and onFindViews builds the grid, adapter, load-more hook and EventBus
 * subscription. The first onResume calls initData(true), which resets paging, reloads the header
 * and fetches 20 rooms per page into mData, the list the adapter displays. Every response or error
 * ends in translationEnd, which hides the skeleton and slides the list into place. Swipe refresh,
 * reload and a matching tab event all re-run initData(true).
 */
package com.bravatro.hanhan.home.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordarel.utils.ScreenUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.widget.EmptyView;
import com.bravatro.hanhan.databinding.FragmentBlinddateBinding;
import com.bravatro.hanhan.home.adapter.HomeAdapter;
import com.bravatro.hanhan.home.dialog.PartyInviteDialogFragment;
import com.bravatro.hanhan.home.event.IHomeEvent;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.home.bean.DatingRank;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_core.home.bean.PartyInviteInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.mellador.siyu.circle.widget.GoneEndLoadMoreView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActLayoutRes(R.layout.fragment_blinddate)
public class BlindDateListFragment extends BaseVmFragment<FragmentBlinddateBinding, BaseViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set to -1 when the fragment gets no arguments, and sent as the tab id in every request.
     */
    public int mTabID;
    public String mTabName;
    /**
     * One-based page number: reset to 1 on refresh and incremented before each load-more request.
     */
    public int mPage = 1;
    public HomeAdapter mAdapter;
    public EmptyView mEmptyView;
    /**
     * Rows shown by the adapter: replaced through setNewData on refresh, and edited in place then
     * redrawn with notifyDataSetChanged on load-more.
     */
    public List<HomeItem> mData = new ArrayList<>();
    /**
     * Makes onResume load only once per view; onDestroyView clears it so a recreated view loads
     * again.
     */
    public boolean mIsLoaded = false;
    public RecyclerView.LayoutManager layoutManager;
    public ViewSkeletonScreen skeletonScreen;
    /**
     * Forced to 2 when missing or not positive; it sets both the item type of new rows and whether
     * type-2 rows take half a row.
     */
    public int displayMode;
    /**
     * Cleared in onFindViews so that translationEnd runs the slide animation only once per view.
     */
    public boolean showedAnim;

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }


    @Override
    public void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            mTabID = bundle.getInt("tab_id");
            displayMode = bundle.getInt("displayMode");
            // A missing key reads as 0 through Bundle.getInt, so an absent mode also becomes 2.
            if (displayMode <= 0) {
                displayMode = 2;
            }
            mTabName = bundle.getString("tab_name");
        } else {
            // With no bundle, displayMode stays 0, so getItemType returns 4 and type-2 rows span
            // the full width.
            mTabID = -1;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that is hidden when resumed does not load until a later resume finds it
        // visible.
        if (!mIsLoaded && !isHidden()) {
            initData(true);
            mIsLoaded = true;
        }
        // Runs on every resume, whether or not data was loaded this time.
        checkPartyInvite();
    }

    public final void checkPartyInvite() {
        final String tabId = String.valueOf(mTabID);
        if (PartyInviteDialogFragment.Companion.canShow(tabId)) {
            HomeModel.get().getPartyInviteInfo(String.valueOf(mTabID))
                    .compose(bindToLifecycle())
                    .subscribe(new BiConsumer<ServiceResult<PartyInviteInfo>, Throwable>() {
                        @Override
                        public void accept(ServiceResult<PartyInviteInfo> serviceResult, Throwable throwable) throws Exception {
                            // The BiConsumer gets a null result when the call fails, so errors and
                            // unsuccessful responses are dropped without any message.
                            if (serviceResult == null || !serviceResult.isSuccess()) {
                                return;
                            }
                            PartyInviteInfo partyInviteInfo = serviceResult.getData();
                            if (serviceResult.getData() == null) {
                                return;
                            }
                            PartyInviteDialogFragment.Companion.show(getChildFragmentManager(),
                                    partyInviteInfo, tabId);
                        }
                    });
        }
    }

    /**
     * 第一次展示
     */
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // Covers flRoot until the first response or error reaches translationEnd.
        skeletonScreen = Skeleton.bind(mBinding.flRoot)
                .load(R.layout.fragment_entertain_normal_ss)
                .duration(1000)
                .color(R.color.black_50)
                .angle(0)
                .show();
    }

    @Override
    public void onFindViews() {
        EventBus.getDefault().register(this);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        mBinding.rvBlindDataList.setLayoutManager(layoutManager);
        mAdapter = new HomeAdapter(getContext(), null);
        mAdapter.tabName = mTabName;
        mAdapter.setSource(11);
        mAdapter.setTabId(mTabID);
        // The grid has two columns. A type-2 row takes one column only in display mode 2 (for
        // example, in mode 3 it spans both); every other row fills the whole width.
        mAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            HomeItem item = mAdapter.getItem(position);
            if (item != null && item.getItemType() == 2) {
                return displayMode == 2 ? 1 : gridLayoutManager.getSpanCount();
            }
            return gridLayoutManager.getSpanCount();
        });
        mEmptyView = EmptyView.createDefaultLoadingEmptyView(mContext);
        mEmptyView.setImageMarginTop(ScreenUtils.dp2px(80.0F));
        mAdapter.setLoadMoreView(new GoneEndLoadMoreView());
        mBinding.rvBlindDataList.setAdapter(mAdapter);
        // The page number goes up before the request, so initData(false) asks for the next page.
        mAdapter.setOnLoadMoreListener(() -> {
            mPage++;
            initData(false);
        }, mBinding.rvBlindDataList);
        showedAnim = false;
        ((AnimationDrawable) mBinding.headImage.getDrawable()).start();
        // The list starts 80dp lower, below the header image, and translationEnd moves it back to
        // 0.
        mBinding.rvBlindDataList.setTranslationY(ScreenUtils.dp2px(80.0F));
        mAdapter.setEmptyView(mEmptyView);
    }

    /**
     * Called after every success and error of initData. The skeleton is hidden each time, but the
     * header and list slide only the first time.
     */
    public final void translationEnd() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        if (!showedAnim) {
            showedAnim = true;
            mBinding.headImage.animate().translationY(-ScreenUtils.dp2px(80.0F))
                    .withEndAction(() -> {
                        ((AnimationDrawable) mBinding.headImage.getDrawable()).stop();
                    })
                    .start();
            mBinding.rvBlindDataList.animate().translationY(0.0F).start();
        }
    }

    @SuppressLint("CheckResult")
    public final void initHeadData() {
        HomeModel.get().getDatingRankInfo(1, 1).compose(bindToLifecycle()).subscribe(datingRanks -> {
            // Only the first ranking entry is used; an empty result leaves the header untouched.
            DatingRank info = CollectionsKt.getOrNull(datingRanks, 0);
            if (info == null) {
                return;
            }
            final DatingRank.UserBean userBean = info.getUser();
            final DatingRank.LoverUserBean loverUserBean = info.getLoverUser();
            View head;
            // The header is inflated on the first result only, and later refreshes rebind the same
            // view. Turning off the empty view keeps the placeholder from showing while a header
            // exists.
            if (mAdapter.getHeaderLayoutCount() == 0) {
                // 添加头部
                head = LayoutInflater.from(getContext()).inflate(R.layout.item_datingrank_head, null,
                        false);
                mAdapter.addHeaderView(head, 0);
                mAdapter.isUseEmpty(false);
                layoutManager.scrollToPosition(0);
            } else {
                head = mAdapter.getHeaderLayout().getChildAt(0);
            }
            ImageView ivLeftHead = head.findViewById(R.id.iv_left);
            ImageView ivRightHead = head.findViewById(R.id.iv_right);
            ImageView bgLeft = head.findViewById(R.id.iv_bg_left);
            ImageView bgRight = head.findViewById(R.id.iv_bg_right);
            ImageLoadUtils.loadAvatar(ivLeftHead, userBean.getAvatar());
            ImageLoadUtils.loadAvatar(ivRightHead, loverUserBean.getAvatar());
            // Gender 1 gets the male border; any other value gets the female one.
            if (userBean.getGender() == 1) {
                bgLeft.setBackgroundResource(R.drawable.ic_border_home_cp_male);
            } else {
                bgLeft.setBackgroundResource(R.drawable.ic_border_home_cp_female);
            }
            if (loverUserBean.getGender() == 1) {
                bgRight.setBackgroundResource(R.drawable.ic_border_home_cp_male);
            } else {
                bgRight.setBackgroundResource(R.drawable.ic_border_home_cp_female);
            }
            head.setOnClickListener(v -> {
                UploadPointUtils.uploadClick("party_b", "party", "true_love_list");
                CommonWebViewActivity.start(getContext(),
                        UriProvider.IM_SERVER_URL + "/h5/modules/project/index.html#/datingRank");
            });
        });
    }

    public final int getItemType() {
        // Display modes 2 and 3 map to item type 5; any other mode, such as 0 or 1, maps to 4.
        return displayMode != 2 && displayMode != 3 ? 4 : 5;
    }

    @SuppressLint("CheckResult")
    public final void initData(boolean isRefresh) {
        // A refresh goes back to page 1 and also starts a header request, which runs alongside the
        // list request.
        if (isRefresh) {
            mPage = 1;
            initHeadData();
        }
        HomeModel.get().getNewMainDataByTab(mTabID, mPage, 20).compose(bindToLifecycle()).subscribe(new SingleObserver<List<FunRoomInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The loading tip appears only while nothing is displayed, so loading more pages
                // never hides rows that are already shown.
                if ((mAdapter == null || mAdapter.getData().isEmpty()) && mEmptyView != null) {
                    mEmptyView.setLoadingTipType();
                }
            }

            @Override
            public void onSuccess(List<FunRoomInfo> funRoomInfoList) {
                if (isRefresh) {
                    mData.clear();
                    if (funRoomInfoList != null) {
                        handleRoomList(funRoomInfoList);
                    }
                    mAdapter.setNewData(mData);
                    // 20 is the page size: a full page means more may follow, so 20 rooms keeps
                    // load-more on, while 13 ends it.
                    if ((funRoomInfoList != null) && (funRoomInfoList.size() >= 20)) {
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                    // A refresh that returns no rooms switches the empty view to the empty-party
                    // message.
                    if (ListUtils.isListEmpty(mData)) {
                        mEmptyView.setImageAndText(R.drawable.ic_placeholder_empty_party, "暂时没有派对，晚点再来看看吧~");
                    }
                } else {
                    // 按 uid 合并新一页数据：已有的房间更新，没有的追加
                    Comparator<HomeItem> homeItemComparator = (o1, o2) -> Long.compareUnsigned(o1.getExpose().getUid(), o2.getExpose().getUid());
                    for (int i = 0; i < funRoomInfoList.size(); i++) {
                        HomeItem item = new HomeItem(getItemType());
                        item.setExpose(funRoomInfoList.get(i));
                        int index = -1;
                        // Each incoming room is found by a linear scan over all current rows.
                        for (int j = 0; j < mData.size(); j++) {
                            if (homeItemComparator.compare(mData.get(j), item) == 0) {
                                index = j;
                                break;
                            }
                        }
                        if (index < 0) { /*Collection not contains item,its ret is different.*/
                            mData.add(item);
                        } else {
                            mData.get(index).setExpose(item.getExpose());
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // Uses the same page-size threshold as the refresh branch.
                    if (funRoomInfoList.size() < 20) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                }
                translationEnd();
            }

            @Override
            public void onError(Throwable e) {
                // Runs first so that the skeleton goes away even when the request fails.
                translationEnd();
                // A failed refresh shows the timeout placeholder and a network tip; a failed
                // load-more only marks the load-more as failed.
                if (isRefresh) {
                    mEmptyView.setImageAndText(R.drawable.ic_placeholder_error, "获取数据超时，不妨刷新一下哦～");
                    ErrorTipUtils.showNetErrorTip(e);
                } else {
                    mAdapter.loadMoreFail();
                }
                e.printStackTrace();
            }
        });
    }

    /**
     * Wraps each room in a HomeItem of the current item type and appends the result to mData; the
     * refresh path clears mData first.
     */
    public final void handleRoomList(List<FunRoomInfo> list) {
        List<HomeItem> tempData = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HomeItem homeItem = new HomeItem(getItemType());
            homeItem.setExpose(list.get(i));
            tempData.add(homeItem);
        }
        mData.addAll(tempData);
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        initData(true);
    }

    @Override
    public void onRefresh() {
        initData(true);
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view goes away so that the next view created loads again on resume.
        // The unregister pairs with the register in onFindViews.
        mIsLoaded = false;
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEntertainChildRefreshEvent(IHomeEvent.EntertainChildRefreshEvent event) {
        // The event can reach every tab fragment; only the fragment whose tab id matches
        // refreshes.
        if (event.getTabId() == mTabID) {
            onRefresh();
        }
    }
}
