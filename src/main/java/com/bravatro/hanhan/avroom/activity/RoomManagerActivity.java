/*
 * Shows the details screen for the room the user is currently in. The screen is one content
 * binding placed as the first section of a virtual-layout RecyclerView, and a four-column
 * gift-wall grid is added after it when the room permits one. init wires the views and click
 * handlers once, choosing the title actions, visitor button and follow button by the user's role
 * and by whether the room is a video room. Each onResume calls refresh, which loads the room
 * detail into mRoomDetailInfo and rebinds the content, and initManagerList, which creates
 * roomBaseModel and loads the manager labels. Sharing through the in-app friend picker or through
 * a platform first asks roomIsDriveTraffic and passes its answer on.
 */
package com.bravatro.hanhan.avroom.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.donkingliang.labels.LabelsView;
import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.avroom.adapter.RoomConsortiumListAdapter;
import com.bravatro.hanhan.avroom.adapter.RoomGiftListAdapter;
import com.bravatro.hanhan.avroom.energy.BallEnergyDialog;
import com.bravatro.hanhan.avroom.viewmodel.RoomManagerVm;
import com.bravatro.hanhan.avroom.widget.ShareHomeDialog;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivityRoomManagerBinding;
import com.bravatro.hanhan.databinding.LayoutRoomManagerContentBinding;
import com.bravatro.hanhan.decoration.view.SelectFriendActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.user.VLayoutHelper;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.bean.SelectFriendResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_core.room.bean.RoomDetailInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.energy.EnergyEvent;
import com.bravatro.xchat_android_core.room.energy.RoomEnergy;
import com.bravatro.xchat_android_core.room.event.CollectionRoom;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.RoomBaseModel;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.mellador.siyu.circle.adapter.VLayoutAdapterProxy;
import com.mellador.siyu.circle.utils.UrlUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

import java.util.LinkedList;
import java.util.List;

@ActLayoutRes(R.layout.activity_room_manager)
public class RoomManagerActivity extends BaseVmActivity<ActivityRoomManagerBinding, RoomManagerVm> implements ShareDialog.OnShareDialogItemClick {
    /**
     * Null until the first refresh() completes; the serial-page, guild, follow and platform-share
     * handlers check it and do nothing before then.
     */
    public RoomDetailInfo mRoomDetailInfo;
    /**
     * Inflated in init; the other methods assume init has already run.
     */
    public LayoutRoomManagerContentBinding mRoomManagerContentBinding;
    public DelegateAdapter mDelegateAdapter;
    /**
     * Kept for the activity's whole life; updateGiftList only swaps its gift list, and
     * mAdapterProxy wraps this same instance.
     */
    public RoomGiftListAdapter mGiftListAdapter = new RoomGiftListAdapter(this);
    public RoomConsortiumListAdapter mConsortiumListAdapter;
    /**
     * Grid section wrapping mGiftListAdapter. It is kept so that updateGiftList can remove it
     * before adding it back, which stops repeated refreshes from stacking copies of the gift wall.
     */
    public DelegateAdapter.Adapter mAdapterProxy;
    /**
     * Created lazily in initManagerList, which onResume calls, so it exists before the follow
     * button can be tapped.
     */
    public RoomBaseModel roomBaseModel;

    /**
     * Registered in a field initializer, which meets the Activity Result API rule that launchers
     * be registered before the activity is STARTED. The picked friend's uid goes to shareRoom.
     */
    public ActivityResultLauncher<Bundle> launcher = SelectFriendActivity.generateLauncherWithResultCallback(this, new ActivityResultCallback<SelectFriendResult>() {
        @Override
        public void onActivityResult (SelectFriendResult result) {
            // A null result carries no target, so nothing is shared.
            if (result == null)
                return;

            shareRoom(result.getTargetUid());
        }
    });

    public static void start(Context context) {
        // A tap within 800 ms of the previous one is dropped, so a double tap does not open two
        // screens.
        if (ViewUtils.isFastDoubleClick(800L))
            return;

        Intent intent = new Intent(context, RoomManagerActivity.class);
        intent.putExtras(new Bundle());
        context.startActivity(intent);
    }


    @Override
    public RoomManagerVm creatModel() {
        return new RoomManagerVm();
    }

