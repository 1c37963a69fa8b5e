/*
 * Runs the KTV room screen: it binds the lyric, control and audience views, then keeps them in
 * step with room events, song-order updates and song download and playback callbacks. Audience
 * members who are not on a mic seat sit in chatRoomMembers, which backs the horizontal member
 * list. Every add or remove goes through updateOnLineNum, which debounces one count refresh on the
 * handler. Song ordering is a two-step flow: onSongOrder asks the hosting activity for permission
 * tagged with TAG, and the answer comes back as a KtvPermissionEvent that leads to
 * upMicAndOrderSong and orderSong. Cheering ("da call") taps are counted per singer and song,
 * animated, and sent as chat-room custom messages.
 */
package com.bravatro.hanhan.avroom.room.ktvroom;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.base.BaseRoomFragment;
import com.bravatro.hanhan.avroom.fragment.RoomRankFragment;
import com.bravatro.hanhan.avroom.room.ktvroom.fragment.KtvDaCallFocusDialogFragment;
import com.bravatro.hanhan.avroom.room.ktvroom.fragment.KtvSongFragment;
import com.bravatro.hanhan.avroom.room.ktvroom.fragment.KtvSongSettingFragment;
import com.bravatro.hanhan.avroom.room.ktvroom.weight.KtvLyricView;
import com.bravatro.hanhan.avroom.room.ktvroom.weight.KtvOperateView;
import com.bravatro.hanhan.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImDaCallAttachment;
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean;
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTopSongBean;
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState;
import com.bravatro.xchat_android_core.ktv.callbacks.IKtvApiCallback;
import com.bravatro.xchat_android_core.ktv.manage.KtvListenerManager;
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager;
import com.bravatro.xchat_android_core.ktv.manage.KtvSongManager;
import com.bravatro.xchat_android_core.ktv.manage.ZGKTVPlayerManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.praise.PraiseModel;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.KtvPermissionEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import im.zego.lyricview.model.ZGKTVLyric;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The presenter is created through the annotation. The fragment itself is the listener for
 * order-list updates and for actions from the lyric and operate views, which is why those
 * registrations are undone in onDestroyView.
 */
