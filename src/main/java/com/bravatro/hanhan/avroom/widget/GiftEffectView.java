/*
 * Plays full-screen gift animations over the room. startGiftEffect resolves the gift, and
 * drawGiftAnimEffect hands its MP4 or SVGA resource to the embedded AnimEffectView, whose
 * callbacks fade a background in on start and hide it on completion or error. A finished effect
 * ends through message 0 on EffectHandler, sent right after playback or after a three-second delay
 * when nothing plays. That message runs deleteAnim, which clears isAnim and tells the
 * GiftEffectListener. An unknown gift instead posts an AnimationQueueFinishEvent on RxBus without
 * notifying the listener.
 */
package com.bravatro.hanhan.avroom.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.comfig.ConfigManager;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.InsertInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.event.AnimationQueueFinishEvent;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 礼物道具全屏动画覆盖层
 */
public class GiftEffectView extends RelativeLayout implements AnimEffectView.Listener {

    public interface GiftEffectListener {
        void onGiftEffectStart();

        void onGiftEffectEnd();
    }

    public EffectHandler effectHandler;

    public GiftEffectListener giftEffectListener;

    /**
     * True from the start of startGiftEffect until deleteAnim, release or the unknown-gift path
     * clears it.
     */
    public boolean isAnim;

    public AnimEffectView giftAnimEffectView;
    public View svgaBg;

    public boolean isAnim() {
        return isAnim;
    }

    public GiftEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GiftEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setGiftEffectListener(GiftEffectListener giftEffectListener) {
        this.giftEffectListener = giftEffectListener;
    }

