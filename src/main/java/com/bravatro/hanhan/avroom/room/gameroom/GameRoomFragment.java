/*
 * Hosts a room whose main content is a game, and picks the game runtime from the room's game info:
 * the channel "SUD" goes to a SudmgpGameManager, and any other channel gets a full-screen WebView
 * driven by a GameRoomWebManager. onFindViews builds the game once and subscribes the bus
 * listeners. Room events and bus events later rebuild the game, hide its loading animation or exit
 * it. The fragment also adds a gift red packet view and a knock-door entry to the title bar, runs
 * a collapsible chat panel, and routes input sending by the current input type. onDestroyView
 * releases the WebView in one of two ways, chosen by isCanMini.
 */
package com.bravatro.hanhan.avroom.room.gameroom;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.base.BaseRoomFragment;
import com.bravatro.hanhan.avroom.base.IBaseRoomFragmentView;
import com.bravatro.hanhan.avroom.knockdoor.NobleKnockDialog;
import com.bravatro.hanhan.avroom.room.gameroom.sudmgp.SudSceneEngineManager;
import com.bravatro.hanhan.avroom.room.gameroom.sudmgp.SudmgpGameManager;
import com.bravatro.hanhan.avroom.room.gameroom.utils.GameRoomWebViewUtils;
import com.bravatro.hanhan.avroom.room.newhomepartyroom.headline.HeadlineVm;
import com.bravatro.hanhan.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.hanhan.ui.widget.ExpandableRoomBoxLayout;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomGameInfo;
import com.bravatro.xchat_android_core.bean.RoomNewCarIn;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.HeadlineManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.event.GameRoomChangeOther;
import com.bravatro.xchat_android_core.room.event.GameRoomHiddenLoadingEvent;
import com.bravatro.xchat_android_core.room.event.OpenSharePageEven;
import com.bravatro.xchat_android_core.room.event.ShowRoomInPutLayoutEvent;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@CreatePresenter(GameRoomPresenter.class)
public class GameRoomFragment extends BaseRoomFragment<IBaseRoomFragmentView, GameRoomPresenter> {
    /**
     * Holds the WebView from the last initWebViewGame call; it stays null until a non-SUD game has
     * been built.
     */
    public WebView webviewGame;
    /**
     * Created together with webviewGame, so it is null for SUD games; onDestroyView sets it back
     * to null after a mini release.
     */
    public GameRoomWebManager gameRoomWebManager;
    /**
     * Starts true and becomes false only when initWebViewGame has to create a brand-new WebView;
     * onDestroyView then calls releaseImmediately instead of miniGameRoomRelease.
     */
    public boolean isCanMini = true;
    /**
     * Set by initGame once room game info exists; refreshGame reads it so a non-SUD switch builds
     * the WebView only if no game was built before.
     */
    public boolean mIsInit = false;
    //底部切换到文字输入按钮
    public View ivClosemessageview;
    //关闭聊天显示view
    public View ivClose;
    /**
     * Created lazily by showKnockSvga for managers in non-license rooms, and placed just before
     * the red packet view in the title bar.
     */
    public SVGAImageView svagKnock;//敲门入口
    /**
     * Created in initTitleLayout and returned by getRoomGiftRedPacketView; it stays null if the
     * title root was missing.
     */
    public RoomGiftRedPacketView giftRedPacketView;
    //游戏中途显示加载动画
    public SVGAImageView ivGameLoading;
    //SUD游戏管理类
    public SudmgpGameManager mSudmgpGameManager;

    /**
     * Stores the room entry info under the "room_in_info" argument key, so it is kept with the
     * fragment's arguments.
     */
    public static GameRoomFragment newInstance(RoomInInfo data) {
        GameRoomFragment gameRoomFragment = new GameRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_in_info", data);
        gameRoomFragment.setArguments(bundle);
        return gameRoomFragment;
    }

