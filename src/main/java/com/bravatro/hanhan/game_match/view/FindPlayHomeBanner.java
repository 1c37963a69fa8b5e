/*
 * Home screen card that shows one find-play invite at a time and, when there are two or more,
 * rotates through them every 5 seconds. setData replaces the list, shows the first invite or an
 * empty layout, and starts the rotation. AutoLoopTask moves the index forward through getNextPos
 * and setPos, then posts itself again on the view, until stop removes it or the view is detached.
 * Taps go to the OnClickListener: the end icon opens the shown invite's room or the find-play
 * page, the content area opens find-play, and the empty layout asks to create a room.
 */
package com.bravatro.hanhan.game_match.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.findplay.bean.FindPlayInviteBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页找玩的banner
 */
public class FindPlayHomeBanner extends ConstraintLayout {
    public AutoLoopTask mLoopTask;

    /**
     * Delay between slides in milliseconds; also the first delay after start.
     */
    public long mLoopTime = 5 * 1000;
    public OnClickListener mOnClickListener;

    public ConstraintLayout layoutContent;
    public LinearLayout layoutNull;
    public CircleImageView ivAvatar;
    public ImageView ivEnd;
    public TextView tvTip;
    public TextView tvTitle;
    public ImageView ivIcon;

    /**
     * Uid of the invite on screen, or 0 when none is shown. The end icon uses it to choose between
     * the room and the find-play page.
     */
    public long selectUid = 0;
    public List<FindPlayInviteBean> mFindPlayInviteBeans = new ArrayList<>();
    /**
     * Index in mFindPlayInviteBeans that getNextPos advances from.
     */
    public int pos = 0;

    public interface OnClickListener {
        void goToRoom(long uid);

        void goToFindPlay();

        void createRoom();
    }

    /**
     * Takes the banner's own OnClickListener type, not View.OnClickListener, so it does not set a
     * click handler on the view itself.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public FindPlayHomeBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FindPlayHomeBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflates with this layout as the parent, so the child views are found directly on this
        // view.
        inflate(context, R.layout.item_home_find_play, this);
        layoutContent = findViewById(R.id.layout_content);
        layoutNull = findViewById(R.id.layout_null);
        ivAvatar = findViewById(R.id.iv_avatar);
        ivEnd = findViewById(R.id.iv_end);
        tvTip = findViewById(R.id.tv_tip);
        tvTitle = findViewById(R.id.tv_title);
        ivIcon = findViewById(R.id.iv_icon);

        // The task holds only a weak reference to the banner, so a pending post does not by itself
        // keep the view reachable.
        mLoopTask = new AutoLoopTask(this);

        ivEnd.setOnClickListener(v -> {
            if (mOnClickListener == null) return;
            if (selectUid <= 0) {
                mOnClickListener.goToFindPlay();
            } else {
                mOnClickListener.goToRoom(selectUid);
            }
        });
        layoutNull.setOnClickListener(v -> {
            if (mOnClickListener == null) return;
            mOnClickListener.createRoom();
        });
        layoutContent.setOnClickListener(v -> {
            if (mOnClickListener == null) return;
            mOnClickListener.goToFindPlay();
        });
    }


    public void setData(List<FindPlayInviteBean> data) {
        // Cancels any pending slide first so that an old post does not advance the new list. The
        // elements are copied into the field's own list.
        stop();
        mFindPlayInviteBeans.clear();
        if (data != null && !data.isEmpty()) {
            mFindPlayInviteBeans.addAll(data);
        }
        pos = 0;
        if (mFindPlayInviteBeans.isEmpty()) {
            setNull();
        } else {
            FindPlayInviteBean findPlayInviteBean = mFindPlayInviteBeans.get(pos);
            setItem(findPlayInviteBean);
            // Rotation needs at least two invites; start checks the same bound.
            if (data.size() > 1) {
                start();
            }
        }
    }

    /**
     * Advances and wraps to 0 past the end: with 3 invites, index 2 becomes 0, and with an empty
     * list the result is 0.
     */
    public int getNextPos() {
        pos++;
        if (pos < 0 || pos >= mFindPlayInviteBeans.size()) {
            pos = 0;
        }
        return pos;
    }

    public final void setNull() {
        selectUid = 0;
        ViewUtils.setVisible(layoutNull);
        ViewUtils.setGone(layoutContent);
    }


    /**
     * Clamps the index to the list range before showing it. The parameter shadows the field, so
     * the field pos is not changed here.
     */
    public void setPos(int pos) {
        if (mFindPlayInviteBeans == null) return;
        if (pos < 0) {
            pos = 0;
        }
        if (pos >= mFindPlayInviteBeans.size()) {
            pos = mFindPlayInviteBeans.size() - 1;
        }
        FindPlayInviteBean findPlayInviteBean = mFindPlayInviteBeans.get(pos);
        setItem(findPlayInviteBean);

    }

    /**
     * A null item only resets selectUid and leaves both layouts as they are.
     */
    private void setItem(FindPlayInviteBean item) {
        if (item == null) {
            selectUid = 0;
            return;
        }
        selectUid = item.getUid();
        ViewUtils.setVisible(layoutContent);
        ViewUtils.setGone(layoutNull);
        ImageLoadUtils.loadAvatar(getContext(), item.getAvatar(), ivAvatar);
        ImageLoadUtils.loadImage(getContext(), item.getIcon(), ivIcon);
        tvTitle.setText(item.getTitle());
        tvTip.setText(item.getMessage());
    }


    /**
     * 开始轮播
     */
    public FindPlayHomeBanner start() {
        // Schedules only the first slide; each run of the task then reposts itself.
        if (mFindPlayInviteBeans != null && mFindPlayInviteBeans.size() >= 2) {
            postDelayed(mLoopTask, mLoopTime);
        }
        return this;
    }

    /**
     * 停止轮播
     */
    public FindPlayHomeBanner stop() {
        // Removes every pending post of the task, which ends the chain.
        removeCallbacks(mLoopTask);
        return this;
    }

    @Override
    public void onDetachedFromWindow() {
        // Stopping on detach keeps the task from running for a view that is no longer on screen.
        super.onDetachedFromWindow();

        //停止轮播
        stop();

    }

    public static class AutoLoopTask implements Runnable {

        public final WeakReference<FindPlayHomeBanner> reference;

        public AutoLoopTask(FindPlayHomeBanner viewPager) {
            reference = new WeakReference<>(viewPager);
        }

        @Override
        public void run() {
            // Once the banner has been collected, the task ends without reposting.
            FindPlayHomeBanner viewPager = reference.get();
            if (viewPager != null) {
                int view = viewPager.getNextPos();
                viewPager.setPos(view);
                // Reposts through the banner's own fields, so a change to mLoopTime takes effect
                // from the next slide.
                viewPager.postDelayed(viewPager.mLoopTask, viewPager.mLoopTime);
            }
        }
    }
}
