/*
 * Downloads a game core zip for the device ABI, unpacks it on a background thread, copies the
 * runtime through a subclass hook and reports the outcome on the UI thread. downloadCore builds a
 * DownloadRequest and passes it to the core service with a ServiceCallback and the shared
 * downloadListener. The listener unzips into cachePath, fills an InstallResult and hands it back
 * through a ResultCallback; onSuccess expects that InstallResult as its object and maps it to
 * success or an error code. cachePath and corePath must be set before downloadCore runs.
 * isCoreInstalled checks the configured version against the core service, and onCoreInstalled
 * completes the LoadCore loading stage.
 */
package core;

import api.CoreManager;

import download.DownloadListener;

import loader.Downloader;

import loading.LoadCoreStage;
import loading.Stage;
import loading.StageCallback;
import loading.StageDispatcher;

import model.OperationResult;
import model.SdkConfig.CoreConfig;

import report.DownloadError;

import sdk.ResultCallback;
import sdk.Sdk;

import tag.TagHelper;

import task.DownloadRequest;
import task.DownloadTarget;
import task.GameCoreInfo;

import text.StringHelper;

import timing.Clock;

import util.FileHelper;
import util.StringCodec;

import worker.BackgroundTasks;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.apache.commons.sudcompress.utils.IOUtils;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.base.ThreadUtils;
import tech.renlefen.mgp.core.PkgDownloadStatus;
import tech.renlefen.mgp.logger.SudLogger;

public abstract class GameCoreManager implements CoreManager {

    public static final String TAG = TagHelper.tag(GameCoreManager.class, StringHelper.builder("SudMGP "));

    /**
     * Scratch directory that receives the downloaded zip and its unpacked entries; it is emptied
     * at the end of every processing pass.
     */
    public String cachePath;
    /**
     * Directory reported to callers on success and by isCoreInstalled; it is prepared before each
     * download.
     */
    public String corePath;

    public final Downloader downloader;

    public GameCoreManager(Downloader downloader) {
        this.downloader = downloader;
    }

    /**
     * Called on the background executor only when both unzip and runtime copy returned code 0, and
     * before cachePath is cleaned.
     */
    public abstract void notifyDownloadResult(long downloadId, Object object, InstallResult result);

    public abstract GameCoreInfo getGameCoreInfo(String version);

    public abstract CoreConfig getCoreConfig();

    /**
     * Gate for the listener: returning false makes it answer the service at once with a null
     * result.
     */
    public abstract boolean canHandleDownload(Object object);

    /**
     * Runs after a successful unzip while cachePath still holds the extracted files; a code of 0
     * is treated as success.
     */
    public abstract OperationResult copyRuntime();

    /**
     * Receives the config version and the generated zip file name, not the config key.
     */
    public abstract Object createDownloadTask(String version, String key);

    /**
     * Returns the config only when url, version and key are all non-null and non-empty, else null;
     * for example an empty key yields null. The per-ABI URLs are not checked here.
     */
    public final CoreConfig getValidConfig() {
        CoreConfig coreConfig = getCoreConfig();
        if (coreConfig != null
                && coreConfig.url != null
                && !coreConfig.url.isEmpty()
                && coreConfig.version != null
                && !coreConfig.version.isEmpty()
                && coreConfig.key != null
                && !coreConfig.key.isEmpty()) {
            return coreConfig;
        }
        return null;
    }