    /**
     * Pauses the web manager before the WebView itself; each step is skipped when no web game was
     * built, as with a SUD game.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (gameRoomWebManager != null) {
            gameRoomWebManager.webViewOnPause();
        }
        if (webviewGame != null) {
            webviewGame.onPause();
        }
    }

    /**
     * Mirrors onPause so the web game resumes when the fragment becomes active again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (gameRoomWebManager != null) {
            gameRoomWebManager.webViewOnResume();
        }
        if (webviewGame != null) {
            webviewGame.onResume();
        }
    }

    /**
     * 游戏加载
     */
    @Override
    public void onSetViews() {
        super.onSetViews();

        // Re-initializes the web manager only when the room already has game info; a SUD game has
        // no web manager, so nothing runs for it here.
        if (AvRoomDataManager.get().getRoomGameInfo() != null) {
            if (gameRoomWebManager != null) {
                gameRoomWebManager.init();
            }
        }
        // The headline area starts hidden and is shown again only while the chat panel is open in
        // openCloseTalkList.
        getMessageView().showOrHideHeadlineView(false);
        getHeadlineInfo();
    }

    public final void getHeadlineInfo() {
        // Fetches the screen headline only when one is showing, none is cached in HeadlineManager
        // and the room is not a license room; the result goes into the message view's headline
        // area.
        if (AvRoomDataManager.get().hasScreenHeadlineShowing() && HeadlineManager.get().getHeadlineInfo() == null && !AvRoomDataManager.get().isLicenseRoom()) {
            HeadlineVm.INSTANCE.getScreenHeadlineInfo().subscribe(headlineInfo -> {
                getMessageView().updateHeadlineView(headlineInfo);
            });
        }
    }

    @Override
    public void receiveRoomEvent(RoomEvent roomEvent) {
        super.receiveRoomEvent(roomEvent);
        // Dispatches on the numeric event code after the base class has handled it; codes not
        // listed here get no extra handling.
        if (roomEvent.getEvent() == 300) {
            //游戏切换
            refreshGame();
        } else if (roomEvent.getEvent() == 1) {
            //获得房间信息时
            initGameInfo();
        } else if (roomEvent.getEvent() == 119) {
            //显示敲门入口
            showKnockSvga(true);
        } else if (roomEvent.getEvent() == 12) {
            //房主点击
            if (AvRoomDataManager.get().isOwner(roomEvent.getAccount())) {
                // Only an event whose account belongs to the owner hides the knock entry.
                showKnockSvga(false);
            }
        } else if (roomEvent.getEvent() == 20) {
            // Event 20 ends the SUD game through exitGame; without a SUD manager it does nothing.
            if (mSudmgpGameManager != null) {
                mSudmgpGameManager.exitGame();
            }
        }
    }

    public final void initGameInfo() {
        // Only the owner of a room with no game yet asks the presenter to choose one, passing the
        // current uid and an empty second argument.
        if (AvRoomDataManager.get().isRoomOwner() && AvRoomDataManager.get().getRoomGameInfo() == null) {//房主
            getMvpPresenter().chooseGame(AuthModel.get().getCurrentUid(), "");
        }
    }

