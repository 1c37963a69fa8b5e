// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by core/GameCoreManager.java), which no registry serves: takes the result of processing a download.
package sdk;

import download.DownloadListener;

public interface ResultCallback extends DownloadListener.Callback {
    void onResult(Object result);
}
