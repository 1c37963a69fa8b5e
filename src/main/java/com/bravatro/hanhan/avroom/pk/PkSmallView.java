/*
 * Draggable compact PK panel for a room: it shows a seek bar for two teams or a ranked list for
 * more, a mm:ss countdown, and the end state. updatePkInfo and updateRoomPkInfo store the
 * RoomPkInfo. For vote types 3 and 4 they first run updateRoomActivityPkInfo, which sets each
 * team's rank flags. Every path ends in update, which publishes the info to AvRoomDataManager,
 * places the seek bar through setProgress and pushes the teams into pkAdapter. Within this class
 * only updatePkInfo creates pkAdapter, so it has to run before any call that reaches update. A
 * countdown subscription on RxBus lives until the view is detached, and onInterceptTouchEvent
 * drags the view with the finger while turning short taps into clicks.
 */
package com.bravatro.hanhan.avroom.pk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.LayoutPkSmallBinding;
import com.bravatro.xchat_android_core.bean.RoomPKTeamSimple;
import com.bravatro.xchat_android_core.bean.RoomPKTeamSimpleList;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.pk.CountDowmEvent;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PkSmallView extends RelativeLayout {
    /**
     * Bound to the inflated layout's root child in init; every view access in this class goes
     * through it.
     */
    public LayoutPkSmallBinding mBinding;
    /**
     * Replaced on each updatePkInfo: a PkTwoSmallAdapter in a two-column grid for exactly two
     * teams, a PkSmallAdapter in a vertical list otherwise.
     */
    public BasePkAdapter pkAdapter;
    /**
     * Last info passed in. updateRoomActivityPkInfo changes its team beans in place and may
     * replace its team list.
     */
    public RoomPkInfo roomPkInfo;

    public RoomPkInfo getRoomPkInfo() {
        return roomPkInfo;
    }

    public PkSmallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public PkSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Created in init, which runs from the constructor, and disposed in onDetachedFromWindow.
     * Nothing here subscribes again, so after a detach the timer text stops updating.
     */
    public Disposable subscribe;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (subscribe != null) {
            // Disposing stops the bus from delivering events to, and holding on to, a detached
            // view.
            subscribe.dispose();
        }
    }

    public final void init() {
        View view = inflate(getContext(), R.layout.layout_pk_small, this);
        mBinding = DataBindingUtil.bind(view.findViewById(R.id.root));
        // Setting setOneShot(false) makes the frame animation loop instead of stopping after one
        // pass.
        AnimationDrawable anim = (AnimationDrawable) getContext().getResources().getDrawable(R.drawable.anim_pk_small);
        anim.start();
        anim.setOneShot(false);
        mBinding.ivAnim.setImageDrawable(anim);
        // flSeek has width 0 until its first layout, so the marker position is computed once after
        // layout. The listener then removes itself so it does not run on every later layout pass.
        mBinding.flSeek.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.flSeek.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The marker x is the bar width scaled by progress/max. Example: width 300,
                // progress 40, max 100 gives 120, so the marker is set at 114 after the 6-pixel
                // shift.
                int i = mBinding.flSeek.getWidth() * mBinding.sbTwo.getProgress() / mBinding.sbTwo.getMax();
                mBinding.ivAnim.setX(i - 6);
            }
        });
        // The event's time is in milliseconds and is shown only while pkStatus is 12. Example:
        // 125000 gives 125 s, then f=2 and s=5, displayed as "02:05".
        subscribe = RxBus.get().toFlowable(CountDowmEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CountDowmEvent>() {
                    @Override
                    public void accept(CountDowmEvent countDowmEvent) throws Exception {
                        if (roomPkInfo != null && roomPkInfo.getPkStatus() == 12) {
                            long time = countDowmEvent.time / 1000;
                            long f = time / 60;
                            long s = (time % 60);
                            String fen = f < 10 ? "0" + f : f + "";
                            String miao = s < 10 ? "0" + s : s + "";
                            mBinding.tvTime.setText(fen + ":" + miao);
                        }
                    }
                });
        // Returning true consumes every touch, so the user cannot move the seek bar; it only
        // displays the score split.
        mBinding.sbTwo.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Cached once for clamping the drag position in onInterceptTouchEvent.
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
    }

    public void updatePkInfo(RoomPkInfo pkInfo) {
        // The info is stored before the null/empty check, so getRoomPkInfo returns even an empty
        // info, but no adapter is built for it.
        this.roomPkInfo = pkInfo;
        if (pkInfo == null || ListUtils.isListEmpty(roomPkInfo.getPkTeams())) {
            return;
        }
        // Two teams sit side by side in a two-column grid. Any other count uses a vertical list
        // whose layout manager refuses to scroll, so vertical drags are not taken by the list.
        if (roomPkInfo.getPkTeams().size() == 2) {
            pkAdapter = new PkTwoSmallAdapter(pkInfo.getVoteType());
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            mBinding.recyclerView.setAdapter(pkAdapter);
        } else {
            pkAdapter = new PkSmallAdapter(pkInfo.getVoteType());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mBinding.recyclerView.setLayoutManager(layoutManager);
            mBinding.recyclerView.setAdapter(pkAdapter);
            mBinding.recyclerView.setBackgroundResource(R.drawable.shape_white_round_8dp);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.recyclerView.getLayoutParams();
            mBinding.recyclerView.setLayoutParams(params);
            mBinding.llContent.setBackgroundResource(R.drawable.bg_pk_small_2);
        }
        // Returning false leaves normal list handling intact. On ACTION_UP it also clicks the
        // root, so a tap on a row behaves like a tap on the panel.
        mBinding.recyclerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mBinding.root.performClick();
                }
                return false;
            }
        });

        // Vote types 3 and 4 take the rank-flag path with a null list, which calls update itself
        // once the flags are set.
        if (roomPkInfo.getVoteType() == 3 || roomPkInfo.getVoteType() == 4) {
            updateRoomActivityPkInfo(null);
        } else {
            update(PkModel.getMax(pkInfo));
        }
    }

    /**
     * A null list means initialise the flags from roomPkInfo's own scores. A non-null list applies
     * the given order as the ranking, where index 0 is taken as the top team. Nothing happens when
     * roomPkInfo or its teams are null.
     */
    public void updateRoomActivityPkInfo(RoomPKTeamSimpleList roomPKTeamSimpleList) {
        if (roomPkInfo != null && roomPkInfo.getPkTeams() != null) {
            List<RoomPkInfo.PkTeamsBean> pkTeams = roomPkInfo.getPkTeams();
            if (roomPKTeamSimpleList == null) {
                //初始化
                if (pkTeams.size() == 2) {
                    RoomPkInfo.PkTeamsBean pkTeamsBean1 = pkTeams.get(0);
                    RoomPkInfo.PkTeamsBean pkTeamsBean2 = pkTeams.get(1);
                    // Example: scores 0/0 flag both teams as all-zero; 50/80 make the second team
                    // first; a 60/60 tie gives first place to the first team.
                    if (pkTeamsBean1.getScore() == 0 && pkTeamsBean2.getScore() == 0) {
                        pkTeamsBean1.setFirstAsAllZero(true);
                        pkTeamsBean2.setFirstAsAllZero(true);

                    } else if (pkTeamsBean1.getScore() > pkTeamsBean2.getScore()) {
                        pkTeamsBean1.setFirstAsAllZero(false);
                        pkTeamsBean2.setFirstAsAllZero(false);
                        pkTeamsBean1.setRankFirst(true);
                        pkTeamsBean2.setRankFirst(false);
                    } else if (pkTeamsBean1.getScore() < pkTeamsBean2.getScore()) {
                        pkTeamsBean1.setFirstAsAllZero(false);
                        pkTeamsBean2.setFirstAsAllZero(false);
                        pkTeamsBean1.setRankFirst(false);
                        pkTeamsBean2.setRankFirst(true);
                    } else {
                        //钱数一样
                        pkTeamsBean1.setFirstAsAllZero(false);
                        pkTeamsBean2.setFirstAsAllZero(false);
                        pkTeamsBean1.setRankFirst(true);
                        pkTeamsBean2.setRankFirst(false);
                    }

                } else {
                    // Only the first team's score is checked. If it is 0, every team gets
                    // firstAsAllZero; otherwise that team alone is marked rankFirst, and the
                    // others keep whatever rankFirst they already had.
                    boolean firstAsAllZero = false;
                    for (int i = 0; i < pkTeams.size(); i++) {
                        RoomPkInfo.PkTeamsBean pkTeamsBean = pkTeams.get(i);
                        if (i == 0) {
                            if (pkTeamsBean.getScore() == 0) {
                                firstAsAllZero = true;
                            } else {
                                pkTeamsBean.setRankFirst(true);
                            }
                        }
                        pkTeamsBean.setFirstAsAllZero(firstAsAllZero);
                    }
                }
                // Here max comes from roomPkInfo, while the non-null branch takes it from the
                // simple list.
                update(PkModel.getMax(roomPkInfo));
            } else {
                // A list wrapper without an inner list changes nothing and skips update.
                if (roomPKTeamSimpleList.getRoomPKTeamSimpleList() == null) {
                    return;
                }
                // The flag is set on every team on each pass, so once index 0 has score 0, both
                // teams end up all-zero. Example: [A:0, B:0] flags A and B, and A is marked
                // rankFirst.
                if (pkTeams.size() == 2) {
                    boolean firstAsAllZero = false;
                    //两个值 一一对应
                    for (int i = 0; i < roomPKTeamSimpleList.getRoomPKTeamSimpleList().size(); i++) {
                        RoomPKTeamSimple simple = roomPKTeamSimpleList.getRoomPKTeamSimpleList().get(i);
                        if (i == 0 && simple.getScore() == 0) {
                            firstAsAllZero = true;
                        }
                        for (RoomPkInfo.PkTeamsBean pkTeamsBean : pkTeams) {
                            if (Objects.equals(pkTeamsBean.getTeamId(), simple.getTeamId())) {
                                pkTeamsBean.setRankFirst(i == 0);
                                pkTeamsBean.setPrevGapAmount(simple.getPrevGapAmount());
                                pkTeamsBean.setScore((int) simple.getScore());
                            }
                            pkTeamsBean.setFirstAsAllZero(firstAsAllZero);
                        }

                    }
                } else {
                    // Teams are rebuilt in the simple list's order, so that order becomes the
                    // display order. A team whose id is not in the simple list drops out of
                    // roomPkInfo.
                    List<RoomPkInfo.PkTeamsBean> bean = new ArrayList<>();
                    int i = 0;
                    boolean firstAsAllZero = false;
                    for (RoomPKTeamSimple simple : roomPKTeamSimpleList.getRoomPKTeamSimpleList()) {
                        for (RoomPkInfo.PkTeamsBean pkTeamsBean : pkTeams) {
                            if (i == 0 && simple.getScore() == 0) {
                                firstAsAllZero = true;
                            }
                            pkTeamsBean.setFirstAsAllZero(firstAsAllZero);
                            if (Objects.equals(pkTeamsBean.getTeamId(), simple.getTeamId())) {
                                pkTeamsBean.setPrevGapAmount(simple.getPrevGapAmount());
                                pkTeamsBean.setScore((int) simple.getScore());
                                bean.add(pkTeamsBean);
                            }
                        }
                        i++;
                    }
                    roomPkInfo.setPkTeams(bean);
                }
                // The simple list is the one whose scores were just copied into the team beans.
                update(PkModel.getMax(roomPKTeamSimpleList.getRoomPKTeamSimpleList()));
            }
        }
    }


    /**
     * Unlike updatePkInfo, this keeps the current adapter and layout manager. It relies on an
     * earlier updatePkInfo, and the adapter type is not switched if the team count changes.
     */
    public void updateRoomPkInfo(RoomPkInfo pkInfo) {
        this.roomPkInfo = pkInfo;
        if (pkInfo == null || ListUtils.isListEmpty(pkInfo.getPkTeams())) return;
        if (pkInfo.getVoteType() == 3 || pkInfo.getVoteType() == 4) {
            updateRoomActivityPkInfo(null);
        } else {
            update(PkModel.getMax(pkInfo));
        }
    }

    public final void update(int max) {
        // Shares this same object through the AvRoomDataManager singleton, so other code reads the
        // state this view last showed.
        AvRoomDataManager.get().roomPkInfo = roomPkInfo;
        // The seek bar is used only for two teams; otherwise it is hidden and the list background
        // is used.
        if (roomPkInfo.getPkTeams().size() == 2) {
            //seek
            setProgress(roomPkInfo, max);
            mBinding.llContent.setBackgroundResource(R.drawable.bg_pk_small_1);
        } else {
            mBinding.flSeek.setVisibility(GONE);
            mBinding.llContent.setBackgroundResource(R.drawable.bg_pk_small_2);

        }
        if (roomPkInfo.getPkStatus() == 13) {
            //pk结束
            mBinding.tvTime.setText("PK结束");
        }
        // The adapter's state is set before setNewData, so rebinding rows see the new max, end
        // flag and winners.
        pkAdapter.setMax(max);
        pkAdapter.setPkEnd(roomPkInfo.getPkStatus() == 13);
        pkAdapter.setWinner(roomPkInfo.getWinner());
        pkAdapter.setWinnerUp(roomPkInfo.getPromoters());
        // Vote types 3 and 4 keep the order set by updateRoomActivityPkInfo; the others are sorted
        // by score in transDate.
        if (roomPkInfo.getVoteType() == 3 || roomPkInfo.getVoteType() == 4) {
            pkAdapter.setNewData(roomPkInfo.getPkTeams());
        } else {
            pkAdapter.setNewData(transDate(roomPkInfo.getPkTeams()));
        }
    }

    /**
     * Sorts the given list in place by descending score and returns the same list, so roomPkInfo's
     * team order changes too. Two-team lists are returned untouched, which keeps the left and
     * right sides fixed. The strict comparison keeps equal scores in their order. Example: [10,
     * 30, 20] becomes [30, 20, 10].
     */
    public final List<RoomPkInfo.PkTeamsBean> transDate(List<RoomPkInfo.PkTeamsBean> pkTeams) {
        // 排序
        int length = pkTeams.size();
        if (length == 2) {
            return pkTeams;
        }
        for (int i = 0; i < length; i++) {
            for (int j = 0; j < length - 1 - i; j++) {
                //交换
                if (pkTeams.get(j).getScore() < pkTeams.get(j + 1).getScore()) {
                    RoomPkInfo.PkTeamsBean temp = pkTeams.get(j);
                    pkTeams.set(j, pkTeams.get(j + 1));
                    pkTeams.set(j + 1, temp);
                }
            }
        }
        return pkTeams;
    }

    /**
     * Progress is the first team's score out of max. When max is 0, it falls back to 1 of 2, so
     * the marker sits in the middle.
     */
    public final void setProgress(RoomPkInfo roomPkInfo, int max) {
        mBinding.flSeek.setVisibility(VISIBLE);
        if (max != 0) {
            mBinding.sbTwo.setMax(max);
            mBinding.sbTwo.setProgress(roomPkInfo.getPkTeams().get(0).getScore());
        } else {
            mBinding.sbTwo.setMax(2);
            mBinding.sbTwo.setProgress(1);
        }
        // Before the first layout the bar width is 0, so the marker lands at -6 until init's
        // layout listener places it again.
        int i = mBinding.flSeek.getWidth() * mBinding.sbTwo.getProgress() / mBinding.sbTwo.getMax();
        mBinding.ivAnim.setX(i - 6);
    }


    /**
     * Offset of the finger inside this view at ACTION_DOWN, subtracted during moves so the view
     * does not jump under the finger.
     */
    public float touchX;

    public float touchY;

    public int screenWidth;

    public int screenHeight;

    /**
     * Raw screen position at ACTION_DOWN, compared at ACTION_UP to tell a tap from a drag.
     */
    public float starX;

    public float starY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While the soft keyboard appears to be shown, the panel cannot be dragged and children
        // get every event.
        if (isSoftShowing()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                starX = event.getRawX();
                starY = event.getRawY();
                // Brings the panel above its siblings so it is drawn over them while dragged. DOWN
                // is not intercepted, so children still receive it.
                bringToFront();
                break;
            case MotionEvent.ACTION_MOVE:
                // The new position is the raw finger position minus the DOWN offset, clamped to
                // the screen. Example: screenWidth 1080, width 300, raw x 1000, touchX 50 gives
                // 950; since 950+300 exceeds 1080, x becomes 780.
                float desX = event.getRawX() - touchX;
                float diffY = event.getRawY() - touchY;
                if (desX < 0) {
                    desX = 0;
                } else if (desX + getWidth() > screenWidth) {
                    desX = screenWidth - getWidth();
                }
                if (diffY < 0) {
                    diffY = 0;
                } else if (diffY + getHeight() > screenHeight) {
                    diffY = screenHeight - getHeight();
                }

                setY(diffY);
                setX(desX);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Movement under 10 pixels on both axes counts as a tap and performs a click. A
                // longer move returns true, which intercepts the UP, so the child gets a cancel
                // instead of a click.
                int s_diffX = (int) Math.abs(event.getRawX() - starX);
                int s_diffY = (int) Math.abs(event.getRawY() - starY);
                //判断是否是点击事件
                if (s_diffX < 10 && s_diffY < 10) {
                    return performClick();
                }
                return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Treats the keyboard as shown when the visible frame's bottom is above two thirds of the
     * decor view's height. Example: decor height 1920 gives 1280, so a bottom of 1100 returns
     * true. Contexts that are not an Activity always give false.
     */
    public final boolean isSoftShowing() {
        if (getContext() instanceof Activity) {
            //获取当屏幕内容的高度
            int screenHeight = ((Activity) getContext()).getWindow().getDecorView().getHeight();
            //获取View可见区域的bottom
            Rect rect = new Rect();
            ((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            return screenHeight * 2 / 3 > rect.bottom;
        }
        return false;
    }

}
