/*
 * Shows one room ranking, chosen by a type and subtype, in three parts: a header with the viewer's
 * own entry, three top slots, and a paged list below. loadData asks the presenter for a page, and
 * results come back through the view callbacks (showRoomInfo, showTop3Info, showRankListInfo,
 * loadDataSuccess and loadDataFailure), which fill the views and settle refresh and load-more
 * state. mPage is shared by the refresh and load-more listeners, loadData and the callbacks, and
 * is stepped back whenever a page is not loaded. The first load starts from onFindViews for
 * certain type and subtype pairs, or else on the first time the fragment becomes visible.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.avroom.adapter.RoomRankRoomInsideListAdapter;
import com.bravatro.hanhan.avroom.presenter.RoomRankRoomInsideDataPresenter;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.databinding.FragmentRoomRankInsideRoomDataListBinding;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.room.bean.RoomMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.xchat_android_core.user.bean.GuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@CreatePresenter(RoomRankRoomInsideDataPresenter.class)
public class RoomRankRoomInsideDataFragment extends BaseMvpFragment<IRoomRankRoomInsideDataView, RoomRankRoomInsideDataPresenter> implements IRoomRankRoomInsideDataView {

    /**
     * Set once the first visible load has been started, so later visibility changes do not load
     * again.
     */
    public boolean isInitView = false;

    /**
     * Created in onSetListener, so it is null until that runs.
     */
    public RoomRankRoomInsideListAdapter mAdapter;
    /**
     * Ranking kind, read by the labels, getUnit, loadData and uploadClickUserInfo; the default is
     * replaced by the "type" argument.
     */
    public int mType = 0;
    /**
     * Ranking period; uploadClickUserInfo maps 0 and 1 to their own labels and any other value to
     * a third.
     */
    public int mSubType = 2;

    /**
     * One-based page number: reset to 1 on refresh, raised on load-more, and lowered again when no
     * request is sent or the request fails.
     */
    public int mPage = 1;

    /**
     * Only valid from onCreateView until onDestroyView, which clears it.
     */
    public FragmentRoomRankInsideRoomDataListBinding mBinding;

    /**
     * Puts both values in the arguments bundle, where onInitArguments reads them back.
     */
    public static RoomRankRoomInsideDataFragment newInstance(int type, int subType) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("subType", subType);
        RoomRankRoomInsideDataFragment fragment = new RoomRankRoomInsideDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onInitArguments(Bundle arguments) {
        super.onInitArguments(arguments);
        if (arguments != null) {
            // Bundle.getInt gives 0 for a missing key, so a bundle without "subType" sets mSubType
            // to 0, not 2; a null bundle keeps both defaults.
            mType = arguments.getInt("type");
            mSubType = arguments.getInt("subType");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        mBinding = FragmentRoomRankInsideRoomDataListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onSetListener() {
        // The adapter receives mType when it is built, so the type must already be set from the
        // arguments.
        mAdapter = new RoomRankRoomInsideListAdapter(getActivity(), mType);
        // Only types 1, 2 and 6 change the header label; other types keep the text from the
        // layout.
        if (mType == 1) {
            mBinding.tvRoomRankMineTip.setText("财富值：");
        } else if (mType == 2) {
            mBinding.tvRoomRankMineTip.setText("pk胜场：");
        } else if (mType == 6) {
            mBinding.tvRoomRankMineTip.setText(getString(R.string.room_gold_bean_rank_value));
        }
        // List rows continue the numbering after the three top slots, which report 1 to 3: list
        // position 0 is reported as rank 4.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RoomRankingsInfo roomRankingsInfo = mAdapter.getItem(position);
            if (roomRankingsInfo != null) {
                // Upload point
                uploadClickUserInfo(position + 4, roomRankingsInfo);

                //查看他人资料卡
                goToUserInfoDialog(String.valueOf(roomRankingsInfo.getUid()));
            }
        });
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            loadData();
        });
        // mPage is raised before loadData, and loadData lowers it again if it sends no request for
        // this type.
        mAdapter.setOnLoadMoreListener(() -> {
            mPage++;
            loadData();
        }, mBinding.recyclerRoomRankList);
        mBinding.recyclerRoomRankList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerRoomRankList.setAdapter(mAdapter);
        // Pull-to-refresh is allowed only while the list is at its top: with no children t is 0,
        // and a list that cannot scroll up enables refresh.
        mBinding.recyclerRoomRankList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int t = recyclerView == null || recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop();
                boolean b = (t >= 0) && (recyclerView != null && !recyclerView.canScrollVertically(-1));
                mBinding.swipeRefresh.setEnabled(b);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // Offset 0 means the app bar is fully expanded and a negative offset means it is partly
        // collapsed; this and the scroll listener both set the same enabled flag, so the latest
        // event decides.
        mBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> mBinding.swipeRefresh.setEnabled(verticalOffset >= 0));
    }

    /**
     * Upload, viewing user information
     */
    public final void uploadClickUserInfo(int position, RoomRankingsInfo roomRankingsInfo) {
        // Only the type 6 ranking sends a click report; for other types a click just opens the
        // profile.
        if (mType == 6) {
            try {
                JSONObject jsonObject = new JSONObject();
                // The position is already the displayed rank, 1 to 3 for the top slots and
                // position + 4 for list rows, and every value is sent as a string.
                jsonObject.put("rankLevel", "" + position);
                jsonObject.put("uid", "" + roomRankingsInfo.getUid());
                jsonObject.put("goldNum", "" + roomRankingsInfo.getAmount());
                jsonObject.put("rankType", mSubType == 0 ? "今日" : mSubType == 1 ? "本周" : "总榜");
                // The JSONException catch only logs, so a failed build sends no report.
                UploadPointUtils.uploadClick("room", "room_list", "list_charts", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isInitView keeps this to one load however often the hint changes; a load already started
        // by onFindViews does not set it.
        if (isVisibleToUser && !isInitView) {
            isInitView = true;
            loadData();
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // && binds tighter than ||, so this reads as four alternatives: (0,0), (1,0), type 3 with
        // any subtype, and (6,0); these load as soon as the views exist, and the rest wait for
        // visibility.
        if (mType == 0 && mSubType == 0
                || mType == 1 && mSubType == 0
                || mType == 3
                || mType == 6 && mSubType == 0) {
            loadData();
        }
    }

    public final void loadData() {
        // With no network, a load-more is undone by lowering mPage and marking load-more failed,
        // so a retry asks for the same page; a first-page request only shows the error.
        if (!NetworkUtils.isNetAvailable(getActivity())) {
            showNetworkErr();
            if (mPage > 1) {
                mPage--;
                mAdapter.loadMoreFail();
            }
            return;
        }
        // Types 3 and 4 request every page. All other types only ever request page 1, so a
        // load-more for them sends no request and ends load-more instead.
        if (mType == 3 || mType == 4) {
            // Every request asks for a page size of 50.
            getMvpPresenter().getRoomRankingList(mType, mSubType, mPage, 50);
        } else {
            if (mPage == 1) {
                getMvpPresenter().getRoomRankingList(mType, mSubType, mPage, 50);
            } else {
                mPage--;
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    public final void goToUserInfoDialog(String userId) {
        // The uid was turned into a string by the callers and is turned back into a long here.
        UIHelper.showUserInfoAct(getContext(), JavaUtil.str2long(userId));
    }

    @Override
    public void showRoomInfo(RoomMeInfo roomMeInfo) {
        // With null info nothing changes, so the header keeps whatever visibility and values it
        // had.
        if (roomMeInfo != null) {
            mBinding.rlRankMineInfo.setVisibility(View.VISIBLE);
            // An empty avatar or nick leaves the old image or text in place.
            if (!TextUtils.isEmpty(roomMeInfo.getAvatar())) {
                mBinding.ivRoomRankMineAvatar.setAvatar(roomMeInfo.getAvatar());
            }
            if (roomMeInfo.getUserHeadwear() != null) {
                mBinding.ivRoomRankMineAvatar.setAvatarDecoration(roomMeInfo.getUserHeadwear(), 0L, 0, 0, 0, 0);
            }
            if (!TextUtils.isEmpty(roomMeInfo.getNick())) {
                mBinding.tvRoomRankMineNick.setText(roomMeInfo.getNick());
            }
            // 1 and 2 set the matching gender icon; any other value clears the drawables and
            // padding so an icon from an earlier call does not remain.
            if (roomMeInfo.getGender() == 1) {
                mBinding.tvRoomRankMineNick.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_male, 0);
                mBinding.tvRoomRankMineNick.setCompoundDrawablePadding(1);
            } else if (roomMeInfo.getGender() == 2) {
                mBinding.tvRoomRankMineNick.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_female, 0);
                mBinding.tvRoomRankMineNick.setCompoundDrawablePadding(1);
            } else{
                mBinding.tvRoomRankMineNick.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                mBinding.tvRoomRankMineNick.setCompoundDrawablePadding(0);
            }
            String ranking = roomMeInfo.getRanking();
            // A missing or empty ranking shows the not-ranked text at 13 instead of 15, so the
            // placeholder reads smaller than a real rank.
            if (ranking != null && !TextUtils.isEmpty(ranking)) {
                mBinding.tvRoomRankMineRanking.setText(ranking);
                mBinding.tvRoomRankMineRanking.setTextSize(15);
            } else {
                mBinding.tvRoomRankMineRanking.setText("未上榜");
                mBinding.tvRoomRankMineRanking.setTextSize(13);
            }

            // The amount is shown through formatHotNum, while the top slots use transBigNum.
            mBinding.tvRoomRankMineValue.setText(JavaUtil.formatHotNum(roomMeInfo.getAmount()));
        }
    }

    /**
     * top3
     *
     * @param roomRankingsInfos
     */
    @Override
    public void showTop3Info(List<RoomRankingsInfo> roomRankingsInfos) {
        // A null list is treated as empty, so all three slots fall back to the placeholders set
        // below.
        if(roomRankingsInfos == null) {
            roomRankingsInfos = new ArrayList<>();
        }
        // Every slot is first reset to the placeholder name and the empty avatar, so a slot with
        // no entry (the third slot when two entries arrive, say) does not keep an earlier user.
        mBinding.top1TagsViewName.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white)).setUserNameSize(13);
        mBinding.top2TagsViewName.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white)).setUserNameSize(13);
        mBinding.top3TagsViewName.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white)).setUserNameSize(13);

        mBinding.ivTop1Avatar.setImageResource(R.drawable.room_rank_avatar_empty);
        mBinding.ivTop2Avatar.setImageResource(R.drawable.room_rank_avatar_empty);
        mBinding.ivTop3Avatar.setImageResource(R.drawable.room_rank_avatar_empty);

        // Only indices 0 to 2 fill a slot, and any further entries are ignored.
        for(int i = 0; i < roomRankingsInfos.size(); i++){
            RoomRankingsInfo roomRankingsInfo = roomRankingsInfos.get(i);
            // A null entry ends the whole method, so that slot and any later ones keep their
            // placeholders.
            if(roomRankingsInfo == null) return;
            if(i == 0){
                String avatar = roomRankingsInfo.getAvatar();
                // With no avatar URL the empty-avatar image set above stays.
                if(avatar != null && !TextUtils.isEmpty(avatar)){
                    ImageLoadUtils.loadAvatar(mContext, roomRankingsInfo.getAvatar(), mBinding.ivTop1Avatar, true);
                }
                // setUserName returns the tag view, so size and gender are set on it in one chain.
                mBinding.top1TagsViewName.setUserName(roomRankingsInfo.getNick(), getActivity().getResources().getColor(R.color.white))
                        .setUserNameSize(13).setGender(roomRankingsInfo.getGender());
                UserVipInfo vip = roomRankingsInfo.getUserVipInfo();
                if(vip != null){
                    String vipUrl = vip.getLogo();
                    if(vipUrl != null){
                        mBinding.top1TagsViewName.setVip(vipUrl);
                    }
                }
                // The name plate is passed without a null check, unlike the VIP, level and card
                // values, which are each set only when not null.
                mBinding.top1TagsViewLevel.setNamePlate(roomRankingsInfo.getUserNamePlate());

                UserLevelVo userLevelVo = roomRankingsInfo.getUserLevelVo();
                if(userLevelVo != null){
                    String tofflevelUrl = userLevelVo.getToffUrl();
                    if(tofflevelUrl != null){
                        mBinding.top1TagsViewLevel.setConsortium(tofflevelUrl);
                    }
                    String wealthLevelUrl = userLevelVo.getWealthUrl();
                    if(wealthLevelUrl != null){
                        // The wealth badge also receives the level number along with its image
                        // URL.
                        mBinding.top1TagsViewLevel.setWealth(wealthLevelUrl, userLevelVo.getWealthLevelSeq());
                    }
                    String charmLevelUrl = userLevelVo.getCharmUrl();
                    if(charmLevelUrl != null){
                        mBinding.top1TagsViewLevel.setCharm(charmLevelUrl);
                    }
                }
                UserGuestCardInfo userGuestCard = roomRankingsInfo.getUserGuestCard();
                if(userGuestCard != null){
                    GuestCardInfo guestCardInfo = userGuestCard.getGuestCard();
                    if(guestCardInfo != null){
                        // The guest card uses its large image.
                        String cardIcon = guestCardInfo.getBigImg();
                        if(cardIcon != null){
                            mBinding.top1TagsViewLevel.setGuestCard(cardIcon);
                        }
                    }
                }

                // The amount goes through transBigNum, and the label beside it comes from getUnit,
                // so both follow mType.
                mBinding.tvTop1Value.setText(JavaUtil.transBigNum(roomRankingsInfo.getAmount()));
                mBinding.tvTop1ValueTitle.setText(getUnit());

                // The lambda captures this entry, so the click keeps reporting rank 1 and this uid
                // until a later call replaces the listener.
                mBinding.layoutTop1.setOnClickListener(v -> {
                    // Upload point
                    uploadClickUserInfo(1,roomRankingsInfo);

                    //查看他人资料卡
                    goToUserInfoDialog(String.valueOf(roomRankingsInfo.getUid()));
                });
            }
            // Second slot: filled the same way as the first, with rank 2 for the click report.
            if(i == 1){
                String avatar = roomRankingsInfo.getAvatar();
                if(avatar != null && !TextUtils.isEmpty(avatar)){
                    ImageLoadUtils.loadAvatar(mContext, roomRankingsInfo.getAvatar(), mBinding.ivTop2Avatar, true);
                }
                mBinding.top2TagsViewName.setUserName(roomRankingsInfo.getNick(), getActivity().getResources().getColor(R.color.white))
                        .setUserNameSize(13).setGender(roomRankingsInfo.getGender());
                UserVipInfo vip = roomRankingsInfo.getUserVipInfo();
                if(vip != null){
                    String vipUrl = vip.getLogo();
                    if(vipUrl != null){
                        mBinding.top2TagsViewName.setVip(vipUrl);
                    }
                }
                mBinding.top2TagsViewLevel.setNamePlate(roomRankingsInfo.getUserNamePlate());

                UserLevelVo userLevelVo = roomRankingsInfo.getUserLevelVo();
                if(userLevelVo != null){
                    String tofflevelUrl = userLevelVo.getToffUrl();
                    if(tofflevelUrl != null){
                        mBinding.top2TagsViewLevel.setConsortium(tofflevelUrl);
                    }
                    String wealthLevelUrl = userLevelVo.getWealthUrl();
                    if(wealthLevelUrl != null){
                        mBinding.top2TagsViewLevel.setWealth(wealthLevelUrl, userLevelVo.getWealthLevelSeq());
                    }
                    String charmLevelUrl = userLevelVo.getCharmUrl();
                    if(charmLevelUrl != null){
                        mBinding.top2TagsViewLevel.setCharm(charmLevelUrl);
                    }
                }
                UserGuestCardInfo userGuestCard = roomRankingsInfo.getUserGuestCard();
                if(userGuestCard != null){
                    GuestCardInfo guestCardInfo = userGuestCard.getGuestCard();
                    if(guestCardInfo != null){
                        String cardIcon = guestCardInfo.getBigImg();
                        if(cardIcon != null){
                            mBinding.top2TagsViewLevel.setGuestCard(cardIcon);
                        }
                    }
                }

                mBinding.tvTop2Value.setText(JavaUtil.transBigNum(roomRankingsInfo.getAmount()));
                mBinding.tvTop2ValueTitle.setText(getUnit());

                mBinding.layoutTop2.setOnClickListener(v -> {
                    // Upload point
                    uploadClickUserInfo(2,roomRankingsInfo);

                    //查看他人资料卡
                    goToUserInfoDialog(String.valueOf(roomRankingsInfo.getUid()));
                });
            }
            // Third slot: same steps, with rank 3 for the click report.
            if(i == 2){
                String avatar = roomRankingsInfo.getAvatar();
                if(avatar != null && !TextUtils.isEmpty(avatar)){
                    ImageLoadUtils.loadAvatar(mContext, roomRankingsInfo.getAvatar(), mBinding.ivTop3Avatar, true);
                }
                mBinding.top3TagsViewName.setUserName(roomRankingsInfo.getNick(), getActivity().getResources().getColor(R.color.white))
                        .setUserNameSize(13).setGender(roomRankingsInfo.getGender());
                UserVipInfo vip = roomRankingsInfo.getUserVipInfo();
                if(vip != null){
                    String vipUrl = vip.getLogo();
                    if(vipUrl != null){
                        mBinding.top3TagsViewName.setVip(vipUrl);
                    }
                }
                mBinding.top3TagsViewLevel.setNamePlate(roomRankingsInfo.getUserNamePlate());
                UserLevelVo userLevelVo = roomRankingsInfo.getUserLevelVo();
                if(userLevelVo != null){
                    String tofflevelUrl = userLevelVo.getToffUrl();
                    if(tofflevelUrl != null){
                        mBinding.top3TagsViewLevel.setConsortium(tofflevelUrl);
                    }
                    String wealthLevelUrl = userLevelVo.getWealthUrl();
                    if(wealthLevelUrl != null){
                        mBinding.top3TagsViewLevel.setWealth(wealthLevelUrl, userLevelVo.getWealthLevelSeq());
                    }
                    String charmLevelUrl = userLevelVo.getCharmUrl();
                    if(charmLevelUrl != null){
                        mBinding.top3TagsViewLevel.setCharm(charmLevelUrl);
                    }
                }
                UserGuestCardInfo userGuestCard = roomRankingsInfo.getUserGuestCard();
                if(userGuestCard != null){
                    GuestCardInfo guestCardInfo = userGuestCard.getGuestCard();
                    if(guestCardInfo != null){
                        String cardIcon = guestCardInfo.getBigImg();
                        if(cardIcon != null){
                            mBinding.top3TagsViewLevel.setGuestCard(cardIcon);
                        }
                    }
                }

                mBinding.tvTop3Value.setText(JavaUtil.transBigNum(roomRankingsInfo.getAmount()));
                mBinding.tvTop3ValueTitle.setText(getUnit());

                mBinding.layoutTop3.setOnClickListener(v -> {
                    // Upload point
                    uploadClickUserInfo(3,roomRankingsInfo);

                    //查看他人资料卡
                    goToUserInfoDialog(String.valueOf(roomRankingsInfo.getUid()));
                });
            }
        }
    }

    /**
     * Gives the label shown next to each top-slot amount; types 3 and 4 share a label, and a type
     * with no branch, such as 5, gets an empty string.
     */
    public final String getUnit(){
        String unit = "";
        if(mType == 0) {
            unit = "魅力值：";
        } else if(mType == 1) {
            unit = "财富值：";
        } else if(mType == 2) {
            unit = "PK胜场：";
        } else if(mType == 3 || mType == 4) {
            unit = "守护值：";
        } else if(mType == 6) {
            unit = getString(R.string.room_gold_bean_rank_value);
        }
        return  unit;
    }

    /**
     * 列表
     *
     * @param roomRankingsInfos
     */
    @Override
    public void showRankListInfo(List<RoomRankingsInfo> roomRankingsInfos) {
        // An empty first page makes the app bar fixed; an empty later page changes nothing here,
        // since loadDataSuccess ends load-more.
        if (ListUtils.isListEmpty(roomRankingsInfos)) {
            if (mPage == 1) {
                changeAppBarLayoutScrollState(0);
            }
            return;
        }
        if (mPage == 1) {
            // The first page replaces the adapter data and later pages are appended, so a refresh
            // drops the pages loaded before it.
            mAdapter.setNewData(roomRankingsInfos);
            // The row count decides whether the header may collapse: 0 or 1 rows keep it fixed.
            changeAppBarLayoutScrollState(roomRankingsInfos.size());
        } else {
            mAdapter.addData(roomRankingsInfos);
        }

    }

    /**
     * Scroll flags 0 keep the app bar's first child fixed, while SCROLL lets it scroll away with
     * the list; the change is posted to the list, so it runs on the UI thread after the current
     * work.
     */
    public final void changeAppBarLayoutScrollState(int size) {
        //禁止弹起收起手势
        View barChild = mBinding.appBarLayout.getChildAt(0);
        // The cast holds only while the first child of the app bar is laid out by the AppBarLayout
        // itself.
        final AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) barChild.getLayoutParams();
        mBinding.recyclerRoomRankList.post(() -> {
            if (size <= 1) {
                params.setScrollFlags(0);
            } else {
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            }
            // Setting the params again is what makes the new flags take effect.
            barChild.setLayoutParams(params);
        });
    }

    @Override
    public void loadDataSuccess(List<RoomRankingsInfo> data) {
        // Fewer than 20 rows is taken as the last page, though requests ask for 50: a first page
        // of 12 rows turns load-more off, and a second page of 30 completes load-more so another
        // can follow.
        if(!ListUtils.isListEmpty(data)){ //数据不为空
            if (mPage == 1) {
                // On the first page only the refresh spinner is finished, since no load-more is in
                // progress.
                mBinding.swipeRefresh.finishRefresh();
                if (data.size() < 20) {
                    mAdapter.setEnableLoadMore(false);
                }
            } else {
                if (data.size() < 20) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
        }else{ //数据为空
            if (mPage == 1) {
                mBinding.swipeRefresh.finishRefresh();
                // An empty first page shows the no-data view, while an empty later page ends
                // load-more.
                showNoData("暂无数据~");
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void loadDataFailure() {
        // mPage is rolled back on a load-more failure, so a retry requests the failed page again.
        if (mPage == 1) {
            mBinding.swipeRefresh.finishRefresh();
        } else {
            mPage--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onDestroyView() {
        // The binding is cleared before super, so nothing touches the old views after they are
        // destroyed.
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public int getRootLayoutId() {
        // Names the same layout that the binding inflates in onCreateView.
        return R.layout.fragment_room_rank_inside_room_data_list;
    }
}