    @SuppressLint("CheckResult")
    @Override
    public void init() {
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        List<DelegateAdapter.Adapter> list = new LinkedList<>();
        // Inflated unattached because the view reaches the RecyclerView through an adapter rather
        // than being added to the root.
        mRoomManagerContentBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_room_manager_content, (ViewGroup) mBinding.getRoot(), false);
        if (mRoomManagerContentBinding != null) {
            // mRoomDetailInfo is still null here, so the binding starts empty and is filled by
            // refresh() from onResume.
            mRoomManagerContentBinding.setRoomInfo(mRoomDetailInfo);
        }
        // The content view becomes the first DelegateAdapter section; updateGiftList appends the
        // gift grid after it.
        DelegateAdapter.Adapter<RecyclerView.ViewHolder> adapter = VLayoutHelper.simpleAdapter(mRoomManagerContentBinding.getRoot());
        VirtualLayoutManager manager = new VirtualLayoutManager(this);
        mDelegateAdapter = new DelegateAdapter(manager);
        list.add(adapter);
        mDelegateAdapter.setAdapters(list);

        //礼物墙
        updateGiftList(mCurrentRoomInfo);

        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setAdapter(mDelegateAdapter);

        // The owner's nickname is fetched separately by the current room's uid; with no current
        // room the label keeps its layout value.
        if (mCurrentRoomInfo != null)
            UserModel.get().getUserInfo(mCurrentRoomInfo.getUid()).compose(bindToDestroy())
                    .subscribe(info -> mRoomManagerContentBinding.tvRoomOwnerName.setText(info.getNick()));

