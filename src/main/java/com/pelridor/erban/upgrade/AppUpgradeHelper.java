/*
 * Keeps process-wide upgrade and channel-limit state in static volatile fields and derives checks
 * such as audit mode from it. checkAppUpgrade fetches the newest version info, caches it, posts
 * events and shows AppUpdateDialog for statuses 3 and 4. getNewestVersionInfo returns the cached
 * info or fetches and caches it. limitCheckNewUser sets the channel-limit flag from the server
 * result. channelLimitUnrestricted runs that check after a one-second delay while the flag is set.
 */
package com.pelridor.erban.upgrade;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.tordarel.utils.ActivityUtils;
import com.pelridor.erban.upgrade.model.UpgradeModel;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.bravatro.hanhan.home.event.IHomeEvent;
import com.bravatro.hanhan.user.event.UpdateRequestEndEvent;
import com.bravatro.xchat_android_core.bean.NewestVersionInfo;
import com.bravatro.xchat_android_core.bean.event.ChannelUnrestrictedEvent;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class AppUpgradeHelper {

    private static volatile NewestVersionInfo sNewestVersionInfo;

    public static NewestVersionInfo getsNewestVersionInfo(){
        return sNewestVersionInfo;
    }

    public static boolean isAuditMode(){
        // Status 2 counts as audit mode; until a check has cached info this is false.
        return sNewestVersionInfo != null && sNewestVersionInfo.getStatus() == 2;
    }

    public static boolean isFirstCharge(){
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        return walletInfo != null && walletInfo.isFirstCharge();
    }

    private static volatile boolean isChannelLimit;
    private static volatile Disposable sDisposable;

    public static boolean isIsChannelLimit() {
        return isChannelLimit;
    }

    public static boolean isGreenMoment(){
        // True when audit mode and InitialModel's green-moment switch are both on, or whenever the
        // channel-limit flag is set.
        return (isAuditMode() && InitialModel.get().isOpenGreenMoment()) || isIsChannelLimit();
    }

    public static void clearIsPrivateMsg() {
        // Only sets the channel-limit flag; limitCheckNewUser is what can clear it.
        isChannelLimit = true;
    }

    public static void channelLimitUnrestricted(){

        // Nothing runs unless the flag is set, and a second call while a timer is still pending
        // returns early, so at most one delayed check is queued.
        if(!isChannelLimit) return;

        if(sDisposable != null && !sDisposable.isDisposed()) return;

        sDisposable = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .doOnNext(l -> {

                    // Checked again because limitCheckNewUser may have cleared the flag during the
                    // delay.
                    if(!isChannelLimit) return;

                    // The result is not consumed here; the Single's doOnSuccess updates the flag
                    // and posts the event.
                    limitCheckNewUser().subscribe();
                })
                .subscribe();

    }

    /**
     * 检查APP更新
     *
     * @param isUserAuto 是否是主动调用
     */
    @SuppressLint("CheckResult")
    public static void checkAppUpgrade(RxAppCompatActivity activity, boolean isUserAuto, boolean isPush) {
        // Bound to the activity's DESTROY event, so the request is disposed with the activity;
        // doFinally still posts UpdateRequestEndEvent then, as after success or error.
        UpgradeModel.get().checkUpgrade()
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        EventBus.getDefault().post(new UpdateRequestEndEvent());
                    }
                })
                .doOnSuccess(new Consumer<NewestVersionInfo>() {
                    @Override
                    public void accept(NewestVersionInfo newestVersionInfo) throws Exception {
                        // Cached before the subscriber runs, so the audit event and the dialog
                        // decision both see the new status.
                        sNewestVersionInfo = newestVersionInfo;
                        EventBus.getDefault().post(new IHomeEvent.AppUpgradesAuditModeEvent());
                    }
                })
                .subscribe(info -> {
                    switch (info.getStatus()) {
                        case 3:
                        case 4:
                            // The dialog needs an activity able to host it and a non-empty
                            // version; other statuses only update the cache.
                            if (ActivityUtils.isCanShowAppCompatDialog(activity)
                                    && !TextUtils.isEmpty(info.getUpdateVersion())) {
                                AppUpdateDialog updateDialog = new AppUpdateDialog();
                                updateDialog.setNewestVersionInfo(info);
                                updateDialog.show(activity.getSupportFragmentManager());
                            }
                            break;
                    }
                }, new ErrorConsumer(true) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors reach ErrorConsumer only for a user-initiated check that did not
                        // come from a push; all other failures are dropped silently.
                        if (!isUserAuto) {
                            return;
                        }
                        if (isPush) {
                            return;
                        }
                        super.accept(throwable);
                    }
                });
    }

    public static void checkAppUpgrade(RxAppCompatActivity activity, boolean isUserAuto) {
        checkAppUpgrade(activity, isUserAuto, false);
    }

    /**
     * 检查APP更新
     */
    public static void checkAppUpgrade(RxAppCompatActivity activity) {
        checkAppUpgrade(activity, false);
    }

    public static Single<NewestVersionInfo> getNewestVersionInfo(RxAppCompatActivity activity){
        // The cached path is not bound to the activity's lifecycle; only the network path is.
        if(sNewestVersionInfo != null){
            return Single.just(sNewestVersionInfo)
                    .compose(RxHelper.handleSchedulers());
        }
        return UpgradeModel.get().checkUpgrade()
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(newestVersionInfo -> sNewestVersionInfo = newestVersionInfo);
    }

    public static Single<Boolean> limitCheckNewUser(){
        return UpgradeModel.get().limitCheckNewUser()
                .doOnSuccess(aBoolean -> {
                    // The flag is the inverse of the result; for example, true clears the limit,
                    // so isGreenMoment then depends only on audit mode.
                    isChannelLimit = !aBoolean;
                    RxBus.get().post(new ChannelUnrestrictedEvent());
                });
    }

}
