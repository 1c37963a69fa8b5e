/*
 * Plays the blind-date match celebration over a room: for each queued ShowLoverInfo, two heart
 * icons fly along random quadratic curves between the two matched mic seats. Then an SVGA/MP4
 * effect, personalised with avatars, nicknames, caps and the date, plays in AnimEffectView. The
 * list is processed head first: UIHandler hands the head to drawBezierCurve, and the second
 * heart's landing calls loadAnim. Effect completion, effect error, the close button or missing
 * seat data all go through handlerQueue, which drops the head, moves on, and posts
 * AnimationQueueFinishEvent on RxBus when nothing is left. While an effect runs, a countdown and
 * close/save buttons show; save grabs the current frame and opens a share dialog.
 */
package com.bravatro.hanhan.avroom.blind_date;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PathMeasure;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.sharesdk.framework.Platform;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.opensource.svgaplayer.SVGAParser;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.CapInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.room.bean.ShowLoverInfo;
import com.bravatro.xchat_android_core.room.event.AnimationQueueFinishEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class BlindSVGAView extends FrameLayout implements ShareDialog.OnShareDialogItemClick {

    /**
     * Queue of matches still to show, with the playing one at index 0. start stores the caller's
     * list by reference, so handlerQueue's remove(0) and release's clear change that same list.
     */
    public List<ShowLoverInfo> mShowLoverInfoList;
    /**
     * Message code that UIHandler plays; any other what value ends the queue.
     */
    public static int handlerWhatLoadSVGA = 1;
    public UIHandler mUIHandler;
    public Context mContext;
    public AnimEffectView animEffectView;

    public ImageView iv_avatar_girl;                        //头像
    public TextView tv_avatar_girl;                        //昵称
    public ImageView iv_avatar_boy;                        //头像
    public TextView tv_avatar_boy;                        //昵称
    public LinearLayout btn_closed;                        //关闭按钮
    public TextView tv_lable1;                            //标签
    public TextView btn_save;                             //保存分享
    public TextView tv_count_down;                        //倒计时
    public TextView tv_lable_id;                          //标签
    public TextView tv_lable_time;                        //标签
    public View mRootView;
    public int mScreenWidth;
    public int mScreenHeight;

    /**
     * Indexed by getLevel(value) - 1, capped at the last entry, to pick the fallback effect name
     * appended to accessUrl. It has one entry more than level, so the top level maps to url200w.
     * The array copies url200w's value when the view is constructed.
     */
    public final String[] svgaUrls = new String[]{"blindsvga_default", "blindsvga_10w", "blindsvga_20w", "blindsvga_50w", "blindsvga_80w", "blindsvga_100w", url200w};
    /**
     * Gift-value thresholds in ascending order for getLevel; e.g. a total of 150_000 is first
     * below 200_000 at index 1, giving level 2.
     */
    public final long[] level = new long[]{100_000, 200_000, 500_000, 800_000, 1_000_000, 2_000_000};

    public FragmentManager mFragmentManager;
    /**
     * Match being played. UIHandler sets it before drawBezierCurve, and it is read again when the
     * second heart lands, so it must still be the same item at that time.
     */
    public ShowLoverInfo mCurrentLoverInfo;
    public SVGAParser mSVGAParser;
    public AvRoomDataManager mAvRoomDataManager;
    /**
     * Maps a mic position to the seat avatar's screen point, re-read from AvRoomDataManager on
     * each use; 30dp is added to reach the avatar center.
     */
    public SparseArray<android.graphics.Point> mMicPointMap;
    /**
     * Flight time in milliseconds of each heart.
     */
    public final int duration = 1000;
    /**
     * Start delay of the return heart, so it leaves only after the first heart's 1000 ms flight
     * has ended.
     */
    public final int delayduration = 1500;

    public CompositeDisposable mCompositeDisposable;
    /**
     * Current countdown subscription, kept so setCountDown can drop the previous one before
     * starting again.
     */
    private Disposable mCountDownDisposable;
    /**
     * Base URL that fallback effect names are appended to when a match brings no SVGA URL.
     */
    public final static String accessUrl = XChatConstants.ALI_ACCESS_URL;
    public static String url200w = "blindsvga_200w_4";

    public BlindSVGAView(@NonNull Context context) {
        this(context, null);
    }

    public BlindSVGAView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlindSVGAView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BlindSVGAView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates the layout, wires the effect view's lifecycle to the queue and hides the overlay
     * controls; it runs from the constructor chain, so every view field is bound before any other
     * method runs.
     */
    public final void init(Context context) {
        mAvRoomDataManager = AvRoomDataManager.get();
        mShowLoverInfoList = new ArrayList<>();
        mContext = context;
        // Created on the constructing thread, which binds it to that thread's Looper, so sent
        // queue messages run on the thread that built the view.
        mUIHandler = new UIHandler(this);
        mCompositeDisposable = new CompositeDisposable();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_blind_svga, this, true);
        mScreenWidth = ScreenUtils.getScreenWidth(getContext());
        mScreenHeight = ScreenUtils.getScreenHeight(getContext());
        animEffectView = findViewById(R.id.gift_anim_effect_view);
        // Plays each effect once and clears it after stopping, so onAnimComplete marks the end of
        // one match.
        animEffectView.setLoop(1);
        animEffectView.setClearsAfterStop(true);
        animEffectView.setListener(new AnimEffectView.Listener() {
            @Override
            public void onAnimStart() {
                // Countdown and buttons appear only once an effect actually starts, not during the
                // heart flight.
                setCountDown();
                setRepeat();
            }

            @Override
            public void onAnimComplete() {
                // Order matters: hide controls, announce this match's alert, then advance, since
                // handlerQueue may start the next match within this call.
                goneAll();
                postEveryAnimFinish();
                handlerQueue();
            }

            @Override
            public void onAnimError(Exception e) {
                // A failed effect is treated as finished, so the queue does not stall on one bad
                // resource.
                onAnimComplete();
            }
        });

        iv_avatar_girl = findViewById(R.id.iv_avatar_girl);
        tv_avatar_girl = findViewById(R.id.tv_avatar_girl);
        iv_avatar_boy = findViewById(R.id.iv_avatar_boy);
        tv_avatar_boy = findViewById(R.id.tv_avatar_boy);
        btn_closed = findViewById(R.id.btn_closed);
        tv_lable1 = findViewById(R.id.tv_lable1);
        btn_save = findViewById(R.id.btn_save);
        tv_count_down = findViewById(R.id.tv_count_down);
        tv_lable_id = findViewById(R.id.tv_lable_id);
        tv_lable_time = findViewById(R.id.tv_lable_time);
        mRootView = findViewById(R.id.mRootView);
        mSVGAParser = new SVGAParser(mContext);
        btn_closed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing stops the current effect, then advances the queue itself.
                next();
                handlerQueue();
            }
        });
        btn_save.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 分享是个耗时操作，先禁用View，保证用户只有一次有效的点击事件
                v.setEnabled(false);
                share();
            }
        });
        // Controls start hidden until the first effect starts.
        goneAll();
    }

    //每组动画结束后的事件
    public final void postEveryAnimFinish() {
        // Posts the match's alert object on RxBus after each match ends, when the match has one.
        if (mCurrentLoverInfo != null && mCurrentLoverInfo.getIntimateFriendAlert() != null) {
            RxBus.get().post(mCurrentLoverInfo.getIntimateFriendAlert());
        }
    }

    /**
     * Restarts a ten-tick countdown: interval emits 0 through 9 once a second, starting at once,
     * and 10 - n shows 10s, 9s, down to 1s.
     */
    public final void setCountDown() {
        if (mCountDownDisposable != null) {
            // CompositeDisposable.remove also disposes, so an earlier countdown stops writing the
            // text.
            mCompositeDisposable.remove(mCountDownDisposable);
        }
        Disposable disposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .take(10)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(aLong -> Observable.just(10 - aLong))
                .subscribe(aLong -> {
                    tv_count_down.setText(String.valueOf(aLong) + "s");
                });
        mCountDownDisposable = disposable;
        mCompositeDisposable.add(disposable);
    }

    /**
     * Hides controls and stops the effect without touching the queue; callers advance with
     * handlerQueue.
     */
    public final void next() {
        goneAll();
        animEffectView.stopAnimation();
    }

    /**
     * Entry point for a batch of matches; an empty or null list posts AnimationQueueFinishEvent at
     * once.
     */
    public void start(List<ShowLoverInfo> showLoverInfos) {
        mShowLoverInfoList = showLoverInfos;
        if (ListUtils.isListEmpty(mShowLoverInfoList)) {
            animationQueueFinish();
            return;
        }

        if (mShowLoverInfoList.size() > 0) {
            ShowLoverInfo ShowLoverInfo = mShowLoverInfoList.get(0);
            int loverMicPosition = ShowLoverInfo.getLoverMicPosition();
            int myMicPosition = ShowLoverInfo.getMyMicPosition();
            mMicPointMap = AvRoomDataManager.get().mMicPointMap;
            //起始坐标点为自己的头像中心，终点为对方的头像中心
            android.graphics.Point point1 = new android.graphics.Point(mMicPointMap.get(myMicPosition));
            point1.offset(dp2px(30), dp2px(30));
            android.graphics.Point point2 = new android.graphics.Point(mMicPointMap.get(loverMicPosition));
            point2.offset(dp2px(30), dp2px(30));
            // Only the head is sent here; later items are reached through handlerQueue after each
            // match ends.
            Message message = Message.obtain();
            message.what = handlerWhatLoadSVGA;
            message.obj = ShowLoverInfo;
            mUIHandler.sendMessage(message);
        }
    }

    /**
     * Plays the heart exchange for one match only when both seats have a queue entry with a chat
     * room member; otherwise it skips to the next match. The point lookups expect both mic
     * positions to have entries in mMicPointMap.
     */
    public void drawBezierCurve(ShowLoverInfo showLoverInfo) {
        mMicPointMap = AvRoomDataManager.get().mMicPointMap;
        int loverMicPosition = showLoverInfo.getLoverMicPosition();
        int myMicPosition = showLoverInfo.getMyMicPosition();
        //起始坐标点为自己的头像中心，终点为对方的头像中心
        android.graphics.Point point1 = new android.graphics.Point(mMicPointMap.get(myMicPosition));
        point1.offset(dp2px(30), dp2px(30));
        android.graphics.Point point2 = new android.graphics.Point(mMicPointMap.get(loverMicPosition));
        point2.offset(dp2px(30), dp2px(30));
        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = mAvRoomDataManager.mMicQueueMemberMap;
        RoomQueueInfo myRoomQueueInfo = mMicQueueMemberMap.get(myMicPosition);
        RoomQueueInfo loverRoomQueueInfo = mMicQueueMemberMap.get(loverMicPosition);
        if (myRoomQueueInfo == null || loverRoomQueueInfo == null) {
            handlerQueue();
            return;
        }
        if (myRoomQueueInfo.mChatRoomMember == null
                || loverRoomQueueInfo.mChatRoomMember == null) {
            handlerQueue();
            return;
        }
        // First heart flies from my seat to the lover's at once and only decorates; the second
        // flies back after delayduration, and its landing loads the effect.
        drawBezierCurve(point1, point2, 0, false, showLoverInfo.getTotalGiftValue(), showLoverInfo.getDatingMatchSvgaUrl(), showLoverInfo.getDatingMatchMp4Url());
        drawBezierCurve(point2, point1, delayduration, true, showLoverInfo.getTotalGiftValue(), showLoverInfo.getDatingMatchSvgaUrl(), showLoverInfo.getDatingMatchMp4Url());
    }

    /**
     * Adds a 24dp heart at startPoint through margins and animates its translation along a path
     * built from (0,0), so path coordinates are offsets from startPoint. When isLoadSVGA is true,
     * landing picks and plays the match effect, using totalGiftValue when it is non-zero and
     * otherwise the two seats' current gift values.
     */
    public final void drawBezierCurve(android.graphics.Point startPoint, android.graphics.Point endPoint, int startDelay, Boolean isLoadSVGA, int totalGiftValue, String datingMatchSvgaUrl, String datingMatchMp4Url) {
        android.graphics.Path path = getBezierCurvePath(startPoint, endPoint, false);
        ImageView ivLove = new ImageView(mContext);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dp2px(24), dp2px(24));
        layoutParams.topMargin = startPoint.y;
        layoutParams.leftMargin = startPoint.x;
        ivLove.setLayoutParams(layoutParams);
        ivLove.setImageResource(R.drawable.ic_love);
        ivLove.setVisibility(View.GONE);
        addView(ivLove);
        ValueAnimator anim;
        // A path-based ObjectAnimator needs API 21, so older devices sample the path by hand each
        // frame.
        if (Build.VERSION_CODES.LOLLIPOP > Build.VERSION.SDK_INT) {
            anim = ObjectAnimator.ofFloat(0.0f, 1.0f);
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                // 记录中间插值点的坐标
                private float[] cuttentAnimPoint = new float[2];

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // 获取运行动画的时间百分比
                    float value = animation.getAnimatedFraction();
                    // Example: at fraction 0.5 on a 400 px path, the point 200 px along it becomes
                    // the heart's translation.
                    PathMeasure pm = new PathMeasure(path, false);
                    // 通过“百分比*路径长度”得到当前动画执行到的中间点的坐标
                    pm.getPosTan(value * pm.getLength(), cuttentAnimPoint, null);
                    ivLove.setTranslationX(cuttentAnimPoint[0]);
                    ivLove.setTranslationY(cuttentAnimPoint[1]);
                }
            });
        } else {
            // Animates TRANSLATION_X and TRANSLATION_Y together from the path's x and y.
            anim = ObjectAnimator.ofFloat(ivLove, View.TRANSLATION_X, View.TRANSLATION_Y, path);
        }

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Posted to the view's message queue, so the heart is removed and the effect
                // started after the animator's end callback returns.
                Runnable runnable = () -> {
                    removeView(ivLove);
                    if (isLoadSVGA) {
                        // Reads mCurrentLoverInfo and fetches fresh seat data at landing time,
                        // about 2500 ms after drawBezierCurve began, since seats may have changed
                        // in between.
                        int loverMicPosition1 = mCurrentLoverInfo.getLoverMicPosition();
                        int myMicPosition1 = mCurrentLoverInfo.getMyMicPosition();
                        RoomQueueInfo myRoomQueueInfo1 = mAvRoomDataManager.getRoomQueueMemberInfoByMicPosition(myMicPosition1);
                        RoomQueueInfo loverRoomQueueInfo1 = mAvRoomDataManager.getRoomQueueMemberInfoByMicPosition(loverMicPosition1);
                        if (myRoomQueueInfo1 == null || loverRoomQueueInfo1 == null) {
                            handlerQueue();
                            return;
                        }
                        ChatRoomMember myMember = myRoomQueueInfo1.mChatRoomMember;
                        ChatRoomMember loverMember = loverRoomQueueInfo1.mChatRoomMember;
                        if (myMember != null && myMember.getAvatar() != null && loverMember != null && loverMember.getAvatar() != null) {
                            Long myGiftValue = myRoomQueueInfo1.giftValueData.getLdValueData();
                            Long loverGiftValue = loverRoomQueueInfo1.giftValueData.getLdValueData();
                            // Worked example: totalGiftValue 0 with seat values 30_000 and 90_000
                            // gives 120_000; getLevel returns 2, so the fallback is accessUrl +
                            // "blindsvga_10w".
                            long giftvalue = 0;
                            if (totalGiftValue == 0) {
                                giftvalue = myGiftValue + loverGiftValue;
                            } else {
                                giftvalue = totalGiftValue;
                            }
                            int value = getLevel(giftvalue);
                            String svgaUrl = datingMatchSvgaUrl;
                            if (TextUtils.isEmpty(svgaUrl)) {
                                // Fallback applies only when the match has no SVGA URL; Math.min
                                // keeps level 7 inside the seven names.
                                svgaUrl = accessUrl + svgaUrls[Math.min(value - 1, svgaUrls.length - 1)];
                            }
                            loadAnim(svgaUrl, datingMatchMp4Url, myRoomQueueInfo1, loverRoomQueueInfo1, myMicPosition1, loverMicPosition1);
                        } else {
                            // Missing members or avatars skip this match without playing an
                            // effect.
                            handlerQueue();
                        }
                    }
                };
                post(runnable);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ivLove.setVisibility(View.VISIBLE);
            }
        });
        anim.setDuration(duration);
        anim.setStartDelay(startDelay);
        anim.start();
    }

    /**
     * Fills an effect builder and plays it, passing mp4Url and svgaUrl to showAnim together.
     * Without both seat entries and both members, it plays the effect without any personalisation.
     */
    public void loadAnim(String svgaUrl, String mp4Url, RoomQueueInfo myRoomQueueInfo, RoomQueueInfo loverRoomQueueInfo, int myMicPosition, int loverMicPosition) {
        UploadPointUtils.uploadClick("debugMonitor", "debugMonitor", "getResourceInform");
        AnimEffectView.ExtBuilder builder = animEffectView.newBuilder();
        if (myRoomQueueInfo == null || loverRoomQueueInfo == null) {
            builder.showAnim(mp4Url, svgaUrl);
            return;
        }
        ChatRoomMember myMember = myRoomQueueInfo.mChatRoomMember;
        ChatRoomMember loverMember = loverRoomQueueInfo.mChatRoomMember;
        if (myMember == null || loverMember == null) {
            builder.showAnim(mp4Url, svgaUrl);
            return;
        }
        String myAvatar = myMember.getAvatar();
        String loverAvatar = loverMember.getAvatar();
        // Both avatars go into keyed slots at 60x60 with default_avatar as the fallback image; the
        // keys must match slots in the effect resource.
        builder.putImg("hong-tou-xiang", myAvatar, 60, 60, true, R.drawable.default_avatar)
                .putImg("lan-tou-xiang", loverAvatar, 60, 60, true, R.drawable.default_avatar);
        // Caps are added per seat only on gold mics with enough gift value; see addCapBitMap.
        addCapBitMap(myRoomQueueInfo, myMicPosition, "nan-mao-zi", builder);
        addCapBitMap(loverRoomQueueInfo, loverMicPosition, "nv-mao-zi", builder);

        if (myMember.getAvatar() != null && loverMember.getAvatar() != null) {
            TextPaint textPaint = new TextPaint();
            textPaint.setTextSize(24);
            textPaint.setColor(Color.WHITE);
            String aName = myMember.getNick();
            String bName = loverMember.getNick();
            // Nicknames longer than three characters are cut to their first three plus "...", e.g.
            // a five-letter nick shows three letters and the dots.
            if (aName.length() > 3) {
                aName = aName.substring(0, 3) + "...";
            }
            if (bName.length() > 3) {
                bName = bName.substring(0, 3) + "...";
            }
            TextPaint textPaint1 = new TextPaint();
            textPaint1.setTextSize(36);
            textPaint1.setColor(Color.WHITE);

            TextPaint textPaint2 = new TextPaint();
            textPaint2.setTextSize(40);
            textPaint2.setColor(Color.WHITE);
            // Date is today's local date as yyyy.MM.dd. Paint sizes are 24 for the two names, 36
            // for the two captions and 40 for the date.
            Date day = new Date();
            SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd");
            String date = df.format(day);
            long currentRoomId = UserModel.get().gerCurrentRoomId();
            builder.putText("xiao-wen-zi", aName, textPaint)
                    .putText("xiao-li-zi", bName, textPaint)
                    .putText("shi-jian", date, textPaint2)
                    .putText("wo-men", "我们在相亲交友房ID:" + currentRoomId, textPaint1)
                    .putText("xiang-yu", "相遇相知，牵手成功", textPaint1);
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // Both URLs joined with ===== identify the played resource in the tracking event.
            jsonObject.put("Resource_id", svgaUrl + "=====" + mp4Url);
            jsonObject.put("type", "相亲场景");
            // replaceAll strips every backslash from the serialized JSON, such as those added when
            // slashes in the URLs are escaped.
            UploadPointUtils.uploadClick("debugMonitor", "debugMonitor", "completeResourcePlay", jsonObject.toString().replaceAll("\\\\", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Starts playback; the AnimEffectView listener set in init drives the rest of the match.
        builder.showAnim(mp4Url, svgaUrl);
    }

    /**
     * Adds a cap image under tag only when micPos is a gold mic and cap info is loaded. Gift value
     * picks the tier: at least 52000 is level 3, at least 15000 level 2, at least 5000 level 1,
     * and below 5000 nothing is added. Gender 1 takes the boy URL and frame, any other value the
     * girl ones; e.g. 20000 with gender 2 gives the girl level-2 cap. An empty cap URL also adds
     * nothing.
     */
    public final void addCapBitMap(RoomQueueInfo roomQueueInfo, int micPos, String tag, AnimEffectView.ExtBuilder builder) {
        Long giftValueData = roomQueueInfo.giftValueData.getLdValueData();
        int gender = roomQueueInfo.gender;
        CapInfo capInfo = InitialModel.get().getCapInfo();
        boolean isGoldMic = AvRoomDataManager.get().isGirlGold(micPos);
        if (isGoldMic && capInfo != null) {
            String bgValue = null;
            int avatarFrameResId = -1;
            if (giftValueData >= 52000L) {
                bgValue = gender == 1 ? capInfo.getDatingBoyCapStaticUrlLv3() :
                        capInfo.getDatingGirlCapStaticUrlLv3();
                avatarFrameResId = gender == 1 ?
                        R.drawable.img_boy_gold_three : R.drawable.img_girl_gold_three;
            } else if (giftValueData >= 15000L) {
                bgValue = gender == 1 ? capInfo.getDatingBoyCapStaticUrlLv2() :
                        capInfo.getDatingGirlCapStaticUrlLv2();
                avatarFrameResId = gender == 1 ?
                        R.drawable.img_boy_gold_two : R.drawable.img_girl_gold_two;
            } else if (giftValueData >= 5000L) {
                bgValue = gender == 1 ? capInfo.getDatingBoyCapStaticUrlLv1() :
                        capInfo.getDatingGirlCapStaticUrlLv1();
                avatarFrameResId = gender == 1 ?
                        R.drawable.img_boy_gold_one : R.drawable.img_girl_gold_one;
            }
            if (!TextUtils.isEmpty(bgValue) && avatarFrameResId != -1) {
                builder.putImg(tag, bgValue, 96.f, 96.f, false, avatarFrameResId);
            }
        }
    }

    /**
     * Returns 1 plus the index of the first threshold above value, or 7 once value reaches
     * 2_000_000; e.g. 99_999 gives 1, 100_000 gives 2 and 1_999_999 gives 6.
     */
    public final int getLevel(long value) {
        for (int index = 0; index < level.length; index++) {
            if (value < level[index]) {
                return index + 1;
            }
        }
        return level.length + 1;
    }

    /**
     * Builds a quadratic curve from (0,0) to point2's offset from point1. The control point sits
     * halfway across, and its y is minus the average of both y values minus 0 to 199 px, so the
     * curve bows upward. Unless isLine, the end gets one random shift of up to 49 px either way,
     * added to both x and y. Example: (100,400) to (300,400) ends near (200,0), with the control
     * at (100, -400 to -599).
     */
    public final android.graphics.Path getBezierCurvePath(android.graphics.Point point1, android.graphics.Point point2, boolean isLine) {
        // 结束点的x坐标
        int pointEndX = point2.x - point1.x;
        // 结束点的y坐标
        int pointEndY = point2.y - point1.y;
        // 控制点的x坐标
        int pointControlX = pointEndX / 2;
        // 控制点的y坐标
        int pointControlY = -(point1.y + point2.y) / 2 - new Random().nextInt(200);
        // 新建路径
        android.graphics.Path path = new android.graphics.Path();
        path.moveTo(0, 0);
        //每个点加上随机偏移量
        float next = new Random().nextFloat();
        int random = new Random().nextInt(50);
        int xRandom = next > 0.5f ? random : -random;
        if (isLine) {
            xRandom = 0;
        }
        path.quadTo(pointControlX, pointControlY, pointEndX + xRandom, pointEndY + xRandom);
        return path;
    }

    /**
     * Shows the controls for the playing effect and re-enables save, which the save click
     * disabled.
     */
    public final void setRepeat() {
        btn_closed.setVisibility(VISIBLE);
        btn_save.setVisibility(VISIBLE);
        btn_save.setEnabled(true);
    }

    /**
     * Hides every overlay control; tv_count_down is not among them.
     */
    public final void goneAll() {
        iv_avatar_girl.setVisibility(GONE);
        tv_avatar_girl.setVisibility(GONE);
        iv_avatar_boy.setVisibility(GONE);
        tv_avatar_boy.setVisibility(GONE);
        tv_lable1.setVisibility(GONE);
        btn_closed.setVisibility(GONE);
        tv_lable_time.setVisibility(GONE);
        tv_lable_id.setVisibility(GONE);
        btn_save.setVisibility(GONE);
    }

    /**
     * Advances the queue: drops the head, which is the match just handled, and, if anything
     * remains, plays the new head; otherwise it posts AnimationQueueFinishEvent.
     */
    public final void handlerQueue() {
        if (ListUtils.isListEmpty(mShowLoverInfoList)) {
            animationQueueFinish();
        } else {
            if (mShowLoverInfoList.size() > 0) {
                mShowLoverInfoList.remove(0);
                if (mShowLoverInfoList.size() > 0) {
                    Message message = Message.obtain();
                    message.what = handlerWhatLoadSVGA;
                    message.obj = mShowLoverInfoList.get(0);
                    // Calls handleMessage directly, so the next match starts within this call
                    // instead of going through the message queue.
                    mUIHandler.handleMessage(message);
                } else {
                    animationQueueFinish();
                }
            } else {
                animationQueueFinish();
            }
        }
    }

    /**
     * Tells listeners that no more matches remain.
     */
    public final void animationQueueFinish() {
        RxBus.get().post(new AnimationQueueFinishEvent());
    }

    /**
     * Saves the effect's current frame using the schedulers from RxHelper.handleSchedulers. On
     * success it toasts when a path came back and opens the share dialog if setFragmentManager was
     * called. On error the save button stays disabled until the next effect starts.
     */
    public final void share() {
        Disposable subscribe = getCacheBitmapFromView()
                .compose(RxHelper.handleSchedulers())
                .subscribe(s -> {
                    if (!TextUtils.isEmpty(s)) {
                        SingleToastUtil.showToast("保存成功");
                    }
                    if (mFragmentManager != null) {
                        ShareDialog dialog = new ShareDialog(8);
                        dialog.setOnShareDialogItemClick(this);
                        dialog.show(mFragmentManager, "showRoom");
                    } else {
                        L.e(getClass().getSimpleName() + " share failed as mFragmentManager is null");
                    }
                }, throwable -> {
                    ErrorTipUtils.showNetErrorTip(throwable);
                });
        mCompositeDisposable.add(subscribe);
    }

    @Override
    public void onSharePlatformClick(Platform platform) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImagePath(ScreenUtils.getScreenPath());
        sp.setShareType(Platform.SHARE_IMAGE);
        platform.share(sp);
    }

    /**
     * Converts dp to px, rounding half up: at density 2.75, 30dp gives 82.5 + 0.5, which becomes
     * 83.
     */
    public int dp2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Holds the view weakly, so pending messages do not keep it alive. In handleMessage, each case
     * that cannot play a match posts AnimationQueueFinishEvent instead.
     */
    public static class UIHandler extends Handler {
        public WeakReference<BlindSVGAView> weakReference;

        private UIHandler(BlindSVGAView animEffectView) {
            weakReference = new WeakReference<>(animEffectView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BlindSVGAView animEffectView = weakReference.get();
            if (animEffectView == null) {
                animationQueueFinish();
                return;
            }
            // The view's context must be an Activity; a destroyed Activity ends the queue instead
            // of drawing.
            Activity context = (Activity) animEffectView.mContext;
            if (context != null && !context.isDestroyed()) {
                if (msg.what == handlerWhatLoadSVGA) {
                    ShowLoverInfo ShowLoverInfo = (com.bravatro.xchat_android_core.room.bean.ShowLoverInfo) msg.obj;
                    animEffectView.mCurrentLoverInfo = ShowLoverInfo;
                    if (ShowLoverInfo != null) {
                        animEffectView.drawBezierCurve(ShowLoverInfo);
                    } else {
                        animationQueueFinish();
                    }
                } else {
                    animationQueueFinish();
                }
            } else {
                animationQueueFinish();
            }
        }

        public final void animationQueueFinish() {
            RxBus.get().post(new AnimationQueueFinishEvent());
        }
    }

    /**
     * Stops playback: clears the queue list, which is the caller's list, removes pending handler
     * messages and stops the effect.
     */
    public void release() {
        mShowLoverInfoList.clear();
        mUIHandler.removeCallbacksAndMessages(null);
        mUIHandler.removeMessages(0);
        animEffectView.stopAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After dispose, the CompositeDisposable disposes anything added later, so countdowns and
        // shares from this instance no longer run once detached.
        mCompositeDisposable.dispose();
        release();
    }

    /**
     * Emits the saved file path of the effect's current frame, or a NullPointerException error
     * when there is no frame.
     */
    private Single<String> getCacheBitmapFromView() {
        return Single.create(emitter -> {
            Bitmap bitmap = animEffectView.getCurrentFrame();
            String imagePath = ScreenUtils.saveBitMap(bitmap, mContext);
            if (bitmap != null) {
                emitter.onSuccess(imagePath);
            } else {
                emitter.onError(new NullPointerException());
            }
        });
    }

    /**
     * Returns the drawable's own bitmap when it is a BitmapDrawable that has one. Otherwise it
     * draws the drawable into a new ARGB_8888 bitmap of its intrinsic size, or 1x1 when either
     * intrinsic dimension is not positive.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            //mBitmap 是 BitmapDrawable 下面的一个成员属性
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {  //ColorDrawable 会走到这里
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);  // 使用原drawable的内在宽高
        }

        Canvas canvas = new Canvas(bitmap);

        // Bounds are set to the whole canvas, so the drawable fills the new bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Must be called before share; otherwise the share dialog is not shown.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

}