        initTitleBar("房间详情");
        mTitleBar.setTitleColor(Color.WHITE);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);


        //分享房间
        mRoomManagerContentBinding.tvShareRoom.setOnClickListener(v -> {
            ShareDialog shareDialog = new ShareDialog(1);
            shareDialog.setOnShareDialogItemClick(this);
            shareDialog.show(getSupportFragmentManager(), "shareRoom");
        });
        //房间管理和举报
        mTitleBar.setActionTextColor(Color.WHITE);
        // Non-managers get the report action, which opens the web report page with the current
        // room uid, and the follow-and-gift block is hidden. Managers get an action that opens
        // RoomSettingActivity, and a tap on vBg2 opens the room serial page.
        if (!AvRoomDataManager.get().isManager()) {
            mTitleBar.addAction(new TitleBar.TextAction("举报") {
                @Override
                public void performAction(View view) {
                    CommonWebViewActivity.start(context, UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/inform?reportUid=" + UserUtils.getCurrentRoomUid());
                }
            });
            //普通用户 - 登录用户既不是房主也不是管理员
            mRoomManagerContentBinding.clFollowAndGift.setVisibility(View.GONE);
        } else {
            //管理员
            mTitleBar.addAction(new TitleBar.TextAction("管理") {
                @Override
                public void performAction(View view) {
                    RoomSettingActivity.start(RoomManagerActivity.this);
                }
            });
            mRoomManagerContentBinding.vBg2.setOnClickListener(v -> {
                if (mRoomDetailInfo != null) {
                    CommonWebViewActivity.start(this, UriProvider.getRoomSerial() + "?roomUid=" + mRoomDetailInfo.getUid());
                }
            });
            mRoomManagerContentBinding.clFollowAndGift.setVisibility(View.VISIBLE);
        }
        // Only the owner gets the visitors button. The follow button is hidden for the owner and
        // shown for everyone else, though a video room hides it again below.
        if (AvRoomDataManager.get().isRoomOwner()) {
            //房主才能进入查看访客
            mRoomManagerContentBinding.clVisitorsBtn.setVisibility(View.VISIBLE);
            mRoomManagerContentBinding.clVisitorsBtn.setOnClickListener(v -> RoomVisitorListActivity.start(this));
            mRoomManagerContentBinding.llFollowRoom.setVisibility(View.GONE);
        } else {
            mRoomManagerContentBinding.clVisitorsBtn.setVisibility(View.GONE);
            // 不是房主显示关注房间按钮
            // 如果是视频房，不显示关注房间
            mRoomManagerContentBinding.llFollowRoom.setVisibility(View.VISIBLE);
            mRoomManagerContentBinding.llFollowRoom.setOnClickListener(v -> {
                if (mRoomDetailInfo == null) return;
                // Stars the room by its detail uid. On success refresh reloads the detail,
                // including the follower count, CollectionRoom is posted on RxBus and the returned
                // message is toasted; a failure shows the network error tip.
                roomBaseModel.starRoom(mRoomDetailInfo.getUid())
                        .compose(bindToDestroy())
                        .subscribe(s -> {
                            refresh();
                            RxBus.get().post(new CollectionRoom());
                            SingleToastUtil.showToast(s);
                        }, e -> ErrorTipUtils.showNetErrorTip(e));
            });

        }

        // Runs after the role branch so that it overrides the VISIBLE set there for non-owners.
        if (AvRoomDataManager.get().isVideoChatRoom()) {
            mRoomManagerContentBinding.llFollowRoom.setVisibility(View.GONE);
        }

        //公会
        mRoomManagerContentBinding.rlGuild.setOnClickListener(v -> {
            // Needs a loaded detail that has a guild; this guards taps made before refresh has
            // decided the row's visibility.
            if (mRoomDetailInfo == null || mRoomDetailInfo.getGuild() == null) return;
            String url = UriProvider.JAVA_WEB_URL;
            // Guild owners are sent to the guildMe redirect and everyone else to guildCard; both
            // URLs then get uid and guildId appended through UrlUtils.addParam.
            if (AvRoomDataManager.get().isGuildOwner(mRoomDetailInfo)) {
                url += "/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildMe";
            } else {
                url += "/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildCard";
            }
            url = UrlUtils.addParam(url, "uid", mRoomDetailInfo.getUid());
            if (mRoomDetailInfo.getGuild() != null) {
                url = UrlUtils.addParam(url, "guildId", mRoomDetailInfo.getGuild().id);
            }
            CommonWebViewActivity.start(context, url);
        });

        //房间能量
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null && (AvRoomDataManager.get()
                .mCurrentRoomInInfo).isSpecialGiftLimitSwitch()) {
            // The energy block is requested only when room-in info exists and its special gift
            // limit switch is on; otherwise it is hidden without a request.
            requestEnergy();
        } else {
            ViewUtils.setGone(mRoomManagerContentBinding.layoutEnergy);
        }
        mRoomManagerContentBinding.ivEnergyHelp.setOnClickListener((v) -> {
            // Records the click point before opening the help dialog.
            UploadPointUtils.uploadClick("g_room", "accumulate_energy", "illustrate");
            BallEnergyDialog.create().show(getSupportFragmentManager());
        });
        // On every EnergyEvent the block is redrawn from AvRoomDataManager.mRoomEnergy rather than
        // from the event itself. observeOn moves this to the main thread because updateRoomEnergy
        // touches views.
        RxBus.get()
                .toFlowable(EnergyEvent.class)
                .compose(this.bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((event) -> this.updateRoomEnergy(AvRoomDataManager.get().mRoomEnergy));
    }

    /**
     * 房间能量
     */
    public final void requestEnergy() {
        // The two-argument callback receives either a result or an error; an error or a null
        // result hides the energy block.
        AvRoomModel.get().requestRoomEnergy().compose(this.bindToDestroy()).subscribe((res, e) -> {
            if (e == null && res != null) {
                this.updateRoomEnergy(res);
            } else {
                ViewUtils.setGone(this.mRoomManagerContentBinding.layoutEnergy);
            }

        });
    }

    /**
     * 更新房间能量
     */
    @SuppressLint("SetTextI18n")
    public final void updateRoomEnergy(RoomEnergy energy) {
        // Each of the three rows shows current/limit text formatted by JavaUtil.transBigNumNoMax,
        // plus a progress bar holding the percentage.
        if (energy != null && this.mRoomManagerContentBinding != null) {
            ViewUtils.setVisible(this.mRoomManagerContentBinding.layoutEnergy);
            this.mRoomManagerContentBinding.tvEnergyNum1.setText(JavaUtil.transBigNumNoMax(energy.currentGoalLimit) + "/" + JavaUtil.transBigNumNoMax(energy.goalLimit));
            this.mRoomManagerContentBinding.tvEnergyNum2.setText(JavaUtil.transBigNumNoMax(energy.currentExclusiveLimit) + "/" + JavaUtil.transBigNumNoMax(energy.exclusiveLimit));
            this.mRoomManagerContentBinding.tvEnergyNum3.setText(JavaUtil.transBigNumNoMax(energy.currentBackpackLimit) + "/" + JavaUtil.transBigNumNoMax(energy.backpackLimit));
            // The percentage is computed in float and then truncated by the cast. For example, 30
            // of 120 gives 25.0, stored as 25, and 1 of 3 gives 33.33, stored as 33.
            this.mRoomManagerContentBinding.pbEnergyType1.setProgress((int) ((float) energy.currentGoalLimit / (float) energy.goalLimit * (float) 100));
            this.mRoomManagerContentBinding.pbEnergyType2.setProgress((int) ((float) energy.currentExclusiveLimit / (float) energy.exclusiveLimit * (float) 100));
            this.mRoomManagerContentBinding.pbEnergyType3.setProgress((int) ((float) energy.currentBackpackLimit / (float) energy.backpackLimit * (float) 100));
        } else {
            ViewUtils.setGone(this.mRoomManagerContentBinding.layoutEnergy);
        }

    }


    public final void updateGiftList(RoomInfo roomInfo) {
        // Removes the previous grid first, so each call leaves at most one copy, whether or not
        // the new room permits a gift wall.
        if (mAdapterProxy != null) {
            mDelegateAdapter.removeAdapter(mAdapterProxy);
        }
        // The gift wall appears only when getIsPermitRoom() is 1. For a null room or any other
        // value, llGift is hidden and the grid stays removed.
        if (roomInfo != null && roomInfo.getIsPermitRoom() == 1) {
            mConsortiumListAdapter = new RoomConsortiumListAdapter(R.layout.item_room_consortium_list, 108);
            mConsortiumListAdapter.setOnItemClickListener((adapter, view, position) -> {
                UserInfo userInfo = (UserInfo) adapter.getData().get(position);
                if (userInfo != null) {
                    UIHelper.showUserInfoAct(this, userInfo.getUid());
                }
            });

            // refresh passes the fresh RoomDetailInfo here, while init passes the cached current
            // RoomInfo.
            mGiftListAdapter.setGiftInfoList(roomInfo.getGiftWalls());
            if (mAdapterProxy == null) {
                mAdapterProxy = new VLayoutAdapterProxy(getGridHelper(), mGiftListAdapter);
            }
            mRoomManagerContentBinding.llGift.setVisibility(View.VISIBLE);
            // An empty gift list shows the empty text, but the grid section is still added with no
            // items.
            if (ListUtils.isListEmpty(roomInfo.getGiftWalls())) {
                mRoomManagerContentBinding.tvGiftEmpty.setVisibility(View.VISIBLE);
            } else {
                mRoomManagerContentBinding.tvGiftEmpty.setVisibility(View.GONE);
            }
            mDelegateAdapter.addAdapter(mAdapterProxy);
        } else {
            mRoomManagerContentBinding.llGift.setVisibility(View.GONE);
        }
    }

    public final GridLayoutHelper getGridHelper() {
        // Four columns, and autoExpand off keeps every cell a quarter wide. For example, 6 gifts
        // make a full row of 4 and then a row of 2 quarter-width cells instead of 2 stretched
        // ones.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        gridLayoutHelper.setAutoExpand(false);
        return gridLayoutHelper;
    }

    @SuppressLint("CheckResult")
    public final void initManagerList() {
        // Runs on every resume; the model is created only once and then reused.
        if (roomBaseModel == null)
            roomBaseModel = new RoomBaseModel();

        //进入管家列表
        mRoomManagerContentBinding.llAdminManager.setOnClickListener(v -> RoomManagerListActivity.start(this));

        // Only label data that is a UserInfo opens a profile; any other data is ignored.
        mRoomManagerContentBinding.labelsAdministrator.setOnLabelClickListener((label, data, position) -> {
            if (data instanceof UserInfo)
                UIHelper.showUserInfoAct(this, ((UserInfo) data).getUid());
        });
        // The callback receives either a list or a throwable. A failure arrives as a null list and
        // is handled the same as an empty one.
        roomBaseModel.getRoomManagerList().compose(this.bindToDestroy()).subscribe(new BiConsumer<List<ChatRoomMemberInfo>, Throwable>() {
            @Override
            public void accept(List<ChatRoomMemberInfo> chatRoomMemberInfos, Throwable throwable) throws Exception {
                // With no managers, the labels are hidden, the empty text is shown and
                // adminManager is hidden.
                if (!ListUtils.isListNonEmpty(chatRoomMemberInfos)) {
                    ViewUtils.setGone(mRoomManagerContentBinding.labelsAdministrator);
                    mRoomManagerContentBinding.tvEmptyAdmin.setVisibility(View.VISIBLE);
                    mRoomManagerContentBinding.adminManager.setVisibility(View.GONE);
                    return;
                }
                ViewUtils.setVisible(mRoomManagerContentBinding.labelsAdministrator);
                // Each label shows the member's nick.
                mRoomManagerContentBinding.labelsAdministrator.setLabels(chatRoomMemberInfos, new LabelsView.LabelTextProvider<ChatRoomMemberInfo>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int positon, ChatRoomMemberInfo data) {
                        return data.getNick();
                    }
                });
                mRoomManagerContentBinding.tvEmptyAdmin.setVisibility(View.GONE);
                mRoomManagerContentBinding.adminManager.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Applies the white back arrow on every start, after init has set up the title bar.
        mTitleBar.setLeftImageResource(R.drawable.common_ic_return_w);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both reload on every resume, so changes made in RoomSettingActivity or the manager list
        // show up on return.
        refresh();
        initManagerList();
    }

    @SuppressLint("CheckResult")
    public final void refresh() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // With no current room nothing is loaded, and the screen keeps its previous values.
        if (roomInfo == null) {
            return;
        }
        getViewModel()
                .getRoomDetail(roomInfo.getUid())
                .compose(bindToDestroy())
                .subscribe(roomDetailInfo -> {
                    mRoomDetailInfo = roomDetailInfo;
                    // Rebinds the roomInfo variable so the layout expressions pick up the new
                    // detail object.
                    mRoomManagerContentBinding.setVariable(BR.roomInfo, roomDetailInfo);
                    // The guild row is shown only when there is a guild with a non-empty icon,
                    // which is loaded into ivGuildAvatar.
                    if (mRoomDetailInfo.getGuild() != null && !TextUtils.isEmpty(mRoomDetailInfo.getGuild().icon)) {
                        ImageLoadUtils.loadImage(mRoomManagerContentBinding.ivGuildAvatar, roomDetailInfo.getGuild().icon);
                        mRoomManagerContentBinding.rlGuild.setVisibility(View.VISIBLE);
                    } else {
                        mRoomManagerContentBinding.rlGuild.setVisibility(View.GONE);
                    }
                    mRoomManagerContentBinding.tvFollowerCount.setText(String.valueOf(mRoomDetailInfo.getFavoriteCount()));
                    mRoomManagerContentBinding.tvTurnoverValue.setText(JavaUtil.RoomSerial(mRoomDetailInfo.getTotalHistoryRoomSerial()));
                    // Rebuilds the gift wall from the fresh detail, replacing the section that
                    // init added.
                    updateGiftList(mRoomDetailInfo);
                });
    }

    //分享房间
    @Override
    public void shareSuccess(String shareUid, String roomUid, int roomId, int shareType) {
        // The ShareDialog callback forwards the share uid to shareRoom.
        shareRoom(shareUid);
    }

    public final void shareRoom(String targetUid) {
        // Asks roomIsDriveTraffic first. A null or failed answer becomes false before shareRoom is
        // called with the target uid.
        AvRoomModel.get().roomIsDriveTraffic()
                .compose(bindToDestroy())
                .subscribe(new BiConsumer<Boolean, Throwable>() {
                    @Override
                    public void accept(Boolean bool, Throwable throwable) throws Exception {
                        AvRoomModel.get().shareRoom(targetUid, bool != null && bool);
                    }
                });
    }

    @Override
    public void onInShareHomeClick() {
        new ShareHomeDialog(this).openDialog();
    }

    @Override
    public void onInAppSharingItemClick(DialogInterface dialog) {
        // Opens the friend picker through launcher; its result arrives in the callback declared on
        // that field.
        launcher.launch(SelectFriendActivity.getBundle(100));
    }

    @Override
    public void onSharePlatformClick(Platform platform) {
        // Platform sharing waits for the room detail; a tap before the first refresh finishes does
        // nothing.
        if (mRoomDetailInfo == null)
            return;

        // Same drive-traffic lookup as shareRoom, with a failure treated as false.
        AvRoomModel.get().roomIsDriveTraffic()
                .compose(bindToDestroy())
                .subscribe((bool, e) -> shareRoomOther(bool != null && bool, platform));
    }

    //分享其他地方
    public final void shareRoomOther(boolean isDriveTraffic, Platform platform) {
        // doAfterTerminate dismisses the dialog manager's dialog whether the share succeeds or
        // fails. A success message is toasted, and an error shows the network error tip.
        ShareModel.get().shareRoom(platform, isDriveTraffic)
                .compose(bindToDestroy())
                .doAfterTerminate(() -> getDialogManager().dismissDialog())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        toast(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorTipUtils.showNetErrorTip(e);
                    }
                });
    }

}
