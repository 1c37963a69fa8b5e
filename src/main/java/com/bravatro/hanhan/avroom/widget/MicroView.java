/*
 * Shows a room's microphone seats as a RecyclerView and picks a seat adapter from the current room
 * type held by the AvRoomDataManager singleton. It also lays SVGA image views over the seats for
 * emoticons, dragon bars and relationship lines. After each adapter bind (500 ms later) and after
 * each vertical layout change, it measures every seat child on screen, creates or moves an overlay
 * keyed by mic index, and publishes the seat center points into the shared mMicPointMap. While
 * attached it listens on EventBus and the chat-room event stream, and sends speaking-queue, V5 and
 * blind-date updates to the matching handlers. All Rx work goes into one CompositeDisposable,
 * which is disposed on detach and then replaced. Speaking waves are drawn on the seat children,
 * except the FM host seats, whose waves a 500 ms timer toggles from flags set by queue updates.
 */
package com.bravatro.hanhan.avroom.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.AuctionMicroViewAdapter;
import com.bravatro.hanhan.avroom.adapter.BaseMicroViewAdapter;
import com.bravatro.hanhan.avroom.adapter.CpMicroViewAdapter;
import com.bravatro.hanhan.avroom.adapter.FmCarouselMicroViewAdapter;
import com.bravatro.hanhan.avroom.adapter.FmCarouselPkRoomMicroViewAdapter;
import com.bravatro.hanhan.avroom.adapter.FmCpMicroViewAdapter;
import com.bravatro.hanhan.avroom.adapter.FmMicroViewAdapter;
import com.bravatro.hanhan.avroom.adapter.FmPkRoomMicroViewAdapter;
import com.bravatro.hanhan.avroom.adapter.GameMicroViewAdapter;
import com.bravatro.hanhan.avroom.adapter.KtvMicroViewAdapter;
import com.bravatro.hanhan.avroom.adapter.MicroViewAdapter;
import com.bravatro.hanhan.avroom.adapter.OnMicroItemClickListener;
import com.bravatro.hanhan.avroom.adapter.OrderChatRoomMicroAdapter;
import com.bravatro.hanhan.avroom.adapter.OrderGameRoomMicroAdapter;
import com.bravatro.hanhan.avroom.adapter.PkMicroViewAdapter;
import com.bravatro.hanhan.avroom.adapter.TheOneMicroViewAdapter;
import com.bravatro.hanhan.avroom.adapter.VideoMicroViewAdapter;
import com.bravatro.hanhan.avroom.blind_date.BlindDataSelectedDialog;
import com.bravatro.hanhan.common.svga.SimpleSvgaCallback;
import com.bravatro.hanhan.ui.widget.AnimationView;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_constants.AnimUrl;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.im.custom.bean.UserRelationshipLineAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.ReceiveFaceEvent;
import com.bravatro.xchat_android_core.room.face.EmoticonReceiveInfo;
import com.bravatro.xchat_android_core.user.UserRelationshipLineItem;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.xchat_android_library.utils.svga.SvgaUtilKt;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 麦位控件，包括聊天室和房间里面的麦位
 */
public class MicroView extends RelativeLayout implements View.OnLayoutChangeListener {

    private static final String TAG = "MicroView";
    /**
     * Fallback for micSvga, used when the current room's dress-up data has an empty wheat-circle
     * value.
     */
    public static final String bossMicConstant = AnimUrl.fm_left_top_mic;
    public int[] realPositions = {1, 5, 2, 6, 0, 3, 7, 4, 8};

    public int[] wavePositions = {4, 0, 2, 5, 7, 1, 3, 6, 8};

    /**
     * Seat list. Child i shows mic position i - 1, so child 0 is mic -1. The one exception is the
     * FM fourth seat, where the child index and the mic position are equal.
     */
    public DeliverTouchRecyclerView recyclerView;
    public TextView tvSelect;
    public ImageView ivStatus;
    public View flParty;
    public ViewGroup micPosRefView;

    /**
     * Replaced each time setAdapter takes a branch. The default branch checks its type to avoid
     * rebuilding a MicroViewAdapter that is already bound.
     */
    public BaseMicroViewAdapter microViewAdapter;
    /**
     * Debounce flag for onLayoutChange. It is cleared when a recompute is posted and set back to
     * true when that runnable runs, so many layout changes before the next frame queue only one
     * recompute.
     */
    public boolean isNeedResetMicCenterPoint = true;
    /**
     * Emoticon overlays keyed by mic index (mic position for the FM fourth seat, otherwise child
     * index minus one). faceAnimation looks them up by the sender's mic position.
     */
    public SparseArray<SVGAImageView> faceImageViews;
    /**
     * Second overlay set, built by the same measuring pass as faceImageViews and keyed the same
     * way. removeDragonBar clears entries from it.
     */
    public SparseArray<SVGAImageView> dragonBarImageViews;

    /**
     * Room type taken at init and on each openOrCloseBlindMode call. A difference from the
     * manager's current type is what triggers an adapter switch.
     */
    public int mRoomType;
    /**
     * Holds the chat-room subscription, the FM wave timer, V5 decodes and the result-picture hide
     * timers. Detach disposes it and puts in a fresh instance, because a disposed
     * CompositeDisposable would dispose anything added to it later.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public Context mContext;
    /**
     * Passed to each adapter in bindAdapter and in setOnMicroItemClickListener. Detach and release
     * set it to null.
     */
    public OnMicroItemClickListener onMicroItemClickListener;
    public ImageView ivMuteImage;
    public View avatarViewClick;
    /**
     * Called after each posted recompute in onLayoutChange, once the overlays and center points
     * have been updated.
     */
    public OnMicroLayoutChangedListener onMicroLayoutChangedListener;

    //用于判断 房主是否说话了 FM房间
    public boolean ownerSpeak;
    /**
     * Set by onSpeakQueueUpdate when the second host seat speaks (child 4 in FM PK rooms, child 6
     * in carousel PK rooms). The FM timer reads it and resets it.
     */
    public boolean otherOwnerSpeak;