    @Override
    public long downloadCore(final int state, final DownloadTarget target, String abi, String coreName, final DownloadCallback callback) {
        final CoreConfig coreConfig = getValidConfig();

        // With no valid config nothing is downloaded and 0 is returned in place of a download id.
        if (coreConfig == null) {
            callback.onError(-1, "sdkCoreCfg url_arm64_v8a version key cannot be empty", null);
            return 0;
        }

        FileHelper.prepareDir(corePath);
        FileHelper.prepareDir(cachePath);

        String url;
        // arm64-v8a and any unrecognized ABI both use the default url; for example "mips" falls
        // through to coreConfig.url.
        if (abi.equals("armeabi-v7a")) {
            url = coreConfig.armeabiV7aUrl;
        } else if (abi.equals("arm64-v8a")) {
            url = coreConfig.url;
        } else {
            if (abi.equals("x86")) {
                url = coreConfig.x86Url;
            } else if (abi.equals("x86_64")) {
                url = coreConfig.x8664Url;
            } else {
                url = coreConfig.url;
            }
        }

        // A missing ABI-specific URL becomes an empty string, so the encoder and request never see
        // null.
        final String url2 = url == null ? "" : url;
        final String version = coreConfig.version;
        // The zip name comes from encoding the URL, so the same URL always maps to the same file
        // name inside cachePath.
        final String file = StringCodec.encode(url2) + ".zip";

        DownloadRequest request = new DownloadRequest();
        request.target = target;
        request.url = url2;
        request.coreName = coreName;
        request.task = createDownloadTask(version, file);
        // The returned value is the service's download id, which callers receive as this method's
        // result.
        return Sdk.Services.coreService.download(
                request,
                cachePath,
                file,
                new Sdk.ServiceCallback() {
                    @Override
                    public void onStart() {
                        // Each service event is reposted to the UI thread, so the caller's
                        // callback always runs there.
                        ThreadUtils.postUITask(() -> {
                            LogUtils.file("RealSudGameCoreManager", "onDownloadStart");
                            SudLogger.d(TAG, "onDownloadStart");
                            callback.onStart();
                        });
                    }

                    @Override
                    public void onProgress(long current, long total) {
                        ThreadUtils.postUITask(() -> callback.onProgress(current, total));
                    }

                    @Override
                    public void onSuccess(String path, long downloadId, Object object, DownloadError context) {
                        ThreadUtils.postUITask(() -> {
                            // A non-InstallResult object, such as the null the listener sends when
                            // canHandleDownload is false, is reported as -1 "core info empty".
                            if (object instanceof InstallResult) {
                                InstallResult installResult = (InstallResult) object;
                                if (installResult.unzipResult != null && installResult.unzipResult.code == 0) {
                                    if (installResult.copyResult != null && installResult.copyResult.code == 0) {
                                        callback.onSuccess(corePath, context);
                                        LogUtils.file("RealSudGameCoreManager", "onDownloadSuccess success");
                                        SudLogger.d(TAG, "onDownloadSuccess success");
                                    } else {
                                        // A missing copy result maps to -1; otherwise the copy's
                                        // own code and message are passed on.
                                        final int code;
                                        final String info;
                                        if (installResult.copyResult == null) {
                                            code = -1;
                                            info = "copy runtime fail";
                                        } else {
                                            code = installResult.copyResult.code;
                                            info = StringHelper.builder("copy runtime fail:")
                                                    .append(installResult.copyResult.message)
                                                    .toString();
                                        }
                                        // This calls the anonymous callback's own onError, which
                                        // posts again to the UI thread, so the error reaches the
                                        // caller one hop after this task.
                                        onError(code, info, context);
                                        LogUtils.file("RealSudGameCoreManager", "onDownloadSuccess copy runtime fail");
                                        SudLogger.d(TAG, "onDownloadSuccess copy runtime fail");
                                    }
                                } else {
                                    // Unzip failure always reports -10102, with the unzip message
                                    // or an empty string when the result is missing.
                                    onError(-10102, StringHelper.builder("unzip fail:")
                                            .append(installResult.unzipResult == null ? "" : installResult.unzipResult.message)
                                            .toString(), context);
                                    LogUtils.file("RealSudGameCoreManager", "onDownloadSuccess unzip fail");
                                    SudLogger.d(TAG, "onDownloadSuccess unzip fail");
                                }
                            } else {
                                onError(-1, "core info empty", context);
                                LogUtils.file("RealSudGameCoreManager", "onDownloadSuccess core info empty");
                                SudLogger.d(TAG, "onDownloadSuccess core info empty");
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, String info, DownloadError context) {
                        ThreadUtils.postUITask(() -> callback.onError(errorCode, info, context));
                    }

                    // Per-task status updates are ignored.
                    @Override
                    public void onStatus(long currTaskId, long progress, PkgDownloadStatus pkgDownloadStatus) {

                    }

                    @Override
                    public DownloadTarget getTarget() {
                        return target;
                    }
                },
                downloadListener);
    }

    /**
     * download listener
     */
    public final DownloadListener downloadListener = new DownloadListener() {

        @Override
        public void onDownloadSuccess(File file, long defTaskId, Object object, Callback callback) {
            // Accepted downloads are unpacked on BackgroundTasks.EXECUTOR, so this method returns
            // without waiting. The callback must be a ResultCallback because both paths cast it.
            if (file != null && canHandleDownload(object)) {
                String path = file.getAbsolutePath();
                LogUtils.file("RealSudGameCoreManager", "processor onDownloadSuccess:" + path);
                BackgroundTasks.EXECUTOR.execute(() -> processDownloadSuccess(path, file, defTaskId, object, callback));
                return;
            }
            ((ResultCallback) callback).onResult(null);
        }

        // Unzips, copies the runtime, notifies the subclass on full success, then cleans the cache
        // and always answers the callback with the InstallResult.
        public final void processDownloadSuccess(String path, File file, long defTaskId, Object object, Callback callback) {
            LogUtils.file("RealSudGameCoreManager", "processor onDownloadSuccess beginUnzip file:");
            InstallResult installResult = new InstallResult();
            String destPath = cachePath;
            OperationResult unzipResult = new OperationResult();
            File zipFile = new File(path);
            File destDir = new File(destPath);
            ZipFile zip = null;
            // unzip the package into the cache path, skipping macOS metadata entries
            try {
                // ZipFile supplies each entry's data, while the ZipInputStream below only walks
                // the entries in order.
                zip = new ZipFile(zipFile);
                if (!destDir.exists()) {
                    destDir.mkdirs();
                }
                // The trailing separator keeps a sibling such as "cache2" from passing the prefix
                // check for "cache"; with destDir /a/cache the prefix is "/a/cache/", so an entry
                // "../x" resolving to /a/x is skipped.
                String destDirPath = destDir.getCanonicalPath() + File.separator;
                try (ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)))) {
                    byte[] buffer = new byte[1024];
                    ZipEntry entry;
                    while ((entry = zipInputStream.getNextEntry()) != null) {
                        String name = entry.getName();
                        File entryFile = new File(destDir, name);
                        // entries resolving outside the target directory are skipped
                        if (!name.contains("__MACOSX") && entryFile.getCanonicalPath().startsWith(destDirPath)) {
                            if (entry.isDirectory()) {
                                entryFile.mkdirs();
                                continue;
                            }
                            // Parents are created because a file entry can come before its
                            // directory entry.
                            entryFile.getParentFile().mkdirs();
                            // Content is read from the ZipFile by entry, through the same 1 KB
                            // buffer for every file.
                            InputStream inputStream = zip.getInputStream(entry);
                            try (FileOutputStream outputStream = new FileOutputStream(entryFile)) {
                                int read;
                                while ((read = inputStream.read(buffer)) >= 0) {
                                    outputStream.write(buffer, 0, read);
                                }
                                outputStream.flush();
                                inputStream.close();
                            }
                        }
                        // Every entry is closed, including skipped ones, before advancing.
                        zipInputStream.closeEntry();
                    }
                }
            } catch (Exception e) {
                LogUtils.file("FileUtils", "unzip2 error:" + LogUtils.getErrorInfo(e));
                e.printStackTrace();
                unzipResult.code = -1;
                unzipResult.message = e.toString();
            } finally {
                IOUtils.closeQuietly(zip);
            }
            // Success is read as code 0; this method only writes code on failure.
            installResult.unzipResult = unzipResult;
            LogUtils.file("RealSudGameCoreManager", "processor onDownloadSuccess unzipResult:" + installResult.unzipResult + "  path:" + file.getAbsolutePath() + "  _sudPathCache:" + cachePath);
            // The runtime copy runs only after a clean unzip, and notifyDownloadResult only after
            // a clean copy; copyResult stays null when the unzip failed.
            if (installResult.unzipResult.code == 0) {
                OperationResult copyResult = copyRuntime();
                LogUtils.file("RealSudGameCoreManager", "processor onDownloadSuccess copyRuntimeResult:" + copyResult);
                installResult.copyResult = copyResult;
                if (copyResult.code == 0) {
                    notifyDownloadResult(defTaskId, object, installResult);
                }
            }
            // The cache is cleaned on every outcome before the callback fires, so copyRuntime must
            // already have moved anything still needed.
            FileHelper.cleanDir(cachePath);
            ((ResultCallback) callback).onResult(installResult);
        }
    };