@CreatePresenter(KtvRoomPresenter.class)
public class KtvRoomFragment extends BaseRoomFragment<IKtvRoomFragmentView, KtvRoomPresenter>
        implements IKtvRoomFragmentView, KtvListenerManager.OnOrderListUpdateListener,
        KtvLyricView.OnActionListener, KtvOperateView.OnActionListener {

    public KtvOperateView mKtvOperateView;
    public KtvLyricView mKtvLyricView;
    public View layoutAudience;
    public TextView tvOnlineNum;
    public View mKtvDaCall;
    public RecyclerView rvMember;
    public BaseAdapter<ChatRoomMember> olUserAdapter;
    /**
     * Holds only members who are not seated on a mic: filterOnlineMember strips seated accounts,
     * and room events add or remove entries. The list is handed to the adapter in
     * initOnlineMember, and every in-place change is followed by an adapter notification.
     */
    public List<ChatRoomMember> chatRoomMembers = new ArrayList<ChatRoomMember>();
    /**
     * Set by events 2, 105 and 8 and consumed once by event 6, so that the next event 6 for that
     * same account does not re-add it to the audience list.
     */
    public String blackListAccount;
    public View vgRoomTitleRule;
    /**
     * Start of the visible period. It is stamped in onFindViews and subtracted from the current
     * time in onDestroyView to report how long the user stayed.
     */
    public long ktvRoomShowTime = 0L;
    public SVGAImageView mDaCallSvgaView;
    /**
     * Message 0 is the debounced online-count refresh posted by updateOnLineNum, so a burst of
     * member changes redraws the count only once.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            if (msg.what == 0) {

                // The label counts only off-mic members, while the room heat also includes seated
                // members. For example, 3 occupied seats and 7 listed members show 7 here and pass
                // 10 to updateRoomHot.
                tvOnlineNum.setText(String.format(Locale.getDefault(), "%d人\n麦下", chatRoomMembers.size()));

                updateRoomHot(getUserOnlineNum());
            }

            return true;
        }
    });

    /**
     * Puts the room entry info into the argument bundle under "room_in_info", so it is still
     * available if the fragment is recreated from its arguments.
     */
    public static KtvRoomFragment newInstance(RoomInInfo mRoomInInfo) {
        KtvRoomFragment ktvRoomFragment = new KtvRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_in_info", mRoomInInfo);
        ktvRoomFragment.setArguments(bundle);
        return ktvRoomFragment;
    }

    @Override
    public boolean isShowRocketView() {
        // The rocket view shows only in rooms that isPermitRoom accepts.
        return isPermitRoom();
    }

    @Override
    public RoomGiftRedPacketView getRoomGiftRedPacketView() {
        // Looks the view up in mView on each call instead of caching it.
        return mView.findViewById(R.id.room_gift_red_packet);
    }

    @Override
    public void onFindViews() {
        // The base views are bound first. The operate view must be found before the SVGA view
        // because that view is looked up inside it.
        super.onFindViews();
        mKtvOperateView = mView.findViewById(R.id.layout_operate);
        mKtvLyricView = mView.findViewById(R.id.layout_lyric);
        tvOnlineNum = mView.findViewById(R.id.tv_audience_online_num);
        rvMember = mView.findViewById(R.id.rv_audience_member);
        layoutAudience = mView.findViewById(R.id.layout_audience);
        mKtvDaCall = mView.findViewById(R.id.room_ktv_da_call);
        mDaCallSvgaView = mKtvOperateView.findViewById(R.id.svga_da_call);

        mKtvOperateView.reInit();
        // Clears the song bullet list until the top list arrives; onTopSongListSuccess fills it
        // once getTopList below succeeds.
        mKtvLyricView.setBulletLayout(null);

        // Starts the residence-time measurement that onDestroyView reports.
        ktvRoomShowTime = System.currentTimeMillis();

        // Creates olUserAdapter, which the filter, add, remove and count methods use afterwards,
        // so this call must come before any of them run.
        initOnlineMember();
        refreshView();
        getMvpPresenter().getTopList();
        showKtvDaCallBtn();
    }

    @Override
    public void initTitleLayout() {
        super.initTitleLayout();

        // The title layout may be missing, in which case the rule entry gets no click handler and
        // vgRoomTitleRule stays null; the show methods below check for that.
        if (titleRoot == null) {
            return;
        }

        vgRoomTitleRule = titleRoot.findViewById(R.id.vg_room_title_rule);
        if (vgRoomTitleRule == null) {
            return;
        }
        vgRoomTitleRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the clicked view's left and bottom edges as the dialog anchor, with type 0.
                onRoomGameDes(view.getLeft(), view.getBottom(), 0);
            }
        });
    }

    /**
     * 点击游戏房间描述
     */
    @Override
    public void onRoomGameDes(int left, int bottom, int type) {
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mCurrentRoomInfo == null) {
            return;
        }

        // Showing a DialogFragment commits a fragment transaction, and that throws once the state
        // has been saved, so the dialog is skipped in that case.
        if (isStateSaved()) {
            return;
        }

        RoomTitleDialogForKtvFragment.getInstance(
                mCurrentRoomInfo.getRoomDesc(),
                mCurrentRoomInfo.getIntroduction(),
                bottom, type)
                .show(getChildFragmentManager(), "roomTitle");
    }

    @Override
    public void showRoomRuleDialog() {
        if (vgRoomTitleRule != null) {
            // Posting defers the work until after layout, so getLeft, getTop and getBottom hold
            // measured values; the activity check covers a fragment detached before the runnable
            // runs.
            vgRoomTitleRule.post(() -> {

                if (getActivity() == null) {
                    return;
                }

                // When the rule entry is gone, the anchor is 10 dp above its top edge instead of
                // its bottom edge. This variant passes type 5, while
                // onShowClickMessageViewIntroduce passes 0.
                if (vgRoomTitleRule.getVisibility() == View.GONE) {
                    onRoomGameDes(vgRoomTitleRule.getLeft(),
                            vgRoomTitleRule.getTop() - ScreenUtils.dp2px(10),
                            5);
                } else {
                    onRoomGameDes(vgRoomTitleRule.getLeft(),
                            vgRoomTitleRule.getBottom(),
                            5);
                }
            });
        }
    }

    @Override
    public void onShowClickMessageViewIntroduce() {
        if (vgRoomTitleRule != null) {
            // Same anchoring as showRoomRuleDialog, including the 10 dp offset above the top edge
            // when the rule view is gone, but with type 0.
            vgRoomTitleRule.post(() -> {

                if (getActivity() == null) {
                    return;
                }

                if (vgRoomTitleRule.getVisibility() == View.GONE) {
                    onRoomGameDes(vgRoomTitleRule.getLeft(),
                            vgRoomTitleRule.getTop() - ScreenUtils.dp2px(10),
                            0);
                } else {
                    onRoomGameDes(vgRoomTitleRule.getLeft(),
                            vgRoomTitleRule.getBottom(),
                            0);
                }
            });
        }
    }

    @Override
    public void onSetListener() {
        super.onSetListener();

        layoutAudience.setOnClickListener(v -> openOnline());

        // Paired with removeOrderListUpdateListener in onDestroyView; without that call the
        // manager would keep calling back into a destroyed view.
        KtvRoomManager.INSTANCE.addOrderListUpdateListener(this);

        mKtvLyricView.setOnActionListener(this);
        mKtvOperateView.setOnActionListener(this);

        mKtvDaCall.setOnClickListener(v -> {

            // Records the cheer click before the message is built, so a click is logged even when
            // no song is being sung and nothing is sent.
            UploadPointUtils.uploadClick(
                    "g_room",
                    "ktv_room",
                    "support"
            );

            sendDaCallMessage();
        });
    }

    /**
     * Builds and sends one cheer for the song being sung. The running count lives on
     * AvRoomDataManager's shared attachment rather than on the fragment, and it is bumped only
     * while the same singer and song id continue. Counts 1 to 10 are animated and sent; from the
     * 11th tap on the same song only a limit toast appears.
     */
    public final void sendDaCallMessage() {
        KtvSongBean songSinging = KtvSongManager.INSTANCE.getSongSinging();
        if (songSinging == null) {
            return;
        }

        if (AvRoomDataManager.get().mKtvImDaCallAttachment == null) {
            AvRoomDataManager.get().mKtvImDaCallAttachment = new KtvImDaCallAttachment();
        }
        KtvImDaCallAttachment mKtvImDaCallAttachment = AvRoomDataManager.get().mKtvImDaCallAttachment;
        mKtvImDaCallAttachment.setUid(AuthModel.get().getCurrentUid());
        mKtvImDaCallAttachment.setTimestamp(System.currentTimeMillis());
        if (UserModel.get().getCacheLoginUserInfo() != null) {
            mKtvImDaCallAttachment.setNick(UserModel.get().getCacheLoginUserInfo().getNick());
        }

        int newHitCallCount = 1;
        KtvSongBean songInfo = mKtvImDaCallAttachment.getSongInfo();
        // Example: the third tap during one performance finds the same uid and song id and yields
        // 3. The first tap after the song changes yields 1, so the counter and the limit restart
        // for each new song.
        if (songInfo != null && songInfo.getUid() == songSinging.getUid() &&
                StringUtils.equals(songInfo.getSongId(), songSinging.getSongId())) {
            newHitCallCount = mKtvImDaCallAttachment.getHitCallCount() + 1;
        }
        mKtvImDaCallAttachment.setHitCallCount(newHitCallCount);
        mKtvImDaCallAttachment.setSongInfo(songSinging);

        if (newHitCallCount <= 10) {

            showHitCallSvga(newHitCallCount);

            // The follow prompt is considered once per song, exactly on the fifth cheer.
            if (newHitCallCount == 5) {
                showFocusDialog(songSinging);
            }

            // The message gets its own attachment object, separate from the shared one that later
            // taps keep updating.
            KtvImDaCallAttachment ktvImDaCallAttachment = new KtvImDaCallAttachment();
            ktvImDaCallAttachment.setHitCallCount(mKtvImDaCallAttachment.getHitCallCount());
            ktvImDaCallAttachment.setNick(mKtvImDaCallAttachment.getNick());
            ktvImDaCallAttachment.setTimestamp(mKtvImDaCallAttachment.getTimestamp());
            ktvImDaCallAttachment.setUid(mKtvImDaCallAttachment.getUid());
            ktvImDaCallAttachment.setSongInfo(mKtvImDaCallAttachment.getSongInfo());

            ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(AvRoomDataManager.get().getRoomId() + "", ktvImDaCallAttachment);
            IMNetEaseManager.get().sendChatRoomMessage(message, new CallBack<ChatRoomMessage>() {
                @Override
                public void onSuccess(ChatRoomMessage data) {

                    if (data.getAttachment() == null) {
                        return;
                    }

                    if (!(data.getAttachment() instanceof KtvImDaCallAttachment)) {
                        return;
                    }

                    KtvImDaCallAttachment ktvImDaCallAttachment = (KtvImDaCallAttachment) data.getAttachment();

                    // The message goes out to the room for every count, but it is added to the
                    // local message list only for the first three cheers of a song.
                    if (ktvImDaCallAttachment.getHitCallCount() > 3) {
                        return;
                    }

                    IMNetEaseManager.get().addMessages(data);
                }

                @Override
                public void onFail(int code, String error) {

                }
            });
        } else {
            SingleToastUtil.showToast(getString(R.string.room_ktv_da_call_limit));
        }
    }

    public final void showHitCallSvga(int newHitCallCount) {

        // Count 1 picks the first animation, 2 the second, and every other value, including counts
        // above 10 from other users' messages, picks the third.
        String assetsFileName;
        if (newHitCallCount == 1) {
            assetsFileName = "ktv_da_call1.svga";
        } else if (newHitCallCount == 2) {
            assetsFileName = "ktv_da_call2.svga";
        } else {
            assetsFileName = "ktv_da_call3.svga";
        }
        SvgaParserUtil.decodeFromAssets(assetsFileName)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<SVGAVideoEntity>() {
                    @Override
                    public void accept(SVGAVideoEntity svgaVideoEntity) throws Exception {
                        if (svgaVideoEntity != null) {
                            ViewUtils.setVisible(mDaCallSvgaView);
                            // Stops a running animation so that rapid taps restart it from the
                            // start instead of being ignored.
                            if (mDaCallSvgaView.isAnimating()) {
                                mDaCallSvgaView.stopAnimation();
                            }
                            mDaCallSvgaView.setLoops(1);
                            mDaCallSvgaView.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                            mDaCallSvgaView.startAnimation();
                        } else {
                            // A failed or empty decode hides the view rather than leaving an old
                            // frame on screen.
                            ViewUtils.setGone(mDaCallSvgaView);
                        }
                    }
                });
    }

    public final void showFocusDialog(KtvSongBean songBean) {

        // The prompt to follow the singer never appears when you cheer for your own song.
        if (songBean.getUid() == AuthModel.get().getCurrentUid()) {
            return;
        }

        PraiseModel.get().isPraised(AuthModel.get().getCurrentUid(), songBean.getUid())
                .compose(bindToLifecycle())
                .subscribe(new BiConsumer<Boolean, Throwable>() {
                    @Override
                    public void accept(Boolean isPraise, Throwable throwable) throws Exception {
                        // An error or unknown result shows nothing. The dialog appears only when
                        // the praise check returns a definite false.
                        if (isPraise == null || throwable != null) {
                            return;
                        }

                        if (!isPraise) {
                            KtvDaCallFocusDialogFragment.show(getChildFragmentManager(), songBean);
                        }
                    }
                });
    }

    @Override
    public void onTopSongListSuccess() {
        KtvSongManager ktvSongManager = KtvSongManager.INSTANCE;
        // The top list is shown only while nothing is being sung, so a late top-list response does
        // not replace the lyrics of a running song.
        if (!ktvSongManager.isSingingSongExist()) {
            ArrayList<KtvTopSongBean> topList = ktvSongManager.getSongTopList();
            mKtvLyricView.setBulletLayout(topList);
        }
    }

    @Override
    public void roomEventEnterRoom() {
        super.roomEventEnterRoom();
        // Re-runs the filter after entering, so members already seated on a mic drop out of the
        // audience list.
        filterOnlineMember();
    }

    @Override
    public void receiveRoomEvent(RoomEvent event) {
        // The base class handles the event first; the cases below only adjust this screen's
        // audience list, controls and animation.
        super.receiveRoomEvent(event);

        switch (event.getEvent()) {
            case 2:
            case 105:
            case 8:
                // Remembering the account lets the next event 6 for it skip re-adding it.
                blackListAccount = event.getAccount();
                removeOnlineMember(event.getAccount());
                break;
            case 5:
            case 9:
                removeOnlineMember(event.getAccount());

                // The account string is parsed to a number and compared with your uid. When it is
                // your own account, the stored SEI progress is cleared and the controls rebuilt.
                if (AuthModel.get().getCurrentUid() == JavaUtil.str2long(event.getAccount())) {
                    //自己下麦
                    KtvRoomManager.INSTANCE.clearLastSeiProgress();
                    mKtvOperateView.reInit();
                }
                break;
            case 22:
                addOnlineMember(event.getAccount(), event.getAvatar());
                break;
            case 6:
                if (AuthModel.get().getCurrentUid() == JavaUtil.str2long(event.getAccount())) {
                    KtvRoomManager.INSTANCE.clearLastSeiProgress();
                    mKtvOperateView.reInit();
                }

                // The blacklist mark is one-shot. If event 8 recorded account "100", the first
                // event 6 for "100" clears the mark and adds nothing, and a later event 6 for
                // "100" adds it again.
                if (Objects.equals(blackListAccount, event.getAccount())) {
                    blackListAccount = null;
                } else {
                    addOnlineMember(event.getAccount(), event.getAvatar());
                }
                break;
            case 23:
                removeOnlineMember(event.getAccount());
                break;
            case 11:
            case 12:
                mKtvOperateView.reInit();
                break;
            case 24:
                KtvRoomManager.INSTANCE.refreshChooseSong();
                break;
            case 2003:
                IMMessage msg = event.getChatRoomMessage();
                if (msg != null
                        && msg.getAttachment() != null
                        && msg.getAttachment() instanceof KtvImDaCallAttachment
                ) {
                    // Cheers from other users play the animation that matches the sender's count.
                    showHitCallSvga(((KtvImDaCallAttachment) msg.getAttachment()).getHitCallCount());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setKtvLyric(String jsonUrl, ZGKTVLyric ktvLyric) {
        // The lyric is applied only when the lyric view exists; with no view the call does
        // nothing.
        if (mKtvLyricView == null && KtvSongManager.INSTANCE.isSingingSongExist()) {
            return;
        }

        if (mKtvLyricView != null) {
            mKtvLyricView.setLyric(jsonUrl, ktvLyric);
        }
    }

    @Override
    public void refreshView() {
        if (mKtvOperateView != null) {
            mKtvOperateView.reInit();
        }

        // While the player is playing or paused, or a sung song exists, the lyric area keeps its
        // current content instead of the top-list bullets.
        if (ZGKTVPlayerManager.getInstance().isPlaying() || ZGKTVPlayerManager.getInstance().isPause()) {
            return;
        }

        if (KtvSongManager.INSTANCE.isSingingSongExist()) {
            return;
        }

        ArrayList<KtvTopSongBean> topList = KtvSongManager.INSTANCE.getSongTopList();
        mKtvLyricView.setBulletLayout(topList);
    }

    /**
     * Reports download state only for the song being sung; events for other song ids are dropped.
     * The loading and complete branches read the singer name from the first order entry, so they
     * expect the order list to be non-empty.
     */
    @Override
    public void onDownload(ZGKTVSongLoadState loadState, float progress,
                           String msg, String zgSongId) {

        if (mKtvLyricView == null) {
            return;
        }
        if (TextUtils.isEmpty(zgSongId)) {
            return;
        }

        KtvSongManager ktvSongManager = KtvSongManager.INSTANCE;
        // 只处理正在演唱的歌曲的下载状态
        if (!zgSongId.equals(ktvSongManager.getSongSingingZgSongId())) {
            return;
        }

        if (ZGKTVSongLoadState.LOADING == loadState) {
            mKtvLyricView.setLoadingProgress(progress,
                    ktvSongManager.getOrderSongList().get(0).getNick());
        } else if (ZGKTVSongLoadState.LOAD_COMPLETE == loadState) {
            // A finished download shows the waiting layout with a zero countdown; onReadyTime
            // later supplies the real remaining time.
            mKtvLyricView.setWaitLayout(ktvSongManager.getOrderSongList().get(0).getNick(),
                    ktvSongManager.getOrderSongList().get(0).getSongName(), 0);
        } else if (ZGKTVSongLoadState.LOAD_ERROR == loadState) {
            // Download errors with an empty message leave the lyric view unchanged.
            if (!TextUtils.isEmpty(msg)) {
                mKtvLyricView.setTip(msg);
            }
        }
    }

    @Override
    public void onReadyTime(long countDownTimeMillis) {
        if (mKtvLyricView == null) {
            return;
        }

        // Prefers the network clock and falls back to the device clock when that value is zero or
        // less. Example: a start time of 1,000,005,000 ms and a network time of 1,000,000,000 ms
        // give a 5,000 ms countdown.
        long singTimeMillis = KtvRoomManager.INSTANCE.getZegoNetworkTime();
        if (singTimeMillis <= 0) {
            singTimeMillis = System.currentTimeMillis();
        }

        mKtvLyricView.setWaitLayout(KtvSongManager.INSTANCE.getOrderSongList().get(0).getNick(),
                KtvSongManager.INSTANCE.getOrderSongList().get(0).getSongName(),
                countDownTimeMillis - singTimeMillis);
    }

    @Override
    public void updateTime(long currentTimeMillis, long totalTimeMillis) {
        if (mKtvLyricView != null) {
            mKtvLyricView.setSongTime(currentTimeMillis, totalTimeMillis);
        }
    }

    @Override
    public void setLyricCurrentTimeMillis(long currentTimeMillis) {
        // Lyric highlighting advances only while a sung song exists.
        if (mKtvLyricView != null && KtvSongManager.INSTANCE.isSingingSongExist()) {
            mKtvLyricView.setCurrentTimeMillis(currentTimeMillis);
        }
    }

    @Override
    public void onChooseSongListSuccess() {

    }

    @Override
    public void onOrderListUpdate() {

        // The mic seats are redrawn because they can change when the order list changes.
        if (getMicroView() != null && getMicroView().getAdapter() != null) {
            getMicroView().getAdapter().notifyDataSetChanged();
        }

        if (mKtvOperateView != null) {
            mKtvOperateView.reInit();
        }

        showKtvDaCallBtn();
    }

    public final void showKtvDaCallBtn() {
        // The cheer button is visible exactly while a song is being sung, and hidden otherwise.
        if (KtvSongManager.INSTANCE.isSingingSongExist()) {
            mKtvDaCall.setVisibility(View.VISIBLE);
        } else {
            mKtvDaCall.setVisibility(View.GONE);
        }
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_room_ktv;
    }

    @Override
    public void onDestroyView() {
        // Drops any pending count refresh so the handler does not touch views after they are
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        mKtvOperateView.setOnActionListener(null);
        mKtvLyricView.setOnActionListener(null);
        KtvRoomManager.INSTANCE.removeOrderListUpdateListener(this);
        super.onDestroyView();

        // Reports the residence time as the milliseconds since onFindViews.
        UploadPointUtils.uploadView(
                "g_room",
                "ktv_room",
                "iresidence_time",
                System.currentTimeMillis() - ktvRoomShowTime
        );

        KtvRoomManager.INSTANCE.clearChooseSongApiTime();
    }

    /**
     * 点歌权限成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKtvPermissionEvent(KtvPermissionEvent ktvPermissionEvent) {
        // Only events whose source equals TAG, the value onSongOrder passes to the activity, go on
        // to ordering, so permission results requested from elsewhere are ignored.
        if (ktvPermissionEvent != null
                && ktvPermissionEvent.getKtvSongBean() != null
                && Objects.equals(ktvPermissionEvent.getFormSource(), TAG)
        ) {
            upMicAndOrderSong(ktvPermissionEvent.getKtvSongBean());
        }
    }

    /**
     * 点歌
     */
    @Override
    public void onSongOrder(KtvSongBean songBean) {

        // Shares the 800 ms throttle with other clicks that call canClick. Rejected taps show a
        // toast and never reach the permission check.
        if (!canClick()) {
            return;
        }

        // The permission result comes back asynchronously through onKtvPermissionEvent, not
        // through a return value here.
        if (getActivity() != null && getActivity() instanceof AVRoomActivity) {
            ((AVRoomActivity) getActivity()).ktvPermission(songBean, TAG);
        }
    }

    public long clickTime = 0L;

    public boolean canClick() {
        long curTime = System.currentTimeMillis();
        // Only accepted clicks move clickTime, so rejected taps do not extend the window. Taps at
        // 0 ms, 500 ms and 900 ms give accepted, rejected, accepted.
        if (curTime - clickTime < 800) {
            SingleToastUtil.showToast("操作频繁，请稍后再试");
            return false;
        }
        clickTime = curTime;
        return true;
    }

    /**
     * 展开歌单
     */
    @Override
    public void onOpenSongList(int index) {
        // The index chooses the page the song fragment opens on; the avatar fallback below uses 0.
        KtvSongFragment.show(getChildFragmentManager(), index);
    }

    /**
     * 展开设置
     */
    @Override
    public void onOpenSetting() {
        showKtvSettingDialog();
    }


    /**
     * 播放伴奏
     */
    @Override
    public void onSongModelBacking() {
        playAccompany();
    }

    /**
     * 播放原唱
     */
    @Override
    public void onSongModelOriginal() {
        playOriginal();
    }

    /**
     * 切歌
     */
    @Override
    public void onSkipSong() {
        skipSong();
    }

    /**
     * 点击用户头像
     */
    @Override
    public void onClickAvatar(KtvSongBean songBean) {

        // A missing song or a uid of zero or less falls back to opening the song list at index 0.
        if (songBean == null || songBean.getUid() <= 0) {
            KtvSongFragment.show(getChildFragmentManager(), 0);
            return;
        }
        long uid = songBean.getUid();

        int micPosition = AvRoomDataManager.get().getMicPosition(uid);
        // Positions from -1 to 4 go to the presenter; any other value, such as for a user with no
        // seat, opens the song list instead.
        if (micPosition < -1 || micPosition > 4) {
            KtvSongFragment.show(getChildFragmentManager(), 0);
            return;
        }

        if (getMvpPresenter() != null) {
            getMvpPresenter().avatarClick(micPosition, String.valueOf(uid));
        }
    }


    /**
     * 通过ktvSongBean上麦和上麦点歌
     */
    public final void upMicAndOrderSong(KtvSongBean ktvSongBean) {

        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(ktvSongBean.getSongName())) {
                jsonObject.put("songName", ktvSongBean.getSongName());
            }
            if (!TextUtils.isEmpty(ktvSongBean.getSongId())) {
                jsonObject.put("songId", ktvSongBean.getSongId());
            }
            if (!TextUtils.isEmpty(ktvSongBean.getZgSongId())) {
                jsonObject.put("zgSongId", ktvSongBean.getZgSongId());
            }
            if (!TextUtils.isEmpty(ktvSongBean.getSingerName())) {
                jsonObject.put("singerName", ktvSongBean.getSingerName());
            }
        } catch (Exception ignore) {
        }

        UploadPointUtils.uploadClick(
                "g_room",
                "ktv_room",
                "guess_song",
                jsonObject.toString()
        );

        if (AvRoomDataManager.get().isOnMic(AuthModel.get().getCurrentUid())) {
            orderSong(ktvSongBean);
        } else {
            if (getDialogManager() == null) {
                return;
            }

            getDialogManager()
                    .showOkCancelDialog(
                            "是否确认上麦并点歌",
                            false,
                            () -> orderSong(ktvSongBean)
                    );
        }
    }

    /**
     * 播放伴奏
     */
    public final void playAccompany() {
        // Passes true here, while playOriginal passes false. After the switch, the mode button is
        // refreshed and the room manager is told about the current song's ids.
        ZGKTVPlayerManager.getInstance().setAudioOrigin(true);
        if (mKtvOperateView != null) {
            mKtvOperateView.setSongModel();
        }
        toast("已关闭原唱");

        KtvSongBean ktvSongBean = KtvSongManager.INSTANCE.getSongSinging();
        if (ktvSongBean != null) {
            KtvRoomManager.INSTANCE.receivedSongAccompany(ktvSongBean.getSongId(), ktvSongBean.getZgSongId());
        }
    }

    /**
     * 播放原唱
     */
    public final void playOriginal() {
        ZGKTVPlayerManager.getInstance().setAudioOrigin(false);
        if (mKtvOperateView != null) {
            mKtvOperateView.setSongModel();
        }
        toast("已开启原唱");

        KtvSongBean ktvSongBean = KtvSongManager.INSTANCE.getSongSinging();
        if (ktvSongBean != null) {
            KtvRoomManager.INSTANCE.receivedSongOriginal(ktvSongBean.getSongId(), ktvSongBean.getZgSongId());
        }
    }

    /**
     * 切歌
     */
    public final void skipSong() {
        // Only a toast reports the outcome; no view is refreshed here.
        KtvRoomManager.INSTANCE.skipSong(false, new IKtvApiCallback() {
            @Override
            public void onSuccess(@Nullable String s) {
                toast("切歌成功");
            }

            @Override
            public void onFailed(@Nullable Throwable throwable) {
                toast("切歌失败");
            }
        });
    }

    public final void orderSong(KtvSongBean ktvSongBean) {
        // A null song shows a failure toast and sends no request.
        if (ktvSongBean == null) {
            SingleToastUtil.showToast("点歌失败");
            return;
        }

        KtvRoomManager.INSTANCE
                .orderSongUpMic(ktvSongBean)
                .compose(bindToDestroy())
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (ktvSongBean != null && !TextUtils.isEmpty(ktvSongBean.getSongName())) {
                            SingleToastUtil.showToast(ktvSongBean.getSongName() + " 点歌成功");
                        } else {
                            SingleToastUtil.showToast("点歌成功");
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Server code 102001 opens a tips dialog whose button leads to the
                        // real-name web page. Any other error shows its message as a toast.
                        if (throwable instanceof ServerException
                                && ((ServerException) throwable).code == 102001) {
                            getDialogManager().showTipsDialog(
                                    getString(R.string.tips_need_to_certification),
                                    getString(R.string.go_to_certification),
                                    new DialogManager.AbsOkDialogListener() {
                                        @Override
                                        public void onOk() {
                                            // 去认证
                                            CommonWebViewActivity.start(getContext(),
                                                    UriProvider.getMengshengRealNamePage());
                                        }
                                    });
                        } else {
                            SingleToastUtil.showToast(throwable.getMessage());
                        }
                    }
                })
                .subscribe();
    }

    /**
     * 展示点歌、切歌等设置界面
     */
    public final void showKtvSettingDialog() {
        KtvSongSettingFragment.show(getChildFragmentManager());
    }

    @SuppressLint("CheckResult")
    public final void initOnlineMember() {
        // The third argument reverses the layout, so items fill from the end of the row instead of
        // from the start.
        rvMember.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
        olUserAdapter = new BaseAdapter<>(R.layout.item_movie_room_user, BR.chatRoomMember);
        olUserAdapter.setNewData(chatRoomMembers);
        // Every item opens the same online list, whichever position was tapped.
        olUserAdapter.setOnItemClickListener((adapter, view, position) -> openOnline());
        rvMember.setAdapter(olUserAdapter);

        ((KtvRoomPresenter) getMvpPresenter()).getOnlineMembers()
                .subscribe(chatRoomMembers1 -> {
                    // A null result keeps the current list. Either way the seated members are
                    // filtered out afterwards.
                    if (chatRoomMembers1 != null) {
                        chatRoomMembers.clear();
                        chatRoomMembers.addAll(chatRoomMembers1);
                    }

                    filterOnlineMember();
                });
    }

    /**
     * 过滤已经在麦上的用户
     */
    public final void filterOnlineMember() {
        // Removes every audience entry whose account matches any occupied seat, comparing each
        // seat against the whole list. It then redraws the adapter in full and schedules a count
        // refresh. olUserAdapter must already exist.
        int count = AvRoomDataManager.get().mMicQueueMemberMap.size();
        for (int i = 0; i < count; i++) {
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.valueAt(i);
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                Iterator<ChatRoomMember> iterator = chatRoomMembers.iterator();
                while (iterator.hasNext()) {
                    ChatRoomMember member = iterator.next();
                    if (Objects.equals(roomQueueInfo.mChatRoomMember.getAccount(), member.getAccount())) {
                        iterator.remove();
                    }
                }
            }
        }
        olUserAdapter.notifyDataSetChanged();
        updateOnLineNum();
    }

    public final void addOnlineMember(String account, String avatar) {
        // A duplicate account is ignored and schedules no count refresh.
        for (ChatRoomMember chatRoomMember : chatRoomMembers) {
            if (Objects.equals(account, chatRoomMember.getAccount())) {
                return;
            }
        }
        //没有的话插进去
        ChatRoomMember member = new ChatRoomMember();
        member.setAccount(account);
        member.setAvatar(avatar);
        chatRoomMembers.add(member);
        // The new member is appended, so the insert notification uses the last index.
        olUserAdapter.notifyItemInserted(chatRoomMembers.size() - 1);
        updateOnLineNum();
    }

    public final void removeOnlineMember(String account) {
        int size = chatRoomMembers.size();
        // The loop stops after the first match; besides removing only one entry, this keeps the
        // cached size from running past the shortened list. A count refresh is scheduled even when
        // no account matched.
        for (int i = 0; i < size; i++) {
            ChatRoomMember member = chatRoomMembers.get(i);
            if (Objects.equals(member.getAccount(), account)) {
                chatRoomMembers.remove(i);
                olUserAdapter.notifyItemRemoved(i);
                break;
            }
        }
        updateOnLineNum();
    }

    public final void updateOnLineNum() {

        // Replaces any pending refresh. Three changes within 300 ms cause one redraw, 300 ms after
        // the last change.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 300);
    }

    /**
     * Adds the occupied mic seats to the audience list size. Before the adapter exists, only the
     * seats are counted.
     */
    public int getUserOnlineNum() {

        int mOnLineNum = 0;

        if (AvRoomDataManager.get().mMicQueueMemberMap != null) {
            int count = AvRoomDataManager.get().mMicQueueMemberMap.size();
            for (int i = 0; i < count; i++) {
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.valueAt(i);
                if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                    mOnLineNum++;
                }
            }
        }
        if (olUserAdapter == null) {
            //防止出现空指针，导致崩溃
            return mOnLineNum;
        }
        return mOnLineNum + olUserAdapter.getItemCount();
    }

    /**
     * 打开在线列表
     */
    public void openOnline() {
        // Does nothing without current room info; the room type tells the rank dialog which list
        // to show.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            RoomRankFragment roomRankFragment = RoomRankFragment.newInstance(AvRoomDataManager.get().mCurrentRoomInfo.getType());
            roomRankFragment.show(getChildFragmentManager(), RoomRankFragment.class.getSimpleName());
        }
    }
}
