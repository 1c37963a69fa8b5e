/*
 * Shows the room introduction in a dialog at the top of the screen with no dim behind it. The
 * arguments x, y and duration set the side margins, the vertical offset and an optional
 * auto-dismiss time. Managers see an edit button that opens RoomTitleEditActivity, while everyone
 * else sees a report button that opens a web page for the current room. onActivityResult writes
 * returned text into the view and the introduction field. show adds the fragment with a
 * transaction committed allowing state loss, and onDestroyView disposes any pending auto-dismiss
 * timer.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.activity.RoomTitleEditActivity;
import com.bravatro.hanhan.databinding.FragmentDialogRoomTitleBinding;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.net.RxHelper;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/**
 * @description：房间标题显示弹框
 */
public class RoomTitleDialogFragment extends DialogFragment implements View.OnClickListener {
    public FragmentDialogRoomTitleBinding mBinding;
    public String desc;
    public String introduction;
    /**
     * Assigned only when duration > 0, so onDestroyView checks it for null.
     */
    public Disposable countDownDisposable;


    /**
     * Zeros mean full screen width, 4dp below the top, and no auto-dismiss.
     */
    public static RoomTitleDialogFragment getInstance(String desc, String introduction) {
        return getInstance(desc, introduction, 0, 0, 0);
    }

    public static RoomTitleDialogFragment getInstance(String desc, String introduction, int x, int y, int duration) {
        RoomTitleDialogFragment dialogFragment = new RoomTitleDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("desc", desc);
        bundle.putString("introduction", introduction);
        bundle.putInt("x", x);// 对话框左右边距
        bundle.putInt("y", y);// 对话框y坐标
        bundle.putInt("duration", duration);// 显示时长（秒）
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called before the dialog is created, so it runs here rather than in
        // onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFragment);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The "" default applies when the key is absent or maps to null.
            desc = bundle.getString("desc", "");
            introduction = bundle.getString("introduction", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentDialogRoomTitleBinding.inflate(inflater, container, false);
        View rootView = mBinding.getRoot();

        // 管理员和其他人显示不同
        if (AvRoomDataManager.get().isManager()) {
            mBinding.tvDialogDesc.setHint("请输入你的玩法内容…");
            mBinding.tvEdit.setVisibility(View.VISIBLE);
            mBinding.tvReport.setVisibility(View.GONE);
        } else {
            mBinding.tvDialogDesc.setHint("这个房主很懒哟…");
            mBinding.tvEdit.setVisibility(View.GONE);
            mBinding.tvReport.setVisibility(View.VISIBLE);
        }

        //设置背景透明度
        getDialog().getWindow().setDimAmount(0);
        //显示在顶部
        getDialog().getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        //清除填充布局
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        // These keys are always written by getInstance, and a missing key reads as 0.
        int y = getArguments().getInt("y", 0);
        int x = getArguments().getInt("x", 0);
        int duration = getArguments().getInt("duration", 0);
        if (duration > 0) {
            // Schedules a single dismissal duration seconds from now. For example, 5 closes the
            // dialog after five seconds.
            countDownDisposable = Single.timer(duration, TimeUnit.SECONDS)
                    .compose(RxHelper.<Long>handleSchedulers())
                    .subscribe(new BiConsumer<Long, Throwable>() {
                        @Override
                        public void accept(Long aLong, Throwable throwable) throws Exception {
                            dismissAllowingStateLoss();
                        }
                    });
        }
        //左右边距各 x
        lp.width = ScreenUtils.getScreenWidth() - (x * 2);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //位于 y 下方 4dp
        lp.y = y + ScreenUtils.dp2px(4);
        getDialog().setCanceledOnTouchOutside(true);
        // Lets text longer than the view scroll inside the TextView.
        mBinding.tvDialogDesc.setMovementMethod(ScrollingMovementMethod.getInstance());

        // An empty or null introduction is replaced in the field by the placeholder, which is also
        // set as the hint. The view's text itself stays empty.
        if (TextUtils.isEmpty(introduction)) {
            introduction = "这个房主很懒哟...";
            mBinding.tvDialogDesc.setHint("这个房主很懒哟...");
        } else {
            mBinding.tvDialogDesc.setText(introduction);
        }

        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvEdit.setOnClickListener(this);
        mBinding.tvReport.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Stops a pending timer so it cannot dismiss the dialog after the view is gone.
        if (null != countDownDisposable && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9999 with RESULT_OK and non-null data is handled. The binding is
        // checked because the result can arrive after onDestroyView has cleared it.
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK
                && data != null) {
            String content = data.getStringExtra("room_modify_content_edit");
            if (mBinding != null) {
                mBinding.tvDialogDesc.setText(content);
            }
            // The field is updated even when no view exists.
            introduction = content;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_edit) {
            // Passes the text currently shown, which is empty rather than the placeholder when no
            // introduction was given.
            RoomTitleEditActivity.startForResult(this,
                    mBinding.tvDialogDesc.getText().toString(),
                    1);
        } else if (id == R.id.tv_report) {
            // The report page address is JAVA_WEB_URL plus a fixed path, with the current room uid
            // in the reportUid query parameter.
            CommonWebViewActivity.start(getActivity(), UriProvider.JAVA_WEB_URL +
                    "/h5/modules/project/index.html#/inform?reportUid=" + UserUtils.getCurrentRoomUid());
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Sets DialogFragment's private mDismissed and mShownByMe flags to false through
        // reflection. If a field cannot be found or set, the exception is printed and the
        // transaction still runs.
        try {
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // commitAllowingStateLoss does not throw when the FragmentManager has already saved its
        // state, unlike commit.
        ft.commitAllowingStateLoss();
    }
}
