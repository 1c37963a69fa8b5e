/*
 * Implements the upgrade checks by calling three server endpoints through an interface proxy that
 * RxNet builds, returning each call as a Single with the shared scheduler transformer applied. The
 * version check unwraps the ServiceResult itself: it caches the returned info, and it turns a
 * successful but empty result into an error. The two boolean checks instead rely on the common
 * bean-data transformer. The instance also keeps an in-memory flag for whether the upgrade dialog
 * has been shown. It can hand a downloaded APK file to the system installer through a view intent.
 */
package com.pelridor.erban.upgrade.model;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.tordarel.utils.BasicConfig;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.NewestVersionInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.io.File;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class UpgradeModel extends BaseModel implements IUpgradeModel {
    private static final String TAG = "UpgradeModel";
    /**
     * Built once in the constructor; all three network calls go through this proxy.
     */
    private final Api api;
    private static IUpgradeModel model;
    /**
     * Written only by a successful checkUpgrade that returned data, and null before that.
     */
    private NewestVersionInfo newestVersionInfo;

    private boolean isDownloading = false;
    /**
     * Kept in memory only, so it is false again after the process restarts.
     */
    private boolean hasShowDialog = false;

    private UpgradeModel() {
        api = RxNet.create(Api.class);
    }

    /**
     * Double-checked locking builds one instance on the first call; later calls return the
     * existing instance without taking the lock.
     */
    public static IUpgradeModel get() {
        if (model == null) {
            synchronized (UpgradeModel.class) {
                if (model == null) {
                    model = new UpgradeModel();
                }
            }
        }
        return model;
    }

    private void installApp(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is required because the activity is started from the application context,
            // not from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", file);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");

            }
            BasicConfig.INSTANCE.getAppContext().startActivity(intent);
        } catch (Exception e) {
            // Failures such as a file outside the provider's configured paths are only printed,
            // and the caller gets no signal.
            e.printStackTrace();
        }
    }

    @Override
    public Single<NewestVersionInfo> checkUpgrade() {
        // The version code and version name are sent as fixed literals together with the current
        // uid, instead of being read from the installed package.
        return api.loadNewestVersion(2060, AuthModel.get().getCurrentUid(), "2.0.6")
                .compose(RxHelper.handleSchedulers())
                .flatMap(new Function<ServiceResult<NewestVersionInfo>, SingleSource<NewestVersionInfo>>() {
                    @Override
                    public SingleSource<NewestVersionInfo> apply(ServiceResult<NewestVersionInfo> result) throws Exception {
                        // A successful response without data means there is no newer version
                        if (result.isSuccess() && result.getData() == null) {
                            return Single.error(new BaseException("已是最新版本"));
                        } else if (result.isSuccess() && result.getData() != null) {
                            newestVersionInfo = result.getData();
                            return Single.just(result.getData());
                        }
                        // Any unsuccessful result ends here, whether or not it carried data, and
                        // keeps the server's message and code.
                        return Single.error(new ServerException(result.getMessage(), result.getCode()));
                    }
                });
    }

    @Override
    public void setHasShowDialog(boolean has) {
        hasShowDialog = has;
    }

    @Override
    public boolean isHasShowDialog() {
        return hasShowDialog;
    }

    @Override
    public Single<Boolean> limitCheckNewUser() {
        // Unlike checkUpgrade, this check does not inspect the result itself and leaves unwrapping
        // to the shared handleBeanData transformer.
        return api.limitCheckNewUser(AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    @Override
    public Single<Boolean> userIsPaid() {
        return api.userIsPaid(AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    @Override
    public boolean isDownloading() {
        return isDownloading;
    }

    @Override
    public void stopDownload() {
    }

    /**
     * Each endpoint is a GET that takes the user id as the uid query parameter and replies with a
     * ServiceResult envelope.
     */
    public interface Api {

        @GET("version/v2/get")
        Single<ServiceResult<NewestVersionInfo>> loadNewestVersion(@Query("versionCode") int versionCode, @Query("uid") long uid, @Query("version") String version);

        @GET("user/limit/check/newUser")
        Single<ServiceResult<Boolean>> limitCheckNewUser(@Query("uid") long uid);

        @GET("user/isCharge")
        Single<ServiceResult<Boolean>> userIsPaid(@Query("uid") long uid);
    }

    /**
     * Download callbacks: progress reports the total and current amounts, and completion passes
     * the finished file, the kind of file installApp takes.
     */
    public interface DownLoadListener {
        void onStart();

        void onProgress(long total, long current);

        void onComplete(File downFile);

        void onError(String msg);
    }
}
