/*
 * Shows an undimmed dialog anchored at the top with two tabs: the current room's introduction
 * (type 2) and its period time (type 3), both read once from AvRoomDataManager when the dialog is
 * built. init sets up the window, decides which controls the user may see, and then calls
 * initTypeView to paint the selected tab and initListener to wire clicks. Tab clicks only change
 * type and repaint. Editing is handed to OnClickCallback together with the selected value; the
 * edited text comes back through onActivityResult, which a caller has to invoke because Dialog
 * receives no such callback. When duration is positive the dialog closes itself after that many
 * seconds, and dismiss releases the callback and the timer.
 */
package com.bravatro.hanhan.avroom.room.fmroom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.IBuriedPoint;
import com.bravatro.hanhan.databinding.FragmentDialogFmTitleBinding;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

import java.util.concurrent.TimeUnit;

public class FmTitleDialogFragment extends Dialog implements IBuriedPoint {

    /**
     * Bound in init, and every view access goes through it, so init must run before initTypeView
     * or initListener.
     */
    public FragmentDialogFmTitleBinding mBinding;
    public OnClickCallback clickCallback;
    /**
     * Selected tab: 2 shows the topic and 3 the period time; any other value leaves the
     * description blank. The constructor replaces this default.
     */
    public int type = 2;
    /**
     * Filled from the current room info in init and replaced by onActivityResult; null when there
     * is no current room info.
     */
    public String time;
    public String topic;
    public int x;
    public int y;
    public int duration;
    /**
     * Handle for the auto-close timer; null when duration is not positive or after dismiss has
     * disposed it.
     */
    public Disposable countDownDisposable;

    /**
     * All fields that init reads (type, y, duration, clickCallback) are assigned before init runs
     * here.
     */
    public FmTitleDialogFragment(@NonNull Context context, int type, int x, int y, int duration, OnClickCallback clickCallback) {
        super(context, R.style.DialogFragment);
        this.clickCallback = clickCallback;
        this.type = type;
        this.x = x;
        this.y = y;
        this.duration = duration;
        init(context);
    }



    public final void init(Context context) {
        View mContentView = LayoutInflater.from(context).inflate(R.layout.fragment_dialog_fm_title, null);
        setContentView(mContentView.getRootView());
        mBinding = DataBindingUtil.bind(mContentView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);//是否可点击外部消失
        // No background dimming, and the window is pinned to the top edge, centred horizontally.
        getWindow().setDimAmount(0);
        getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        if (duration > 0) {
            // Single.timer emits once after duration seconds. The BiConsumer runs on success and
            // on error alike, so either outcome closes the dialog. The timer starts here at
            // construction, not at show: with duration 5 it fires 5 s after the dialog is built.
            countDownDisposable = Single.timer(duration, TimeUnit.SECONDS).compose(RxHelper.handleSchedulers())
                    .subscribe(new BiConsumer<Long, Throwable>() {
                        @Override
                        public void accept(Long aLong, Throwable throwable) throws Exception {
                            dismiss();
                        }
                    });
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.topIndicator.getLayoutParams();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.y = y;
        // Non-managers get neither the time tab nor the edit button. Managers always get edit, and
        // they get the time tab only in the four FM room kinds checked below.
        if (!AvRoomDataManager.get().isManager()) {
            ViewUtils.setGone(mBinding.tvTime);
            ViewUtils.setGone(mBinding.tvEdit);
        } else {
            if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmCarouselRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()) {
                ViewUtils.setVisible(mBinding.tvTime);
            } else {
                ViewUtils.setGone(mBinding.tvTime);
            }
            ViewUtils.setVisible(mBinding.tvEdit);
        }
        // Without current room info, time and topic stay null and the description falls back to
        // its hint.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            time = AvRoomDataManager.get().mCurrentRoomInfo.getPeriodTime();
            topic = AvRoomDataManager.get().mCurrentRoomInfo.getIntroduction();
        }
        initTypeView();
        initListener();
    }

    public final void initListener() {
        // Each tab click also reports a click event under a tab-specific name.
        mBinding.tvTopic.setOnClickListener(v -> {
            type = 2;
            initTypeView();
            uploadClickEvent("current_topics");
        });
        mBinding.tvTime.setOnClickListener(v -> {
            type = 3;
            initTypeView();
            uploadClickEvent("this_time");
        });
        mBinding.tvEdit.setOnClickListener(v -> {
            if (clickCallback != null) {
                // Passes the topic when type is 2 and the time for any other type. Once dismiss
                // has cleared the callback, the click does nothing.
                clickCallback.onEdit(type == 2 ? topic : time, type);
            }
        });
        mBinding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * For managers the selected tab is black and the other is half-transparent; non-managers
     * always see the topic tab in one fixed colour. An empty value sets empty text, so the tab's
     * hint shows instead.
     */
    public final void initTypeView() {
        if (AvRoomDataManager.get().isManager()) {
            mBinding.tvTopic.setTextColor(type == 2 ? ContextCompat.getColor(getContext(), R.color.black) : ContextCompat.getColor(getContext(), R.color.black_transparent_50));
        } else {
            mBinding.tvTopic.setTextColor(Color.parseColor("#F09E69"));
        }
        mBinding.tvTime.setTextColor(type == 3 ? ContextCompat.getColor(getContext(), R.color.black) : ContextCompat.getColor(getContext(), R.color.black_transparent_50));
        mBinding.tvDialogDesc.setHint(type == 2 ? "今日话题：暂无内容" : "本档时间：暂无内容");
        if (type == 2) {
            if (TextUtils.isEmpty(topic)) {
                mBinding.tvDialogDesc.setText("");
            } else {
                mBinding.tvDialogDesc.setText("今日话题：" + topic);
            }
        } else if (type == 3) {
            if (TextUtils.isEmpty(time)) {
                mBinding.tvDialogDesc.setText("");
            } else {
                mBinding.tvDialogDesc.setText("本档时间：" + time);
            }
        } else {
            mBinding.tvDialogDesc.setText("");
        }

    }

    @Override
    public void dismiss() {
        // The callback is cleared after closing so an edit click can no longer reach it, and the
        // timer is disposed so it cannot call dismiss again.
        super.dismiss();
        clickCallback = null;
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on request code 9999 with an OK result and non-null data. The extra replaces
        // the topic when type is 2 and the time otherwise; a missing extra becomes null and the
        // hint shows.
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK && data != null) {
            String tip = data.getStringExtra("room_modify_content_edit");
            if (type == 2) {
                topic = tip;
            } else {
                time = tip;
            }
            initTypeView();
        }
    }

    /**
     * Fixed module and page identifiers this dialog supplies through IBuriedPoint.
     */
    @Override
    public String getBusinessModule() {
        return "g_room";
    }

    @Override
    public String getPageName() {
        return "room";
    }

    /**
     * value may be null when the room had no text for the selected tab.
     */
    public interface OnClickCallback {
        void onEdit(String value, int type);
    }
}
