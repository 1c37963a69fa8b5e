/*
 * Shows one home-page tab of rooms as a paged grid filled by HomeModel.getNewMainDataByTabV2, with
 * optional header rows for a top-three room strip and a scrolling confession wall. onInitArguments
 * sets the tab id, display mode and PK-chair flag. onFindViews then builds the adapter, headers,
 * empty view and load-more hook, and onResume runs the first refresh once and checks for a party
 * invite. initData serves both refresh (page 1, rebuild headers, replace the list) and load-more
 * (next page, merge by uid), and both its success and error paths end in translationEnd. That
 * method slides the loading head image away and the list into place, only once per view.
 */
package com.bravatro.hanhan.room.view;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordarel.utils.ScreenUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.common.widget.EmptyView;
import com.bravatro.hanhan.databinding.FragmentRoomCommonBinding;
import com.bravatro.hanhan.home.activity.HeadLinesRecordActivity;
import com.bravatro.hanhan.home.adapter.HomeAdapter;
import com.bravatro.hanhan.home.adapter.TopConfessionAdapter;
import com.bravatro.hanhan.home.dialog.PartyInviteDialogFragment;
import com.bravatro.hanhan.home.event.IHomeEvent;
import com.bravatro.hanhan.ui.widget.marqueeview.BetterMarqueeView;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.FlexibleDividerDecoration;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.VerticalDividerItemDecoration;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_core.home.bean.PartyInviteInfo;
import com.bravatro.xchat_android_core.home.bean.TagTabInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.mellador.siyu.circle.widget.CustomLoadMoreView;
import com.mellador.siyu.circle.widget.GoneEndLoadMoreView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActLayoutRes(R.layout.fragment_room_common)
public class RoomCommonFragment extends BaseVmFragment<FragmentRoomCommonBinding, BaseViewModel> implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * One-based page number sent to the server. A refresh resets it to 1, each load-more raises it
     * before the request, and a failed load-more lowers it again, so a retry asks for the same
     * page.
     */
    public int mPage = 1;
    public HomeAdapter mAdapter;
    public ViewGroup mHeader, mHeader1, mHeaderConfession;
    /**
     * Backing list handed to mAdapter. A refresh clears and refills it, and load-more appends to
     * it or updates it in place, so the adapter always works on this same instance.
     */
    public List<HomeItem> mData = new ArrayList<>();
    public int mTabID;
    public EmptyView mEmptyView;
    /**
     * Makes onResume do the initial load only once per view; onDestroyView clears it so a
     * recreated view loads again.
     */
    public boolean mIsLoaded = false;
    /**
     * Layout selector taken from the arguments, with values of 0 or below turned into 2. It drives
     * the item type in getItemType, the span size and the divider width.
     */
    public int displayMode;
    /**
     * Set when the tab name contains any entry of mTabNamesArr. It is handed to the adapter and
     * picks the wider PK badge in the top strip.
     */
    public boolean mIsShowPkChair;

    public String mTabName;
    /**
     * Matched with contains, so any tab name that merely includes one of these entries also sets
     * mIsShowPkChair.
     */
    public String[] mTabNamesArr = {"男神", "女神", "新秀", "点唱"};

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

            mTabName = bundle.getString("tab_name");
            // The loop stops at the first match; a null name never matches, so the flag stays
            // false.
            for (int i = 0; i < mTabNamesArr.length; i++) {
                if (mTabName != null && mTabName.contains(mTabNamesArr[i])) {
                    mIsShowPkChair = true;
                    break;
                }
            }
            // A missing key reads as 0 from getInt, so a bundle without "displayMode" ends up in
            // mode 2, the two-per-row layout.
            if (displayMode <= 0) {
                displayMode = 2;
            }
        } else {
            // 初始化时需要传递 tab id
            mTabID = -1;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the first load until a later resume while it is visible. The
        // invite check, by contrast, runs on every resume.
        if (!mIsLoaded && !isHidden()) {
            initData(true);
            mIsLoaded = true;
        }
        checkPartyInvite();

    }

    /**
     * Asks PartyInviteDialogFragment whether an invite may be shown for this tab id string, and
     * only then fetches invite info. The dialog opens on the child fragment manager only for a
     * successful result with non-null data.
     */
    public final void checkPartyInvite() {
        String tabId = String.valueOf(mTabID);
        if (PartyInviteDialogFragment.Companion.canShow(tabId)) {
            HomeModel.get().getPartyInviteInfo(String.valueOf(mTabID))
                    .compose(bindToLifecycle())
                    .subscribe(new BiConsumer<ServiceResult<PartyInviteInfo>, Throwable>() {
                        @Override
                        public void accept(ServiceResult<PartyInviteInfo> serviceResult, Throwable throwable) throws Exception {
                            // With a BiConsumer a failed request arrives as a null result plus a
                            // throwable, so this check drops errors without any message.
                            if (serviceResult != null && serviceResult.isSuccess()) {
                                PartyInviteInfo partyInviteInfo = serviceResult.getData();
                                if (serviceResult.getData() != null) {
                                    PartyInviteDialogFragment.Companion.show(getChildFragmentManager(), partyInviteInfo, tabId);
                                }
                            }
                        }
                    });
        }

    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
    }

    @Override
    public void onFindViews() {
        // Registration here pairs with the unregister in onDestroyView, giving one registration
        // per created view.
        EventBus.getDefault().register(this);
        // Two columns: type-2 items in mode 2 take one span each, so two sit side by side, and
        // every other item spans both columns.
        mBinding.rvCommonList.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        final int dividerSize = ScreenUtils.dp2px(8);
        mBinding.rvCommonList.addItemDecoration(new VerticalDividerItemDecoration.Builder(mContext)
                .spaceProvider(new FlexibleDividerDecoration.SizeProvider() {
                    @Override
                    public int dividerSize(int position, RecyclerView parent) {
                        // Modes 2 and 3 get no vertical divider; every other mode gets the 8dp gap
                        // computed above.
                        if (displayMode == 2 || displayMode == 3) {
                            return 0;
                        }
                        return dividerSize;
                    }
                }).build());
        mAdapter = new HomeAdapter(getActivity(), mData);
        mAdapter.setmIsShowPkChair(mIsShowPkChair);
        if (!TextUtils.isEmpty(mTabName)) {
            mAdapter.tabName = mTabName + "_tab";
        }
        if (displayMode == 3) {
            mBinding.rvCommonList.setPadding(0, 0, 0, 0);
        }

        mAdapter.setSource(11);
        mAdapter.setTabId(mTabID);
        // 每个条目占用的列数
        mAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            HomeItem item = mAdapter.getItem(position);
            if (item != null && item.getItemType() == 2) {
                return displayMode == 2 ? 1 : gridLayoutManager.getSpanCount();
            }
            return gridLayoutManager.getSpanCount();
        });
        // Headers are inflated without a parent and attached only when data calls for them. Later
        // code uses getParent() == null to tell whether a header is already in the adapter.
        mHeader = (ViewGroup) getLayoutInflater().inflate(R.layout.layout_header_fragment_room_rommon, null);
        mHeader1 = (ViewGroup) getLayoutInflater().inflate(R.layout.item_home_top_message, null);
        mHeader1.setPadding(0, ScreenUtils.dp2px(12), 0, 0);
        mHeader.setPadding(ScreenUtils.dp2px(12), ScreenUtils.dp2px(12), ScreenUtils.dp2px(12), ScreenUtils.dp2px(10));
        mHeaderConfession = (ViewGroup) getLayoutInflater().inflate(R.layout.item_home_top_confession, null);
        mHeaderConfession.setPadding(0, ScreenUtils.dp2px(12), 0, 0);

        // The empty view starts in its loading state. setHeaderAndEmpty(true) lets attached
        // headers stay visible together with the empty view.
        mEmptyView = EmptyView.createDefaultLoadingEmptyView(mContext);
        mEmptyView.setImageMarginTop(ScreenUtils.dp2px(80));
        mAdapter.setHeaderAndEmpty(true);

        // Only the tab whose name equals this exact literal gets GoneEndLoadMoreView as its
        // footer; all other tabs use CustomLoadMoreView.
        if("竞拍".equals(mTabName)){
            mAdapter.setLoadMoreView(new GoneEndLoadMoreView());
        } else {
            mAdapter.setLoadMoreView(new CustomLoadMoreView());
        }

        // mPage is raised before the request; onError lowers it again when the request fails.
        mAdapter.setOnLoadMoreListener(() -> {
            mPage++;
            initData(false);
        }, mBinding.rvCommonList);
        mBinding.rvCommonList.setAdapter(mAdapter);

        // The head image plays its frame animation and the list starts shifted 80dp down;
        // translationEnd reverses both when the first response arrives. The cast requires
        // headImage's drawable to be an AnimationDrawable.
        showedAnim = false;
        ((AnimationDrawable) mBinding.headImage.getDrawable()).start();
        mBinding.rvCommonList.setTranslationY(ScreenUtils.dp2px(80));
        mAdapter.setEmptyView(mEmptyView);
    }

    /**
     * Keeps translationEnd to a single run per view; onFindViews resets it to false.
     */
    public boolean showedAnim;

    /**
     * Called after every response but acts only the first time. It turns the empty view on, moves
     * headImage up 80dp and stops its frames when that move ends, and animates the list back to
     * translation 0.
     */
    public final void translationEnd() {
        if (!showedAnim) {
            mAdapter.isUseEmpty(true);
            showedAnim = true;
            mBinding.headImage.animate().translationY(-ScreenUtils.dp2px(80)).withEndAction(() -> {
                ((AnimationDrawable) mBinding.headImage.getDrawable()).stop();
            }).start();
            mBinding.rvCommonList.animate().translationY(0).start();
        }
    }

    @SuppressLint("CheckResult")
    public final void initData(boolean isRefresh) {
        if (isRefresh) mPage = 1;
        HomeModel.get().getNewMainDataByTabV2(mTabID, mPage, 20)
                .compose(bindToLifecycle())
                .subscribe(new SingleObserver<TagTabInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading tip appears only while the list is empty, so a refresh or
                        // load-more over existing rows leaves the empty view alone.
                        if ((mAdapter == null || mAdapter.getData().isEmpty()) && mEmptyView != null)
                            mEmptyView.setLoadingTipType();
                    }

                    @Override
                    public void onSuccess(TagTabInfo bannerAndTabInfo) {
                        List<FunRoomInfo> roomInfos = bannerAndTabInfo.getList();

                        if (isRefresh) {
                            // The confession header is set up before the top strip, so when both
                            // are newly attached in the same refresh it is added first.
                            setHeaderConfession(bannerAndTabInfo);

                            List<FunRoomInfo> top = bannerAndTabInfo.getTop();
                            int topSize = ListUtils.isListEmpty(top) ? 0 : top.size();
                            // With no top rooms, the strip is hidden and detached and the empty
                            // view re-enabled. Otherwise the strip is attached once and the empty
                            // view turned off.
                            if (topSize == 0) {
                                mHeader.setVisibility(View.GONE);
                                mAdapter.removeHeaderView(mHeader);
                                mAdapter.isUseEmpty(true);
                            } else {
                                if (mHeader.getParent() == null) {
                                    mAdapter.isUseEmpty(false);
                                    mAdapter.addHeaderView(mHeader);
                                }
                                // Exactly three slots are filled, the first three children of
                                // mHeader. Example: with topSize 2, slots 0 and 1 show rooms and
                                // slot 2 goes INVISIBLE, keeping its space; a fourth top room is
                                // never shown.
                                for (int i = 0; i < 3; i++) {
                                    View view = mHeader.getChildAt(i);
                                    if (i < topSize) {
                                        FunRoomInfo funRoomInfo = top.get(i);
                                        if (funRoomInfo == null) {
                                            view.setVisibility(View.INVISIBLE);
                                        } else {
                                            SparseArray<View> holder;
                                            // On the first bind of a slot, its child views are
                                            // looked up by id and cached in a SparseArray stored
                                            // as the view's tag. Later refreshes reuse that cache
                                            // instead of searching again.
                                            if (view.getTag() == null) {
                                                holder = new SparseArray<>();
                                                holder.put(R.id.iv_avatar, view.findViewById(R.id.iv_avatar));
                                                holder.put(R.id.iv_room_repacket, view.findViewById(R.id.iv_room_repacket));
                                                holder.put(R.id.iv_room_tag, view.findViewById(R.id.iv_room_tag));
                                                holder.put(R.id.tv_title, view.findViewById(R.id.tv_title));
                                                holder.put(R.id.iv_angel_mark, view.findViewById(R.id.iv_angel_mark));
                                                holder.put(R.id.img_pk_svg, view.findViewById(R.id.img_pk_svg));
                                                view.setTag(holder);
                                            } else {
                                                holder = (SparseArray<View>) view.getTag();
                                            }
                                            RoundedImageView rivIcon = (RoundedImageView) holder.get(R.id.iv_avatar);
                                            TextView tvTitle = (TextView) holder.get(R.id.tv_title);
                                            if(rivIcon != null && !TextUtils.isEmpty(funRoomInfo.getAvatar()))//空指针
                                                ImageLoadUtils.loadSmallRoundBackground(getActivity(), funRoomInfo.getAvatar(), rivIcon);
                                            RvSVGAImageView svgaImageView = (RvSVGAImageView) holder.get(R.id.iv_room_repacket);

                                            // The red-packet animation runs only while its view is
                                            // visible; it is stopped whenever the flag is off.
                                            if (funRoomInfo.isHasGiftRedPacket()) {
                                                svgaImageView.setVisibility(View.VISIBLE);
                                                svgaImageView.startAnimation();
                                            } else {
                                                svgaImageView.setVisibility(View.GONE);
                                                svgaImageView.stopAnimation();
                                            }
                                            tvTitle.setText(funRoomInfo.getTitle());
                                            view.setVisibility(View.VISIBLE);
                                            ImageView ivRoomTag = (ImageView) holder.get(R.id.iv_room_tag);
                                            ImageView ivAngleMark = (ImageView) holder.get(R.id.iv_angel_mark);
                                            RvSVGAImageView svgaImageView1 = (RvSVGAImageView) holder.get(R.id.img_pk_svg);
                                            if (svgaImageView1 != null) {
                                                // The PK badge defaults to tag_pk_hot.svga at 32dp.
                                                // On PK-chair tabs, rooms of type 26 use
                                                // tag_homeparty_pk.svga at 50dp. Either badge is
                                                // shown and animated only while isPking is true.
                                                String svgaName = "tag_pk_hot.svga";
                                                ViewGroup.LayoutParams layoutParams = svgaImageView1.getLayoutParams();
                                                if (mIsShowPkChair && funRoomInfo.getType() == 26) {
                                                    svgaName = "tag_homeparty_pk.svga";
                                                    if (layoutParams != null) {
                                                        layoutParams.width = ScreenUtils.dp2px(50);
                                                        svgaImageView1.setLayoutParams(layoutParams);
                                                    }
                                                } else {
                                                    if (layoutParams != null) {
                                                        layoutParams.width = ScreenUtils.dp2px(32);
                                                        svgaImageView1.setLayoutParams(layoutParams);
                                                    }
                                                }
                                                if (funRoomInfo.isPking()) {
                                                    showSvg(svgaImageView1, svgaName);
                                                    svgaImageView1.setVisibility(View.VISIBLE);
                                                } else {
                                                    svgaImageView1.setVisibility(View.GONE);
                                                    svgaImageView1.stopAnimation();
                                                }
                                            }

                                            if (!TextUtils.isEmpty(funRoomInfo.getAngleMarkUrl())) {
                                                //角标优先展示
                                                ImageLoadUtils.loadImage(ivAngleMark, funRoomInfo.getAngleMarkUrl());
                                                ViewUtils.setVisible(ivAngleMark);
                                                ViewUtils.setGone(ivRoomTag);
                                            } else if (funRoomInfo.getDesign() != null && !TextUtils.isEmpty(funRoomInfo.getDesign().getUrl())) {
                                                ImageLoadUtils.loadImage(ivRoomTag, funRoomInfo.getDesign().getUrl());
                                                ViewUtils.setVisible(ivRoomTag);
                                                ViewUtils.setGone(ivAngleMark);
                                            } else {
                                                ViewUtils.setGone(ivAngleMark);
                                                ViewUtils.setGone(ivRoomTag);
                                            }

                                            // The listener is replaced on every refresh so it
                                            // captures the current room. It reports the click only
                                            // when a design exists, then enters the room by uid
                                            // with this tab id and the avatar.
                                            view.setOnClickListener(v -> {
                                                if (funRoomInfo.getDesign() != null) {
                                                    UploadPointUtils.uploadClick(getBusinessModule(),
                                                            getPageName(), funRoomInfo.getDesign().getName(), getRoomPair(String.valueOf(funRoomInfo.getUid())));
                                                }
                                                EnterRoomUtil.get().enterRoom(mContext, funRoomInfo.getUid(),2,10,mTabID,funRoomInfo.getAvatar());
                                            });
                                        }

                                    } else {
                                        view.setVisibility(View.INVISIBLE);
                                    }
                                }
                                mHeader.setVisibility(View.VISIBLE);
                            }

                            // The no-party message is set only when both the top strip and the
                            // main list came back empty.
                            if (ListUtils.isListEmpty(top) && ListUtils.isListEmpty(roomInfos)) {
                                mEmptyView.setImageAndText(R.drawable.ic_placeholder_empty_party, "暂时没有派对，晚点再来看看吧~");
                            }

                            // The list is emptied first so the refresh fully replaces earlier
                            // pages rather than appending to them.
                            mData.clear();
                            //加载房间列表
                            if (roomInfos != null) handleRoomList(roomInfos);
                            mAdapter.setNewData(mData);

                            // A null list or fewer than 20 rooms marks the last page. Example: 13
                            // rooms ends load-more; exactly 20 keeps it open, so one further
                            // request is made even when nothing remains.
                            if (roomInfos == null || roomInfos.size() < 20) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }

                        } else {
                            // 加载房间列表
                            for (int i = 0; roomInfos != null && i < roomInfos.size(); i++) {

                                // Each room is wrapped with the current item type, then merged by
                                // uid.
                                HomeItem item = new HomeItem(getItemType());
                                FunRoomInfo funRoomInfo = roomInfos.get(i);
                                item.setExpose(funRoomInfo);
                                // 排除重复数据
                                int existPos = CollectionsKt.indexOfFirst(mData, homeItem -> homeItem.getExpose().getUid() == funRoomInfo.getUid());
                                if (existPos < 0) {
                                    mData.add(item);
                                } else {
                                    // 更新其内容
                                    mData.get(existPos).setExpose(item.getExpose());
                                }

                            }
                            // A full rebind, since merged updates can touch any earlier position.
                            mAdapter.notifyDataSetChanged();

                            if (roomInfos == null || roomInfos.size() < 20) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        }

                        translationEnd();
                    }

                    @Override
                    public void onError(Throwable e) {

                        //加载失败要处理
                        translationEnd();
                        // A failed refresh shows the error text and a network tip. A failed
                        // load-more rolls the page back and marks the footer as failed so the same
                        // page can be retried.
                        if (isRefresh) {
                            mEmptyView.setImageAndText(R.drawable.ic_placeholder_error, "获取数据超时，不妨刷新一下哦～");
                            ErrorTipUtils.showNetErrorTip(e);
                        } else {
                            mPage--;
                            mAdapter.loadMoreFail();
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Decodes the asset into an SVGADrawable, sets it on the view, loops it endlessly (-1) and
     * starts it. It is called again on each refresh for every room that is in PK.
     */
    public final void showSvg(SVGAImageView imageView, String assetName) {
        SvgaParserUtil.decodeFromAssets(assetName)
                .subscribe(videoItem -> {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    imageView.setImageDrawable(drawable);
                    imageView.setLoops(-1);
                    imageView.startAnimation();
                });
    }

    /**
     * When the wall has entries, the header is attached once, then gets a new TopConfessionAdapter
     * and restarts scrolling on each refresh. A click reports the event and opens
     * HeadLinesRecordActivity with 1. An empty or null wall hides and detaches the header.
     */
    public final void setHeaderConfession(TagTabInfo bannerAndTabInfo) {
        List<FunHeadlinesInfo> confessionWall = bannerAndTabInfo.getConfessionWall();
        if (!ListUtils.isListEmpty(confessionWall)) {
            if (mHeaderConfession.getParent() == null) {
                mAdapter.addHeaderView(mHeaderConfession);
            }
            ViewUtils.setVisible(mHeaderConfession);
            BetterMarqueeView bmvMarqueeView = mHeaderConfession.findViewById(R.id.bmv_marquee_view);
            TopConfessionAdapter adapter = new TopConfessionAdapter(mContext, confessionWall);
            adapter.setOnMsgItemClickListener(value -> {
                UploadPointUtils.uploadClick("party_b","party","confession_wall");
                HeadLinesRecordActivity.start(getContext(), 1);
            });
            bmvMarqueeView.setAdapter(adapter);
            bmvMarqueeView.start();
        } else {
            ViewUtils.setGone(mHeaderConfession);
            mAdapter.removeHeaderView(mHeaderConfession);
        }
    }

    /**
     * Maps display modes 2, 3 and 4 to item types 2, 5 and 10. Any other mode, including 0 when no
     * arguments were given, yields 4. Only type 2 gets a single span in the grid.
     */
    public final int getItemType() {
        switch (displayMode) {
            case 2:
                return 2;
            case 3:
                return 5;
            case 4:
                return 10;
        }
        return 4;
    }

    /**
     * Appends every room, wrapped as an item, with no duplicate check. The refresh path clears
     * mData before calling this.
     */
    public final void handleRoomList(List<FunRoomInfo> list) {
        List<HomeItem> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HomeItem item = new HomeItem(getItemType());
            item.setExpose(list.get(i));
            items.add(item);
        }
        mData.addAll(items);
    }

    @Override
    public String getPageName() {
        return mTabID + "_tab";
    }

    // 刷新监听
    @Override
    public void onRefresh() {
        initData(true);

    }

    @Override
    public void onDestroyView() {
        // Cleared so that the next created view performs its initial load in onResume again.
        mIsLoaded = false;
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEntertainChildRefreshEvent(IHomeEvent.EntertainChildRefreshEvent event) {
        if (event.getTabId() == mTabID) {
            onRefresh();
        }
    }

    @Override
    public String getBusinessModule() {
        return "party_b";
    }

}