    /**
     * In the layout editor, only a centered placeholder label on a translucent background is
     * shown. No adapter, overlay or subscription is created, and the attach and detach hooks
     * return early as well.
     */
    public MicroView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            setBackgroundColor(getResources().getColor(R.color.white_transparent_50));
            TextView tv = new TextView(getContext());
            tv.setText("MicroView");
            tv.setTextColor(getResources().getColor(R.color.red));
            tv.setTextSize(18);
            addView(tv);
            LayoutParams layoutParams = (LayoutParams) tv.getLayoutParams();
            layoutParams.addRule(CENTER_IN_PARENT);
        } else {
            init(context);
        }
    }

    public MicroView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Stores the listener and pushes it to the adapter that is already bound, so it works whether
     * it is called before or after bindAdapter. Passing null (as release does) also clears it on
     * the adapter.
     */
    public void setOnMicroItemClickListener(OnMicroItemClickListener onMicroItemClickListener) {
        this.onMicroItemClickListener = onMicroItemClickListener;
        if (recyclerView != null && recyclerView.getAdapter() instanceof BaseMicroViewAdapter) {
            ((BaseMicroViewAdapter) recyclerView.getAdapter()).setOnMicroItemClickListener(onMicroItemClickListener);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        // The check avoids registering twice with EventBus, which throws for a subscriber that is
        // already registered, for example when the view is re-attached.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Room events are observed on the main thread, because every handler touches views.
        // Exceptions are caught and logged inside the lambda: if one escaped onNext, it would end
        // the subscription and no later room events would arrive.
        Disposable disposable = IMNetEaseManager.get().getChatRoomEventObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(roomEvent -> {
            try {
                onReceiveRoomEvent(roomEvent);
            } catch (Exception e) {
                L.e(TAG, e);
                e.printStackTrace();
            }
        });
        setMicSvga();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
        // Each attach starts a new FM wave timer in the composite. Detach disposes it along with
        // everything else.
        startTimeFmMic();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isInEditMode()) {
            return;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Removes the layout listener that init added to the RecyclerView.
        recyclerView.removeOnLayoutChangeListener(this);
        onMicroItemClickListener = null;
        if (mCompositeDisposable != null) {
            // Cancels every pending timer and decode, so no callback touches the views after
            // detach. The new composite lets a later attach add its subscriptions again.
            mCompositeDisposable.dispose();
            mCompositeDisposable = new CompositeDisposable();
        }
    }

    /**
     * Does nothing when no room is current. Otherwise it may switch the adapter when the room type
     * changed, refreshes the reselect button, and picks the state image from the dating process
     * state; any state other than 2 through 7 leaves the image as it is.
     */
    public void updateView() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        openOrCloseBlindMode();
        showBlindSelectBtn();
        if ( roomInfo.getDatingProcessState() == 2) {
            ivStatus.setImageResource(R.drawable.img_cp_rule);
        } else if (roomInfo.getDatingProcessState() == 5) {
            ivStatus.setImageResource(R.drawable.img_cp_progress1);
        }else if (roomInfo.getDatingProcessState() == 6) {
            ivStatus.setImageResource(R.drawable.img_cp_progress2);
        }else  if ( roomInfo.getDatingProcessState() == 7) {
            ivStatus.setImageResource(R.drawable.img_cp_progress3);
        } else if (roomInfo.getDatingProcessState() == 3) {
            ivStatus.setImageResource(R.drawable.img_cp_progress4);
        } else  if ( roomInfo.getDatingProcessState() == 4) {
            ivStatus.setImageResource(R.drawable.img_cp_progress5);
        }
    }

    /**
     * 展示重新选择按钮
     */
    public final void showBlindSelectBtn() {
        // The reselect button shows only when all of these hold: blind mode is open, the dating
        // state is 3, the owner is on a mic, and the current user holds a mic (getMicPosition
        // returns -1 when not seated). Otherwise it is GONE.
        if (AvRoomDataManager.get().isOpenBlind()) {
            if (AvRoomDataManager.get().mCurrentRoomInfo != null
                    && AvRoomDataManager.get().mCurrentRoomInfo.getDatingProcessState() == 3
                    && AvRoomDataManager.get().isOwnerOnMic() && AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()) != -1) {
                tvSelect.setVisibility(VISIBLE);
            } else {
                tvSelect.setVisibility(GONE);
            }
        } else {
            tvSelect.setVisibility(GONE);
        }
    }

    /**
     * Null events and event code 0 are ignored. Codes 1 and 10 refresh micSvga, 13 carries the
     * speaking mic positions, 32 is a V5 entry, and 6 and 9 refresh the reselect button. Other
     * codes are dropped.
     */
    public final void onReceiveRoomEvent(RoomEvent roomEvent) {
        if (roomEvent != null && roomEvent.getEvent() != 0) {
            switch (roomEvent.getEvent()) {
                case 1:
                case 10:
                    setMicSvga();
                    break;
                case 13:
                    onSpeakQueueUpdate(roomEvent.getMicPositionList());
                    break;
                case 32: {
                    // The event's mic position is shifted down by one to the key format used by
                    // isShowV5 and onV5Anim. For example, event position 3 checks and plays key 2,
                    // and onV5Anim later removes key "2" from the pending set.
                    int v5Position = roomEvent.getMicPosition() - 1;
                    if (AvRoomDataManager.get().isShowV5(String.valueOf(v5Position))) {
                        onV5Anim(v5Position);
                    }
                    break;
                }
                case 6:
                    showBlindSelectBtn();
                    break;
                case 9:
                    showBlindSelectBtn();
                    break;
            }
        }
    }

    /**
     * When the room or its dress-up data is null, micSvga keeps its previous value. When the
     * wheat-circle value is empty, micSvga falls back to bossMicConstant.
     */
    public final void setMicSvga() {
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo() != null) {
            micSvga = AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo().getWheatCircle();
            if (TextUtils.isEmpty(micSvga)) {
                micSvga = bossMicConstant;
            }
        }
    }

    public final void startTimeFmMic() {
        // Only FM-type rooms and carousel PK rooms get the timer, and FM avatar rooms (plain and
        // PK) are left out. In those rooms the host seats have no per-update wave; this poll
        // drives them instead.
        if (AvRoomDataManager.get().isFmTypeRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
            if (AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()) {
                return;
            }
            mCompositeDisposable.add(Observable.interval(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Child 0 is the host seat. If nothing is laid out yet, the tick is
                            // skipped.
                            View childAt = recyclerView.getChildAt(0);
                            if (childAt == null) {
                                return;
                            }
                            // The AnimationView is cached as a tag on the child view, so
                            // findViewById runs only once per child view and not on every 500 ms
                            // tick.
                            AnimationView waveImageView = (AnimationView) childAt.getTag(R.id.anim_view);
                            if (waveImageView == null) {
                                waveImageView = childAt.findViewById(R.id.anim_view);
                                childAt.setTag(R.id.anim_view, waveImageView);
                            }
                            // The flag is used up when the wave is shown. Unless another speaking
                            // update sets it again before the next tick, the wave is hidden half a
                            // second later. That makes the wave last only while speech keeps
                            // arriving.
                            if (ownerSpeak) {
                                if (waveImageView != null) {
                                    waveImageView.setVisibility(VISIBLE);
                                    ownerSpeak = false;
                                }
                            } else {
                                if (waveImageView != null) {
                                    waveImageView.setVisibility(View.INVISIBLE);
                                }
                            }
                            // In FM PK rooms the second host sits at child 4. The carousel PK
                            // block below uses child 6, and both blocks share otherOwnerSpeak.
                            if (AvRoomDataManager.get().isFmPkRoom() && recyclerView.getChildAt(4) != null) {
                                View childAt2 = recyclerView.getChildAt(4);
                                waveImageView = (AnimationView) childAt2.getTag(R.id.anim_view);
                                if (waveImageView == null) {
                                    waveImageView = childAt2.findViewById(R.id.anim_view);
                                    childAt2.setTag(R.id.anim_view, waveImageView);
                                }
                                if (otherOwnerSpeak) {
                                    if (waveImageView != null) {
                                        waveImageView.setVisibility(VISIBLE);
                                        otherOwnerSpeak = false;
                                    }
                                } else {
                                    if (waveImageView != null) {
                                        waveImageView.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                            if (AvRoomDataManager.get().isFmCarouselPkRoom() && recyclerView.getChildAt(6) != null) {
                                View childAt2 = recyclerView.getChildAt(6);
                                waveImageView = (AnimationView) childAt2.getTag(R.id.anim_view);
                                if (waveImageView == null) {
                                    waveImageView = childAt2.findViewById(R.id.anim_view);
                                    childAt2.setTag(R.id.anim_view, waveImageView);
                                }
                                if (otherOwnerSpeak) {
                                    if (waveImageView != null) {
                                        waveImageView.setVisibility(VISIBLE);
                                        otherOwnerSpeak = false;
                                    }
                                } else {
                                    if (waveImageView != null) {
                                        waveImageView.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }
                    })
            );
        }
    }

    /**
     * Builds a fresh overlay array and adds each new overlay on top of the existing children.
     */
    public SparseArray<SVGAImageView> setMicCenterPoint() {
        return setMicCenterPoint(null);
    }

    /**
     * Casts whatever the RecyclerView holds. It returns null before any adapter is bound.
     */
    public BaseMicroViewAdapter getAdapter() {
        return ((BaseMicroViewAdapter) recyclerView.getAdapter());
    }

    /**
     * Reuses the given overlays where keys match, and appends new overlays at the end of the child
     * list.
     */
    public SparseArray<SVGAImageView> setMicCenterPoint(SparseArray<SVGAImageView> imageViews) {
        return setMicCenterPoint(imageViews, -1);
    }

    /**
     * 设置点位
     *
     * @param imageViews 原始的View层级
     * @param index      传入的新的View要插入的position
     */
    public SparseArray<SVGAImageView> setMicCenterPoint(SparseArray<SVGAImageView> imageViews, int index) {
        L.d(TAG, "setMicCenterPoint index = " + index);

        // Screen coordinates of the top-left corner of a giftWidth by giftHeight box centered on
        // each seat, keyed like the overlays.
        SparseArray<Point> centerPoints = new SparseArray<>();
        int childCount = recyclerView.getChildCount();
        L.d("GiftAnimation", "setMicCenterPoint: count of children: " + childCount);
        /*
         * 如果用于存储麦位数据的SparseArray还没创建，则先创建
         * 用于存储麦位的数据有上麦用户的ImageView和麦位中心点
         */
        if (imageViews == null) {
            imageViews = new SparseArray<>(10);
        }

        for (int i = 0; i < childCount; i++) {
            //此 child是麦上头像 或一 头像根视图
            View child = recyclerView.getChildAt(i);
            // getRealPosition returns its input, so position is simply the child index.
            int position = getRealPosition(i);

            int[] location = new int[2];
            View view = null;
            // In these room types the holder view is tried first as the seat root. All other types
            // go straight to micro_layout.
            if (AvRoomDataManager.get().isTheOneRoom() || AvRoomDataManager.get().isVideoChatRoom()
                    || AvRoomDataManager.get().isOrderRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()
            ) {
                view = child.findViewById(R.id.holder);
            }
            if (view == null) {
                view = child.findViewById(R.id.micro_layout);
            }
            if (view != null) {
                child = view;
            }
            // The avatar size comes from the holder view, or from the avatar view when there is no
            // holder.
            View holder = view.findViewById(R.id.holder);
            if (holder == null) {
                holder = view.findViewById(R.id.avatar);
            }
            View avatarHolder = holder;
            child.getLocationOnScreen(location);
            int aWidth, aHeight;
            // A GONE view has no measured size, so the width and height are read from its layout
            // params instead.
            if (avatarHolder.getVisibility() == GONE) {
                ViewGroup.LayoutParams params = avatarHolder.getLayoutParams();
                aWidth = params.width;
                aHeight = params.height;
            } else {
                aWidth = avatarHolder.getMeasuredWidth();
                aHeight = avatarHolder.getMeasuredHeight();
            }
            // Example with an 84 dp gift box of 252 px: a seat child at screen x 100 with width
            // 200 gives 100 + 100 - 126 = 74. The box's center then lines up with the seat's
            // center.
            int leftMargin = location[0] + child.getWidth() / 2 - giftWidth / 2;
            int topMargin = location[1] + child.getHeight() / 2 - giftHeight / 2;
            SVGAImageView imageView = null;
            // The FM fourth seat is keyed by its child index. Every other seat is keyed by index
            // minus one, so child 0 gets key -1 and child 3 gets key 2.
            if (AvRoomDataManager.get().isFmRoomFourthSeat(position)) {
                imageView = imageViews.get(position);
            } else {
                imageView = imageViews.get(position - 1);
            }
            LayoutParams layoutParams = new LayoutParams(aWidth, aHeight);
            child.getLocationOnScreen(location);
            int[] location2 = new int[2];
            this.getLocationOnScreen(location2);
            // Converts to coordinates inside this layout by subtracting this view's own screen
            // origin. Example: child at screen x 300, this view at 20, child width 200, avatar
            // width 150 gives 300 - 20 + 100 - 75 = 305. The top margin is computed the same way
            // from y.
            int marginStart = location[0] - location2[0] + child.getWidth() / 2 - aWidth / 2;
            int marginEnd = location[1] - location2[1] + child.getHeight() / 2 - aHeight / 2;
            layoutParams.leftMargin = marginStart;
            layoutParams.topMargin = marginEnd;
            /*
             * 如果当前麦位还没有对应的View，则往layout中添加新的element，并设置相应的位置
             * 否则只需要移动原有的element即可
             */
            if (imageView == null) {
                imageView = new SVGAImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (AvRoomDataManager.get().isFmRoomFourthSeat(position)) {
                    imageViews.put(position, imageView);
                } else {
                    imageViews.put(position - 1, imageView);
                }
                imageView.setLayoutParams(layoutParams);
                if (index >= 0) {
                    MicroView.this.addView(imageView, index);//加到index处
                } else {
                    MicroView.this.addView(imageView);
                }
            } else {
                imageView.setLayoutParams(layoutParams);
            }
            Point p = new Point(leftMargin, topMargin);
            // Receives the child index. Only index 0 does anything, adding the VIP seat's point
            // and overlay under getVipPosition().
            addVipPoint(imageViews, centerPoints, child, i, location2);
            if (AvRoomDataManager.get().isFmRoomFourthSeat(position)) {
                centerPoints.put(position, p);
            } else {
                centerPoints.put(position - 1, p);
            }
        }

        try {
            // If key -1 or key 0 is missing, get() returns null and this line throws. The catch
            // below then publishes the points anyway. If both keys exist, share an x, and this is
            // not a video chat room, the shared map keeps its old value and the array passed in
            // is returned.
            if (centerPoints.get(-1).x != centerPoints.get(0).x || AvRoomDataManager.get().isVideoChatRoom()) {
                AvRoomDataManager.get().mMicPointMap = centerPoints;
            } else {
                return imageViews;
            }
        } catch (Exception e) {
            AvRoomDataManager.get().mMicPointMap = centerPoints;
        }
        return imageViews;
    }


    /**
     * Relationship-line overlays keyed like the face overlays. A line at key m stretches toward
     * the seat at key m + 1. The array is null until built and after removeAllIntimateLine;
     * onReceiveIntimateLine uses that null to decide whether to rebuild.
     */
    public SparseArray<SVGAImageView> intimateLineImageViews;
    /**
     * True between bindAdapter and its delayed runnable. During that window onLayoutChange leaves
     * the relationship lines alone, because the runnable rebuilds them anyway.
     */
    public boolean isResetingIntimateLine;

    /**
     * Always discards the old line overlays first. Only the listed room types then get a new set;
     * for the rest intimateLineImageViews stays null. After the rebuild, every stored relationship
     * line is replayed.
     */
    public void initIntimateMicCenterPointSparseArray() {
        removeAllIntimateLine();
        if (AvRoomDataManager.get().isHomePartyRoom() || AvRoomDataManager.get().isSingingRoom()
                || AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom()
                || AvRoomDataManager.get().isFmCarouselRoom()
        ) {
            SparseArray<SVGAImageView> lineImageViews = new SparseArray<>(10);
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                //此 child是麦上头像 或一 头像根视图
                View child = recyclerView.getChildAt(i);
                int position = getRealPosition(i);

                int[] location = new int[2];
                View view = null;
                if (AvRoomDataManager.get().isTheOneRoom() || AvRoomDataManager.get().isVideoChatRoom()
                        || AvRoomDataManager.get().isOrderRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()
                ) {
                    view = child.findViewById(R.id.holder);
                }
                if (view == null) {
                    view = child.findViewById(R.id.micro_layout);
                }
                if (view != null) {
                    child = view;
                }
                View holder = view.findViewById(R.id.holder);
                if (holder == null) {
                    holder = view.findViewById(R.id.avatar);
                }
                View avatarHolder = holder;
                child.getLocationOnScreen(location);
                int aWidth, aHeight;
                if (avatarHolder.getVisibility() == GONE) {
                    ViewGroup.LayoutParams params = avatarHolder.getLayoutParams();
                    aWidth = params.width;
                    aHeight = params.height;
                } else {
                    aWidth = avatarHolder.getMeasuredWidth();
                    aHeight = avatarHolder.getMeasuredHeight();
                }
                SVGAImageView imageView = null;
                if (AvRoomDataManager.get().isFmRoomFourthSeat(position)) {
                    imageView = lineImageViews.get(position);
                } else {
                    imageView = lineImageViews.get(position - 1);
                }
                LayoutParams layoutParams = new LayoutParams(aWidth, aHeight);
                child.getLocationOnScreen(location);
                int[] location2 = new int[2];
                this.getLocationOnScreen(location2);
                int marginStart = location[0] - location2[0] + child.getWidth() / 2 - aWidth / 2;
                int marginEnd = location[1] - location2[1] + child.getHeight() / 2 - aHeight / 2;
                layoutParams.leftMargin = marginStart;
                layoutParams.topMargin = marginEnd;
                /*
                 * 如果当前麦位还没有对应的View，则往layout中添加新的element，并设置相应的位置
                 * 否则只需要移动原有的element即可
                 */
                if (imageView == null) {
                    imageView = new SVGAImageView(mContext);
                    if (AvRoomDataManager.get().isFmRoomFourthSeat(position)) {
                        lineImageViews.put(position, imageView);
                    } else {
                        lineImageViews.put(position - 1, imageView);
                    }
                    imageView.setLayoutParams(layoutParams);
                    // Inserted at index 0 so the lines are drawn beneath the seat list and the
                    // other overlays.
                    MicroView.this.addView(imageView, 0);
                } else {
                    imageView.setLayoutParams(layoutParams);
                }
            }
            // The stored line list is replayed only after the new array is assigned, because
            // faceIntimateLine reads intimateLineImageViews.
            intimateLineImageViews = lineImageViews;
            faceIntimateLine(AvRoomDataManager.get().mUserRelationshipLineList);
        }
    }

    /**
     * set cp 相关麦位设置
     *
     * @param rootView           当前麦位视图
     * @param centerPoints       svga 点中心点位置
     * @param position           当前位置
     * @param animationImageView 动画放置的View
     */
    public final void addVipPoint(SparseArray<SVGAImageView> animationImageView,
                             SparseArray<Point> centerPoints, View rootView, int position, int[] originMicLocation) {
        if (position == 0) {
            View vipLayout = recyclerView.getChildAt(position).findViewById(R.id.fl_vip);
            if (vipLayout == null) {
                return;
            }
            int vipWidth, vipHeight;
            //获取view布局的宽高
            View viewById = vipLayout.findViewById(R.id.iv_vip_avatar);
            if (viewById.getVisibility() == GONE) {
                ViewGroup.LayoutParams params = viewById.getLayoutParams();
                vipWidth = params.width;
                vipHeight = params.height;
            } else {
                vipWidth = viewById.getMeasuredWidth();
                vipHeight = viewById.getMeasuredHeight();
            }
            int[] location = new int[2];
            //计算view中心点位置
            vipLayout.getLocationOnScreen(location);
            int leftMargin = location[0] + vipLayout.getMeasuredWidth() / 2 - giftWidth / 2;
            int topMargin = location[1] + vipLayout.getMeasuredHeight() / 2 - giftHeight / 2;
            Point targetPoint = new Point(leftMargin, topMargin);
            centerPoints.put(AvRoomDataManager.get().getVipPosition(), targetPoint);
            //计算view和svgView的相对位置
            SVGAImageView imageView = animationImageView.get(AvRoomDataManager.get().getVipPosition());
            if (imageView == null) {
                imageView = new SVGAImageView(mContext);
                //svgaImageView的宽高与vipImageView 保持一致
                LayoutParams layoutParams = new LayoutParams(vipWidth, vipHeight);
                animationImageView.put(AvRoomDataManager.get().getVipPosition(), imageView);
                imageView.setLayoutParams(layoutParams);
                MicroView.this.addView(imageView);
                imageView.setX(vipLayout.getX() + (vipLayout.getMeasuredWidth() - vipWidth) / 2);
                imageView.setY(vipLayout.getY() + (vipLayout.getMeasuredHeight() - vipHeight) / 2);
            } else {
                imageView.setX(vipLayout.getX() + (vipLayout.getMeasuredWidth() - vipWidth) / 2);
                imageView.setY(vipLayout.getY() + (vipLayout.getMeasuredHeight() - vipHeight) / 2);
            }
        }
    }


    /**
     * Inflation comes first, because every lookup below depends on the inflated layout. setAdapter
     * runs before giftWidth and giftHeight are set; that works because bindAdapter measures only
     * after a 500 ms delay.
     */
    public final void init(Context context) {
        mContext = context;
        RelativeLayout.inflate(context, R.layout.layout_micro_view, this);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.addOnLayoutChangeListener(this);

        // Keeps up to 8 recycled holders for view type 0.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 8);
        flParty = findViewById(R.id.fl_party);
        tvSelect = findViewById(R.id.tv_select);
        ivStatus = findViewById(R.id.iv_state);
        flParty.setOnClickListener(v -> {
            new BlindRuleDialog(getContext()).showDialog();
            UploadPointUtils.uploadClick("g_room","dating_room","date_rules_introduce");
        });

        tvSelect.setOnClickListener(v -> {
            BlindDataSelectedDialog blindDataSelectedDialog = new BlindDataSelectedDialog();
            // Assumes the host context is an AppCompatActivity; the cast throws otherwise.
            blindDataSelectedDialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager());
            UploadPointUtils.uploadClick("g_room","dating_room", "heartbeat_reelect");
        });

        mRoomType = AvRoomDataManager.get().getRoomType();
        setAdapter(false);
        giftWidth = ScreenUtils.dp2px(84);
        giftHeight = ScreenUtils.dp2px(84);
        faceImageViews = new SparseArray<>(10);
        dragonBarImageViews = new SparseArray<>(10);

        // All item animations are turned off, so seat changes take effect at once and any later
        // measuring pass reads final positions rather than positions in mid-animation.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * The first matching predicate wins, so a room that matches several checks gets the earliest
     * branch. Each branch sets the margins, hides or shows the blind-date entry and binds a new
     * adapter. Adapters that take micPosRefView get whatever value is set at that moment.
     */
    private void setAdapter(boolean force) {
        L.d(TAG, "setAdapter ");

        if (AvRoomDataManager.get().isGameRoom() || AvRoomDataManager.get().isMovieRoom()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = ScreenUtils.dp2px(10);
            layoutParams.rightMargin = ScreenUtils.dp2px(10);
            recyclerView.setLayoutParams(layoutParams);
            flParty.setVisibility(GONE);
            microViewAdapter = new GameMicroViewAdapter();
            bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().isVideoChatRoom()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.width = LayoutParams.WRAP_CONTENT;
            recyclerView.setLayoutParams(layoutParams);
            microViewAdapter = new VideoMicroViewAdapter();
            flParty.setVisibility(GONE);
            bindAdapter(microViewAdapter);

        } else if (AvRoomDataManager.get().isFmPkRoom()) {
            flParty.setVisibility(GONE);
            microViewAdapter = new FmPkRoomMicroViewAdapter(micPosRefView);
            bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().isFmCpRoom()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = ScreenUtils.dp2px(0);
            layoutParams.rightMargin = ScreenUtils.dp2px(0);
            recyclerView.setLayoutParams(layoutParams);
            flParty.setVisibility(GONE);
            microViewAdapter = new FmCpMicroViewAdapter(micPosRefView);
            bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().isFmCarouselRoom()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = ScreenUtils.dp2px(0);
            layoutParams.rightMargin = ScreenUtils.dp2px(0);
            recyclerView.setLayoutParams(layoutParams);
            flParty.setVisibility(GONE);
            microViewAdapter = new FmCarouselMicroViewAdapter(micPosRefView);
            bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().isFmRoom()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = ScreenUtils.dp2px(0);
            layoutParams.rightMargin = ScreenUtils.dp2px(0);
            recyclerView.setLayoutParams(layoutParams);
            flParty.setVisibility(GONE);
            microViewAdapter = new FmMicroViewAdapter(micPosRefView);
            bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().isTheOneRoom()) {
            flParty.setVisibility(GONE);
            microViewAdapter = new TheOneMicroViewAdapter(micPosRefView);
            bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().getRoomType() == 4) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = ScreenUtils.dp2px(0);
            layoutParams.rightMargin = ScreenUtils.dp2px(0);
            recyclerView.setLayoutParams(layoutParams);
            flParty.setVisibility(VISIBLE);
            microViewAdapter = new CpMicroViewAdapter(getContext());
            bindAdapter(microViewAdapter);

        } else if (AvRoomDataManager.get().isTeamPkRoom()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = ScreenUtils.dp2px(0);
            layoutParams.rightMargin = ScreenUtils.dp2px(0);
            recyclerView.setLayoutParams(layoutParams);
            flParty.setVisibility(GONE);
            microViewAdapter = new PkMicroViewAdapter(getContext());
            bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().isKTVRoom()) {
            //leftMargin 与 rightMargin 一致，6个麦位居中
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            // The margins center six 58 dp seats. Example: a 1080 px screen at density 3 gives
            // (1080 - 6 * 174) / 2 = 18 px on each side.
            int margin = (ScreenUtils.getScreenWidth(BasicConfig.INSTANCE.getAppContext()) - ScreenUtils.dp2px(58) * 6) / 2;
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            recyclerView.setLayoutParams(layoutParams);
            flParty.setVisibility(GONE);
            microViewAdapter = new KtvMicroViewAdapter();
            bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().isOrderChatRoom()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = ScreenUtils.dp2px(0);
            layoutParams.rightMargin = ScreenUtils.dp2px(0);
            recyclerView.setLayoutParams(layoutParams);
            flParty.setVisibility(GONE);
            microViewAdapter = new OrderChatRoomMicroAdapter(micPosRefView);
            bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().isOrderGameRoom()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = ScreenUtils.dp2px(0);
            layoutParams.rightMargin = ScreenUtils.dp2px(0);
            recyclerView.setLayoutParams(layoutParams);
            flParty.setVisibility(GONE);
            microViewAdapter = new OrderGameRoomMicroAdapter(micPosRefView);
            bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().isAuctionRoom()) {

            flParty.setVisibility(GONE);
            microViewAdapter = new AuctionMicroViewAdapter(micPosRefView);
            bindAdapter(microViewAdapter);
        } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
            flParty.setVisibility(GONE);
            microViewAdapter = new FmCarouselPkRoomMicroViewAdapter(micPosRefView);
            bindAdapter(microViewAdapter);
        } else {
            // Without force, an existing MicroViewAdapter is kept, so repeated calls such as
            // setMicPosRefView do not rebind the default adapter.
            if (getMicroViewAdapter() instanceof MicroViewAdapter && !force) {
                return;
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            recyclerView.setLayoutParams(layoutParams);
            flParty.setVisibility(GONE);
            microViewAdapter = new MicroViewAdapter();
            bindAdapter(microViewAdapter);
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a change in top or bottom triggers a recompute. Purely horizontal changes are
        // ignored.
        if (top == oldTop && bottom == oldBottom) {
            return;
        }
        if (isNeedResetMicCenterPoint) {
            isNeedResetMicCenterPoint = false;
            // Posting makes the recompute run after the current layout pass, so
            // getLocationOnScreen sees the new positions.
            recyclerView.post(() -> {
                isNeedResetMicCenterPoint = true;
                faceImageViews = setMicCenterPoint(faceImageViews);
                dragonBarImageViews = setMicCenterPoint(dragonBarImageViews);
                if (!isResetingIntimateLine) {
                    initIntimateMicCenterPointSparseArray();
                }
                if (onMicroLayoutChangedListener != null) {
                    onMicroLayoutChangedListener.onMicroLayoutChanged();
                }
            });
        }
    }

    public void openOrCloseBlindMode() {
        // A room type that has not changed returns at once. For types 13, 5 and 25 only mRoomType
        // is updated and the adapter stays as it is.
        if (mRoomType == AvRoomDataManager.get().getRoomType()) {
            return;
        }
        mRoomType = AvRoomDataManager.get().getRoomType();

        if (mRoomType != 13 &&
                mRoomType != 5 && mRoomType != 25) {
            setAdapter(false);
        }
    }

    /**
     * Binds the adapter and passes on the click listener. After 500 ms it rebuilds both overlay
     * sets and the relationship lines from new arrays, so the new seat children can be laid out
     * first; isResetingIntimateLine covers that wait.
     */
    public final void bindAdapter(BaseMicroViewAdapter microViewAdapter) {
        microViewAdapter.bindToRecyclerView(recyclerView);
        microViewAdapter.setOnMicroItemClickListener(onMicroItemClickListener);
        isResetingIntimateLine = true;
        recyclerView.postDelayed(() -> {
            faceImageViews = setMicCenterPoint();
            dragonBarImageViews = setMicCenterPoint();
            initIntimateMicCenterPointSparseArray();
            isResetingIntimateLine = false;
        }, 500);
    }

    /**
     * The gift box size used for center points, set to 84 dp in init.
     */
    public int giftWidth;
    public int giftHeight;


    /**
     * pos is a mic index. The matching child is pos + 1, except for the FM fourth seat, where it
     * is pos. Example: pos 2 gives child 3 and queue key 2. The animation plays only if the child
     * exists, the seat is not the excluded VIP seat, and someone sits there.
     */
    public void onV5Anim(int pos) {
        int position = pos;
        //跟 onSpeakQueueUpdate 这个方法一样的
        if (!AvRoomDataManager.get().isFmRoomFourthSeat(pos)) {
            position = pos + 1;
        }
        int childCount = recyclerView.getChildCount();
        if (position >= childCount) {
            return;
        }
        // CP房和轮播房排除VIP麦位
        if ((AvRoomDataManager.get().isCpRoom() || AvRoomDataManager.get().isFmCarouselRoom())
                && pos == AvRoomDataManager.get().getVipPosition()) {
            return;
        }
        RoomQueueInfo roomQueueInfo = null;
        if (AvRoomDataManager.get().isFmRoomFourthSeat(pos)) {
            roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position);
        } else {
            roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position - 1);
        }
        //找到指定的麦位
        if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null) {
            return;
        }

        // Both views are cached as tags on the child after the first lookup, as in
        // onSpeakQueueUpdate.
        SVGAImageView imageView = (SVGAImageView) recyclerView.getChildAt(position).getTag(R.id.iv_v5_anim);
        if (imageView == null) {
            imageView = recyclerView.getChildAt(position).findViewById(R.id.iv_v5_anim);
            recyclerView.getChildAt(position).setTag(R.id.iv_v5_anim, imageView);
        }

        SVGAImageView headWearImageView = (SVGAImageView) recyclerView.getChildAt(position).getTag(R.id.iv_head_wear);
        if (headWearImageView == null) {
            headWearImageView = recyclerView.getChildAt(position).findViewById(R.id.iv_head_wear);
            recyclerView.getChildAt(position).setTag(R.id.iv_head_wear, headWearImageView);
        }

        if (imageView != null) {
            // The V5 animation plays only when the V5 view carries a true Boolean under key
            // Integer.MAX_VALUE. Once it plays, the pending V5 flag for pos is removed; when it
            // does not play, the flag stays.
            if (imageView.getTag(Integer.MAX_VALUE) != null) {
                boolean isMicShow = (boolean) imageView.getTag(Integer.MAX_VALUE);
                if (isMicShow) {
                    showV5Anim(imageView, roomQueueInfo.mChatRoomMember, headWearImageView);
                    AvRoomDataManager.get().removeV5Show(String.valueOf(pos));
                }
            }
        }
    }

    /**
     * Members whose VIP id is below 5 get nothing. The head wear is hidden and tagged under
     * Integer.MIN_VALUE before decoding starts, then again on success. After a decode failure it
     * is shown again only when the V5 view's Integer.MAX_VALUE - 1 tag is true.
     */
    public final void showV5Anim(SVGAImageView imageView, ChatRoomMember chatRoomMember, SVGAImageView headWearImageView) {
        if (chatRoomMember == null) {
            return;
        }
        int nobleLevel = NobleUtil.getVipId(chatRoomMember);
        if (nobleLevel < 5) {
            return;
        }
        if (headWearImageView != null) {
            ViewUtils.setGone(headWearImageView);
            headWearImageView.setTag(Integer.MIN_VALUE, true);
        }
        mCompositeDisposable.add(SvgaParserUtil.decodeFromAssets("svga_v5_mic.svga")
                        .subscribe((svgaVideoEntity, throwable) -> {
                            if (throwable == null) {
                                ViewUtils.setVisible(imageView);
                                // A V5 animation that is already playing is not restarted.
                                // Clear-after-stop and clear-after-detach are turned off, so the
                                // single loop does not clear the drawable when it stops or when
                                // the view is detached.
                                if (imageView.isAnimating()) {
                                    return;
                                }
                                if (headWearImageView != null) {
                                    ViewUtils.setGone(headWearImageView);
                                    headWearImageView.setTag(Integer.MIN_VALUE, true);
                                }
                                SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                                SvgaUtilKt.stopAfterClearDrawable(imageView);
                                if (imageView.getClearsAfterStop()) {
                                    imageView.setClearsAfterStop(false);
                                }
                                if (imageView.getClearsAfterDetached()) {
                                    imageView.setClearsAfterDetached(false);
                                }
                                imageView.setLoops(1);
                                imageView.setImageDrawable(svgaDrawable);
                                imageView.startAnimation();

                            } else {
                                //当没获取到svga时, 并且是隐藏图标的，把图标显示出来
                                if (imageView.getTag(Integer.MAX_VALUE - 1) != null) {
                                    boolean isV5Home = (boolean) imageView.getTag(Integer.MAX_VALUE - 1);
                                    if (isV5Home && headWearImageView != null) {
                                        ViewUtils.setVisible(headWearImageView);
                                        headWearImageView.setTag(Integer.MIN_VALUE,null);
                                    }
                                }
                            }
                        })
        );
    }
    /**
     * 当检测到开麦和说话者时，添加动画
     *
     * @param micPositions 当前说话的麦位
     */
    public void onSpeakQueueUpdate(List<Integer> micPositions) {
        if (micPositions == null) {
            return;
        }
        if (micPositions.isEmpty()) {
            return;
        }
        // 正在说话 的VIP
        int childCount = recyclerView.getChildCount();
        // The VIP branch reads child 0 without checking the child count, so it expects the seats
        // to be laid out already.
        if (micPositions.contains(AvRoomDataManager.get().getVipPosition())) {
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getVipPosition());
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                int gender = roomQueueInfo.gender;
                SVGAImageView imageView = (SVGAImageView) recyclerView.getChildAt(0).getTag(R.id.waveview_vip);
                if (imageView == null) {
                    imageView = recyclerView.getChildAt(0).findViewById(R.id.waveview_vip);
                    recyclerView.getChildAt(0).setTag(R.id.waveview_vip, imageView);
                }
                if (imageView != null) {
                    showAnim(imageView, gender, AvRoomDataManager.get().getVipPosition(), roomQueueInfo.mChatRoomMember);
                }
            }
        }

        for (int i = 0; i < micPositions.size(); i++) {
            int pos = micPositions.get(i);
            int position = pos;
            if (!AvRoomDataManager.get().isFmRoomFourthSeat(pos)) {
                position = pos + 1;
            }
            // Positions with no laid-out child are skipped, for example before the first layout or
            // when the list is shorter than the room's seat count.
            if (position >= childCount) {
                continue;
            }
            // CP房和轮播房排除VIP麦位
            if ((AvRoomDataManager.get().isCpRoom() || AvRoomDataManager.get().isFmCarouselRoom())
                    && pos == AvRoomDataManager.get().getVipPosition()) {
                continue;
            }
            RoomQueueInfo roomQueueInfo = null;
            if (AvRoomDataManager.get().isFmRoomFourthSeat(pos)) {
                roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position);
            } else {
                roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position - 1);
            }

            //找到指定的麦位
            if (roomQueueInfo == null) {
                continue;
            }
            if (roomQueueInfo.mChatRoomMember == null) {
                continue;
            }

            int gender = roomQueueInfo.gender;

            // Example in an FM PK room: pos -1 maps to child 0 and sets ownerSpeak, and pos 3 maps
            // to child 4 and sets otherOwnerSpeak. Neither draws directly; startTimeFmMic shows
            // them on its next tick.
            if ((AvRoomDataManager.get().isFmRoom()) && position == 0) {
                ownerSpeak = true;
            } else if (AvRoomDataManager.get().isFmPkRoom() && (position == 0 || position == 4)) {
                if (position == 0) {
                    ownerSpeak = true;
                }
                if (position == 4) {
                    otherOwnerSpeak = true;
                }
            } else if (AvRoomDataManager.get().isFmCarouselPkRoom() && (position == 0 || position == 6)) {
                if (position == 0) {
                    ownerSpeak = true;
                }
                if (position == 6) {
                    otherOwnerSpeak = true;
                }
            } else {
                SVGAImageView imageView = (SVGAImageView) recyclerView.getChildAt(position).getTag(R.id.iv_wave);
                if (imageView == null) {
                    imageView = recyclerView.getChildAt(position).findViewById(R.id.iv_wave);
                    recyclerView.getChildAt(position).setTag(R.id.iv_wave, imageView);
                }
                if (imageView != null) {
                    // position - 1 turns the child index back into the mic key that showAnim
                    // checks.
                    showAnim(imageView, gender, position - 1, roomQueueInfo.mChatRoomMember);
                }
            }
        }
    }

    /**
     * The wheat-circle SVGA value for the current room, kept up to date by setMicSvga.
     */
    public String micSvga = bossMicConstant;

    /**
     * A wave that is already animating is left to finish, so a quick run of speaking updates does
     * not restart it. The listed party, KTV and FM-family rooms play once; every other room plays
     * twice.
     */
    public final void showSvg(String svgFileName, SVGAImageView svgImageView) {
        if (svgImageView.isAnimating()) {
            return;
        }
        if (AvRoomDataManager.get().isHomePartyRoom() || AvRoomDataManager.get().isKTVRoom() || AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCpRoom() || AvRoomDataManager.get().isFmCarouselRoom() || AvRoomDataManager.get().isFmCarouselPkRoom() || AvRoomDataManager.get().isFmPkRoom()) {
            svgImageView.setLoops(1);
        } else {
            svgImageView.setLoops(2);
        }
        ImageLoadUtils.loadWaveSvga(svgImageView, svgFileName);
    }

    /**
     * 显示麦上说话的SVGA动画
     * 按房间类型、性别和贵族等级选择要播放的动画
     *
     * @param svgImageView
     * @param gender
     * @param position
     */
    public final void showAnim(SVGAImageView svgImageView, int gender, int position, ChatRoomMember chatRoomMember) {
        svgImageView.setVisibility(VISIBLE);
        int nobleVipLevel = NobleUtil.getVipId(chatRoomMember);
        String vipUrl = NobleUtil.getLevel("vip_mic_light", chatRoomMember);
        String rookieVipUrl = NobleUtil.getLevel("vip_mic_light_inner", chatRoomMember);

        boolean isFmRoom = AvRoomDataManager.get().isFmRoom();
        boolean isFmAvatarRoom = AvRoomDataManager.get().isFmAvatarRoom();
        boolean isFmPkRoom = AvRoomDataManager.get().isFmPkRoom();
        boolean isFmCarouselRoom = AvRoomDataManager.get().isFmCarouselRoom();
        boolean isFmCpRoom = AvRoomDataManager.get().isFmCpRoom();
        boolean isFmAvatarPkRoom = AvRoomDataManager.get().isFmAvatarPkRoom();
        boolean isAuctionRoom = AvRoomDataManager.get().isAuctionRoom();
        boolean isFmCarouselPkRoom = AvRoomDataManager.get().isFmCarouselPkRoom();

        int nobleLevel = 0;
        if (nobleVipLevel >= 2) {
            nobleLevel = 1;
        }

        String url;
        if (isFmRoom || isFmPkRoom || isFmCpRoom || isFmCarouselRoom || isFmAvatarRoom || isFmAvatarPkRoom || isFmCarouselPkRoom) {
            // Key -1 draws nothing in FM, FM PK and carousel PK rooms. Key 3 in FM PK and key 6 in
            // carousel PK are skipped as well.
            if (position == -1 && !isFmCpRoom && !isFmAvatarRoom && !isFmCarouselRoom && !isFmAvatarPkRoom) {
                return;
            }
            if (position == 3 && isFmPkRoom) {
                return;
            }
            if (position == 6 && isFmCarouselPkRoom) {
                return;
            }
            if (position == -1 && isFmAvatarRoom) {
                url = "SVGA/room_fm_avatar_speak.svga";
            } else if (nobleLevel == 0 || TextUtils.isEmpty(vipUrl)) {
                if (position == -1 && (isFmCarouselRoom || isFmCpRoom)) {
                    url = "SVGA/room_wave_home_party.svga";
                } else if (isFmAvatarPkRoom && (position == -1 || position == 3)) {
                    url = "SVGA/room_fm_avatar_speak.svga";
                } else {
                    // Example: in an FM room, a member with VIP id 1 (noble level 0) and gender 1
                    // gets the male FM wave. The same member with VIP id 3 and a non-empty vipUrl
                    // gets vipUrl.
                    if (gender == 1) {
                        url = "SVGA/room_fm_wave_male.svga";
                    } else {
                        url = "SVGA/room_fm_wave_female.svga";
                    }
                }
            } else {
                url = vipUrl;
            }
        } else if (isAuctionRoom) {
            if (nobleLevel == 0 || TextUtils.isEmpty(vipUrl)) {
                url = "SVGA/room_wave_home_party.svga";
            } else {
                url = vipUrl;
            }
        } else if (AvRoomDataManager.get().isTeamPkRoom()) {
            if (nobleLevel == 0 || TextUtils.isEmpty(rookieVipUrl)) {
                url = "SVGA/room_ic_wave.svga";
            } else {
                url = rookieVipUrl;
            }
        } else if (AvRoomDataManager.get().isHomePartyRoom() || AvRoomDataManager.get().isOrderChatRoom()) {
            if (nobleLevel == 0 || TextUtils.isEmpty(vipUrl)) {
                url = "SVGA/room_wave_home_party.svga";
            } else {
                url = vipUrl;
            }
        } else if (AvRoomDataManager.get().isKTVRoom()) {
            if (gender == 1) {
                url = "SVGA/room_fm_wave_male.svga";
            } else {
                url = "SVGA/room_fm_wave_female.svga";
            }
        } else {
            if (nobleLevel == 0 || TextUtils.isEmpty(rookieVipUrl)) {
                url = "SVGA/room_ic_wave.svga";
            } else {
                url = rookieVipUrl;
            }
        }
        showSvg(url, svgImageView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveFace(ReceiveFaceEvent event) {
        // If no center points have been published yet, the overlays are rebuilt first; this also
        // publishes the points in most cases, so the emoticon has a view to play on. Events with
        // no info or no message are dropped.
        if (AvRoomDataManager.get().mMicPointMap == null || AvRoomDataManager.get().mMicPointMap.size() == 0) {
            faceImageViews = setMicCenterPoint();
            dragonBarImageViews = setMicCenterPoint();
        }
        EmoticonReceiveInfo emoticonReceiveInfo = event.emoticonReceiveInfo;
        if (emoticonReceiveInfo == null || event.message == null) {
            return;
        }
        //显示表情
        faceAnimation(emoticonReceiveInfo, event.message);
    }

    @SuppressLint("CheckResult")
    public final void faceAnimation(EmoticonReceiveInfo emoticonReceiveInfo, ChatRoomMessage msg) {
        // A sender at -1 is still accepted, since -1 is a valid overlay key. Only values below -1
        // return, and so does a mic index with no overlay.
        int micPosition = AvRoomDataManager.get().getMicPosition(emoticonReceiveInfo.uid);
        if (micPosition < -1) {
            return;
        }
        SVGAImageView imageView = faceImageViews.get(micPosition);
        if (imageView == null) {
            return;
        }
        if (!TextUtils.isEmpty(emoticonReceiveInfo.giftPic)) {
            imageView.setVisibility(VISIBLE);
            // For a GIF, the loop count is the emoticon's repeat count. When the animation ends,
            // the callback unregisters itself and clears the overlay.
            if (emoticonReceiveInfo.isGif) {
                ImageLoadUtils.loadGif(mContext, emoticonReceiveInfo.giftPic, imageView, new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        resource.setLoopCount(emoticonReceiveInfo.repeatCount);
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationStart(Drawable drawable) {
                                super.onAnimationStart(drawable);
                            }

                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                super.onAnimationEnd(drawable);
                                resource.unregisterAnimationCallback(this);
                                imageView.stopAnimation(true);
                                imageView.setImageDrawable(null);
                            }
                        });
                        resource.start();
                        return false;
                    }
                });
            } else {
                // For an SVGA, the overlay keeps looping while the callback counts repeats. Once
                // the count reaches repeatCount (the third repeat when it is 3), showResultPic
                // runs with the result picture for type 2 and an empty string otherwise.
                SimpleSvgaCallback svgaCallback = new SimpleSvgaCallback() {
                    private int repeatCount = 0;
                    @Override
                    public void onRepeat() {
                        repeatCount++;
                        if (repeatCount >= emoticonReceiveInfo.repeatCount) {
                            MicroView.this.showResultPic(imageView, emoticonReceiveInfo.type == 2 ? emoticonReceiveInfo.resultPic : "", msg);
                        }
                    }
                };
                imageView.setCallback(svgaCallback);
                SvgaParserUtil.decodeFromURL(emoticonReceiveInfo.giftPic)
                        .subscribe((svgaVideoEntity) -> {
                            imageView.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                            imageView.setLoops(-1);
                            imageView.startAnimation();
                        });
            }


        } else if (!TextUtils.isEmpty(emoticonReceiveInfo.resultPic)) {//单独结果图
            // Result-only emoticons have no animation, so the overlay shows the result picture
            // straight away.
            imageView.setLoops(0);
            showResultPic(imageView, emoticonReceiveInfo.resultPic, msg);
        }


    }

    /**
     * Stores the list as the room's line list. It then either rebuilds the overlays (which replays
     * the list) or just draws the list on the overlays that already exist.
     */
    public void setIntimateLine(ArrayList<UserRelationshipLineItem> list, boolean isNeedInitMicCenterPointSparseArray) {
        AvRoomDataManager.get().mUserRelationshipLineList = list;
        if (isNeedInitMicCenterPointSparseArray) {
            initIntimateMicCenterPointSparseArray();
        } else {
            faceIntimateLine(AvRoomDataManager.get().mUserRelationshipLineList);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveIntimateLine(UserRelationshipLineAttachment userRelationshipLineAttachment) {
        if (userRelationshipLineAttachment.getMUserRelationshipLine() == null) {
            return;
        }
        ArrayList<UserRelationshipLineItem> list = userRelationshipLineAttachment.getMUserRelationshipLine().getDataList();
        ArrayList<UserRelationshipLineItem> totalList = new ArrayList<>();
        ArrayList<UserRelationshipLineItem> mUserRelationshipLineList = AvRoomDataManager.get().mUserRelationshipLineList;
        if (!ListUtils.isListEmpty(mUserRelationshipLineList)) {
            for (UserRelationshipLineItem itemMap : mUserRelationshipLineList) {
                totalList.add(itemMap);
            }
            if (list != null) {
                for (UserRelationshipLineItem newItem : list) {
                    boolean isStored = false;
                    for (UserRelationshipLineItem itemMap : mUserRelationshipLineList) {
                        if (itemMap.getPosition1() == newItem.getPosition1() &&
                                itemMap.getPosition2() == newItem.getPosition2() &&
                                itemMap.getUid1() == newItem.getUid1() &&
                                itemMap.getUid2() == newItem.getUid2()) {
                            isStored = true;
                            break;
                        }
                    }
                    if (!isStored) {
                        totalList.add(newItem);
                    }
                }
            }
            AvRoomDataManager.get().mUserRelationshipLineList = totalList;
        } else {
            AvRoomDataManager.get().mUserRelationshipLineList = list;
        }


        if (intimateLineImageViews == null) {
            initIntimateMicCenterPointSparseArray();
        } else {
            faceIntimateLine(list);
        }
    }

    /**
     * 亲密关系线
     *
     * @param list
     */
    @SuppressLint("CheckResult")
    public final void faceIntimateLine(ArrayList<UserRelationshipLineItem> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            UserRelationshipLineItem item = list.get(i);
            int position1 = item.getPosition1();
            int position2 = item.getPosition2();
            long uid1 = item.getUid1();
            long uid2 = item.getUid2();
            int micPosition;
            int otherMicPosition;

            if (position1 <= position2) {
                micPosition = AvRoomDataManager.get().getMicPosition(uid1);
                otherMicPosition = AvRoomDataManager.get().getMicPosition(uid2);
                if (micPosition != position1 || otherMicPosition != position2) {
                    //校验失败
                    L.w(TAG, " <=::::" + micPosition + "==" + position1 + "; " + otherMicPosition + "==" + position2);
                    continue;
                }
            } else {
                micPosition = AvRoomDataManager.get().getMicPosition(uid2);
                otherMicPosition = AvRoomDataManager.get().getMicPosition(uid1);
                if (micPosition != position2 || otherMicPosition != position1) {
                    L.w(TAG, " >::::" + micPosition + "==" + position2 + "; " + otherMicPosition + "==" + position1);
                    //校验失败
                    continue;
                }
            }

            if (AvRoomDataManager.get().isTeamPkRoom()) {
                if (position1 == 1 && position2 == 2) {
                    L.i(TAG, " isTeamPkRoom 2、3号麦与6、7号 return");
                    continue;
                } else if (position1 == 2 && position2 == 1) {
                    L.i(TAG, " isTeamPkRoom 2、3号麦与6、7号 return");
                    continue;
                } else if (position1 == 5 && position2 == 6) {
                    L.i(TAG, " isTeamPkRoom 2、3号麦与6、7号 return");
                    continue;
                } else if (position1 == 6 && position2 == 5) {
                    L.i(TAG, " isTeamPkRoom 2、3号麦与6、7号 return");
                    continue;
                }
            }

            if (micPosition < -1) {
                continue;
            }

            // Apart from the FM fourth seat, the far end is always the adjacent key micPosition +
            // 1. That matches cleanIntimateLine, which clears key position - 1.
            if (!AvRoomDataManager.get().isFmRoomFourthSeat(otherMicPosition)) {
                otherMicPosition = micPosition + 1;
            }
            SVGAImageView imageView = intimateLineImageViews.get(micPosition);
            if (imageView == null) {
                continue;
            }
            // A true line_img_id tag marks a draw as pending. The decode callback exits once the
            // tag turns false, which happens when playback starts or when cleanIntimateLine or
            // removeAllIntimateLine cancel it.
            imageView.setTag(R.id.line_img_id, true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            if (AvRoomDataManager.get().mMicPointMap != null) {
                Point point = AvRoomDataManager.get().mMicPointMap.get(micPosition);
                Point point2 = AvRoomDataManager.get().mMicPointMap.get(otherMicPosition);
                // The default tag is set to true after the first resize, so an overlay is widened
                // only once. Example: points at x 100 and 300 with width 150 give 150 + 200 = 350.
                // Results of zero or less leave the width unchanged.
                if (point != null && imageView.getTag() == null) {
                    //获取imageView的 LayoutParams
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {

                        //layoutParams的宽 加上右一个点减去左一个点
                        int layoutParamsWith = layoutParams.width;

                        if (point2 != null) {
                            int translationWith = point2.x - point.x;
                            int newWith = layoutParamsWith + translationWith;
                            if (newWith > 0) {
                                layoutParams.width = newWith;
                            }
                        }

                        imageView.setLayoutParams(layoutParams);

                        imageView.setTag(true);
                    }
                }
            }

            //避免重复请求;
            if (imageView.isAnimating()) {
                continue;
            }

            SvgaParserUtil.decodeFromAssets(item.getType() == 2 ?
                            "ic_miyou_svga_cp_line.svga" :
                            "ic_miyou_svga_line.svga")
                    .subscribe((svgaVideoEntity) -> {
                        Object tag = imageView.getTag(R.id.line_img_id);
                        if (tag instanceof Boolean) {
                            if (!(boolean) tag) {
                                return;
                            }
                        }
                        //动画
                        SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                        imageView.setVisibility(VISIBLE);
                        //标志已经开始播放
                        imageView.setTag(R.id.line_img_id, false);
                        imageView.setImageDrawable(svgaDrawable);
                        imageView.setLoops(1);
                        // Forward fill together with clear-after-stop off leaves the finished line
                        // on screen as its last frame.
                        imageView.setFillMode(SVGAImageView.FillMode.Forward);//停在最后一帧
                        imageView.setClearsAfterStop(false);
                        imageView.startAnimation();
                    });

        }
    }

    /**
     * 显示结果图片
     *
     * @param imageView
     * @param resultPic
     */
    @SuppressLint("CheckResult")
    public final void showResultPic(SVGAImageView imageView, String resultPic, ChatRoomMessage m) {
        if (!TextUtils.isEmpty(resultPic)) {
            imageView.setVisibility(VISIBLE);
            IMNetEaseManager.get().addMessagesImmediately(m);
            Object tag = imageView.getTag(R.id.face_image);
            if (tag instanceof Disposable) {
                ((Disposable) tag).dispose();
            }
            ImageLoadUtils.loadImage(imageView, resultPic);
            // doOnSubscribe puts the timer in the composite, so detach cancels it. It also stores
            // the timer on the view, so a newer result on the same seat cancels the older hide.
            Single.just(imageView)
                    .delay(3000, TimeUnit.MILLISECONDS)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            mCompositeDisposable.add(disposable);
                            imageView.setTag(R.id.face_image, disposable);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((view) -> {
                        ImageLoadUtils.clearDrawable(view);
                        view.setVisibility(GONE);
                        imageView.setTag(R.id.face_image, null);
                        imageView.stopAnimation(true);
                    });
        }

    }

    /**
     * Disposes the adapter, clears every normal seat holder, blanks the face overlays and drops
     * the click listener. The overlays stay attached. The face loop starts at -1 because keys
     * begin there.
     */
    public void release() {
        getAdapter().dispose();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View childAt = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(childAt);
            if (childViewHolder instanceof BaseMicroViewAdapter.NormalMicroViewHolder) {
                ((BaseMicroViewAdapter.NormalMicroViewHolder) childViewHolder).clear();
            }
        }
        for (int i = -1; i < faceImageViews.size() - 1; i++) {
            ImageView imageView = faceImageViews.get(i);
            if (imageView == null) {
                continue;
            }
            imageView.setImageDrawable(null);
            imageView.clearAnimation();
        }
        setOnMicroItemClickListener(null);
    }

    /**
     * Blanks the face overlay at the given mic key but keeps the view; a missing key is ignored.
     */
    public void cleanFace(int position) {
        ImageView imageView = faceImageViews.get(position);
        if (imageView == null) {
            return;
        }
        imageView.setImageDrawable(null);
        imageView.clearAnimation();
    }

    /**
     * 移除亲密关系线动画
     *
     * @param position
     */
    public void cleanIntimateLine(String giftSenderUid, int position) {
        if (intimateLineImageViews == null) {
            return;
        }

        SVGAImageView imageView = intimateLineImageViews.get(position);
        if (imageView != null) {
            L.i(TAG, "imageView cleanIntimateLine position=" + position);
            // Setting the tag to false cancels any pending decode for this overlay.
            imageView.setTag(R.id.line_img_id, false);
            imageView.stopAnimation(true);//清除
            imageView.clear();
            imageView.setVisibility(GONE);
        }
        int reversePosition = position - 1;
        if (AvRoomDataManager.get().isFmRoomFourthSeat(position)) {
            reversePosition = 2;
        }
        SVGAImageView imageView1 = intimateLineImageViews.get(reversePosition);
        if (imageView1 != null) {
            L.i(TAG, "imageView1 cleanIntimateLine position1=" + reversePosition);
            imageView1.setTag(R.id.line_img_id, false);
            imageView1.stopAnimation(true);//清除
            imageView1.clear();
            imageView1.setVisibility(GONE);
        }

        //对房间关系线集合进行处理
        if (AvRoomDataManager.get().mUserRelationshipLineList == null) {
            return;
        }
        if (giftSenderUid == null) {
            return;
        }
        Iterator<UserRelationshipLineItem> iterator = AvRoomDataManager.get().mUserRelationshipLineList.iterator();
        while (iterator.hasNext()) {
            UserRelationshipLineItem item1 = iterator.next();
            // Uids are compared as decimal strings, so giftSenderUid must be the plain number with
            // no padding.
            if (giftSenderUid.equals("" + item1.getUid1()) || giftSenderUid.equals("" + item1.getUid2())) {
                iterator.remove();
            }
        }
    }

    /**
     * Cancels, clears and detaches every line overlay, then drops the array. Later line updates
     * then go through initIntimateMicCenterPointSparseArray.
     */
    public void removeAllIntimateLine() {
        if (intimateLineImageViews == null) {
            return;
        }
        L.i(TAG, "removeAllIntimateLine ");
        // Keys start at -1, so the loop starts there too.
        for (int i = -1; i < intimateLineImageViews.size() - 1; i++) {
            SVGAImageView imageView = intimateLineImageViews.get(i);
            if (imageView != null) {
                imageView.setTag(R.id.line_img_id, false);
                imageView.clear();
                imageView.clearAnimation();
                ViewParent parent = imageView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(imageView);
                }
            }
        }
        intimateLineImageViews = null;
    }

    /**
     * Blanks the dragon-bar overlay at the given mic key but keeps the view; a missing key is
     * ignored.
     */
    public void removeDragonBar(int position) {
        ImageView imageView = dragonBarImageViews.get(position);
        if (imageView == null) {
            return;
        }
        imageView.setImageDrawable(null);
        imageView.clearAnimation();
    }

    /**
     * Child index and seat index are the same here. Every index-to-key rule in this class depends
     * on that.
     */
    public final int getRealPosition(int position) {
        return position;
    }

    public void switchAdapter(boolean force) {
        setAdapter(force);
    }

    /**
     * 麦位视图的相对位置
     *
     * @param refView
     * @return
     */
    public MicroView setMicPosRefView(ViewGroup refView) {
        this.micPosRefView = refView;
        switchAdapter(false);
        return this;
    }

    /**
     * 只更新PK房麦位的布局管理器
     */
    public void onlyUpdateLayoutManager() {
        if (AvRoomDataManager.get().isFmPkRoom()) {
            if (microViewAdapter instanceof FmPkRoomMicroViewAdapter) {
                ((FmPkRoomMicroViewAdapter) microViewAdapter).onlyUpdateLayoutManager(recyclerView, micPosRefView);
            }
        } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
            if (microViewAdapter instanceof FmCarouselPkRoomMicroViewAdapter) {
                ((FmCarouselPkRoomMicroViewAdapter) microViewAdapter).onlyUpdateLayoutManager(recyclerView, micPosRefView);
            }
        }

    }

    public BaseMicroViewAdapter getMicroViewAdapter() {
        return microViewAdapter;
    }

    public void setOnMicroLayoutChangedListener(OnMicroLayoutChangedListener onMicroLayoutChangedListener) {
        this.onMicroLayoutChangedListener = onMicroLayoutChangedListener;
    }

    /**
     * Called on the main thread after each layout-driven recompute, once both overlay sets, the
     * center points and any line rebuild are done.
     */
    public interface OnMicroLayoutChangedListener {
        void onMicroLayoutChanged();
    }

    public View getZegoClickView() {
        return avatarViewClick;
    }

    public ImageView getIvMuteImage() {
        return ivMuteImage;
    }

}
