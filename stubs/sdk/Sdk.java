// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by core/GameCoreManager.java), which no registry serves: the SDK's services; the core service has no engine to fetch here, so every download reports an error and nothing counts as installed.
package sdk;

import download.DownloadListener;
import report.DownloadError;
import task.DownloadRequest;
import task.DownloadTarget;
import task.GameCoreInfo;
import tech.renlefen.mgp.core.PkgDownloadStatus;

public class Sdk {
    public interface ServiceCallback {
        void onStart();

        void onProgress(long current, long total);

        void onSuccess(String path, long downloadId, Object object, DownloadError context);

        void onError(int errorCode, String info, DownloadError context);

        void onStatus(long currTaskId, long progress, PkgDownloadStatus status);

        DownloadTarget getTarget();
    }

    public static class CoreService {
        private static final int ERR_UNAVAILABLE = -1;

        public long download(DownloadRequest request, String dir, String fileName, ServiceCallback callback, DownloadListener listener) {
            String info = "game engine core is not available";
            callback.onError(ERR_UNAVAILABLE, info, new DownloadError(ERR_UNAVAILABLE, info));
            return 0;
        }

        public void onProgress(long progress) {
        }

        public boolean isInstalled(GameCoreInfo info) {
            return false;
        }
    }

    public static class Services {
        public static final CoreService coreService = new CoreService();
    }
}
