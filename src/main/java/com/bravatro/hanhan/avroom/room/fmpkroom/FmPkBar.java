/*
 * Draws the bar for a two-sided PK match: a score bar with a sliding icon, up to three contributor
 * avatars per side with an MVP crown, a countdown, and a looping heart animation for the result.
 * Score updates pass from updateProgress through performUpdateProgress to moveProgressIcon.
 * Nothing moves until the first onLayout, which replays the value held in cacheProgress. The
 * countdown view's tick listener and startCountDown share a main-thread handler that blinks the
 * timer and fires the last-minute callback, and isLastMin reads the remaining seconds they keep.
 * After destory, mBinding is null, so it should be the final call.
 */
package com.bravatro.hanhan.avroom.room.fmpkroom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.tordarel.utils.ScreenUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.LayoutFmPkBarBinding;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo.PkTeamsContributeBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class FmPkBar extends ConstraintLayout {
    public static final String TAG = FmPkBar.class.getSimpleName();
    public Context mContext;
    public LayoutFmPkBarBinding mBinding;
    public FmPkBarCallback callback;
    /**
     * Last applied progress percentage, or -1 when none. updateProgress uses it to skip repeats,
     * and onLayout replays it; performUpdateProgress ignores the -1.
     */
    public float cacheProgress = -1;
    public boolean isCallOnLayout;
    /**
     * True from the moment startCountDown starts the view's timer until stopCountDown. An end time
     * that has already passed leaves it false.
     */
    public boolean isCountDown;
    public Disposable disposable;
    /**
     * Seconds left on the countdown, set by startCountDown and by each tick, and read by
     * isLastMin.
     */
    public long untilFinished = 100;
    /**
     * Reset by startCountDown and set on the first rank-PK tick at or under 60 seconds.
     */
    private boolean isLastMinNotified;

    public FmPkBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FmPkBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // handler is already assigned here, because field initializers run after super() and
        // before this line, so the tick listener set up in init can use it.
        init(context);
    }

    public void setFmPkBarCallback(FmPkBarCallback callback) {
        this.callback = callback;
    }

    public final void init(Context context) {
        mContext = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_fm_pk_bar, this, true);
        mBinding.pkCountDown.setFormatType(2);
        // The tick value is the number of seconds left, since startCountDown starts the view with
        // duration / 1000.
        mBinding.pkCountDown.setOnCountDownTickListener((view, l) -> {
            //处理PK倒计时
            untilFinished = l;
            // At 30 seconds or less outside the punishment phase, the text turns red and blinking
            // starts. The hasMessages check keeps a single blink loop running.
            if (l <= 30) {
                MultiRoomPkInfo pkInfo = MultiRoomPkModel.get().getPkInfo();
                if (pkInfo != null && !pkInfo.isPunishing()) {
                    view.setTextColor(Color.RED);
                    if (!handler.hasMessages(1)) {
                        handler.sendEmptyMessage(1);
                    }
                }
            } else if (l <= 60 && MultiRoomPkModel.get().isRankPk()) {
                // Message 2 is posted once per countdown in a rank PK.
                if (!isLastMinNotified) {
                    isLastMinNotified = true;
                    handler.sendEmptyMessage(2);
                }
            }
        });

        mBinding.pkProgress.setMax(100);

        //添加事件
        for (int i = 0; i < mBinding.avatarLayout.getChildCount(); i++) {
            View childView = mBinding.avatarLayout.getChildAt(i);
            if (childView != null) {
                // With six children the threshold is 6 / 2 - 1 = 2, so children 3 to 5 report the
                // right side and 0 to 2 the left side.
                boolean isRightAvatarLayout = i > mBinding.avatarLayout.getChildCount() / 2 - 1;
                childView.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.onContributeClick(isRightAvatarLayout);
                    }
                });
            }
        }
        if (AvRoomDataManager.get().isFmAvatarPkRoom()) {
            mBinding.ivLeftAvatar1.setVisibility(View.VISIBLE);
            mBinding.ivRightAvatar1.setVisibility(View.VISIBLE);
        }
    }

    public void updateReslut(int result) {
        // Result 3 shows no heart. Result 1 plays the red heart on the left, and any other value
        // plays the blue heart on the right.
        if (result == 3) return;
        String fileName = result == 1 ? "fm_pk_heart_red.svga" : "fm_pk_heart_blue.svga";
        SvgaParserUtil.decodeFromAssets(fileName)
                .subscribe(new SingleObserver<SVGAVideoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so destory can dispose a decode that is still running. Each call
                        // replaces the previous handle.
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(SVGAVideoEntity svgaVideoEntity) {
                        if (result == 1) {
                            mBinding.vLeftHeart.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                            mBinding.vLeftHeart.setLoops(-1);
                            mBinding.vLeftHeart.startAnimation();
                        } else {
                            mBinding.vRightHeart.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                            mBinding.vRightHeart.setLoops(-1);
                            mBinding.vRightHeart.startAnimation();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Before the first layout the bar and icon have no width, so performUpdateProgress defers.
        // The first layout pass applies the cached value once.
        if (!isCallOnLayout) {
            isCallOnLayout = true;
            performUpdateProgress((int) cacheProgress);
        }
    }

    public void updateProgress(int leftPking, int rightPking) {
        mBinding.pkLeftText.setText(String.valueOf(leftPking));
        mBinding.pkRightText.setText(String.valueOf(rightPking));
        float progressCount = 100;
        // When both scores are zero, the method returns below without touching the bar. A positive
        // left against a non-positive right keeps 100, which is then clamped to 83. Example: 30
        // against 10 gives 30 / 40 * 100 = 75.
        if (leftPking <= 0 && rightPking > 0) {
            progressCount = 0;
        } else if (rightPking > 0 || leftPking <= 0) {
            if (leftPking <= 0) return;
            progressCount = (float) leftPking / (leftPking + rightPking) * 100;
        }
        // Clamping to 15..83 keeps both ends of the bar visible. For example, 10 against 90 gives
        // 10, which is shown as 15.
        if (progressCount < 15.f) {
            progressCount = 15.f;
        } else if (progressCount > 83.f) {
            progressCount = 83.f;
        }
        // Exact repeats are skipped. The value is cached even when the view has not been laid out,
        // so onLayout can apply it later. The int cast truncates, so 33.3 is drawn as 33.
        if (cacheProgress == progressCount) return;
        performUpdateProgress((int) progressCount);
        cacheProgress = progressCount;
    }

    public final void performUpdateProgress(int progress) {
        if (!isCallOnLayout || progress < 0) return;
        // setProgress with an animate flag exists from API 24. On older versions the bar and icon
        // jump to the new value without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.pkProgress.setProgress(progress, true);
            moveProgressIcon(progress, true);
        } else {
            mBinding.pkProgress.setProgress(progress);
            moveProgressIcon(progress, false);
        }
    }

    public final void moveProgressIcon(float progress, boolean isAnim) {
        // The icon's left edge follows the filled width plus 1 dp. For a 300 px bar at 75 that is
        // 225 px plus 1 dp.
        float endX = mBinding.pkProgress.getWidth() * progress / 100 + ScreenUtils.dp2px(1);
        // Progress below 1 pins the icon 5 dp from the start. An icon that would reach the right
        // edge of pkContent is pulled back by half its width.
        if (progress < 1f) {
            //添加极限数字的头像图标位置
            endX = ScreenUtils.dp2px(5);
        } else if (endX + mBinding.pkProgressIcon.getWidth() >= mBinding.pkContent.getWidth()) {
            endX = endX - (mBinding.pkProgressIcon.getWidth() >> 1);
        }
        if (isAnim) {
            // Animates from the icon's current X over 80 ms. The null check covers frames that
            // arrive after destory has cleared mBinding.
            ValueAnimator animator = ValueAnimator.ofFloat(mBinding.pkProgressIcon.getX(), endX);
            animator.setDuration(80L);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(animation -> {
                if (null != mBinding && null != mBinding.pkProgressIcon) {
                    mBinding.pkProgressIcon.setX((Float) animation.getAnimatedValue());
                }
            });
            animator.start();
        } else {
            mBinding.pkProgressIcon.setX(endX);
        }
    }

    /**
     * 更新PK贡献榜
     *
     * @param leftList  左边贡献列表
     * @param leftTotal 左边总的贡献值
     */
    public void updateContributeList(List<PkTeamsContributeBean> leftList, int leftTotal,
                                     List<PkTeamsContributeBean> rightList, int rightTotal) {
        // Each side returns the highest pkValPoint among its shown contributors, or -1 when it
        // shows none, and these values decide where the crown goes.
        double leftMaxVal = updateContributeList(leftList, leftTotal, false);
        double rightMaxVal = updateContributeList(rightList, rightTotal, true);
        updateContributeMvp(leftList, leftMaxVal, rightList, rightMaxVal);
    }

    public final void updateContributeMvp(List<PkTeamsContributeBean> leftList, double leftMaxVal,
                                          List<PkTeamsContributeBean> rightList, double rightMaxVal) {
        // Crown slots use the same indices as the avatar slots. A side's first list entry sits at
        // leftListSize - 1 on the left and at 6 - rightListSize on the right, so the crown lands
        // over that entry.
        ViewGroup mcvLayout = mBinding.mvpLayout;
        int leftListSize = Math.min(ListUtils.getListSize(leftList), 3);
        int rightListSize = Math.min(ListUtils.getListSize(rightList), 3);
        // Equal maxima mean either that both sides are empty (-1), which hides every crown, or a
        // tie, which shows a crown on each side.
        if (leftMaxVal == rightMaxVal) {
            if (leftMaxVal == -1) {
                for (int i = 0; i < mcvLayout.getChildCount(); i++) {
                    View childAt = mcvLayout.getChildAt(i);
                    childAt.setVisibility(View.INVISIBLE);
                }
            } else {
                int leftMvpIndex = leftListSize - 1;
                int rightMvpIndex = 6 - rightListSize;
                for (int i = 0; i < mBinding.mvpLayout.getChildCount(); i++) {
                    View childAt = mBinding.mvpLayout.getChildAt(i);
                    if (leftMvpIndex == i || rightMvpIndex == i) {
                        childAt.setVisibility(View.VISIBLE);
                    } else {
                        childAt.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } else {
            //选择较大分值的MVP皇冠显示
            int finalMvpIndex;
            if (leftListSize == 0 && rightListSize == 0) {
                finalMvpIndex = -1;
            } else {
                // Example: a left side with two contributors and a max of 500 against a right max
                // of 300 gives slot 1. If the right side wins with one contributor, the slot is 5.
                boolean isLeftMVP = leftMaxVal > rightMaxVal;
                finalMvpIndex = isLeftMVP ? leftListSize - 1 : 6 - rightListSize;
            }
            for (int i = 0; i < mBinding.mvpLayout.getChildCount(); i++) {
                View childAt = mBinding.mvpLayout.getChildAt(i);
                if (finalMvpIndex == i) {
                    childAt.setVisibility(View.VISIBLE);
                } else {
                    childAt.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * @param contributeList 贡献列表
     * @param totalVal       PK值总数
     * @param isRight        是否是右边，右边与左边的头像相反
     */
    public final double updateContributeList(List<PkTeamsContributeBean> contributeList, int totalVal, boolean isRight) {
        // A positive total shows the count badge with abbreviated text. Otherwise the side
        // switches to the microphone background.
        if (totalVal > 0) {
            if (isRight) {
                mBinding.tvRightCount.setBackgroundResource(R.drawable.ic_fm_pk_right_count);
                mBinding.tvRightCount.setText(makeCountText(totalVal));
            } else {
                mBinding.tvLeftCount.setBackgroundResource(R.drawable.ic_fm_pk_left_count);
                mBinding.tvLeftCount.setText(makeCountText(totalVal));
            }
        } else {
            if (isRight) {
                mBinding.tvRightCount.setBackgroundResource(R.drawable.ic_fm_pk_right_mic);
            } else {
                mBinding.tvLeftCount.setBackgroundResource(R.drawable.ic_fm_pk_left_mic);
            }
        }
        double touxiangMaxVal = -1;
        // Only the first three entries are placed.
        int listSize = Math.min(ListUtils.getListSize(contributeList), 3);
        //资源索引从左边从左到右的排列，左边是按照第一个坑位在最右边空座开始填入，右边是按照最后一个坑位在最右边空座开始填入
        for (int index = 0; index < 3; index++) {
            // getOrNull returns null past the end of the list, so unfilled slots go through the
            // reset branch.
            PkTeamsContributeBean contributeBean = CollectionsKt.getOrNull(contributeList, index);
            View childView = findAvatarLayoutChildView(mBinding.avatarLayout, index, isRight, listSize);
            if (childView instanceof ImageView) {
                ImageView imageView = (ImageView) childView;
                imageView.getTag();
                if (contributeBean != null) {
                    ImageLoadUtils.loadCircleImage(mContext, contributeBean.getAvatar(), imageView, R.drawable.default_avatar);
                    imageView.setVisibility(View.VISIBLE);
                    // The uid tag records which contributor a slot shows, and empty slots get a
                    // null tag.
                    imageView.setTag(contributeBean.getUid());
                    if (contributeBean.getPkValPoint() > touxiangMaxVal) {
                        touxiangMaxVal = contributeBean.getPkValPoint();
                    }
                } else {
                    // An empty slot at index 0 stays visible as a blank placeholder while the
                    // others collapse. Glide clear cancels any pending load, so an older avatar
                    // cannot land in the slot later.
                    imageView.setTag(null);
                    imageView.setImageDrawable(null);
                    //显示第一个无贡献记录的头像
                    if (index != 0) {
                        imageView.setVisibility(View.GONE);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                    }
                    Glide.with(imageView).clear(imageView);
                }
            }
        }
        return touxiangMaxVal;
    }

    //左边的贡献者填入 listSize-1-leftIndex 的坑位，右边的贡献者填入 6-listSize+leftIndex 的坑位
    public final View findAvatarLayoutChildView(ViewGroup avatarLayout, int leftIndex, boolean isRight, int listSize) {
        // Worked example with a full side of three: the left slots are 2, 1, 0 and the right slots
        // are 3, 4, 5. With one contributor, the left slots are 0, 2, 1 and the right slots are
        // 5, 3, 4. Unused slots take the remaining children so the caller can reset them.
        int index = isRight ? (leftIndex + 3 - listSize + 3) : (2 - (3 - listSize) - leftIndex);
        // Each side's three indices map to three distinct children, so every slot on that side is
        // visited once per call. For example, with two contributors the left gives 1, 0, 2 and the
        // right gives 4, 5, 3.
        if (leftIndex >= listSize) {
            index = isRight ? (3 + leftIndex - listSize) : (2 - leftIndex + listSize);
        }
        return avatarLayout.getChildAt(index);
    }

    public final String makeCountText(int totalVal) {
        String valStr = String.valueOf(totalVal);
        // Integer division truncates, so 12345 becomes 1W, 1500 becomes 1K, and 999 stays as it
        // is.
        if (totalVal > 9999) {
            valStr = totalVal / 10000 + "W";
        } else if (totalVal > 999) {
            valStr = totalVal / 1000 + "K";
        }
        return valStr;
    }

    /**
     * Runs on the main looper. Message 1 flips the countdown alpha between 1 and 0.7 and reposts
     * itself every 500 ms until it is removed or the binding is gone. Message 2 passes the
     * last-minute event to the callback.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                //倒计时跳动
                if (null != mBinding) {
                    mBinding.pkCountDown.setAlpha(mBinding.pkCountDown.getAlpha() == 1f ? 0.7f : 1f);
                    handler.sendEmptyMessageDelayed(1, 500);
                }
            } else if (msg.what == 2) {
                if (callback != null) {
                    callback.onLastMinListener();
                }
            }
        }
    };

    /**
     * endTime is in epoch milliseconds and is compared with System.currentTimeMillis. Any
     * countdown already running is cancelled first.
     */
    public void startCountDown(long endTime, boolean isPunishing) {
        if (isCountDown) {
            stopCountDown();
        }
        final long currentTime = System.currentTimeMillis();
        long duration = endTime - currentTime;
        String normalText;
        // An end time that has already been reached shows a fixed 00:00 text and returns without
        // starting the timer, so isCountDown stays false.
        if (duration < 1) {
            if (isPunishing) {
                normalText = AvRoomDataManager.get().isFmAvatarPkRoom() ||
                        AvRoomDataManager.get().isFmCarouselPkRoom() ? "互动时间 00:00" : "惩罚 00:00";
            } else {
                normalText = "PK 00:00";
            }
            mBinding.pkCountDown.setNormalText(normalText);
            return;
        }
        // Sets the starting colour for the current phase. In the last 30 seconds a PK turns red
        // and blinks, while punishment stays white and steady, as does any phase with more than 30
        // seconds left.
        if (duration <= 30 * 1000) {
            if (isPunishing) {
                mBinding.pkCountDown.setTextColor(Color.WHITE);
                mBinding.pkCountDown.setAlpha(1f);
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1);
                }
            } else {
                mBinding.pkCountDown.setTextColor(Color.RED);
                mBinding.pkCountDown.setAlpha(1f);
                if (!handler.hasMessages(1)) {
                    handler.sendEmptyMessage(1);
                }
            }
        } else {
            mBinding.pkCountDown.setTextColor(Color.WHITE);
            mBinding.pkCountDown.setAlpha(1f);
            if (handler.hasMessages(1)) {
                handler.removeMessages(1);
            }
        }
        if (isPunishing) {
            mBinding.pkCountDown.setCountDownText((AvRoomDataManager.get().isFmAvatarPkRoom() ||
                    AvRoomDataManager.get().isFmCarouselPkRoom() ? "互动时间" : "惩罚 "), "");
        } else {
            mBinding.pkCountDown.setCountDownText("PK ", "");
        }
        // Re-arms the once-per-countdown last-minute message. The timer takes whole seconds, so
        // 45,900 ms runs as 45, and untilFinished is seeded with that value so isLastMin is
        // correct before the first tick.
        isLastMinNotified = false;
        mBinding.pkCountDown.startCountDown(duration / 1000);
        untilFinished = duration / 1000;
        isCountDown = true;
    }

    public void updateToPunishEnd() {
        // Stops the timer and the blinking, then shows the ended punishment or interaction text in
        // steady white.
        stopCountDown();
        String text = AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom() ? "互动时间 00:00" : "惩罚 00:00";
        mBinding.pkCountDown.setNormalText(text);
        mBinding.pkCountDown.setTextColor(Color.WHITE);
        mBinding.pkCountDown.setAlpha(1f);
    }

    public final void stopCountDown() {
        mBinding.pkCountDown.cancel();
        isCountDown = false;
        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }
    }

    public void destory() {
        // Order matters: stopCountDown dereferences mBinding, so it runs before the binding is
        // released. Clearing isCallOnLayout makes performUpdateProgress return early afterwards.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        isCallOnLayout = false;
        stopCountDown();
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
    }

    public interface FmPkBarCallback {
        void onContributeClick(boolean isRight);

        /**
         * A no-op by default, so a listener needs to handle only contributor clicks.
         */
        default void onLastMinListener() {

        }
    }

    public boolean isLastMin() {
        // Reads the seconds left from the last tick or from the start. After a stop, isCountDown
        // is false, so this returns false too.
        return isCountDown && untilFinished <= 60L;
    }
}