    public final void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_gift_effect, this, true);

        // Created without an explicit Looper, so it binds to the looper of the constructing
        // thread, normally the main thread.
        effectHandler = new EffectHandler(this);

        giftAnimEffectView = findViewById(R.id.gift_anim_effect_view);
        giftAnimEffectView.setLoop(1);
        giftAnimEffectView.setListener(this);
        svgaBg = findViewById(R.id.svga_imageview_bg);
    }

    public void startGiftEffect(GiftReceiveInfo giftReceiveInfo) {
        // Both gates return before isAnim is set, and neither notifies the listener nor posts the
        // queue event.
        if (!AvRoomDataManager.get().mIsNeedGiftEffect) {
            return;
        }
        if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
            // 模拟器流畅模式下不播放动画
            return;
        }
        isAnim = true;
        GiftInfo giftInfo = giftReceiveInfo.getGift();
        // Receive info may carry only a gift id, in which case the gift comes from GiftModel's
        // cache.
        if (giftInfo == null) {
            // 只有giftId时，根据giftId到缓存中取出giftInfo
            giftInfo = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
        }
        if (giftInfo != null) {
            // With no effect, or no playable URL, the three-second delay stands in for playback
            // before message 0 ends the effect.
            if (giftInfo.isHasEffect()) {
                boolean isSuccess = drawGiftAnimEffect(giftInfo);
                if (!isSuccess) {
                    effectHandler.sendEmptyMessageDelayed(0, 3 * 1000l);
                }

            } else {
                effectHandler.sendEmptyMessageDelayed(0, 3 * 1000l);
            }
        } else {
            // An unknown gift ends at once: isAnim is cleared and the queue event is posted, but
            // onGiftEffectEnd is not called.
            isAnim = false;
            animationQueueFinish();
        }
    }


    // 播放动画素材
    public final boolean drawGiftAnimEffect(GiftInfo giftInfo) {
        // MP4 wins over SVGA whenever its URL is non-empty. Returns true once playback starts, and
        // false only when both URLs are empty, leaving the caller to schedule the delayed end.
        if (giftInfo != null) {
            if (!TextUtils.isEmpty(giftInfo.getMpUrl())) {
                // Insert info fills image and text placeholders through a builder, and both URLs
                // go to showAnim. Both lists are iterated directly, so they must be non-null.
                // Images are square from one size value, and text uses its own paint when one is
                // given.
                if (giftInfo.getInsertInfo() != null) {
                    AnimEffectView.ExtBuilder builder = giftAnimEffectView.newBuilder();
                    List<InsertInfo.InsertImageInfo> insertImageInfoList = giftInfo.getInsertInfo().getInsertImageList();
                    for (InsertInfo.InsertImageInfo imageInfo : insertImageInfoList) {
                        builder.putImg(imageInfo.getImgTag(), imageInfo.getImgUrl(), imageInfo.getSize(), imageInfo.getSize());
                    }
                    List<InsertInfo.InsertTextInfo> insertTextInfoList = giftInfo.getInsertInfo().getInsertTextList();
                    for (InsertInfo.InsertTextInfo insertTextInfo : insertTextInfoList) {
                        if (insertTextInfo.getTextPaint() != null) {
                            builder.putText(insertTextInfo.getTextTag(), insertTextInfo.getTextContent(), insertTextInfo.getTextPaint());
                        } else {
                            builder.putText(insertTextInfo.getTextTag(), insertTextInfo.getTextContent());
                        }
                    }
                    builder.showAnim(giftInfo.getMpUrl(), giftInfo.getVggUrl());
                } else {
                    giftAnimEffectView.showVap(giftInfo.getMpUrl());
                }


                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Resource_id",giftInfo.getMpUrl());
                    jsonObject.put("type","礼物mp4");
                    UploadPointUtils.uploadClick("debugMonitor","debugMonitor","getResourceInform",jsonObject.toString().replaceAll("\\\\",""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return true;
            } else {
                //SVGA
                if (!TextUtils.isEmpty(giftInfo.getVggUrl())) {
                    if (giftInfo.getInsertInfo() != null) {
                        AnimEffectView.ExtBuilder builder = giftAnimEffectView.newBuilder();
                        List<InsertInfo.InsertImageInfo> insertImageInfoList = giftInfo.getInsertInfo().getInsertImageList();
                        for (InsertInfo.InsertImageInfo imageInfo : insertImageInfoList) {
                            builder.putImg(imageInfo.getImgTag(), imageInfo.getImgUrl(), imageInfo.getSize(), imageInfo.getSize());
                        }
                        List<InsertInfo.InsertTextInfo> insertTextInfoList = giftInfo.getInsertInfo().getInsertTextList();
                        for (InsertInfo.InsertTextInfo insertTextInfo : insertTextInfoList) {
                            if (insertTextInfo.getTextPaint() != null) {
                                builder.putText(insertTextInfo.getTextTag(), insertTextInfo.getTextContent(), insertTextInfo.getTextPaint());
                            } else {
                                builder.putText(insertTextInfo.getTextTag(), insertTextInfo.getTextContent());
                            }
                        }
                        builder.showAnim(giftInfo.getMpUrl(), giftInfo.getVggUrl());
                    } else {
                        giftAnimEffectView.showSvga(giftInfo.getVggUrl());
                    }


                    try {
                        JSONObject jsonObject = new JSONObject();
                        // Same monitoring report as the MP4 branch, tagged with the SVGA URL.
                        jsonObject.put("Resource_id",giftInfo.getVggUrl());
                        jsonObject.put("type","礼物svga");
                        UploadPointUtils.uploadClick("debugMonitor","debugMonitor","getResourceInform",jsonObject.toString().replaceAll("\\\\",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }
        }
        return false;
    }

    // 删除动画素材
    public final void deleteAnim() {
        isAnim = false;
        if (giftEffectListener != null) {
            giftEffectListener.onGiftEffectEnd();
        }
    }

    public final void animationQueueFinish() {
        RxBus.get().post(new AnimationQueueFinishEvent());
    }

    public void release() {
        // Cancels a pending delayed end and drops the listener; a later completion still runs
        // deleteAnim, but no callback is made.
        effectHandler.removeMessages(0);
        isAnim = false;
        giftEffectListener = null;
    }

    @Override
    public void onAnimStart() {
        svgaBg.setVisibility(VISIBLE);


        if (giftEffectListener != null) {
            giftEffectListener.onGiftEffectStart();
        }

        ObjectAnimator animator = ObjectAnimator.ofFloat(svgaBg, "alpha", 0, 1.0F).setDuration(800);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    @Override
    public void onAnimComplete() {
        svgaBg.setVisibility(GONE);
        // Posting instead of calling deleteAnim directly runs the end step on the handler's
        // looper.
        effectHandler.sendEmptyMessage(0);
    }

    @Override
    public void onAnimError(Exception e) {
        // Errors reuse the completion path, so a failed load still hides the background and ends
        // the effect.
        onAnimComplete();
    }


    /**
     * Static and holding the view weakly, so delayed messages do not keep a released view alive.
     */
    public static class EffectHandler extends Handler {
        public WeakReference<GiftEffectView> effectViewWeakReference;

        public EffectHandler(GiftEffectView giftEffectView) {
            effectViewWeakReference = new WeakReference<>(giftEffectView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (effectViewWeakReference != null) {
                GiftEffectView giftEffectView = effectViewWeakReference.get();
                // If the view has been collected, the queue event is posted so the room's
                // animation queue is not left waiting.
                if (giftEffectView != null) {
                    if (msg.what == 0) {
                        // 删除动画素材
                        giftEffectView.deleteAnim();
                    }
                } else {
                    // View被销毁，回复房间动画状态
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

}