    @Override
    public void onInstallProgress(int state, long progress) {
        // The state argument is ignored; only the progress value is forwarded.
        Sdk.Services.coreService.onProgress(progress);
    }

    @Override
    public void isCoreInstalled(int state, QueryCallback callback) {
        final CoreConfig sdkCoreCfg = getValidConfig();
        // An invalid config is reported through callback.onError before the null check on callback
        // below.
        if (sdkCoreCfg == null) {
            callback.onError("sdkCoreCfg url_arm64_v8a version key cannot be empty");
            return;
        }
        String version = sdkCoreCfg.version;
        if (callback != null) {
            GameCoreInfo gameCoreInfo = getGameCoreInfo(version);
            if (gameCoreInfo != null) {
                LogUtils.file("RealSudGameCoreManager", "isCoreInstalled gameCoreInfo != null");
                SudLogger.d(TAG, "isCoreInstalled gameCoreInfo != null");
                // The caller's state is stored as the core type before the service checks
                // installation.
                gameCoreInfo.type = state;
                boolean isCoreInstalled = Sdk.Services.coreService.isInstalled(gameCoreInfo);
                if (isCoreInstalled) {
                    // Both outcomes report the current time and corePath; a missing core info or
                    // an uninstalled core yields false.
                    callback.onResult(true, Clock.now(), corePath);
                    return;
                }
            }
            callback.onResult(false, Clock.now(), corePath);
        }
    }

    @Override
    public void onCoreInstalled(int state, String etCorePath, InstallCallback callback) {
        // The callback must be a LoadCoreStage.CoreInstallCallback, and the stage callback a
        // StageDispatcher.DispatchCallback, because both are cast without checks.
        LoadCoreStage.CoreInstallCallback installCallback = (LoadCoreStage.CoreInstallCallback) callback;
        String stageTag = LoadCoreStage.TAG;
        SudLogger.v(stageTag, "core install progress: " + 100.0F);
        LogUtils.file("SudGameLoadingStageLoadCore", "core install success");
        SudLogger.d(stageTag, "core install success");
        LoadCoreStage stage = installCallback.stage;
        // A destroyed stage is left untouched; otherwise the core path is stored before LoadCore
        // is reported as completed.
        if (!stage.destroyed) {
            stage.loadingInfo.etCorePath = etCorePath;
            StageCallback stageCallback = stage.stageCallback;
            ((StageDispatcher.DispatchCallback) stageCallback).onStageCompleted(Stage.LoadCore);
        }
    }

    /**
     * Carries the unzip and runtime-copy results from the background pass to the service
     * callback's onSuccess.
     */
    public static class InstallResult {
        public OperationResult unzipResult;
        public OperationResult copyResult;
    }
}
