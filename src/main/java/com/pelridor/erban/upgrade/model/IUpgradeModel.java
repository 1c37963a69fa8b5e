/*
 * Declares the upgrade operations: checking the server for a newer version, two per-user boolean
 * checks, a dialog-shown flag and download state.
 */
package com.pelridor.erban.upgrade.model;

import com.bravatro.xchat_android_core.bean.NewestVersionInfo;

import io.reactivex.Single;

public interface IUpgradeModel {

    Single<NewestVersionInfo> checkUpgrade();

    void setHasShowDialog(boolean has);

    boolean isHasShowDialog();

    Single<Boolean> limitCheckNewUser();

    Single<Boolean> userIsPaid();

    boolean isDownloading();

    void stopDownload();
}