    public final void refreshGame() {
        // A SUD game always runs initGame, which reuses the SUD manager and re-enters game mode. A
        // web game is built only on the first call, then the loading animation is shown and the
        // web manager is re-initialized for the new game.
        RoomGameInfo roomGameInfo = AvRoomDataManager.get().getRoomGameInfo();
        //SUD游戏相关处理
        if (roomGameInfo != null && "SUD".equals(roomGameInfo.getGameChannel())) {
            //SUD游戏
            initGame();
        } else {
            if (!mIsInit) {
                initGame();
            }
            //显示加载动画
            if (ivGameLoading != null) {
                // ivGameLoading exists only if initWebViewGame saw isReLoadGame as true; a
                // GameRoomHiddenLoadingEvent hides it again.
                ViewUtils.setVisible(ivGameLoading);
                ivGameLoading.startAnimation();
            }
            if (gameRoomWebManager != null) {
                gameRoomWebManager.init();
            }
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onFindViews() {
        super.onFindViews();
        // The button list is optional in this layout, so the banner is switched off only when the
        // view is found.
        ExpandableRoomBoxLayout expandableRoomBoxLayout = this.findView(R.id.ll_btn_list);
        if (expandableRoomBoxLayout != null) {
            expandableRoomBoxLayout.setShowBanner(false);
        }

        // Builds the game now if room game info is already known; otherwise it is built later
        // through refreshGame.
        initGame();

        ivClosemessageview = mView.findViewById(R.id.iv_closeMessageView);
        ivClose = mView.findViewById(R.id.iv_close);
        mBaseFraBinding.vgRule.setVisibility(View.GONE);
        // The music player stays in the layout but is sized to zero by zero, so it takes no space
        // over the game.
        ViewGroup.LayoutParams layoutParams = mBaseFraBinding.musicPlayerView.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = 0;
        mBaseFraBinding.musicPlayerView.setLayoutParams(layoutParams);
        // Locking the drawer closed keeps a swipe from pulling it open over the game.
        mBaseFraBinding.dlRoom.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getMessageView().setRvEdgeShow(false);

        initRxbus();
        // Restores the knock entry when the room data manager's isShowKnockIcon flag is already
        // set.
        if (AvRoomDataManager.get().isShowKnockIcon) {
            showKnockSvga(true);
        }
    }
    /**
     * Does nothing while the room has no game info, which leaves mIsInit false. Otherwise the
     * channel string picks the runtime: "SUD" is compared case-sensitively, and any other value is
     * treated as a web game.
     */
    public final void initGame() {
        RoomGameInfo roomGameInfo = AvRoomDataManager.get().getRoomGameInfo();
        if (roomGameInfo != null) {
            mIsInit = true;
            if ("SUD".equals(roomGameInfo.getGameChannel())) {
                //SUD游戏
                initSudmgpGame();
            } else {
                //自定义游戏
                initWebViewGame();
            }
        }
    }

    /**
     * 初始化SUD游戏
     */
    public final void initSudmgpGame() {
        // The SUD manager is created once per fragment and reused, so later calls only re-enter
        // game mode on the same room root.
        if (mSudmgpGameManager == null) {
            mSudmgpGameManager = new SudmgpGameManager(getActivity(), mBaseFraBinding.roomRootView);
        }
        mSudmgpGameManager.onEnterGameMode();
    }

    /**
     * 初始化游戏
     */
    public final void initWebViewGame() {
        // createGameWebView may hand back an existing WebView. When it returns null, a new one is
        // created, registered with setGameWebView and paired with the parent fragment manager, and
        // isCanMini is cleared.
        webviewGame = GameRoomWebViewUtils.getInstance().createGameWebView();
        if (webviewGame == null) {
            webviewGame = new WebView(getContext());
            webviewGame.setId(R.id.game_webview);
            GameRoomWebViewUtils.getInstance().setGameWebView(webviewGame);
            gameRoomWebManager = new GameRoomWebManager(getContext(), webviewGame, getParentFragmentManager());
            isCanMini = false;
        } else {
            // A reused WebView gets a manager bound to this fragment's child fragment manager
            // instead.
            gameRoomWebManager = new GameRoomWebManager(getContext(), webviewGame, getChildFragmentManager());
        }
        // A view that still has a parent cannot be added to another one, so the WebView is
        // detached from any earlier container first.
        removeWebViewFromParent();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webviewGame.setBackgroundResource(R.color.transparent);
        webviewGame.setLayoutParams(layoutParams);
        // Index 0 puts the WebView below every other child of the room root, so room controls draw
        // on top of it.
        mBaseFraBinding.roomRootView.addView(webviewGame, 0);

        webviewGame.setVisibility(View.GONE);

        // The loading view is added at once, but it shows nothing until the asset decode delivers
        // a non-null entity; a null result leaves it blank.
        if (GameRoomWebViewUtils.getInstance().isReLoadGame()) {
            //显示加载动画
            ivGameLoading = new SVGAImageView(mContext);
            SvgaParserUtil
                    .decodeFromAssets("room_game_loading.svga")
                    .compose(bindToDestroy())
                    .subscribe((entity, t) -> {
                        if (null != entity) {
                            ivGameLoading.setImageDrawable(new SVGADrawable(entity));
                            ivGameLoading.startAnimation();
                        }
                    });
            RelativeLayout.LayoutParams lp = mBaseFraBinding.roomRootView.generateDefaultLayoutParams();
            lp.width = ScreenUtils.dp2px(80);
            lp.height = ScreenUtils.dp2px(80);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            // Index 1 places the 80dp centred loading view directly above the WebView at index 0.
            mBaseFraBinding.roomRootView.addView(ivGameLoading, 1, lp);
        }

    }

    @Override
    public void initTitleLayout() {
        super.initTitleLayout();
        // Without a title root there is nowhere to add the red packet view, so giftRedPacketView
        // stays null.
        if (titleRoot == null){
            return;
        }
        // The anchor is the ranking view in license rooms and the hot view otherwise; top and
        // bottom constraints on the anchor centre the red packet vertically, 10dp before it.
        int id = AvRoomDataManager.get().isLicenseRoom() ? R.id.vg_room_ranking : R.id.tv_room_hot;
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        giftRedPacketView = new RoomGiftRedPacketView(mContext);
        params.setMarginEnd(ScreenUtils.dp2px(10));
        params.endToStart = id;
        params.topToTop = id;
        params.bottomToBottom = id;
        // This fixed id is what showKnockSvga anchors the knock entry to.
        giftRedPacketView.setId(R.id.game_room_title_red_packet);
        giftRedPacketView.setLayoutParams(params);
        titleRoot.addView(giftRedPacketView);
    }

    @Override
    public RoomGiftRedPacketView getRoomGiftRedPacketView() {
        return giftRedPacketView;
    }

    @Override
    public boolean muteMic(boolean isMute) {
        boolean mute = super.muteMic(isMute);
        if (mSudmgpGameManager != null) {
            // After the base mute, the SUD engine's audio is switched to the current value of the
            // game's ASR live data; the base call's result is returned unchanged.
            SudSceneEngineManager.instance().switchAudio(mSudmgpGameManager.getMSudGameEventManager().getGameASRLiveData().getValue());
        }
        return mute;
    }

    /**
     * 展示敲门入口
     * 贵族房间不展示敲门
     */
    public void showKnockSvga(boolean isShow) {
        // The knock entry lives in the title root, so nothing can be shown or hidden without it.
        if (titleRoot == null) {
            return;
        }
        // License rooms and non-manager users both hide a visible entry and return, whatever
        // isShow requests.
        if (AvRoomDataManager.get().isLicenseRoom()) {//贵族房间
            if (svagKnock != null && svagKnock.getVisibility() == View.VISIBLE) {
                svagKnock.stopAnimation();
                ViewUtils.setGone(svagKnock);
            }
            return;
        } else if (!AvRoomDataManager.get().isManager()) {
            //普通房间只有管理才可以看和操作敲门
            if (svagKnock != null && svagKnock.getVisibility() == View.VISIBLE) {
                svagKnock.stopAnimation();
                ViewUtils.setGone(svagKnock);
            }
            return;
        }
        // Built once and then reused: a 38dp square placed 10dp before the red packet view, with
        // its top and bottom matched to that view.
        if (svagKnock == null) {
            svagKnock = new SVGAImageView(mContext);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ScreenUtils.dp2px(38), ScreenUtils.dp2px(38)
            );
            params.setMarginEnd(ScreenUtils.dp2px(10));
            params.endToStart = R.id.game_room_title_red_packet;
            params.topToTop = R.id.game_room_title_red_packet;
            params.bottomToBottom = R.id.game_room_title_red_packet;
            svagKnock.setLayoutParams(params);
            titleRoot.addView(svagKnock);
            svagKnock.setOnClickListener(click -> {
                // A click first uploads the click point, then opens the knock dialog in the child
                // fragment manager.
                UploadPointUtils.uploadClick("member_Knock_door", "room", "List_entry");
                NobleKnockDialog.show(getChildFragmentManager());
            });
        }
        if (isShow) {
            //已在播放则不重复处理
            if (svagKnock.getVisibility() == View.VISIBLE && svagKnock.isAnimating()) {
                return;
            }
            // A drawable set by an earlier decode is restarted directly, without decoding the
            // asset again.
            if (svagKnock.getDrawable() != null && svagKnock.getDrawable() instanceof SVGADrawable) {
                ViewUtils.setVisible(svagKnock);
                svagKnock.startAnimation();
            } else {
                SvgaParserUtil
                        .decodeFromAssets("noble_knock_door_in_room.svga")
                        .compose(bindToDestroy())
                        .subscribe((entity, t) -> {
                            if (t == null) {
                                ViewUtils.setVisible(svagKnock);
                                SVGADrawable sVGADrawable = new SVGADrawable(entity);
                                // A loop count of -1 keeps the animation repeating until
                                // stopAnimation is called.
                                svagKnock.setLoops(-1);
                                svagKnock.setImageDrawable(sVGADrawable);
                                svagKnock.startAnimation();
                            } else {
                                // A decode error hides the entry instead of leaving it blank.
                                svagKnock.stopAnimation();
                                ViewUtils.setGone(svagKnock);
                            }
                        });
            }
        } else {
            // An already hidden entry has nothing to stop.
            if (svagKnock.getVisibility() == View.GONE) {
                return;
            }
            svagKnock.stopAnimation();
            ViewUtils.setGone(svagKnock);
        }
    }

    public final void initRxbus() {
        // A GameRoomChangeOther event makes the web game exit through its JS interface; it is
        // ignored when no web game or interface exists.
        RxBus.get().toFlowable(GameRoomChangeOther.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (gameRoomWebManager != null && gameRoomWebManager.getGameRoomJsInterface() != null) {
                        gameRoomWebManager.getGameRoomJsInterface().js_exit();
                    }
                });

        // Shows a share dialog of type 4 with this fragment as its item-click handler.
        RxBus.get().toFlowable(OpenSharePageEven.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    ShareDialog shareDialog = new ShareDialog(4);
                    shareDialog.setOnShareDialogItemClick(this);
                    shareDialog.show(getParentFragmentManager(), "shareH5");
                });

