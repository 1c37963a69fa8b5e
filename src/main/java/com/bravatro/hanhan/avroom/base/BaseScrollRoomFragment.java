/*
 * Adds scroll-to-switch room paging to a room fragment. When paging is enabled, onCreateView wraps
 * the inflated layout in a ScrollPageHelper. onFindViews then registers a listener that picks the
 * next room uid from FmRoomModel in the scrolled direction and enters it through exeEnterRoom,
 * while an RxBus subscription catches failed scroll entries and retries the next room. The last
 * scroll direction is kept in isScrollUpGlide, so retries keep going the same way. During a scroll
 * or a scroll-triggered switch, collection and first-charge prompts are suppressed, and on
 * emulators or for owners of the three PK room kinds every paging step is skipped.
 */
package com.bravatro.hanhan.avroom.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tordarel.log.L;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.widget.ScrollPageHelper;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.event.EnterRoomFail;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;

import im.zego.zegoexpress.constants.ZegoRoomState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public abstract class BaseScrollRoomFragment<V extends IBaseRoomFragmentView, P extends BaseRoomPresenter<V>>
        extends BaseRoomFragment<V, P> {

    /**
     * Null when paging is disabled for the scene or after onDestroyView, so every caller checks it
     * first.
     */
    public ScrollPageHelper scrollPageHelper;
    /**
     * Direction of the last user scroll; doRetryEnterNextRoom reuses it, and onDestroyView resets
     * it to false.
     */
    public boolean isScrollUpGlide;
    //模拟器或特殊场景，禁用房间滚动切换
    public final boolean isEmulatorOrSpecialScene() {
        // Since && binds tighter than ||, this is true on an emulator, or when the user owns an FM
        // PK, avatar PK or carousel PK room; it is re-read on every call rather than cached.
        return AuthModel.get().isEmulator() || (AvRoomDataManager.get().isFmPkRoom()
                || AvRoomDataManager.get().isFmAvatarPkRoom()
                || AvRoomDataManager.get().isFmCarouselPkRoom()) && AvRoomDataManager.get().isRoomOwner();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getRootLayoutId(), container, false);
        if (!isEmulatorOrSpecialScene()) {
            scrollPageHelper = new ScrollPageHelper(mContext, mView);
            // Paging gets false only when the Zego room is already connected and this is not the
            // owner's live room; a room not yet connected, or an owner's live room, gets true.
            if (AvRoomDataManager.get().zegoRoomState == ZegoRoomState.CONNECTED) {
                if (!isLiveRoom()) {
                    scrollPageHelper.closeScrollPage(false);
                } else {
                    scrollPageHelper.closeScrollPage(true);
                }
            } else {
                scrollPageHelper.closeScrollPage(true);
            }

            // The helper's root view is returned instead of mView, so it is what the fragment
            // displays.
            return scrollPageHelper.getRootView();
        } else {
            return mView;
        }
    }

    @Override
    public void roomEventEnterRoom() {
        super.roomEventEnterRoom();
        if (isEmulatorOrSpecialScene()) {
            return;
        }

        // After entry completes, a non-live room gets closeScrollPage(false), the same value
        // onCreateView uses for a connected room.
        if (scrollPageHelper != null && !isLiveRoom()) {
            scrollPageHelper.closeScrollPage(false);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onFindViews() {
        super.onFindViews();
        if (isEmulatorOrSpecialScene()) {
            return;
        }

        if (scrollPageHelper != null) {
            scrollPageHelper.setScrollPageListener((isUpGlide) -> {
                // With no candidate list the scroll is abandoned: the list fetch starts in the
                // background, the helper returns to the content view and a toast is shown, so the
                // user must scroll again once the list arrives.
                if (ListUtils.isListEmpty(FmRoomModel.getInstance().getScrollRoomUidList())) {
                    FmRoomModel.getInstance().getFmRoomUidList()
                            .compose(bindToDestroy())
                            .subscribe();
                    scrollPageHelper.gotoContentView();
                    toast("加载中");
                    L.w("FmScrollPage", "onScrollPage fail, scrollRoomUidList is empty.");
                    return;
                }
                String warn = beforeCheckRoom();
                if (!TextUtils.isEmpty(warn)) {
                    scrollPageHelper.gotoContentView();
                    toast(warn);
                    return;
                }
                // Stored before the lookup so a failed entry retried by doRetryEnterNextRoom moves
                // in the same direction.
                isScrollUpGlide = isUpGlide;
                long roomUid = FmRoomModel.getInstance().findRoomUidToScrollPage(isUpGlide);
                // A uid of zero or below means no room was found in that direction.
                if (roomUid <= 0) {
                    scrollPageHelper.gotoContentView();
                    toast("切换失败，房间信息加载出错");
                    L.w("FmScrollPage", "onScrollPage fail, roomUid is invail.");
                    return;
                }
                L.v("FmScrollPage", "onScrollPage roomUid=" + roomUid + " isUpGlide=" + isUpGlide);
                exeEnterRoom(roomUid);
            });
        }

        // Entry failures arrive asynchronously on the bus; the subscription is disposed with the
        // fragment and handled on the main thread because it touches views and toasts.
        RxBus.get().toFlowable(EnterRoomFail.class)
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // 9: entered by scrolling
                    if (data.getFromType() != 9) {
                        return;
                    }

                    // exeEnterRoom passes 9 as the source type, so only scroll-switch failures get
                    // here; codes 12 to 15 first drop the failed uid from the scroll list for the
                    // current direction, and every code then retries the next room.
                    int errorType = data.getErrorCode();
                    L.w("FmScrollPage", "scroll enter room fail, error=" + errorType + " roomUid=" + data.getRoomUid());
                    switch (errorType) {
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            FmRoomModel.getInstance().removeUidFromScrollRoomUidList(data.getRoomUid(), isScrollUpGlide);
                            doRetryEnterNextRoom();
                            break;
                        default:
                            doRetryEnterNextRoom();
                            break;
                    }
                });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout linearLayout = getExpandableLayout();
        if (linearLayout != null && linearLayout.getLayoutTransition() != null) {
            // With animateParentHierarchy off, the expandable layout's transitions animate only
            // that layout and not its ancestors.
            linearLayout.getLayoutTransition().setAnimateParentHierarchy(false);
        }
    }

    /**
     * Runs the same checks as the scroll listener but with the stored direction. With an empty
     * list it refetches, resubscribing up to three times on error, and returns at once; when a
     * result arrives it goes back to the content view if the list is still empty, or calls itself
     * again to enter the next room.
     */
    public final void doRetryEnterNextRoom() {
        if (ListUtils.isListEmpty(FmRoomModel.getInstance().getScrollRoomUidList())) {
            FmRoomModel.getInstance().getFmRoomUidList()
                    .retry(3)
                    .compose(bindToDestroy())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            if (ListUtils.isListEmpty(FmRoomModel.getInstance().getScrollRoomUidList())) {
                                if (scrollPageHelper != null) {
                                    scrollPageHelper.gotoContentView();
                                }
                                return;
                            }
                            doRetryEnterNextRoom();
                        }
                    });
            L.w("FmScrollPage", "doRetryEnterNextRoom fail, scrollRoomUidList is empty.");
            return;
        }
        String warn = beforeCheckRoom();
        if (!TextUtils.isEmpty(warn)) {
            scrollPageHelper.gotoContentView();
            toast(warn);
            return;
        }
        long roomUid = FmRoomModel.getInstance().findRoomUidToScrollPage(isScrollUpGlide);
        if (roomUid <= 0) {
            scrollPageHelper.gotoContentView();
            toast("切换失败，房间信息加载出错");
            L.w("FmScrollPage", "onScrollPage fail, roomUid is invail.");
            return;
        }
        L.v("FmScrollPage", "doRetryEnterNextRoom roomUid=" + roomUid + " isScrollUpGlide=" + isScrollUpGlide);
        exeEnterRoom(roomUid);
    }

    /**
     * Returns false only while paging is active and the helper is mid-scroll or FmRoomModel
     * reports a scroll switch in progress; emulator and special scenes always allow dialogs.
     */
    public boolean isCanShowDialog() {
        boolean closeDialog = false;
        if (!isEmulatorOrSpecialScene() && scrollPageHelper != null
                && (scrollPageHelper.isScrolling() || FmRoomModel.getInstance().isInScrollChangeRoom())) {
            closeDialog = true;
        }
        return !closeDialog;
    }

    @Override
    public boolean isShowCollection() {
        return isCanShowDialog() && super.isShowCollection();
    }

    @Override
    public boolean isCanShowFirstCharge() {
        return isCanShowDialog() && super.isCanShowFirstCharge();
    }

    @Override
    public void onDestroyView() {
        // Cleanup follows the same condition as onCreateView; nulling the helper turns later
        // closeScrollPage calls into no-ops, and the activity's new entry animation flag is reset.
        if (!isEmulatorOrSpecialScene()) {
            if (scrollPageHelper != null) {
                scrollPageHelper.destroy();
                scrollPageHelper = null;
            }
            isScrollUpGlide = false;
            setUseNewEnterRoomAnim(false);
        }

        super.onDestroyView();
    }

    /**
     * 房间切换
     */
    public final void exeEnterRoom(long roomUid) {
        // The in-switch flag is set before entering, so isCanShowDialog blocks prompts for the
        // whole switch.
        FmRoomModel.getInstance().setInScrollChangeRoom(true);
        setUseNewEnterRoomAnim(true);

        EnterRoomUtil.get().enterRoom(mContext, roomUid, 9, 30, -1);
    }

    /**
     * 切换房间入场动画
     */
    private void setUseNewEnterRoomAnim(boolean useNewEnterRoomAnim) {
        // Only a BaseActivity host carries the flag; any other host leaves it untouched.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setUseNewEnterRoomAnim(useNewEnterRoomAnim);
        }
    }

    private boolean isLiveRoom() {
        // Only the room owner's live room counts; missing room info makes this false.
        return AvRoomDataManager.get().isRoomOwner() && getRoomInInfo() != null && getRoomInInfo().isLiveRoom();
    }

    public void closeScrollPage() {
        // Defaults to true; with no helper, both overloads do nothing.
        closeScrollPage(true);
    }

    public void closeScrollPage(boolean isClose) {
        if (scrollPageHelper != null) {
            scrollPageHelper.closeScrollPage(isClose);
        }
    }

    /**
     * Hook for subclasses: a non-empty result blocks the switch and is shown as a toast, while the
     * base version blocks nothing.
     */
    public String beforeCheckRoom() {
        return "";
    }
}
