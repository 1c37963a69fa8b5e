/*
 * Keeps the noble-tier rights, display configs and image resources, plus a per-user cache of
 * NobleInfo fetched from the server. The data comes in two layers: offline copies that the
 * constructor reads from DemoCache, and online copies pushed in by setOnlineConfigs and
 * setOnlineRights. Every getter prefers the online layer and falls back to the offline one.
 * setOnlineConfigs stores the version first, then downloads the zip to files/noble/noble.zip,
 * unpacks it into a folder named after that version, points onlinePicRootDir at it and posts a
 * room event. get() creates the single instance lazily, using double-checked locking.
 */
package com.bravatro.xchat_android_core.noble;

import android.text.TextUtils;

import androidx.collection.LongSparseArray;

import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.JsonUtil;
import com.google.gson.reflect.TypeToken;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.NobleResourceComponent;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public class NobleDataManager {
    private static final String TAG = "NobleDataManager";
    /**
     * Each version string names the folder under nobleRootDir that holds one unpacked resource
     * set. offlineVersion comes from DemoCache; onlineVersion comes from the last server component
     * whose version was nonzero.
     */
    private String offlineVersion;
    private String onlineVersion;
    private Map<String, NobleConfig> mOnlineConfigs;
    private Map<String, NobleConfig> mOfflineConfigs;
    private Map<String, NobleRight> mOnlineNobleRights;
    private Map<String, NobleRight> mOfflineNobleRights;
    /**
     * Lets only one download write noble.zip at a time; it is set before the request starts and
     * cleared when the download Single ends.
     */
    private boolean isRequesting = false;
    private File nobleRootDir;
    private File nobleZipPath;
    private File userLevelPath;
    private String offlinePicRootDir;
    private String onlinePicRootDir;
    /**
     * volatile so that the double-checked locking in get() never hands out a half-built instance.
     */
    private static volatile NobleDataManager mInstance;
    /**
     * Per-user cache keyed by uid. It is created on the first successful server result, and both
     * reads and writes lock on this instance.
     */
    private LongSparseArray<NobleInfo> mNobleInfoMap;

    /**
     * Builds the paths, creates files/noble if it is absent and loads the offline layer. The
     * offline picture root is set only if the folder for the cached version already exists on
     * disk.
     */
    private NobleDataManager() {
        nobleRootDir = new File(BasicConfig.INSTANCE.getAppContext().getFilesDir()
                + "/noble");
        nobleZipPath = new File(nobleRootDir.getAbsolutePath() + "/noble.zip");
        userLevelPath = new File(BasicConfig.INSTANCE.getAppContext().getExternalCacheDir(), "http");
        // 检查根目录 是否存在
        if (!nobleRootDir.exists()) {
            nobleRootDir.mkdirs();
        }
        offlineVersion = DemoCache.readNobleVersion();
        setPicRootDirectory(offlineVersion, false);
        mOfflineNobleRights = DemoCache.readNobleRights();
        mOfflineConfigs = DemoCache.readNobleConfigs();
    }

    public static NobleDataManager get() {
        if (mInstance == null) {
            synchronized (NobleDataManager.class) {
                if (mInstance == null) {
                    mInstance = new NobleDataManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取 总贵族个数
     */
    public int getNobleCounts() {
        Map<String, NobleRight> usableRight = getUsableNobleRight();
        if (usableRight != null) {
            return usableRight.size();
        }
        return 0;
    }

    /**
     * 获取 贵族图片资源路径 RootDir
     * 优先取online数据
     */
    private String getUsableResourceRootPath() {
        // The online root wins. When neither root is set, InitialModel is asked to init again and
        // null is returned.
        if (TextUtils.isEmpty(onlinePicRootDir)) {
            if (TextUtils.isEmpty(offlinePicRootDir)) {
                InitialModel.get().init(true);
                return null;
            }
            return offlinePicRootDir;
        }
        return onlinePicRootDir;
    }

    /**
     * 获取全部 贵族权益 列表
     */
    public Map<String, NobleRight> getAllNobleRight() {
        return getUsableNobleRight();
    }

    /**
     * 获取全部 贵族配置 列表
     */
    public Map<String, NobleConfig> getAllNobleConfig() {
        return getUsableNobleConfig();
    }

    /**
     * 优先使用 online数据，次选 offline数据
     */
    private Map<String, NobleRight> getUsableNobleRight() {
        // While the online map is still null, each call runs InitialModel.get().init(true), even
        // when offline data can be returned.
        if (mOnlineNobleRights == null) {
            InitialModel.get().init(true);
            if (mOfflineNobleRights != null) {
                return mOfflineNobleRights;
            } else {
                return null;
            }
        } else {
            return mOnlineNobleRights;
        }
    }

    /**
     * 上述函数对应
     */
    private Map<String, NobleConfig> getUsableNobleConfig() {
        if (mOnlineConfigs == null) {
            InitialModel.get().init(true);
            if (mOfflineConfigs != null) {
                return mOfflineConfigs;
            } else {
                return null;
            }
        } else {
            return mOnlineConfigs;
        }
    }

    /**
     * 根据贵族等级Id 拿到NobleRight网络对象
     */
    public NobleRight getNobleRight(int nobleId) {
        Map<String, NobleRight> usableRight = getUsableNobleRight();
        if (usableRight == null) {
            return null;
        } else {
            // Keys are the decimal id text written by setOnlineRights, so id 3 looks up "3".
            return usableRight.get(String.valueOf(nobleId));
        }
    }

    /**
     * 根据贵族等级Id 拿到NobleConfig网络对象
     */
    public NobleConfig getNobleConfig(int nobleId) {
        Map<String, NobleConfig> usableConfig = getUsableNobleConfig();
        if (usableConfig == null) {
            return null;
        } else {
            return usableConfig.get(String.valueOf(nobleId));
        }
    }

    /**
     * 获取 贵族图片资源路径
     */
    public String getResourcePath() {
        String resourceRootPath = getUsableResourceRootPath();
        // An empty root also becomes null, so callers only ever see null or a non-empty path.
        if (TextUtils.isEmpty(resourceRootPath)) {
            return null;
        } else {
            return resourceRootPath;
        }
    }

    /**
     * 从服务器请求返回数据初始更新 贵族配置信息对象
     */
    public void setOnlineConfigs(NobleResourceComponent component) {
        // A version of 0 is ignored and leaves onlineVersion unchanged. The version has to be
        // stored before downloadNobleZip runs, because unzipNobleZipFile names its target folder
        // after onlineVersion and gives up when that is empty.
        if (component != null && component.getVersion() != 0) {
            onlineVersion = String.valueOf(component.getVersion());
            DemoCache.saveNobleVersion(onlineVersion);
        }
        if (component != null && !TextUtils.isEmpty(component.getResourceConfig())) {
            // The parsed map replaces any earlier online configs. The raw JSON is saved so that a
            // later start can load it as offline data.
            mOnlineConfigs = (Map) JsonUtil.fromJson(
                    component.getResourceConfig(),
                    new TypeToken<Map<String, NobleConfig>>() {
                    }.getType());
            DemoCache.saveNobleConfigs(component.getResourceConfig());
        }
        if (component != null && !TextUtils.isEmpty(component.getZipUrl())) {
            downloadNobleZip(component.getZipUrl());
        }
    }

    /**
     * 从服务器请求返回数据初始更新 贵族权益
     */
    public void setOnlineRights(List<NobleRight> rights) {
        // Rights are merged: a new id is added, an existing id is overwritten, and ids absent from
        // the list are kept. A null or empty list changes nothing. The whole merged map is then
        // saved as JSON.
        if (ListUtils.isListEmpty(rights)) return;
        if (mOnlineNobleRights == null)
            mOnlineNobleRights = new HashMap<>(rights.size());
        for (NobleRight right : rights) {
            mOnlineNobleRights.put(String.valueOf(right.getId()), right);
        }
        DemoCache.saveNobleRights(JsonUtil.toJson(mOnlineNobleRights));
    }

    /**
     * 根据URL下载Zip包到指定包名的路径命名中 路径 files/noble/noble.zip
     */
    private void downloadNobleZip(String downloadUrl) {
        if (TextUtils.isEmpty(downloadUrl)) return;
        // 避免同时多次下载写入同一个文件
        if (isRequesting) return;
        // The flag is set before the asynchronous work starts, so a second call made meanwhile
        // returns at once.
        isRequesting = true;
        RxNet.create(Api.class)
                .downloadFile(downloadUrl)
                .subscribeOn(Schedulers.io())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        isRequesting = false;
                    }
                })
                .flatMap(new Function<ResponseBody, SingleSource<Boolean>>() {
                    @Override
                    public SingleSource<Boolean> apply(ResponseBody body) throws Exception {
                        // Runs on the io scheduler. It replaces any earlier noble.zip with the
                        // body, then unpacks it; the Boolean returned by unzipNobleZipFile becomes
                        // the result.
                        InputStream inputStream = body.byteStream();
                        if (inputStream == null) {
                            return Single.error(new BaseException("下载贵族资源失败"));
                        }
                        if (nobleZipPath.exists()) {
                            nobleZipPath.delete();
                        } else {
                            if (!nobleZipPath.getParentFile().exists()) {
                                nobleZipPath.getParentFile().mkdirs();
                            }
                        }
                        OutputStream outputStream = null;
                        try {
                            outputStream =
                                    new FileOutputStream(nobleZipPath);
                            byte b[] = new byte[1024];
                            int len;
                            while ((len = inputStream.read(b, 0, b.length)) != -1) {
                                outputStream.write(b, 0, len);
                            }
                            outputStream.flush();
                        } finally {
                            // Both streams are closed even when the copy or the first close
                            // throws.
                            try {
                                if (outputStream != null) outputStream.close();
                            } finally {
                                inputStream.close();
                            }
                        }
                        return Single.just(unzipNobleZipFile());
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Room event 29 is posted on the main thread only after a successful
                        // unzip.
                        if (!aBoolean) return;
                        IMNetEaseManager.get().getChatRoomEventObservable()
                                .onNext(new RoomEvent().setEvent(29));
                    }
                });
    }

    /**
     * 设置贵族图标资源图片 根目录
     *
     * @param version 贵族图片更新Zip包 版本号
     * @param isOnline 是否是 online环境
     */
    private void setPicRootDirectory(String version, boolean isOnline) {
        File tmp;
        // Picks the picture root inside the version folder. If that folder holds exactly one
        // non-empty directory, that directory becomes the root: noble/5 containing only res/ with
        // files gives noble/5/res. If it holds more than one entry, the version folder itself is
        // the root. Any other case falls back to noble/5/resources.
        if (TextUtils.isEmpty(version) || nobleRootDir == null) return;
        tmp = new File(nobleRootDir.getAbsolutePath() + "/" + version);
        if (!tmp.exists()) {
            return;
        }
        tmp = null;
        File[] files = new File(nobleRootDir.getAbsolutePath() + "/" + version).listFiles();
        if (files.length == 1 && files[0].isDirectory() && files[0].list().length > 0) {
            tmp = files[0];
            L.e(TAG, "files[0]: " + files[0].getAbsolutePath(), new Object[0]);
        } else if (files.length > 1) {
            tmp = new File(nobleRootDir.getAbsolutePath() + "/" + version);
            L.e(TAG, "tmp: " + tmp.getAbsolutePath(), new Object[0]);
        }
        if (tmp == null) {
            tmp = new File(nobleRootDir.getAbsolutePath() + "/" + version + "/resources");
            L.e(TAG, "default: " + tmp.getAbsolutePath(), new Object[0]);
        }
        if (isOnline) {
            onlinePicRootDir = tmp.getAbsolutePath();
        } else {
            offlinePicRootDir = tmp.getAbsolutePath();
        }
    }

    // 解压缩功能.
    // 将zipFile文件解压到folderPath目录下.
    private boolean unzipNobleZipFile() {
        // Needs both the saved zip and onlineVersion. Entries are unpacked under
        // noble/<onlineVersion>, and only after that is the online picture root moved there.
        if (!nobleZipPath.exists()) {
            return false;
        }
        if (TextUtils.isEmpty(onlineVersion)) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        ZipInputStream inZip = null;
        try {
            inZip = new ZipInputStream(new FileInputStream(nobleZipPath));
            BufferedInputStream buffInput = new BufferedInputStream(inZip);
            ZipEntry zipEntry;
            String szName;
            String folderPath = nobleRootDir.getAbsolutePath() + "/" + onlineVersion;
            // 解压目标目录, 用于拦截跳出该目录的条目
            String canonicalFolderPath = new File(folderPath).getCanonicalPath() + File.separator;
            while ((zipEntry = inZip.getNextEntry()) != null) {
                L.e(TAG, "entry.getName(): " + zipEntry.getName() + " isDir: " + zipEntry.isDirectory(), new Object[0]);
                if (zipEntry.isDirectory()) {
                    szName = zipEntry.getName();
                    File folder = new File(folderPath, szName);
                    // An entry whose canonical path leaves the version folder, such as one named
                    // "../x", is skipped.
                    if (!folder.getCanonicalPath().startsWith(canonicalFolderPath)) {
                        continue;
                    }
                    // A plain file standing where a directory entry belongs is replaced by an
                    // empty directory. Missing directories are made by the parent mkdirs of the
                    // files inside them.
                    if (folder.exists() && folder.isFile()) {
                        if (folder.delete()) {
                            folder.mkdirs();
                        }
                    }
                } else {
                    File file = new File(folderPath, zipEntry.getName());
                    if (!file.getCanonicalPath().startsWith(canonicalFolderPath)) {
                        continue;
                    }
                    // Non-empty files that already exist are kept, so unpacking the same version
                    // again only writes new or empty files.
                    if (!file.exists()) {
                        new File(file.getParent()).mkdirs();
                    } else {
                        if (file.exists() && file.isFile() && file.length() > 0) {
                            continue;
                        }
                    }
                    FileOutputStream out = new FileOutputStream(file);
                    BufferedOutputStream buffOut = new BufferedOutputStream(out);
                    try {
                        int b;
                        // Reads byte by byte from the buffered zip stream, which returns -1 at the
                        // end of the current entry.
                        while ((b = buffInput.read()) != -1) {
                            buffOut.write(b);
                        }
                    } finally {
                        buffOut.close();
                        out.close();
                    }
                }
            }
            buffInput.close();
            inZip.close();
        } catch (Exception e) {
            L.e(TAG, "", e);
            return false;
        } finally {
            if (inZip != null) {
                try {
                    inZip.close();
                } catch (Exception ignored) {
                }
            }
        }
        L.e(TAG, "total time: " + (System.currentTimeMillis() - currentTimeMillis), new Object[0]);
        setPicRootDirectory(onlineVersion, true);
        return true;
    }

    /**
     * 拿uid对应的贵族对象 String 类型 uid
     */
    public NobleInfo getNobleByUid(String uid) {
        if (TextUtils.isEmpty(uid)) return null;
        // Long.valueOf throws NumberFormatException when the text is not a number.
        return getNobleByUid(Long.valueOf(uid));
    }

    /**
     * 拿uid对应的贵族对象 long 类型 uid
     */
    public NobleInfo getNobleByUid(long uid) {
        synchronized (this) {
            // Uses the same lock as the write in getNobleByUidFromService.
            return !isMapEmpty(mNobleInfoMap) ? mNobleInfoMap.get(uid) : null;
        }
    }

    /**
     * 从服务器请求返回数据
     * String 类型 uid
     */
    public Single<NobleInfo> getNobleByUidFromService(String uid) {
        return getNobleByUidFromService(Long.valueOf(uid));
    }

    /**
     * 从服务器请求返回数据
     * 拿uid对应的贵族对象 long 类型 uid
     */
    public Single<NobleInfo> getNobleByUidFromService(long uid) {
        // Requests on the io scheduler, caches a successful result under uid and delivers it on
        // the main thread.
        return RxNet.create(Api.class)
                .getNobleByUid(uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ServiceResult<NobleInfo>, NobleInfo>() {
                    @Override
                    public NobleInfo apply(ServiceResult<NobleInfo> result) throws Exception {
                        if (result != null && result.isSuccess() && result.getData() != null) {
                            NobleInfo data = result.getData();
                            // Creates the map lazily under the same lock that getNobleByUid(long)
                            // reads with.
                            synchronized (NobleDataManager.this) {
                                if (mNobleInfoMap == null) {
                                    mNobleInfoMap = new LongSparseArray<>();
                                }
                                mNobleInfoMap.put(uid, data);
                            }
                            return data;
                        }
                        // A success with no data gives an empty NobleInfo, as a Single cannot
                        // emit null; a failure carries the server's message and code.
                        if (result.isSuccess()) {
                            return new NobleInfo();
                        }
                        throw new ServerException(result.getMessage(), result.getCode());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 判断当前SparseArray是否为空
     */
    private boolean isMapEmpty(LongSparseArray<NobleInfo> map) {
        return map == null || map.size() == 0;
    }

    /**
     * 下载文件, 结果回到主线程
     */
    public Single<ResponseBody> downloadFile(String url) {
        // Unlike downloadNobleZip, this neither saves nor unpacks the body; the caller receives it
        // on the main thread.
        return RxNet.create(Api.class)
                .downloadFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public interface Api {
        @GET("noble/users/get")
        Single<ServiceResult<NobleInfo>> getNobleByUid(@Query("uid") long uid);

        @GET
        Single<ResponseBody> downloadFile(@Url String url);
    }

    public File getUserLevelPath() {
        return userLevelPath;
    }
}