        // Forwards the event's type to showInputLayout; each subscription here is tied to
        // bindToDestroy and observed on the main thread because the handlers touch views.
        RxBus.get().toFlowable(ShowRoomInPutLayoutEvent.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    showInputLayout(event.getType());
                });

        //隐藏加载动画
        RxBus.get().toFlowable(GameRoomHiddenLoadingEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(new Consumer<GameRoomHiddenLoadingEvent>() {
                    @Override
                    public void accept(GameRoomHiddenLoadingEvent event) throws Exception {
                        // The loading view exists only for a web game built while isReLoadGame was
                        // true, so SUD games skip this.
                        if (ivGameLoading != null) {
                            ivGameLoading.stopAnimation();
                            ViewUtils.setGone(ivGameLoading);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //意外容错处理，防止游戏布局未移除
        removeWebViewFromParent();
        // When isCanMini is still true, the manager gets miniGameRoomRelease and the reference is
        // dropped; a WebView created by this fragment (isCanMini false) is released at once
        // through the shared utils.
        if (gameRoomWebManager != null && isCanMini) {
            //最小化资源释放
            gameRoomWebManager.miniGameRoomRelease();
            gameRoomWebManager = null;
        }
        if (!isCanMini) {
            GameRoomWebViewUtils.getInstance().releaseImmediately();
        }

        // Stops the knock animation so it does not keep running for a destroyed view.
        if (svagKnock != null) {
            svagKnock.stopAnimation();
            svagKnock.clearAnimation();
        }
        //释放游戏资源
        if (mSudmgpGameManager != null) {
            mSudmgpGameManager.onDestroy();
        }
    }

    public final void removeWebViewFromParent() {
        // Returns without change when no WebView exists or it already has no parent.
        if (webviewGame == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) webviewGame.getParent();
        if (parent != null) {
            parent.removeView(webviewGame);
        }
    }

    @Override
    public void onSetListener() {
        super.onSetListener();
        ivClosemessageview.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // The close view starts unclickable; openCloseTalkList makes it clickable only while the
        // chat panel is open.
        ivClose.setClickable(false);
    }

    @Override
    public void updateRoomCheckIn() {
        // Hides the check-in view every time the base class asks for an update.
        mBaseFraBinding.flCheckinView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both ids toggle the chat panel; any other id gets only the base handling.
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.iv_closeMessageView:
                openCloseTalkList();
                break;
        }
    }

    public final void openCloseTalkList() {
        // ivClosemessageview's selected state is the only open flag. From unselected, the first
        // call selects it, makes ivClose clickable, grows the message view to 250dp and unpins the
        // button's bottom; the next call shrinks the view to 38dp and pins the button to the
        // message view's bottom.
        ivClosemessageview.setSelected(!ivClosemessageview.isSelected());
        ivClose.setClickable(ivClosemessageview.isSelected());
        ConstraintLayout.LayoutParams messagevieWlayoutParams = (ConstraintLayout.LayoutParams) getMessageView().getLayoutParams();
        ConstraintLayout.LayoutParams closeiewlayoutParams = (ConstraintLayout.LayoutParams) ivClosemessageview.getLayoutParams();
        if (ivClosemessageview.isSelected()) {
            //打开聊天
            messagevieWlayoutParams.height = ScreenUtils.dp2px(250);
            // -1 is ConstraintLayout's unset value, so this removes the bottom constraint.
            closeiewlayoutParams.bottomToBottom = -1;
            getMessageView().setBackgroundResource(R.drawable.shape_game_message_open);
        } else {
            messagevieWlayoutParams.height = ScreenUtils.dp2px(38);
            closeiewlayoutParams.bottomToBottom = R.id.message_view;
            getMessageView().setBackgroundResource(R.drawable.shape_game_message_close);
        }
        getMessageView().showOrHideHeadlineView(ivClosemessageview.isSelected());
        // The new height applies only once the params are set back on the message view.
        getMessageView().setLayoutParams(messagevieWlayoutParams);
        // Scrolls to the newest message after the resize so it stays in view.
        getMessageView().scrollToLastItemPosition();
    }


    @Override
    public void onClickInputSend() {
        // A tap that isFastDoubleClick(500) flags is dropped.
        if (ViewUtils.isFastDoubleClick(500)) {
            return;
        }
        // Type 1 sends a normal chat message and also passes the input text to a SUD game if one
        // exists. Type 2 sends {"content": text} as an answer to the web game and then reports
        // success. Any other type does nothing.
        if (inPutLayoutType == 1) {
            sendMsg();
            if (mSudmgpGameManager != null) {
                String inPutContent = mBaseFraBinding.inputEdit.getText().toString();
                mSudmgpGameManager.sendMsgCompleted(inPutContent);
            }
        } else if (inPutLayoutType == 2) {
            String inPutContent = mBaseFraBinding.inputEdit.getText().toString();
            if (StringUtils.isEmpty(inPutContent)) {
                toast("内容不能为空");
                return;
            }
            JSONObject object = new JSONObject();
            try {
                object.put("content", inPutContent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (gameRoomWebManager != null) {
                gameRoomWebManager.sendAnswer(object.toString());
            }
            onSendMsgSuccess();
        }
    }

    @Override
    public void onShowActivity(List<ActionDialogInfo> list) {
    }

    @Override
    public void addNewCar(RoomNewCarIn carIn) {
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_room_game;
    }
}
