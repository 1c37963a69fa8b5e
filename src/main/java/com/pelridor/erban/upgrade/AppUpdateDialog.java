/*
 * Shows an update prompt for the NewestVersionInfo passed to setNewestVersionInfo before showing,
 * with two choices: open the download link in a browser, or download the APK inside the app
 * through Aria. The in-app path first asks for storage permission. It then reuses a matching
 * stored download record or creates a new task in the cache directory. Aria callbacks then update
 * the progress bar and button text until the package installer is launched. Showing and dismissing
 * post main-page visibility events, and the static IS_OPEN and TASK_ID fields expose the open
 * state and the current task id.
 */
package com.pelridor.erban.upgrade;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.orm.DbEntity;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.TimeUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.MainPageShowViewEvent;
import com.bravatro.hanhan.user.event.UpdateDialogDismissEvent;
import com.bravatro.xchat_android_core.bean.NewestVersionInfo;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.io.File;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class AppUpdateDialog extends DialogFragment implements View.OnClickListener, DownloadTaskListener {
    /**
     * Set true once the view is created and reset in onDestroy, so it tells whether an instance is
     * alive.
     */
    public static boolean IS_OPEN = false;
    private static final String TAG = "AppUpdateDialog";
    private TextView btnDownloadInApp;
    private Button cancel;
    private TextView confirmButton;
    private TextView contentView;
    private TextView mTvVersion;
    private ProgressBar progressBar;
    private NewestVersionInfo newestVersionInfo;
    /**
     * Id of the latest Aria task created or resumed here; being static, it outlives any one dialog
     * instance.
     */
    public static long TASK_ID = 0L;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is non-null here because DialogFragment builds the dialog in onCreateDialog
        // before asking for the content view.
        Window window = getDialog().getWindow();
        View view = inflater.inflate(R.layout.dialog_erban_update, container, false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back press and outside taps do nothing, so the dialog closes only through the cancel
        // handler.
        setCancelable(false);
        init(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Routes the DownloadTaskListener callbacks below to this fragment until unRegister in
        // onDestroyView.
        Aria.download(this).register();
        IS_OPEN = true;
    }

    private void init(View view) {
        confirmButton = view.findViewById(R.id.btn_download);
        mTvVersion = view.findViewById(R.id.tv_version);
        cancel = view.findViewById(R.id.btn_cancel);
        btnDownloadInApp = view.findViewById(R.id.btn_download_in_app);
        cancel.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        btnDownloadInApp.setOnClickListener(this);
        contentView = view.findViewById(R.id.tv_des);
        progressBar = view.findViewById(R.id.progressBar);
        if (newestVersionInfo != null) {
            displayVersionDescription();
            displayCloseIcon();
        }
        // The bar starts invisible rather than gone, so it keeps its space until a download
        // begins.
        displayDownloadProgress(false);
    }

    private void displayVersionDescription() {
        mTvVersion.setText("版本：" + newestVersionInfo.getUpdateVersion());
        contentView.setText(newestVersionInfo.getUpdateVersionDesc());
    }

    /**
     * Status 3 hides the cancel button and status 4 shows it; any other status keeps the layout
     * default.
     */
    private void displayCloseIcon() {
        switch (newestVersionInfo.getStatus()) {
            case 3:
                cancel.setVisibility(View.GONE);
                break;
            case 4:
                cancel.setVisibility(View.VISIBLE);
                break;

        }
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The tag lookup stops a second copy from being added while one is attached;
        // commitAllowingStateLoss lets it be added even after the activity saved its state.
        if (manager.findFragmentByTag(tag) == null) {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
            RxBus.get().post(new MainPageShowViewEvent(true));
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        EventBus.getDefault().post(new UpdateDialogDismissEvent());
        RxBus.get().post(new MainPageShowViewEvent(false));
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_cancel:
            case R.id.iv_close_dialog:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_download:
                try {
                    // A null link or no app able to open it throws inside the try, so the user
                    // gets a toast instead of a crash.
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(newestVersionInfo.getDownloadLink()));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    SingleToastUtil.showToast("无法打开下载链接");
                }
                break;
            case R.id.btn_download_in_app:
                startDownloadCheckPermissions();
                break;
        }
    }

    private void displayDownloadProgress(boolean isDownload) {
        progressBar.setVisibility(isDownload ? View.VISIBLE : View.INVISIBLE);
    }

    public void setNewestVersionInfo(NewestVersionInfo newestVersionInfo) {
        this.newestVersionInfo = newestVersionInfo;
    }

    private void startDownloadCheckPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // request emits one Boolean for the single permission; singleOrError turns that emission
        // into a Single whose callback branches on the grant result.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .singleOrError()
                .subscribe((aBoolean, throwable) -> {
                    if (aBoolean) {
                        startDownload();
                    } else {
                        SingleToastUtil.showToast("该功能必须要内存卡权限，请给予读取内存卡权限，如果没有打开，请在应用管理里面打开内存卡读取权限");
                    }
                });
    }

    private void startDownload() {
        if (newestVersionInfo == null) return;
        // Cancel stays hidden for the rest of the download so the dialog remains up while progress
        // shows.
        cancel.setVisibility(View.GONE);
        displayDownloadProgress(true);
        DownloadEntity entity = null;

        // Looks up stored Aria records for the same URL, excluding group children, newest rowid
        // first, and takes the last element of the returned list.
        List<DownloadEntity> entities = DbEntity.findDatas(DownloadEntity.class, 1, 1, "url=? and isGroupChild='false' order by rowid desc", newestVersionInfo.getDownloadLink());
        if (!ListUtils.isListEmpty(entities)) {
            entity = entities.get(entities.size() - 1);
        }
        if (entity != null) {
            String version = entity.getStr();
            TASK_ID = entity.getId();
            // A record is reused only when its extra string equals the offered version; the
            // creation below stores the version through setExtendField, so a record for another
            // version under the same URL falls through to a fresh download.
            if (Objects.equals(version, newestVersionInfo.getUpdateVersion())) {
                // Any state other than 1 resumes the stored task by id; state 1 is treated as
                // finished and goes to the file check.
                if (entity.getState() != 1) {
                    displayDownloadProgress(true);
                    Aria.download(this).load(TASK_ID).resume();
                    return;
                } else {
                    File file = new File(entity.getFilePath());
                    if (file.exists()) {
                        progressBar.setProgress(100);
                        btnDownloadInApp.setText("立即安装");
                        installApp(new File(entity.getFilePath()));
                        return;
                    } else {
                        // A finished record whose file is gone is deleted, and a new download is
                        // created below.
                        entity.deleteData();
                    }
                }
            }
        }
        // Re-enabled only by onTaskFail or onTaskComplete, so repeated taps cannot start parallel
        // tasks.
        btnDownloadInApp.setEnabled(false);
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache dir is the fallback.
        File cacheDir = getContext().getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = getContext().getCacheDir();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        // The current-time string gives each new task its own APK path; the version goes into the
        // extend field for the reuse check above, and create returns the new task id.
        TASK_ID = Aria.download(this).load(newestVersionInfo.getDownloadLink()).setFilePath((new File(cacheDir, "com.incomingcall.app_" + TimeUtils.getCurrentTimeStrDefault() + ".apk")).getAbsolutePath()).setExtendField(newestVersionInfo.getUpdateVersion()).create();
    }

    /**
     * Failures, such as a file outside the provider's configured paths, are only logged and leave
     * the dialog as it is.
     */
    private void installApp(File file) {
        try {
            Intent install = new Intent(Intent.ACTION_VIEW);
            Uri data;
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判读版本是否在7.0以上
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                data = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", file);//在AndroidManifest中的android:authorities值
            } else {
                data = Uri.fromFile(file);
            }
            install.setDataAndType(data, "application/vnd.android.package-archive");
            // Started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is set
            // above.
            BasicConfig.INSTANCE.getAppContext().startActivity(install);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        Aria.download(this).unRegister();
        super.onDestroyView();
    }

    @Override
    public void onPre(DownloadTask downloadTask) {
    }

    @Override
    public void onTaskPre(DownloadTask downloadTask) {
    }

    @Override
    public void onTaskResume(DownloadTask downloadTask) {
    }

    @Override
    public void onTaskStart(DownloadTask downloadTask) {
    }

    @Override
    public void onTaskStop(DownloadTask downloadTask) {
    }

    @Override
    public void onTaskCancel(DownloadTask downloadTask) {
    }

    @Override
    public void onTaskFail(DownloadTask downloadTask, Exception e) {
        // The retry tap goes through the permission check and startDownload again, which can
        // resume the stored task.
        btnDownloadInApp.setText("重新下载");
        btnDownloadInApp.setEnabled(true);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        btnDownloadInApp.setEnabled(true);
        progressBar.setProgress(100);
        btnDownloadInApp.setText("立即安装");
        // After completion a tap calls startDownload directly, with no permission prompt; with the
        // stored record and file in place, that path installs again.
        btnDownloadInApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownload();
            }
        });
        installApp(new File(task.getFilePath()));
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask downloadTask) {
    }

    @Override
    public void onWait(DownloadTask downloadTask) {
    }

    @Override
    public void onTaskRunning(DownloadTask downloadTask) {
        // For example, a percent of 42 shows "正在下载(42%)"; %% prints the literal percent sign.
        int percent = downloadTask.getPercent();
        L.e("thread  " + Thread.currentThread().getName());
        progressBar.setProgress(percent);
        btnDownloadInApp.setText(String.format("正在下载(%s%%)", percent));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IS_OPEN = false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Sets the window to the application sub-panel type before the dialog is attached.
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
        return dialog;
    }
}
