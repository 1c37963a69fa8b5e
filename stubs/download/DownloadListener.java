// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by core/GameCoreManager.java), which no registry serves: hears that a download has landed.
package download;

import java.io.File;

public interface DownloadListener {
    void onDownloadSuccess(File file, long taskId, Object object, Callback callback);

    interface Callback {
    }
}
