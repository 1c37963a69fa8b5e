// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by core/GameCoreManager.java), which no registry serves: the engine-core manager contract and its callbacks.
package api;

import report.DownloadError;
import task.DownloadTarget;

public interface CoreManager {
    long downloadCore(int state, DownloadTarget target, String abi, String coreName, DownloadCallback callback);

    void onInstallProgress(int state, long progress);

    void isCoreInstalled(int state, QueryCallback callback);

    void onCoreInstalled(int state, String corePath, InstallCallback callback);

    interface DownloadCallback {
        void onStart();

        void onProgress(long current, long total);

        void onSuccess(String path, DownloadError context);

        void onError(int code, String info, DownloadError context);
    }

    interface QueryCallback {
        void onResult(boolean installed, long time, String corePath);

        void onError(String info);
    }

    interface InstallCallback {
    }
}
