/*
 * Fetches the app's startup configuration from the server, caches it, and pushes its values into
 * other singletons and global constants. The lazily created single instance registers a
 * connectivity receiver that re-runs init(true) when the network comes back and no request is in
 * flight; the receiver is removed after the first successful response. Calls to init made while a
 * request is pending get the same pending Single, tracked through requesting and initResultSingle.
 * A response's data is saved by cacheInitData and applied by initConfig, which fills the fields
 * the getters read; getCacheInitInfo replays saved data through initConfig when nothing is in
 * memory, and getLocalSplashVo picks a splash entry from the saved splash data.
 */
package com.bravatro.xchat_android_core.initial;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.codec.AESUtils;
import com.tordarel.utils.codec.DESUtils;
import com.tencent.mmkv.MMKV;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.certification.CertificationModel;
import com.bravatro.xchat_android_core.initial.bean.CapInfo;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.initial.bean.MainTabInfo;
import com.bravatro.xchat_android_core.initial.bean.NetKeyInfo;
import com.bravatro.xchat_android_core.initial.bean.PKConfigInfo;
import com.bravatro.xchat_android_core.initial.bean.SplashInfo;
import com.bravatro.xchat_android_core.linked.LinkedModel;
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.withdraw.WithdrawModel;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.DeviceUuidUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class InitialModel extends BaseModel implements IInitialModel {

    private static final String TAG = "InitialModel";

    /**
     * One day in milliseconds: 1000 × 60 × 60 × 24 = 86,400,000. Saved init data older than this
     * counts as expired.
     */
    private static final long TIME_EXPIRED = 1000 * 60 * 60 * 24;
    private boolean isMainPagePale = false;

    /**
     * volatile so the double-checked locking in get() publishes a fully constructed instance.
     */
    private volatile static InitialModel model;

    /**
     * Assigned near the end of initConfig, so it stays null until a network init or a cache replay
     * has run; the flag getters below fall back to defaults in that case.
     */
    private volatile InitInfo mInitInfo;

    public CapInfo getCapInfo() {
        return capInfo;
    }

    public PKConfigInfo getPkConfigInfo() {
        return pkConfigInfo;
    }

    private CapInfo capInfo;

    private PKConfigInfo pkConfigInfo;
    private String miniAppId;
    private String publicChatHallUid;
    private boolean momentsCertificationSwitch;
    private List<MainTabInfo> mainTabInfoList;
    private String tbZfUrl;

    public String getTbZfUrl() {
        return tbZfUrl;
    }

    private BroadcastReceiver receiver;

    /**
     * Set once a successful init response arrives; from then on, init(false) fails fast instead of
     * fetching again.
     */
    private boolean success;
    /**
     * True while an init request is in flight; also read by the receiver so a connectivity change
     * does not start a second request.
     */
    private boolean requesting;

    /**
     * Registration failures are swallowed, so the model still works, only without the automatic
     * retry on reconnect.
     */
    private InitialModel() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean isConnect = NetworkUtils.isNetworkAvailable(context);
                // subscribe() with no callbacks only triggers the request; its effects happen in
                // the doOnSuccess step of init.
                if (!requesting && isConnect) {
                    init(true).subscribe();
                }
            }

        };
        try {
            BasicConfig.INSTANCE.getAppContext().registerReceiver(receiver, filter);
        } catch (Exception ignore) {
        }
    }

    public boolean isMainPagePale(){
        return isMainPagePale;
    }

    public boolean isOpenFreeUserChat() {
        if (mInitInfo == null) {
            return false;
        }

        return mInitInfo.isFreeUserChat();
    }

    public boolean isOpenGreenMoment() {
        if (mInitInfo == null) {
            // Defaults to true when no init data is known, unlike isOpenFreeUserChat, which
            // defaults to false.
            return true;
        }

        return mInitInfo.isGreenMoment();
    }

    public static InitialModel get() {
        if (model == null) {
            synchronized (InitialModel.class) {
                if (model == null) {
                    model = new InitialModel();
                }
            }
        }

        return model;
    }

    public String getMiniAppId() {
        // Falls back to a fixed id until initConfig has supplied a non-empty one.
        return TextUtils.isEmpty(miniAppId) ? "gh_placeholder" : miniAppId;
    }

    @Override
    public String getPublicChatHallUid() {
        return publicChatHallUid;
    }

    public boolean isMomentsCertificationSwitch() {
        return momentsCertificationSwitch;
    }

    /**
     * The Single handed to callers while a request is pending; cleared in doFinally so the next
     * call builds a new one.
     */
    private Single<ServiceResult<InitInfo>> initResultSingle;

    @Override
    public Single<ServiceResult<InitInfo>> init(boolean force) {

        // Callers arriving while a request is pending receive the same Single instead of a new
        // chain.
        if (requesting && initResultSingle != null) {
            return initResultSingle;
        }

        // Without force, a call after a success returns an error Single (the message says the
        // request already succeeded) instead of fetching again.
        if (!force && success) {
            return Single.error(new BaseException("已经请求成功了!"));
        }

        requesting = true;
        String imei = DeviceUuidUtils.getIMEI(BasicConfig.INSTANCE.getAppContext());
        String oaid = UserModel.get().getOaid();

        initResultSingle = api.init(imei, oaid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Reset on success, error or disposal, so a later call or a later
                        // connectivity change can start a new request.
                        requesting = false;
                        initResultSingle = null;
                    }
                })
                .doOnSuccess(new Consumer<ServiceResult<InitInfo>>() {
                    @Override
                    public void accept(ServiceResult<InitInfo> initInfoServiceResult) throws Exception {
                        // Only a result flagged successful sets success and removes the receiver,
                        // so failed responses keep the automatic retry on reconnect.
                        if (initInfoServiceResult != null && initInfoServiceResult.isSuccess()) {
                            success = true;
                            if (receiver != null) {
                                BasicConfig.INSTANCE.getAppContext().unregisterReceiver(receiver);
                                receiver = null;
                            }
                        }
                        // Server time and data are applied for any non-null result, even one not
                        // flagged successful; cacheInitData ignores null data.
                        if (initInfoServiceResult != null) {
                            CurrentTimeUtils.initTime(initInfoServiceResult.getTimestamp());
                            cacheInitData(initInfoServiceResult.getData());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return initResultSingle;
    }

    @Override
    public Single<ServiceResult<SplashInfo>> initSplash(long serverId) {
        String imei = DeviceUuidUtils.getIMEI(BasicConfig.INSTANCE.getAppContext());
        String oaid = UserModel.get().getOaid();
        return api.initSplash(imei, oaid, serverId);
    }

    /**
     * Saves the data and the current time, which getCacheInitInfo and getLocalSplashVo compare
     * against TIME_EXPIRED, then applies the data through initConfig.
     */
    private void cacheInitData(InitInfo initInfo) {
        if (initInfo == null) {
            return;
        }

        // 缓存init信息
        DemoCache.saveInitInfo(initInfo);
        DemoCache.saveInitInfoSavingTime(System.currentTimeMillis());

        // 根据init信息，对一些数据的初始化下载等操作
        initConfig(initInfo);
    }

    /**
     * Most values are applied only when present (non-null, non-zero or non-empty), so a partial
     * response keeps the earlier setting. capInfo, pkConfigInfo, the emulator flag, the moments
     * switch, the tab list, mInitInfo and the pale flag are overwritten every time, even with null
     * or false.
     */
    private void initConfig(InitInfo initInfo) {
        // 启动页
        List<SplashComponent> splashComponentList = initInfo.getSplashVoList();
        downloadSplashPictureList(splashComponentList);
        // 税率信息
        if(initInfo.getTax()!=null) {
            WithdrawModel.get().setTaxInfo(initInfo.getTax());
        }

        // 汇率
        if (initInfo.getExchangeGoldRate() != 0) {
            SharedPreferenceUtils.setExchangeGoldRate(initInfo.getExchangeGoldRate());
        }
        if (initInfo.getExchangeRate() != 0) {
            SharedPreferenceUtils.setExchangeRate(initInfo.getExchangeRate());
        }

        // 公聊大厅的房间号
        if (!TextUtils.isEmpty(initInfo.getPublicChatRoomUid())) {
            publicChatHallUid = initInfo.getPublicChatRoomUid();
            PublicChatHallDataManager.get().setPublicChatHallId(initInfo.getPublicChatRoomId());
            PublicChatHallDataManager.get().setPublicChatHallUid(initInfo.getPublicChatRoomUid());
        }

        // 全服消息房间号
        String serverMessageRoomId = initInfo.getServerMessageRoomId();
        if (!StringUtils.isEmpty(serverMessageRoomId)) {
            // Only an id that parses to a positive long is used; a non-numeric value leaves this
            // at 0 and the room id is not set.
            long ulRoomId = 0;
            try {
                ulRoomId = Long.parseLong(serverMessageRoomId);
            } catch (Exception e) {
            }
            if (ulRoomId > 0) {
                AllServerChatRoomUtils.getInstance().setRoomId(serverMessageRoomId);
            }
        }

        if (!TextUtils.isEmpty(initInfo.getMiniAppId())) {
            miniAppId = initInfo.getMiniAppId();
        }

        if (!TextUtils.isEmpty(initInfo.getTbZfNo())) {
            tbZfUrl = initInfo.getTbZfNo();
        }

        String imgDomainV2 = initInfo.getImgDomainV2();
        if (!TextUtils.isEmpty(imgDomainV2)) {
            if (!imgDomainV2.endsWith("/")) {
                imgDomainV2 = imgDomainV2 + "/";
            }
            int start = imgDomainV2.indexOf("://");
            // Without a scheme, start is 0 and everything before the last slash is used.
            start = start == -1 ? 0 : start + 3;
            int end = imgDomainV2.lastIndexOf("/");
            XChatConstants.ALI_ACCESS_HOST = imgDomainV2.substring(start, end);
        }

        String qnUrl = initInfo.getImgDomain();
        if (!TextUtils.isEmpty(qnUrl)) {
            if (!qnUrl.endsWith("/")) {
                qnUrl = qnUrl + "/";
            }
            // The full URL keeps its trailing slash, while the host part below is cut out by the
            // same rule as the image domain above.
            XChatConstants.QINIU_ACCESS_URL = qnUrl;

            int start = qnUrl.indexOf("://");
            start = start == -1 ? 0 : start + 3;
            int end = qnUrl.lastIndexOf("/");
            XChatConstants.QINIU_ACCESS_HOST = qnUrl.substring(start, end);
        }

        int t = initInfo.getCertificationType();
        // Only a positive type replaces the certification model's current type.
        if (t > 0) {
            CertificationModel.get().setCertificationType(t);
        }

        capInfo = initInfo.getRoomDatingStyleConfigVo();
        pkConfigInfo = initInfo.getRoomPkStyleConfigVo();

        // The server sends an integer flag; only the value 1 allows registration on emulators.
        AuthModel.get().setEmulatorCanRegist(initInfo.getEmulatorRegisterable() == 1);

        momentsCertificationSwitch = initInfo.isMomentsCertificationSwitch();

        mainTabInfoList = initInfo.getHomePageBottomTab();
        mInitInfo = initInfo;

        isMainPagePale = initInfo.isMainpagePaleSwitch();
    }

    @Override
    public SplashComponent getLocalSplashVo() {
        // 判断启动页信息是否过期
        boolean isExpired = (System.currentTimeMillis() - DemoCache.readInitInfoSavingTime()) > TIME_EXPIRED ? true : false;
        // 本地是否找到启动页信息
        SplashComponent localSplashComponent = DemoCache.readSplashInfo();
        if (localSplashComponent == null) {
            isExpired = true;
        } else {
            // 一次有效的数据，获取一次后需要删除本地GD
            DemoCache.removeSplashInfo();
        }

        String picturePath = DemoCache.readSplashPicture();
        if (!TextUtils.isEmpty(picturePath)) {
            if (!new File(picturePath).exists()) {
                isExpired = true;
            }
            // 一次有效的数据，获取一次后需要删除本地GD
            DemoCache.removeSplashPicture();
        } else {
            isExpired = true;
        }

        if (isExpired) {
            List<SplashComponent> splashComponentList = DemoCache.readSplashInfos();
            localSplashComponent = null;
            // No saved list means no splash at all.
            if (splashComponentList == null) {
                return null;
            } else {
                long nowTime = System.currentTimeMillis();
                for (SplashComponent splashComponent : splashComponentList) {
                    long startTime = splashComponent.getStartTime();
                    long endTime = splashComponent.getEndTime();
                    String path = splashComponent.getPath();

                    // An entry without a local file starts a background download of the whole list
                    // and is not chosen in this call; otherwise the first entry whose window
                    // strictly contains the current time is chosen.
                    if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                        downloadSplashPictureList(splashComponentList);
                    } else if (nowTime > startTime && nowTime < endTime && localSplashComponent == null) {
                        localSplashComponent = splashComponent;
                    }
                }
            }
        }
        return localSplashComponent;
    }

    @Override
    public InitInfo getCacheInitInfo() {
        // An expired cache yields an empty InitInfo rather than null, even when data is already
        // held in memory.
        if ((System.currentTimeMillis() - DemoCache.readInitInfoSavingTime()) > TIME_EXPIRED) {
            return new InitInfo();
        }

        InitInfo initInfo = mInitInfo;
        if (initInfo == null) {
            initInfo = DemoCache.readInitInfo();
            if (initInfo != null) {
                // Replaying saved data through initConfig fills the fields and the other models
                // before any network response arrives.
                initConfig(initInfo);
            }
        }

        if (initInfo == null) {
            initInfo = new InitInfo();
        }
        return initInfo;
    }

    private void downloadSplashPictureList(List<SplashComponent> splashComponentList) {
        // An empty or null list clears the saved list so entries from an earlier response are not
        // shown.
        if (ListUtils.isListEmpty(splashComponentList)) {
            // 清除所有启动页列表SP
            DemoCache.saveSplashInfos(null);
        } else {
            // Runs on an io thread: each entry that has not ended yet blocks on its image download
            // and records the local file path, then the list is saved with those paths for
            // getLocalSplashVo to check.
            Single.create((SingleOnSubscribe<Boolean>) emitter -> {
                long nowTime = System.currentTimeMillis();

                for (SplashComponent splashComponent : splashComponentList) {
                    long endTime = splashComponent.getEndTime();
                    // Entries that have already ended are skipped and keep whatever path they had.
                    if (endTime > nowTime) {
                        String url = splashComponent.getPict();
                        Future futureTarget = ImageLoadUtils.loadUrl2File(BasicConfig.INSTANCE.getAppContext(), url);
                        try {
                            File resource = (File) futureTarget.get();
                            if (resource != null) {
                                splashComponent.setPath(resource.getAbsolutePath());
                            }
                            emitter.onSuccess(true);
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                    }
                }
                // 保存启动页列表SP
                DemoCache.saveSplashInfos(splashComponentList);
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe();
        }
    }

    /**
     * Skips an empty url, and a url equal to the saved picture path whose file exists; otherwise
     * downloads on an io thread and saves the file path with the entry as the single-use splash
     * that getLocalSplashVo reads.
     */
    private void downloadSplashPicture(String url, SplashComponent splashComponent) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (url.equals(DemoCache.readSplashPicture()) && new File(url).exists()) {
            return;
        }

        Single.create((SingleOnSubscribe<Boolean>) emitter -> {
            Future futureTarget = ImageLoadUtils.loadUrl2File(BasicConfig.INSTANCE.getAppContext(), url);
            try {
                File resource = (File) futureTarget.get();
                if (resource != null) {
                    String picturePath = resource.getAbsolutePath();
                    DemoCache.saveSplashPicture(picturePath);
                    DemoCache.saveSplashInfo(splashComponent);
                }
                emitter.onSuccess(true);
            } catch (Exception e) {
                emitter.onError(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }

    @Override
    public Single<InitInfo> loadInitInfo() {
        String imei = DeviceUuidUtils.getIMEI(BasicConfig.INSTANCE.getAppContext());
        String oaid = UserModel.get().getOaid();
        return api.init(imei, oaid)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<ServiceResult<InitInfo>, SingleSource<InitInfo>>() {
                    @Override
                    public SingleSource<InitInfo> apply(ServiceResult<InitInfo> initInfoServiceResult) throws Exception {
                        if (initInfoServiceResult.isSuccess()) {
                            return Single.just(initInfoServiceResult.getData());
                        } else {
                            return Single.error(new BaseException(initInfoServiceResult.getMessage()));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Prefers the tabs held in memory, then those in saved init data (which may replay
     * initConfig), and otherwise returns a list of five null entries.
     */
    public List<MainTabInfo> getMainTabList() {
        List<MainTabInfo> list = mainTabInfoList;
        if(!ListUtils.isListEmpty(list)){
            return list;
        }

        list = getCacheInitInfo().getHomePageBottomTab();
        if(!ListUtils.isListEmpty(list)){
            return list;
        }

        list = new ArrayList<>(5);
        list.add(null);
        list.add(null);
        list.add(null);
        list.add(null);
        list.add(null);
        return list;
    }

    public Single<String> getInitUrl() {
        return api.initUrl().compose(RxHelper.singleMainResult());
    }

    public Single<NetKeyInfo> getNetKey() {
        return api.getKey()
                .compose(RxHelper.singleMainResult());
    }

    public Single<String> reportAdActivation(String imei, String oaid) {
        // Stays empty when no linked info is present.
        String linkMeCode = "";
        if (LinkedModel.get().getLinkedInfo() != null) {
            linkMeCode = LinkedModel.get().getLinkedInfo().getCode();
        }

        return api.reportAd(imei, oaid, linkMeCode).compose(RxHelper.singleMainResult());
    }

    public final Api api = RxNet.create(Api.class);

    public interface Api {

        @GET("http://203.0.113.1/domain")
        Single<ServiceResult<String>> initUrl();

        @GET("/client/init")
        Single<ServiceResult<InitInfo>> init(
                @Query("imei") String imei,
                @Query("oaid") String oaid
        );

        @GET("/splash/get")
        Single<ServiceResult<SplashInfo>> initSplash(
                @Query("imei") String imei,
                @Query("oaid") String oaid,
                @Query("uid") long uid
        );

        @GET("/advertise/activation/monitor")
        Single<ServiceResult<String>> reportAd(@Query("imei") String imei,
                                               @Query("oaid") String oaid,
                                               @Query("linkmeCode") String linkMeCode);

        @GET("/app/key")
        Single<ServiceResult<NetKeyInfo>> getKey();
    }

    /**
     * Each of the three values is decrypted and applied at once to where it is used (the DES key,
     * the SMS parameter key and the request parameter key), then stored in the default MMKV store
     * under three keys. A null argument throws before anything changes.
     */
    public final void updateNetKey(NetKeyInfo netKeyInfo) {
        String k0 = AESUtils.decryptSign(netKeyInfo.getK0());// DES加密key
        String k1 = AESUtils.decryptSign(netKeyInfo.getK1());// 短信加密key
        String k2 = AESUtils.decryptSign(netKeyInfo.getK2());// 通讯加密key

        DESUtils.key = k0;
        XChatConstants.DES_ENCRYPT_KEY_SMS_PARAMS = k1;
        BasicConfig.INSTANCE.setParamsKey(k2);

        MMKV.defaultMMKV().putString("key_pwd",k0);
        MMKV.defaultMMKV().putString("key_sign",k1);
        MMKV.defaultMMKV().putString("key_encrypt",k2);
    }
}
