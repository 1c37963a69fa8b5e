/*
 * Runs a box-drawing dialog: it shows the user's balance, opens one, ten or a hundred boxes per
 * click, runs timed automatic draws, switches between two prize pools (boxType 1 and 3), and plays
 * queued gift animations. A manual draw goes from onClick to clickOpenBox, which locks the
 * controls and calls the inherited openBox. On success it goes to openBoXComplete, which unlocks
 * the controls, ranks the prizes and shows the result dialogs. mCount, mUseNum, isAutoOpenBox and
 * boxType are shared by clicks, automatic runs and result handling. RxBus events keep the balance
 * text current and feed mGiftQueue, which showBall and drawAnimOpenView drain one ball at a time.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.VibrateUtils;
import com.tordarel.toast.SingleToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.databinding.ActivityGoldBoxBinding;
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.xchat_android_constants.AnimUrl;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.room.bean.ConfigImgUrl;
import com.bravatro.xchat_android_core.room.bean.KeyInfo;
import com.bravatro.xchat_android_core.room.bean.OpenBoxResult;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.box.event.BoxBall;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

/**
 * A dialog subclass of BaseBoxDialog, not an Activity. boxType, mContext, mKeyNum,
 * mCompositeDisposable, subscribe, openBox, autoOpenBox and countDown are used here but not
 * declared in this class, so they come from the superclass chain.
 */
public class GoldBoxActivity extends BaseBoxDialog implements View.OnClickListener {

    public ActivityGoldBoxBinding mBinding;
    /**
     * Also picks the automatic period (1000 / mCount ms) and decides setSingleGift in
     * openBoXComplete. The one-draw button resets it to 1, but the ten and hundred buttons leave
     * it unchanged.
     */
    public int mCount = 1;        //自动连续抽取次数（单抽时为1）
    /**
     * Quantity passed to openBox or autoOpenBox on each draw: 1, 10 or 100. Automatic runs reuse
     * whatever value the last manual button left, starting at 1.
     */
    public int mUseNum = 1;       // 用户刚刚打开的数量     --->打开按钮
    /**
     * Disposed by disposableClear, so stopping a run or detaching the window halts further ticks.
     */
    public Disposable mInterval;  // 自动打气球倒计时Disposable
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Filled once from the first nonzero measured height of funLL and never updated after that.
     * Until then, toggles animate between 0 and 0.
     */
    public int funOriginalHeight = 0;//收缩动画原始高度
    /**
     * One animator is reused for both directions; the retract click rewrites its start and end
     * values before each start().
     */
    public final ValueAnimator animator = ValueAnimator.ofInt();
    public ObjectAnimator rotaAnimator;
    /**
     * Flipped before each retract animation, so it holds the state being animated toward.
     */
    public boolean isExpand = true;            //true  展开（向下收缩）  false 收起（向上伸展）
    //兑换卡片，幸运转盘
    public String exchangeCardUrl, luckyPiecesUrl;
    /**
     * While true, clickOpenBox refuses manual draws and startCountDown refuses a second run.
     */
    public boolean isAutoOpenBox;
    /**
     * Set while a ball animation plays; showBall checks it so only one ball is shown at a time.
     */
    public boolean isGiftShow;
    /**
     * Created lazily on the first type 2 ball event, so showBall must accept a null queue.
     */
    public Queue<BoxBall> mGiftQueue;
    public int gameType = 1;

    public GoldBoxActivity(Context context, int boxType, int gameType, long num) {
        // All four arguments are forwarded to BaseBoxDialog unchanged.
        super(context, boxType, gameType, num);
    }

    public GoldBoxActivity(Context context, boolean fullscreen) {
        super(context, fullscreen);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gold_box;
    }

    @Override
    public void findViewbyId() {
        // Binds the already inflated view. setClick routes layout click bindings into onClick.
        // boxType is handed to the binding only here, so later pool switches in onClick do not
        // reach it through setType.
        mBinding = DataBindingUtil.bind(getInflate());
        mBinding.setClick(this);
        mBinding.setType(boxType);
        // FIT_XY stretches both animation views to fill their bounds whatever the source aspect
        // ratio.
        mBinding.boxAnim.setScaleType(ImageView.ScaleType.FIT_XY);
        mBinding.bigGiftAnim.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mBinding must already be bound when the steps below run, because setMovieRoomType and
        // initAnimation both read it.
        super.onCreate(savedInstanceState);
        if (AvRoomDataManager.get().isMovieRoom()) {
            setMovieRoomType(mBinding.content);
        }
        initAnimation();
    }

