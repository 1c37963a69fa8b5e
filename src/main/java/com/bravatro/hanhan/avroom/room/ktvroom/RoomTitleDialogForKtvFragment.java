/*
 * Shows a room's introduction in an undimmed dialog pinned near the top of the screen, with
 * editing for room managers and a report link for everyone else. getInstance packs the text, a
 * vertical offset and a countdown in seconds into the arguments. onCreate reads the text, and
 * onCreateView reads the rest, lays out the window and starts an optional timer that dismisses the
 * dialog. onDestroyView disposes the timer and drops the binding. An edit result updates both the
 * shown text and the stored introduction.
 */
package com.bravatro.hanhan.avroom.room.ktvroom;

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
import com.bravatro.hanhan.databinding.FragmentDialogRoomTitleForKtvBinding;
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
 * @Description 房间简介
 */
public class RoomTitleDialogForKtvFragment extends DialogFragment implements View.OnClickListener {

    public FragmentDialogRoomTitleForKtvBinding mBinding;
    public String desc;
    public String introduction;
    public Disposable countDownDisposable;

    /**
     * y becomes the window's vertical offset from the top; cutDownS is in seconds, and zero or
     * less turns auto-dismiss off.
     */
    public static RoomTitleDialogForKtvFragment getInstance(String desc, String introduction, int y, int cutDownS) {
        RoomTitleDialogForKtvFragment titleDetailDialogFragment = new RoomTitleDialogForKtvFragment();
        Bundle bundle = new Bundle();
        bundle.putString("desc", desc);
        bundle.putString("introduction", introduction);
        bundle.putInt("y", y);
        bundle.putInt("duration", cutDownS);
        titleDetailDialogFragment.setArguments(bundle);
        return titleDetailDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogFragment);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back to an empty string, which onCreateView then treats as having
            // no introduction.
            desc = bundle.getString("desc", "");
            introduction = bundle.getString("introduction", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentDialogRoomTitleForKtvBinding.inflate(inflater, container, false);
        View view = mBinding.getRoot();
        // Managers see the edit button and an input-style hint; other users see the report button
        // instead.
        if (AvRoomDataManager.get().isManager()) {
            //是房主或者是管理员
            mBinding.tvDialogDesc.setHint("请输入你的玩法内容…");
            mBinding.tvEdit.setVisibility(View.VISIBLE);
            mBinding.tvReport.setVisibility(View.GONE);
        } else {
            mBinding.tvDialogDesc.setHint("这个房主很懒哟…");
            mBinding.tvEdit.setVisibility(View.GONE);
            mBinding.tvReport.setVisibility(View.VISIBLE);
        }
        // 设置背景不黑暗度
        getDialog().getWindow().setDimAmount(0.0f);
        getDialog().getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

        // Removing the decor padding lets the window content fill the width set below without the
        // default dialog inset.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //获取dialog布局的参数
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        int y = getArguments().getInt("y", 0);
        int x = getArguments().getInt("x", 0);
        int cutDownS = getArguments().getInt("duration", 0);
        //倒计时
        if (cutDownS > 0) {
            // The BiConsumer runs on success and on error alike, so the dialog is dismissed either
            // way; dismissAllowingStateLoss avoids an exception if state has already been saved.
            countDownDisposable = Single.timer(cutDownS, TimeUnit.SECONDS)
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(new BiConsumer<Long, Throwable>() {
                        @Override
                        public void accept(Long aLong, Throwable throwable) throws Exception {
                            dismissAllowingStateLoss();
                        }
                    });
        }
        // Example: a 1080 px screen at density 3 gives 1080 - 192 = 888 px, which leaves 32 dp
        // free on each side.
        lp.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(64);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // With TOP gravity, y is measured down from the top edge.
        lp.y = y;
        getDialog().setCanceledOnTouchOutside(true);
        mBinding.tvDialogDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        // An empty introduction is replaced by the placeholder text, which is shown only as a
        // hint.
        if (TextUtils.isEmpty(introduction)) {
            introduction = "这个房主很懒哟...";
            mBinding.tvDialogDesc.setHint("这个房主很懒哟...");
        } else {
            mBinding.tvDialogDesc.setText("" + introduction);
        }

        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvEdit.setOnClickListener(this);
        mBinding.tvReport.setOnClickListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposing the timer here stops it from dismissing a dialog whose view is already gone.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
        // Dropping the binding keeps the fragment from holding views past their lifetime;
        // onActivityResult checks for this null.
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 9999 is applied; the new text comes from the
        // room_modify_content_edit extra and may be null.
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("room_modify_content_edit");
                if (null != mBinding) {
                    mBinding.tvDialogDesc.setText(content);
                }
                introduction = content;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Branches on the clicked view's id: close the dialog, open the editor with the current
        // text, or open the report page in a web view with the current room's uid.
        int id = v.getId();
        if (id == R.id.tv_cancel) {//关闭
            dismiss();
        } else if (id == R.id.tv_edit) {//编辑
            //跳转到编辑页面 需要把当前内容传过去
            RoomTitleEditActivity.startForResult(this, mBinding.tvDialogDesc.getText().toString(), 1);
        } else if (id == R.id.tv_report) {
            //跳转到H5举报页面
            CommonWebViewActivity.start(getActivity(), UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/inform?reportUid=" + UserUtils.getCurrentRoomUid());
        }
    }


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set(this, false);
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMeField.setAccessible(true);
            shownByMeField.set(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
