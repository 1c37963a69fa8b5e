/*
 * Base for full-screen box-opening dialogs: a subclass supplies the layout id, view lookup and
 * view setup, and this class wires the window, the event subscriptions and the open-box requests.
 * onCreate runs init, which inflates the layout, then calls findViewbyId, initView and initEvent,
 * and finally schedules the measurement of two marker views. openBox and autoOpenBox check the
 * count, send a request through BoxModel, turn unsuccessful results into exceptions and report
 * back through OpenBoxResultListener. Showing and hiding are announced on RxBus and mirrored in
 * AvRoomDataManager.roomLotteryDialogShow, and the detach handler disposes the subscriptions this
 * dialog holds.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.opensource.svgaplayer.SVGAParser;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.rewarddialog.RewardDialogManager;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.bean.OpenBoxResult;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.box.event.CloseBoxEvent;
import com.bravatro.xchat_android_core.room.event.RoomLotteryCenterEvent;
import com.bravatro.xchat_android_core.room.event.RoomLotteryTopEvent;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public abstract class BaseBoxDialog extends AppCompatDialog {

    /**
     * 当前用户余额
     */
    public long mKeyNum = 0;
    public Context mContext;
    /**
     * 钥匙价格
     */
    public int mPrice = 100;

    public View inflate;

    public SVGAParser mSvgParser;
    public CompositeDisposable mCompositeDisposable;
    /**
     * Chooses the request in getOpenBoxSingle and the price in countDown, and is passed to
     * RewardDialogManager before each open.
     */
    public int boxType = 1;
    public boolean isStartFromFind;

    /**
     * A subscription kept outside mCompositeDisposable; it is disposed separately on detach.
     */
    public Disposable subscribe;

    /**
     * Holds the smallest non-zero lastKeyNum passed to countDown, and 0 means none has been
     * recorded yet; volatile, so a write from one thread is seen by others.
     */
    public volatile int lastKeyNum;

    /**
     * Upper bound used by checkOpenCount and addOpenBoxCount, changed through setDefaultMaxCount.
     */
    public int DEFAULT_MAX_COUNT = 200;
    public int OFFSET_COUNT = 100;//增加减少数值

    public BaseBoxDialog(Context context) {
        super(context, R.style.boxDialog);
        mContext = context;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the RoomLotteryCenterEvent and the flag reset in onDetachedFromWindow, so
        // the flag is true exactly while this window is attached.
        RxBus.get().post(new RoomLotteryTopEvent());
        AvRoomDataManager.get().roomLotteryDialogShow = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxBus.get().post(new RoomLotteryCenterEvent());
        AvRoomDataManager.get().roomLotteryDialogShow = false;
        if (null != mCompositeDisposable) {
            // Unlike clear, dispose leaves the composite unusable, so it is also set to null; it
            // is only created again in init, which runs from onCreate.
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }

        if (null != mSvgParser) {
            mSvgParser = null;
        }

        if (null != subscribe) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    /**
     * 设置最大可输入的开箱次数
     */
    public void setDefaultMaxCount(int count) {
        DEFAULT_MAX_COUNT = count;
    }

    /**
     * 设置加减次数的偏移量
     */
    public void setOffsetCount(int offsetCount) {
        OFFSET_COUNT = offsetCount;
    }

    public BaseBoxDialog(@NonNull Context context, boolean isStartFromFind) {
        super(context, R.style.boxDialog);
        mContext = context;
        this.isStartFromFind = isStartFromFind;
    }

    /**
     * Sets the box type, key price and balance directly and forces isStartFromFind to false.
     */
    public BaseBoxDialog(@NonNull Context context, int boxType, int kayPrice, long keyNum) {
        super(context, R.style.boxDialog);
        mContext = context;
        this.boxType = boxType;
        this.mPrice = kayPrice;
        this.mKeyNum = keyNum;
        this.isStartFromFind = false;
    }

    public View getInflate() {
        return inflate;
    }

    //自己设置layout
    private void init(){
        // Must run before setContentView, since a window feature cannot be requested after content
        // is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        inflate = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        setContentView(inflate);
        // Subclass view lookup runs only after the layout has been set as content.
        findViewbyId();
        mSvgParser = new SVGAParser((getContext()));
        // The composite must exist before initEvent and initSvaPoint, which add subscriptions to
        // it.
        mCompositeDisposable = new CompositeDisposable();
        initDialog();
        initView();
        initEvent();
        initSvaPoint(inflate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public abstract void findViewbyId();

    public abstract void initView();

    public void initEvent() {
        // Any CloseBoxEvent posted on RxBus dismisses this dialog on the main thread.
        mCompositeDisposable.add(RxBus.get().toFlowable(CloseBoxEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe((CloseBoxEvent closeBoxEvent) -> dismiss()));

        // Room events from two sources go through the same handler; exceptions inside it are
        // caught and printed so that one bad event does not end the subscription.
        mCompositeDisposable.add(IMNetEaseManager.get().getChatRoomEventObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(roomEvent -> {
            try {
                handleRoomEvent(roomEvent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
        mCompositeDisposable.add(AllServerChatRoomUtils.getInstance().getChatRoomEventObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(roomEvent -> {
            try {
                handleRoomEvent(roomEvent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }

    public void handleRoomEvent(RoomEvent roomEvent) {
        L.w(getClass().getSimpleName() + " WWS handleRoomEvent roomEvent = "+roomEvent);
        if (roomEvent == null) {
            return;
        }
        // Event code 20 closes the dialog; every other non-null event is passed to
        // handleOtherRoomEvent, which does nothing unless a subclass overrides it.
        if (roomEvent.getEvent() == 20) {
            dismiss();
        } else {
            handleOtherRoomEvent(roomEvent);
        }
    }

    public abstract int getLayoutId();

    public void handleOtherRoomEvent(RoomEvent roomEvent) {

    }

    private void initDialog() {
        Window window = getWindow();
        if (window != null) {
            // Clearing the translucent-status flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            // lets the window draw the system bar backgrounds itself on API 21 and up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window w = getWindow();
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
            // With zero dim and a transparent background, the full-screen window shows whatever
            // lies below it wherever the layout draws nothing.
            window.setDimAmount(0F);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        // Clicks that reach the decor view, that is, ones no child view consumes, dismiss the
        // dialog.
        rootView.setOnClickListener(view -> dismiss());
    }

    public void initSvaPoint(View rootView) {
        //初始化中心点和底部点
        mCompositeDisposable.add(Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    View centerLocation = rootView.getRootView().findViewById(R.id.point_center);
                    int[] location1 = new int[2];
                    centerLocation.getLocationOnScreen(location1);
                    int pointX = location1[0];
                    int pointY = location1[1];
                    pointX = pointX + centerLocation.getWidth() / 2;
                    pointY = pointY + centerLocation.getHeight() / 2;
                    Point middleP = new Point(pointX, pointY);
                    // Stored globally on AvRoomDataManager, overwriting the value from any earlier
                    // box dialog.
                    AvRoomDataManager.get().mBoxSvaPoint = middleP;

                    View bottomLocation = rootView.getRootView().findViewById(R.id.point_bottom);
                    int[] location2 = new int[2];
                    bottomLocation.getLocationOnScreen(location2);
                    int pointX2 = location2[0];
                    int pointY2 = location2[1];
                    pointX2 = pointX2 + bottomLocation.getWidth() / 2;
                    pointY2 = pointY2 + bottomLocation.getHeight() / 2;
                    Point bottomP = new Point(pointX2, pointY2);
                    AvRoomDataManager.get().mBoxBottomPoint = bottomP;
                }));
    }

    @SuppressLint("CheckResult")
    public void openBox(int openNum, OpenBoxResultListener openBoxResultListener) {

        // Zero, or a count above DEFAULT_MAX_COUNT, stops here with a toast, with no request and
        // no listener call.
        boolean isOpenCountLegal = checkOpenCount(openNum);
        if (!isOpenCountLegal) return;

        RewardDialogManager.get().setRewardType(boxType);
        // doOnSubscribe puts the request's disposable into mCompositeDisposable, so detaching the
        // window cancels a pending request; onTerminateDetach drops references to upstream and
        // downstream once the request ends.
        getOpenBoxSingle(openNum).doOnSubscribe(disposable -> mCompositeDisposable.add(disposable)).onTerminateDetach()
                .map(openBoxResultServiceResult -> {
                    // A result counts as success only when isSuccess is true and data is non-null;
                    // anything else becomes an exception chosen by the code. For example, code
                    // 2103 becomes BalanceNotEnoughExeption, code 10108 becomes a ServerException
                    // with code 10108, and every other code keeps the server message and code.
                    if (openBoxResultServiceResult.isSuccess() && openBoxResultServiceResult.getData() != null) {
                        return openBoxResultServiceResult;
                    } else {
                        if (openBoxResultServiceResult.getCode() == 2103) {
                            throw new BalanceNotEnoughExeption("余额不足");
                        } else if (openBoxResultServiceResult.getCode() == 10108) {
                            throw new ServerException("未实名认证", 10108);
                        } else if (openBoxResultServiceResult.getCode() == 10000) {
                            throw new ServerException(openBoxResultServiceResult.getMessage(), openBoxResultServiceResult.getCode());
                        } else if (openBoxResultServiceResult.getCode() == 10001) {
                            throw new ServerException(openBoxResultServiceResult.getMessage(), openBoxResultServiceResult.getCode());
                        } else {
                            throw new ServerException(openBoxResultServiceResult.getMessage(), openBoxResultServiceResult.getCode());

                        }
                    }
                })
                .doOnError(throwable -> {
                    // A ServerException is handled by its code: 10000 reports openBoxFailNotMoney,
                    // a true showPurseLock() shows the lock dialog, 10108 offers the real-name
                    // page, and any other code shows a toast with its code and message. mContext
                    // must be a BaseActivity for these branches.
                    if (throwable instanceof ServerException) {
                        ServerException exception = (ServerException) throwable;
                        if (exception.code == 10000) {
                            openBoxResultListener.openBoxFailNotMoney();
                        } else if (exception.showPurseLock()) {
                            //如果钱包已被锁，并且已经弹出锁弹窗，这里就不用再弹了
                            if (((BaseActivity) mContext).getDialogManager().isDialogShowing()) {
                                // Returning here skips openBoxFail below, so the listener hears
                                // nothing more about this failure when a dialog is already
                                // showing.
                                return;
                            }
                            openBoxResultListener.showPurseLock();
                            ((BaseActivity) mContext).getDialogManager().showPurseLockDialog();
                        } else {//code 为10108时弹出未实名认证的弹窗
                            if (exception.code == 10108) {
                                ((BaseActivity) mContext).getDialogManager().showOkCancelDialog("你还没实名认证哦", "实名认证", "取消", () -> {
                                    CommonWebViewActivity.start(mContext, UriProvider.getMengshengRealNamePage());
                                });
                            } else {
                                SingleToastUtil.showToast(exception.code + ": " + exception.getMessage());
                            }

                        }
                    } else if (throwable instanceof BalanceNotEnoughExeption) {
                        onNeedCharge();
                    } else if (throwable.getMessage().contains("不够") || throwable.getMessage().contains("不足")) {
                        openBoxResultListener.openBoxFailNotMoney();
                    }
                    // Reached for every error except the early return above, after any more
                    // specific callback. For example, code 2103 first opens the recharge prompt
                    // through onNeedCharge and then calls openBoxFail.
                    openBoxResultListener.openBoxFail();
                })
                .subscribe(openBoxResultServiceResult -> openBoxResultListener.openBoXSuccess(openBoxResultServiceResult.getData()));
    }

    public Single<ServiceResult<OpenBoxResult>> getOpenBoxSingle(int openNum) {
        Single<ServiceResult<OpenBoxResult>> resultSingle;
        // boxType 199 and boxType 3 each use their own BoxModel call, and every other type goes to
        // openBox with the type itself; all three pass BoxModel's isMsgOpen setting.
        if (boxType == 199) {
            //打开冰雪世界
            resultSingle = BoxModel.get().iceWorldOpen(openNum, BoxModel.get().isMsgOpen());

        } else if (boxType == 3) {
            //打开魔球
            resultSingle = BoxModel.get().magicBallOpen(openNum, BoxModel.get().isMsgOpen());
        } else {
            resultSingle = BoxModel.get().openBox(boxType, openNum, BoxModel.get().isMsgOpen());
        }
        return resultSingle;
    }

    @SuppressLint("CheckResult")
    public void autoOpenBox(int openNum, OpenBoxResultListener openBoxResultListener) {

        boolean isOpenCountLegal = checkOpenCount(openNum);
        if (!isOpenCountLegal) return;

        RewardDialogManager.get().setRewardType(boxType);
        // Same pipeline as openBox, but the request comes from getAutoOpenBoxSingle, which ignores
        // boxType.
        getAutoOpenBoxSingle(openNum).doOnSubscribe(disposable -> mCompositeDisposable.add(disposable)).onTerminateDetach()
                .map(openBoxResultServiceResult -> {
                    if (openBoxResultServiceResult.isSuccess() && openBoxResultServiceResult.getData() != null) {
                        return openBoxResultServiceResult;
                    } else {
                        if (openBoxResultServiceResult.getCode() == 2103) {
                            throw new BalanceNotEnoughExeption("余额不足");
                        } else if (openBoxResultServiceResult.getCode() == 10108) {
                            throw new ServerException("未实名认证", 10108);
                        } else if (openBoxResultServiceResult.getCode() == 10000) {
                            throw new ServerException(openBoxResultServiceResult.getMessage(), openBoxResultServiceResult.getCode());
                        } else if (openBoxResultServiceResult.getCode() == 10001) {
                            // Here code 10001 becomes a plain BaseException instead of a
                            // ServerException, so doOnError skips the ServerException branch and
                            // goes on to the message check.
                            throw new BaseException();
                        } else {
                            throw new ServerException(openBoxResultServiceResult.getMessage(), openBoxResultServiceResult.getCode());
                        }
                    }
                })
                .doOnError(throwable -> {
                    // Like openBox, this path calls openBoxFail() and shows a toast for other
                    // server codes.
                    if (throwable instanceof ServerException) {
                        ServerException exception = (ServerException) throwable;
                        if (exception.code == 10000) {
                            openBoxResultListener.openBoxFailNotMoney();
                        } else if (exception.showPurseLock()) {
                            //如果钱包已被锁，并且已经弹出锁弹窗，这里就不用再弹了
                            if (((BaseActivity) mContext).getDialogManager().isDialogShowing()) {
                                return;
                            }
                            openBoxResultListener.showPurseLock();
                            ((BaseActivity) mContext).getDialogManager().showPurseLockDialog();
                        } else {//code 为10108时弹出未实名认证的弹窗
                            if (exception.code == 10108) {
                                ((BaseActivity) mContext).getDialogManager()
                                        .showOkCancelDialog("你还没实名认证哦", "实名认证", "取消", () -> {
                                            CommonWebViewActivity.start(mContext, UriProvider.getMengshengRealNamePage());
                                        });
                            } else {
                                SingleToastUtil.showToast(exception.code + ": " + exception.getMessage());
                            }
                        }
                    } else if (throwable instanceof BalanceNotEnoughExeption) {
                        onNeedCharge();
                    } else if (throwable.getMessage().contains("不够") || throwable.getMessage().contains("不足")) {
                        openBoxResultListener.openBoxFailNotMoney();
                    }
                    openBoxResultListener.openBoxFail();
                })
                .subscribe(openBoxResultServiceResult -> openBoxResultListener.openBoXSuccess(openBoxResultServiceResult.getData()));
    }

    public Single<ServiceResult<OpenBoxResult>> getAutoOpenBoxSingle(int openNum) {
        return BoxModel.get().autoOpenBox(openNum, BoxModel.get().isMsgOpen());
    }

    public void onNeedCharge() {
        // Uses a new DialogManager on mContext rather than the activity's own; confirming opens
        // ChargeActivity.
        new DialogManager(mContext).showOkCancelDialog("余额不足，请充值", true, () -> ChargeActivity.start(getContext()));
    }

    /**
     * 改变剩余数量并显示
     */
    public void changeKeyNum(long remainingKeyNums, TextView textView) {
        mKeyNum = remainingKeyNums;
        // mKeyNum is stored even when it is negative, but the text is updated only for zero or
        // more.
        if (remainingKeyNums >= 0) {
            textView.setText("" + remainingKeyNums);
        }
    }

    /**
     * 设置自动加的箱子数量
     */
    public int addOpenBoxCount(String openBox) {
        // Steps up by OFFSET_COUNT, capped at DEFAULT_MAX_COUNT: with the defaults, "50" gives
        // 150, and "150" gives 200 rather than 250.
        int openBoxCount = JavaUtil.str2int(openBox) + OFFSET_COUNT;
        return openBoxCount > DEFAULT_MAX_COUNT ? DEFAULT_MAX_COUNT : openBoxCount;
    }

    /**
     * 设置自动减的箱子数量
     */
    public int subOpenBoxCount(String openBox) {
        int openBoxCount = JavaUtil.str2int(openBox) - OFFSET_COUNT;
        // Steps down by OFFSET_COUNT with a floor of 1: with the default offset, "150" gives 50
        // and "50" gives 1.
        return openBoxCount < 1 ? 1 : openBoxCount;
    }

    /**
     * 检查开箱次数是否合理
     */
    public boolean checkOpenCount(int openCount) {
        // Only zero and values above DEFAULT_MAX_COUNT are rejected, each with its own toast; any
        // other value returns true.
        if (openCount == 0) {
            SingleToastUtil.showToast("请输入次数");
            return false;
        } else if (openCount>DEFAULT_MAX_COUNT) {
            SingleToastUtil.showToast("一次最多只能打"+DEFAULT_MAX_COUNT+"个");
            return false;
        } else {
            return true;
        }
    }

    //显示多个批量打开
    public void showBoxMoreDialog(int openNum) {
        // The batch dialog gets the price, balance and count as they stand at this call.
        BoxMoreDialog boxDialog = new BoxMoreDialog(mContext, mPrice, mKeyNum, openNum);
        boxDialog.openDialog();
    }

    public void countDown(TextView textView, int openNum, int lastKeyNum, int defaultLastKeyNum) {
        String keyNumsText = textView.getText().toString();
        // When the text contains the balance label, the number is taken as the second
        // space-separated token, so the label and the number must be separated by a single space.
        if (keyNumsText.contains("余额")) {//余额
            keyNumsText = keyNumsText.split(" ")[1];
        }
        //记录较小的lastKeyNum
        if (this.lastKeyNum == 0) {
            this.lastKeyNum = lastKeyNum;
        } else if (this.lastKeyNum != 0 && this.lastKeyNum > lastKeyNum) {
            this.lastKeyNum = lastKeyNum;
        }
        Integer integer = JavaUtil.str2int(keyNumsText);
        //按箱子类型取单次价格
        int price;
        switch (boxType) {
            case 1:
                price = 200;
                break;
            case 199:
                price = 3300;
                break;
            default:
                price = 500;
                break;
        }
        // The deduction is openNum times a per-type price: 200 for type 1, 3300 for type 199 and
        // 500 otherwise. For example, type 1 with openNum 3 and a shown balance of 1000 gives a
        // total of 600, and the text becomes 400.
        int total = openNum * price;
        // If the shown balance is below the total, nothing changes, so this method never drives
        // the display negative.
        if (integer >= total) {
            changeKeyNum(integer - total, textView);
        }
    }

    /**
     * 设置在房间里的bottomMargin
     */
    public void setMovieRoomType(View view) {
        // The view must already have RelativeLayout.LayoutParams; the bottom margin is set to the
        // navigation bar height, and the view is aligned to the parent's bottom.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.bottomMargin = Utils.getNavigationBarHeight(getContext());
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    }

    /**
     * Callbacks for openBox and autoOpenBox: openBoXSuccess and openBoxFailNotMoney must be
     * implemented, while openBoxFail and showPurseLock do nothing by default.
     */
    public interface OpenBoxResultListener {

        void openBoXSuccess(OpenBoxResult openBoxResult);

        default void openBoxFail() {
        }

        void openBoxFailNotMoney();

        default void showPurseLock() {

        }
    }
}