    /**
     * Sets up the panel height animator (600 ms, accelerate then decelerate) and the arrow
     * rotation. The rotation is started once here from 0 to 180, so the arrow starts in the
     * expanded position that matches isExpand being true.
     */
    public final void initAnimation() {
        animator.setDuration(600);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            // At height 0 the panel is set GONE, and at any other height it is made VISIBLE again.
            // Example: collapsing 240 to 0 hides the panel on the last frame, and expanding shows
            // it on the first frame above 0.
            if (value == 0) {
                if (mBinding.funLL.getVisibility() == View.VISIBLE) {
                    mBinding.funLL.setVisibility(View.GONE);
                }
            } else {
                if (mBinding.funLL.getVisibility() == View.GONE) {
                    mBinding.funLL.setVisibility(View.VISIBLE);
                }
            }
            // The height is written straight into the layout params on every frame, so the panel
            // drives its own relayout as it animates.
            ViewGroup.LayoutParams layoutParams = mBinding.funLL.getLayoutParams();
            layoutParams.height = value;
            mBinding.funLL.setLayoutParams(layoutParams);
        });
        rotaAnimator = ObjectAnimator.ofFloat(mBinding.retractIv, "rotation", 0, 180);
        rotaAnimator.setDuration(300);
        rotaAnimator.start();
    }

    @Override
    @SuppressLint("CheckResult")
    public void initEvent() {
        super.initEvent();
        // Balance updates from anywhere in the app are pushed into the key count text on the main
        // thread.
        mCompositeDisposable.add(RxBus.get().toFlowable(KeyInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    changeKeyNum(event.getKeyNum(), mBinding.tvKeyNum);
                }));
        // Each open result also carries the remaining count, which replaces the displayed balance.
        mCompositeDisposable.add(RxBus.get().toFlowable(OpenBoxResult.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    changeKeyNum(result.getRemainKeyNum(), mBinding.tvKeyNum);
                }));
        mCompositeDisposable.add(RxBus.get().toFlowable(BoxBall.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Only type 2 balls are queued. showBall plays them one at a time and keeps
                    // any that arrive while one is showing for the next turn.
                    if (event.getType() == 2) {
                        // Balls that arrive while another is playing wait in this FIFO queue.
                        if (mGiftQueue == null) {
                            mGiftQueue = new LinkedList<>();
                        }
                        mGiftQueue.offer(event);
                        showBall();
                    }
                }));
    }

    @Override
    @SuppressLint("CheckResult")
    public void initView() {
        // Pool 1 cost labels: the ten and hundred prices are 10× and 100× the single price (200 →
        // 2000 → 20000). changeLevel1 writes the same values.
        mBinding.costOneIv.setText(String.format("%s淘乐币", 200));
        mBinding.costTenIv.setText(String.format("%s淘乐币", 2000));
        mBinding.costHundredIv.setText(String.format("%s淘乐币", 20000));
        // Shows the wallet's gold number as the starting balance. The subscription is tracked for
        // disposal only when the composite exists.
        Disposable walletDisposable = PayModel.get().getWalletInfo(AuthModel.get().getCurrentUid()).subscribe(new Consumer<WalletInfo>() {
            @Override
            public void accept(WalletInfo walletInfo) throws Exception {
                changeKeyNum((long) walletInfo.getGoldNum(), mBinding.tvKeyNum);
            }
        });
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(walletDisposable);
        }
        // The text label and the switch both mirror BoxModel's animation flag. Tapping the label
        // flips the flag and calls setChecked; the switch listener then writes the same value
        // again and refreshes the text.
        mBinding.tvAnim.setText(BoxModel.get().isAnimOpen() ? "开启动画" : "跳过动画");
        mBinding.switchCompat.setChecked(BoxModel.get().isAnimOpen());
        mBinding.tvAnim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BoxModel.get().setAnimOpen(!BoxModel.get().isAnimOpen());
                mBinding.tvAnim.setText(BoxModel.get().isAnimOpen() ? "开启动画" : "跳过动画");
                mBinding.switchCompat.setChecked(BoxModel.get().isAnimOpen());
            }
        });
        mBinding.switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BoxModel.get().setAnimOpen(isChecked);
                mBinding.tvAnim.setText(BoxModel.get().isAnimOpen() ? "开启动画" : "跳过动画");
            }
        });
        // The idle pool 1 animation plays on imgBox; setLoops(0) makes the SVGA player repeat it
        // without end.
        SVGAParser.Companion.shareParser().decodeFromAssets("new_gif_tiger_default.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                mBinding.imgBox.setVideoItem(svgaVideoEntity);
                mBinding.imgBox.setLoops(0);
                mBinding.imgBox.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
        // Type 0 only caches both links, so later card or wheel clicks can open them without a
        // fetch.
        getUrl(0);
    }

    //0 初始化，1 获取兑换卡片链接，2 幸运转盘
    public final void getUrl(int type) {
        BoxModel.get().getRule().subscribe(new SingleObserver<ConfigImgUrl>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (mCompositeDisposable != null) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(ConfigImgUrl o) {
                if (o != null) {
                    exchangeCardUrl = o.getExchangeCardUrl();
                    luckyPiecesUrl = o.getLuckyPiecesUrl();
                    if (type == 1 && !TextUtils.isEmpty(exchangeCardUrl)) {
                        CommonWebViewActivity.start(mContext, exchangeCardUrl);
                    } else if (type == 2 && !TextUtils.isEmpty(luckyPiecesUrl)) {
                        CommonWebViewActivity.start(mContext, luckyPiecesUrl);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Plays the named asset once on imgBox1, on top of the looping idle animation on imgBox.
     * Decode errors are ignored, so nothing plays on failure.
     */
    public final void playSVGA(String name) {
        SVGAParser.Companion.shareParser().decodeFromAssets(name, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                mBinding.imgBox1.setVideoItem(svgaVideoEntity);
                mBinding.imgBox1.setLoops(1);
                mBinding.imgBox1.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_root:
            case R.id.closeIv:
                dismiss();
                break;
            case R.id.hundredIv:
                // With animation on, a second tap within 2000 ms is dropped. With animation off
                // there is no throttle, but clickOpenBox disables the draw buttons until the
                // request finishes.
                if (BoxModel.get().isAnimOpen() && ViewUtils.isFastDoubleClick(2000)) {
                    return;
                }
                if (Env.isDebug()) {
                    Log.d("TAG", "onClick: 抽奖百次");
                }
                // mCount is left as is, so a hundred draw after an automatic run of 20 still sees
                // mCount 20 when choosing setSingleGift.
                mUseNum = 100;
                clickOpenBox();
                break;
            case R.id.oneIv:
                if (BoxModel.get().isAnimOpen() && ViewUtils.isFastDoubleClick(2000)) {
                    return;
                }
                if (Env.isDebug()) {
                    Log.d("TAG", "onClick: 抽奖一次");
                }
                // Resets mCount to 1, which makes a single draw count as a single gift in
                // openBoXComplete.
                mCount = 1;
                mUseNum = 1;
                clickOpenBox();
                break;
            case R.id.tenIv:
                if (BoxModel.get().isAnimOpen() && ViewUtils.isFastDoubleClick(2000)) {
                    return;
                }
                if (Env.isDebug()) {
                    Log.d("TAG", "onClick: 抽奖十次");
                }
                mUseNum = 10;
                clickOpenBox();
                break;
            //连续抽取次数选择
            case R.id.tv_count_one:
                // Each choice starts an automatic run of mCount draws, each opening mUseNum boxes.
                mCount = 10;
                startCountDown();
                break;
            case R.id.tv_count_two:
                mCount = 20;
                startCountDown();
                break;
            case R.id.tv_count_three:
                mCount = 30;
                startCountDown();
                break;
            case R.id.img_more:
                //更多
                showBoxMoreDialog(boxType);
                break;
            case R.id.img_getStaff://兑换
                SingleToastUtil.showToast("兑换");
                break;
            case R.id.levelIv:
                // Flips only boxType between 1 and 3; the background, costs and labels are changed
                // only by the changeLevel cases.
                if (boxType == 1) {
                    boxType = 3;
                } else {
                    boxType = 1;
                }
                break;
            case R.id.new_img_rank:
                // Rank and jackpot screens ignore taps repeated within 500 ms.
                if (ViewUtils.isFastDoubleClick(500)) {
                    return;
                }
                BoxRankActivity.start(getContext(), boxType);
                break;
            case R.id.new_img_report://礼物卡池
                if (ViewUtils.isFastDoubleClick(500)) {
                    return;
                }
                new BoxJackpotDialog(mContext, boxType).show();
                break;
            case R.id.new_img_rule://规则
                new BoxHelpDialog(mContext, boxType).openDialog();
                break;
            case R.id.changeLevel1://切换为初级场
                // Restores the pool 1 look and prices. boxType also decides the catch animation in
                // clickOpenBox and the big prize threshold in openBoXComplete.
                boxType = 1;
                mBinding.bgIv.setBackgroundResource(R.drawable.dx_tiger);
                SvgaParserUtil.loadAssetsInto("new_gif_tiger_default.svga", mBinding.imgBox);
                // The starter pool shows no multipliers, as when the box opens.
                mBinding.tvOne.setText("");
                mBinding.tvTen.setText("");
                mBinding.tvGoldBai.setText("");
                mBinding.oneIv.setImageResource(R.drawable.icon_dream_start_1_bg);
                mBinding.tenIv.setImageResource(R.drawable.icon_dream_start_100_bg);
                mBinding.hundredIv.setImageResource(R.drawable.icon_dream_start_100_bg);
                mBinding.costOneIv.setText(String.format("%s淘乐币", 200));
                mBinding.costTenIv.setText(String.format("%s淘乐币", 2000));
                mBinding.costHundredIv.setText(String.format("%s淘乐币", 20000));
                mBinding.levelIv.setImageResource(R.drawable.icon_dream_primary_level);
                break;
            case R.id.changeLevel2://切换为高级狮场
                // Pool 3 prices follow the same 1:10:100 ratio (500, 5000, 50000), and the
                // multiplier labels are filled instead of cleared.
                boxType = 3;
                mBinding.bgIv.setBackgroundResource(R.drawable.dx_lions);
                SvgaParserUtil.loadAssetsInto("new_gif_lions_default.svga", mBinding.imgBox);
                mBinding.tvOne.setText("x2000");
                mBinding.tvTen.setText("x20000");
                mBinding.tvGoldBai.setText("x200000");
                mBinding.levelIv.setImageResource(R.drawable.icon_dream_high_level);
                mBinding.costOneIv.setText(String.format("%s淘乐币", 500));
                mBinding.costTenIv.setText(String.format("%s淘乐币", 5000));
                mBinding.costHundredIv.setText(String.format("%s淘乐币", 50000));
                mBinding.oneIv.setImageResource(R.drawable.icon_dream_start_1_bg);
                mBinding.tenIv.setImageResource(R.drawable.icon_dream_start_100_bg);
                mBinding.hundredIv.setImageResource(R.drawable.icon_dream_start_100_bg);
                break;
            case R.id.img_card:
                //兑换卡片
                if (!TextUtils.isEmpty(exchangeCardUrl)) {
                    CommonWebViewActivity.start(mContext, exchangeCardUrl);
                } else {
                    getUrl(1);
                }
                break;
            case R.id.retractIv:
                // Toggles first, then posts to funLL so the height is read after layout. Example:
                // the first collapse measures 240, stores it, animates height 240 → 0 and the
                // arrow 180 → 0; the next tap animates 0 → 240 and 0 → 180.
                isExpand = !isExpand;
                mBinding.funLL.post(() -> {
                    int height = mBinding.funLL.getHeight();
                    if (height != 0 && funOriginalHeight == 0) {
                        funOriginalHeight = height;
                    }
                    ((Activity) mContext).runOnUiThread(() -> {
                        if (isExpand) {
                            rotaAnimator.setFloatValues(0, 180);
                            animator.setIntValues(0, funOriginalHeight);
                        } else {
                            rotaAnimator.setFloatValues(180, 0);
                            animator.setIntValues(funOriginalHeight, 0);
                        }
                        rotaAnimator.start();
                        animator.start();
                    });
                });
                break;
            case R.id.img_fragment:
                //幸运转盘
                if (!TextUtils.isEmpty(luckyPiecesUrl)) {
                    CommonWebViewActivity.start(mContext, luckyPiecesUrl);
                } else {
                    getUrl(2);
                }
                break;
            case R.id.rechargeIv:
                FragmentManager manager = null;
                // Recharge opens only from a FragmentActivity context. The static flags are set
                // before show, and this dialog closes once the recharge sheet is requested;
                // otherwise the tap does nothing.
                if (mContext instanceof FragmentActivity) {
                    manager = ((FragmentActivity) mContext).getSupportFragmentManager();
                }
                if (manager != null) {
                    RechargeDialogFragment.setActive(true);
                    RechargeDialogFragment.setFrom("gift_plate");
                    RechargeDialogFragment.Companion.show(manager);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    public final void clickOpenBox() {
        // Manual draws are refused during an automatic run, so the two paths never overlap.
        if (isAutoOpenBox) {
            SingleToastUtil.showToast("你已开启自动打气球");
            return;
        }
        // These seven controls stay disabled until openBoXComplete or openBoxFail turns them back
        // on.
        mBinding.oneIv.setEnabled(false);
        mBinding.tenIv.setEnabled(false);
        mBinding.hundredIv.setEnabled(false);
        mBinding.tvAnim.setEnabled(false);
        mBinding.switchCompat.setEnabled(false);
        mBinding.rlKeyNum.setEnabled(false);
        mBinding.imgGetStaff.setEnabled(false);

        mBinding.boxAnim.setLoop(1);
        // The catch animation depends on the pool: tiger for pool 1, lions for any other pool.
        if (BoxModel.get().isAnimOpen()) {
            String name = "new_gif_catch_tiger.svga";
            if (boxType != 1) {
                name = "new_gif_catch_lions.svga";
            }
            playSVGA(name);
        }

        openBox(mUseNum, new OpenBoxResultListener() {
            @Override
            public void openBoXSuccess(OpenBoxResult openBoxResult) {
                if (BoxModel.get().isAnimOpen()) {
                    // With animation on, the result waits 3000 ms so it appears after the catch
                    // animation; with animation off it is handled at once.
                    mCompositeDisposable.add(Single.timer(3000, TimeUnit.MILLISECONDS)
                            .compose(RxHelper.handleSchedulers())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    openBoXComplete(openBoxResult);
                                }
                            }));
                } else {
                    openBoXComplete(openBoxResult);
                }
            }

            @Override
            public void openBoxFail() {
                mBinding.oneIv.setEnabled(true);
                mBinding.tenIv.setEnabled(true);
                mBinding.hundredIv.setEnabled(true);
                mBinding.tvAnim.setEnabled(true);
                mBinding.switchCompat.setEnabled(true);
                mBinding.rlKeyNum.setEnabled(true);
                mBinding.imgGetStaff.setEnabled(true);
            }

            @Override
            public void openBoxFailNotMoney() {
                // Turns on three more views, then the same seven controls through openBoxFail.
                mBinding.tvOpenBox.setEnabled(true);
                mBinding.tvAutoBox.setEnabled(true);
                mBinding.tvBai.setEnabled(true);
                openBoxFail();
            }
        });
    }

    public final void openBoXComplete(OpenBoxResult async) {
        // Controls are re-enabled before the null check, so a null result still unlocks the UI.
        mBinding.oneIv.setEnabled(true);
        mBinding.tenIv.setEnabled(true);
        mBinding.hundredIv.setEnabled(true);
        mBinding.tvAnim.setEnabled(true);
        mBinding.switchCompat.setEnabled(true);
        mBinding.rlKeyNum.setEnabled(true);
        mBinding.imgGetStaff.setEnabled(true);
        if (async == null) {
            return;
        }

        List<PrizeInfo> prizeItemList = async.getPrizeItemList();
        // Sorts in place by platform value, highest first. Example: [100, 18800, 500] becomes
        // [18800, 500, 100], so get(0) is the top prize.
        Collections.sort(prizeItemList, new Comparator<PrizeInfo>() {
            @Override
            public int compare(PrizeInfo o1, PrizeInfo o2) {
                return o2.getPlatformValue() - o1.getPlatformValue();
            }
        });
        async.setPrizeItemList(prizeItemList);
        PrizeInfo prizeInfo = prizeItemList.get(0);
        int bigPrizeValue;
        // The big prize threshold depends on the pool. In pool 1 a top prize of 18800 meets the
        // 18800 threshold; in any other pool it is below 50000 and takes the normal branch.
        if (boxType == 1) {
            bigPrizeValue = 18800;
        } else {
            bigPrizeValue = 50000;
        }
        if (prizeInfo.getPlatformValue() >= bigPrizeValue) {
            //如果是单抽 直接播放当前礼物大动画
            if (BoxModel.get().isAnimOpen()) {
                // The flag becomes true for a single draw or during an automatic run, and false
                // when a manual draw runs with mCount above 1. It is written only when animation
                // is on; otherwise the earlier value stays.
                if (mCount == 1) {
                    BoxModel.get().setSingleGift(true);
                } else if (isAutoOpenBox) {
                    BoxModel.get().setSingleGift(true);
                } else {
                    BoxModel.get().setSingleGift(false);
                }
            }
            //开宝箱重弹结果页
            new BoxResultDialog(mContext, async.getPrizeItemList(),
                    new BoxResultDialog.OnAgainClick() {
                        @Override
                        public void again() {
                            clickOpenBox();
                        }
                    }).show();
            // Passes the draw size, the server's remaining count and mCount to the inherited
            // countDown.
            countDown(mBinding.tvKeyNum, mUseNum, async.getRemainKeyNum(), mCount);
            VibrateUtils.vibrate(600);
            // The big gift popup for the top prize opens over the result dialog; its dismiss
            // callback only calls super.
            new XPopup.Builder(getContext())
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                        }
                    })
                    .asCustom(new ShowBigGiftDialog(getContext(), prizeInfo)).show();
        } else {
            if (BoxModel.get().isAnimOpen()) {
                //非单抽大奖，批量显示动画任务
                if (mCount == 1) {
                    BoxModel.get().setSingleGift(true);
                } else if (isAutoOpenBox) {
                    BoxModel.get().setSingleGift(true);
                } else {
                    BoxModel.get().setSingleGift(false);
                }
            }
            //开宝箱重弹结果页
            new BoxResultDialog(mContext, async.getPrizeItemList(),
                    new BoxResultDialog.OnAgainClick() {
                        @Override
                        public void again() {
                            clickOpenBox();
                        }
                    }).show();
            // The normal branch shows the same result dialog and balance update, without the
            // vibration or the big gift popup.
            countDown(mBinding.tvKeyNum, mUseNum, async.getRemainKeyNum(), mCount);
        }
    }

    /**
     * 开始连续自动抽宝箱
     */
    public final void startCountDown() {
        // Only one run can be active. The interval emits first at 0 ms and then every 1000 /
        // mCount ms with integer division: 10 gives 100 ms, 20 gives 50 ms, 30 gives 33 ms. take
        // caps the ticks at mCount.
        if (isAutoOpenBox) {
            return;
        }
        isAutoOpenBox = true;
        showAutoOpenCount(true);
        disposableClear();
        // 第一次 0ms 立即执行 -> 后续间隔 1000 / mCount 毫秒
        mInterval = Observable.interval(0, 1000 / mCount, TimeUnit.MILLISECONDS)
                .take(mCount)
                .onTerminateDetach()
                .takeWhile(aLong -> {
                    // Reads the inherited mKeyNum on the interval's thread before each tick; the
                    // toast and stop are posted to the main looper.
                    if (mKeyNum <= 0) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                SingleToastUtil.showToast("剩余数量不足");
                                stopCountDown();
                            }
                        });
                        // Returning false ends the stream, so doOnComplete also runs
                        // stopCountDown. A repeated call only rewrites the same stopped state.
                        return false;
                    }
                    return true;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> stopCountDown())
                .subscribe(aLong -> {
                    // Ticks fire on a fixed schedule, so requests are sent without waiting for
                    // earlier responses.
                    autoOpenBox(mUseNum, new OpenBoxResultListener() {
                        @Override
                        public void openBoXSuccess(OpenBoxResult openBoxResult) {
                            // Every automatic result goes through the same completion path as
                            // manual draws, including the result dialog.
                            openBoXComplete(openBoxResult);
                        }

                        @Override
                        public void openBoxFailNotMoney() {
                            openBoxFail();
                        }

                        @Override
                        public void showPurseLock() {
                            // A purse lock ends the whole run, not only the current draw.
                            stopCountDown();
                        }
                    });
                });
    }

    /**
     * 关闭倒计时
     */
    public final void stopCountDown() {
        // Clears the flag first, so manual draws and new runs are accepted again right away.
        isAutoOpenBox = false;
        showAutoOpenCount(false);
        disposableClear();
    }

    public final void disposableClear() {
        // Both guards let this be called before any run starts or after one has already ended.
        if (mInterval != null && !mInterval.isDisposed()) {
            mInterval.dispose();
        }
    }

    /**
     * 根据是否自动抽取切换按钮背景
     */
    public final void showAutoOpenCount(boolean visibility) {
        // During a run the count choices are hidden. Counts 10, 20 and 30 all use the same auto
        // background, and any other count uses the selector.
        if (visibility) {
            mBinding.llCount.setVisibility(View.GONE);
            if (mCount == 10) {
                mBinding.tvAutoBox.setBackgroundResource(R.drawable.ic_box_auto_btn);
            } else if (mCount == 20) {
                mBinding.tvAutoBox.setBackgroundResource(R.drawable.ic_box_auto_btn);
            } else if (mCount == 30) {
                mBinding.tvAutoBox.setBackgroundResource(R.drawable.ic_box_auto_btn);
            } else {
                mBinding.tvAutoBox.setBackgroundResource(R.drawable.selector_box_open);
            }
            return;
        }
        mBinding.llCount.setVisibility(View.VISIBLE);
        mBinding.tvAutoBox.setBackgroundResource(R.drawable.selector_box_open);
    }

    @Override
    public void onDetachedFromWindow() {
        // Disposing the inherited subscription and the interval here stops ticks and callbacks
        // from reaching views after the window detaches.
        if (subscribe != null) {
            subscribe.dispose();
        }
        disposableClear();
        super.onDetachedFromWindow();
    }

    public final void showBall() {
        if (mGiftQueue == null) {
            return;
        }
        if (isGiftShow) {
            return;
        }
        // poll removes the ball, so each queued ball is shown at most once.
        BoxBall ball = mGiftQueue.poll();
        if (ball == null) {
            return;
        }
        // The flag is set before drawing so that balls arriving mid-animation are queued instead
        // of started.
        isGiftShow = true;
        PrizeInfo prizeInfo = ball.getPrizeInfo();
        boolean oneGift = ball.isOneGift();
        drawAnimOpenView(prizeInfo, oneGift);
    }

    public final void drawAnimOpenView(PrizeInfo prizeInfo, boolean isOneGift) {
        // Checks the view itself, separate from isGiftShow, so a second play cannot start while
        // one is running.
        if (mBinding.boxAnim.isAnimating()) {
            return;
        }
        mBinding.boxAnim.showVap(AnimUrl.box_anim);
        mBinding.boxAnim.setListener(new AnimEffectView.Listener() {
            @Override
            public void onAnimStart() {
            }

            @Override
            public void onAnimError(@Nullable Exception e) {
                // On error the prize cover is not drawn and the queue is not pulled; the next ball
                // waits for the next event to call showBall.
                isGiftShow = false;
                mBinding.boxAnim.stopAnimation();
            }

            @Override
            public void onAnimComplete() {
                isGiftShow = false;
                mBinding.boxAnim.stopAnimation();
                // The prize is drawn only after the box animation finishes. Calling showBall then
                // starts the next queued ball, which keeps draining the queue one ball at a time.
                mBinding.prizeCover.drawView(prizeInfo, isOneGift);
                showBall();
            }
        });
    }

    @Override
    public void changeKeyNum(long key, TextView textView) {
        super.changeKeyNum(key, textView);
    }
}
