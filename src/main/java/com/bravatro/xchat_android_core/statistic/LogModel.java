/*
 * Sends client event logs to an SLS log store and posts BI statistics to the room service. The
 * constructor starts an asynchronous public-IP lookup, and IPHandler writes the answer into
 * sourceIP. Each later upload stamps that IP on its group and records, or "no ip" until the answer
 * arrives. The dev path runs sendDevALiYunLog, which reuses the cached token or builds one, then
 * asyncUploadDevALiYunLog, which creates the shared logClient on first use and posts in the
 * background. sendStatisticToService is separate: it validates params and maps the room service
 * reply into a Single.
 */
package com.bravatro.xchat_android_core.statistic;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.sls.android.sdk.ClientConfiguration;
import com.aliyun.sls.android.sdk.LOGClient;
import com.aliyun.sls.android.sdk.LogException;
import com.aliyun.sls.android.sdk.SLSLog;
import com.aliyun.sls.android.sdk.core.auth.StsTokenCredentialProvider;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.aliyun.sls.android.sdk.model.LogGroup;
import com.aliyun.sls.android.sdk.request.PostLogRequest;
import com.aliyun.sls.android.sdk.result.PostLogResult;
import com.aliyun.sls.android.sdk.utils.IPService;
import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Map;

import retrofit2.http.GET;

class LogModel {
    /**
     * Fallback error text used when the statistics service returns no reply at all.
     */
    private static final String SERVICE_ERROR = "服务器异常";
    private final String endpoint = "https://cn-shenzhen.log.aliyuncs.com";
    private final String project = "hanhan-client-log";
    /**
     * Chosen once per instance: the dev store when Env.isRealDebug() is true, the prod store
     * otherwise.
     */
    private final String logStore = Env.isRealDebug() ? "dev-buried-point-log" : "prod-buried-point-log";

    /**
     * Shared by both upload methods and created lazily by whichever one runs first.
     */
    private LOGClient logClient;
    /**
     * Last token used, kept so sendDevALiYunLog can skip building a new one.
     */
    private AliyunLogToken mAliyunLogToken;
    /**
     * Public IP written by IPHandler; while unset, uploads use "no ip" instead.
     */
    private String sourceIP;

    /**
     * Must run on a thread with a Looper, because the no-argument Handler constructor binds
     * IPHandler to the current thread's Looper, and the IP result is delivered there.
     */
    public LogModel(){
        IPHandler handler = new IPHandler(this);
        IPService.getInstance().asyncGetIp("https://api.ipify.org?format=text", handler);
    }

    /**
     * Holds the model only weakly, so a pending lookup does not keep it alive; if the model is
     * collected first, the IP is dropped.
     */
    public static class IPHandler extends Handler{
        private WeakReference<LogModel> mWeakReference;
        private IPHandler( LogModel model ){
            mWeakReference = new WeakReference<>(model);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 获取到公网IP
            if ( msg.what == 1530101 ){
                // Only the message code checked above carries the IP string in msg.obj; any other
                // message is ignored.
                LogModel model = mWeakReference.get();
                if ( model != null ){
                    model.sourceIP = (String) msg.obj;
                }
            }
        }
    }

    @Deprecated
    public interface Api {
        //运营日志阿里云Token
        @GET("aliyun/log/gettoken")
        Single<ServiceResult<AliyunLogToken>> getAliyunToken();
    }

    /**
     * 运营日志上传阿里云
     */
    public void sendAliyunLog( LogWrapper log){}

    /**
     * Builds STS credentials from the token and caches the token. It then sends the record only
     * when the content has all four required keys, and its callbacks only log the outcome.
     */
    private void asyncUploadAliyunLog(AliyunLogToken token, LogWrapper log) {
        mAliyunLogToken = token;
        String accessKeyId = token.getAccessKeyId();
        String accessKeySecret = token.getAccessKeySecret();
        String stsToken = token.getSecurityToken();
        String appServer = endpoint;
        StsTokenCredentialProvider stsTokenCredentialProvider = new StsTokenCredentialProvider(accessKeyId, accessKeySecret, stsToken);
        ClientConfiguration cfg = new ClientConfiguration();
        cfg.setConnectionTimeout(15 * 1000); // 连接超时15秒
        cfg.setSocketTimeout(15 * 1000); // socket超时15秒
        cfg.setMaxConcurrentRequest(5); // 最大并发请求数5个
        cfg.setMaxErrorRetry(2); // 失败后最大重试次数2次

        // Created once, with the first call's credentials and config, and reused by both upload
        // methods after that.
        if (logClient == null) {
            logClient = new LOGClient(BasicConfig.INSTANCE.getAppContext(), appServer, stsTokenCredentialProvider, cfg);
        }
        //上传日志参数，uid作为 topic
        if (log.GetContent() != null
                && log.GetContent().containsKey("business_module")
                && log.GetContent().containsKey("event_type")
                && log.GetContent().containsKey("event_name")
                && log.GetContent().containsKey("page_name")){
            // The uid entry becomes the group topic and the IP the group source, for example topic
            // "1001" with source "no ip" before the lookup answers.
            Object uid = log.GetContent().get("uid");
            LogGroup logGroup = new LogGroup(uid.toString(), TextUtils.isEmpty(sourceIP) ? "no ip" : sourceIP);
            // Each record also carries the IP and the upload time in epoch milliseconds.
            log.append("ip", TextUtils.isEmpty(sourceIP) ? "no ip" : sourceIP);
            log.append("up_time", String.valueOf(System.currentTimeMillis()));
            logGroup.PutLog(log);

            //阿里云
            try {
                PostLogRequest request = new PostLogRequest(project, logStore, logGroup);
                // Asynchronous: the call returns at once, and the outcome arrives only in these
                // callbacks, beyond the client's own two retries.
                logClient.asyncPostLog(request, new CompletedCallback<PostLogRequest, PostLogResult>() {
                    @Override
                    public void onFailure(PostLogRequest request, LogException exception) {
                        if(exception != null){
                            L.d("发送阿里云日志失败:" + exception.getErrorMessage());
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(PostLogRequest postLogRequest, PostLogResult postLogResult) {
                        // Only a 200 status is logged as success; any other result passes
                        // silently.
                        if (postLogResult != null && postLogResult.getStatusCode() == 200) {
                            L.d("发送阿里云日志成功:"  + postLogResult.getRequestId());
                        }

                    }
                });

            } catch (LogException e) {
                e.printStackTrace();
            }
        }else{
            // A record missing any required key is dropped with an error log and is not uploaded.
            L.e("发送阿里云日志失败: log字段不全");
        }
    }

    /**
     * 上传开发日志到阿里云
     * @param log
     */
    public void sendDevALiYunLog( LogWrapper log){
        // Reuses the token cached by either upload method. Otherwise it builds one with
        // AliyunLogToken.build and caches it; if that yields null, nothing is sent, and the next
        // call tries again.
        if (mAliyunLogToken != null) {
            asyncUploadDevALiYunLog(mAliyunLogToken, log);
        } else {
            AliyunLogToken aliyunLogToken = AliyunLogToken.build();
            mAliyunLogToken = aliyunLogToken;
            if (mAliyunLogToken != null) {
                asyncUploadDevALiYunLog(mAliyunLogToken, log);
            }
        }
    }

    /**
     * Unlike the event path, any non-null content is sent, with no required keys.
     */
    private void asyncUploadDevALiYunLog(AliyunLogToken stsToken , LogWrapper log){
        mAliyunLogToken = stsToken;
        String accessKeyId = stsToken.getAccessKeyId();
        String accessKeySecret = stsToken.getAccessKeySecret();
        String stsTokenValue = stsToken.getSecurityToken();
        StsTokenCredentialProvider stsTokenCredentialProvider = new StsTokenCredentialProvider(accessKeyId, accessKeySecret, stsTokenValue);
        ClientConfiguration cfg = new ClientConfiguration();
        cfg.setConnectionTimeout(15 * 1000); // 连接超时15秒
        cfg.setSocketTimeout(15 * 1000); // socket超时15秒
        cfg.setMaxConcurrentRequest(5); // 最大并发请求数5个
        cfg.setMaxErrorRetry(2); // 失败后最大重试次数2次
        if (logClient == null) {
            logClient = new LOGClient(BasicConfig.INSTANCE.getAppContext(), endpoint, stsTokenCredentialProvider, cfg);
        }
        if (log.GetContent() == null){
            L.d( "发送阿里云日志失败: log.GetContent() == null");
        } else {
            Object uid = log.GetContent().get("uid");
            LogGroup logGroup = new LogGroup(uid.toString() , TextUtils.isEmpty(sourceIP) ? "no ip" : sourceIP);
            log.append("ip", TextUtils.isEmpty(sourceIP) ? "no ip" : sourceIP);
            log.append("up_time", String.valueOf(System.currentTimeMillis()));
            logGroup.PutLog(log);
            try {
                // Dev logs go to a fixed project and a dev store, not to the environment-selected
                // logStore.
                PostLogRequest request = new PostLogRequest("hanhan-client-log", "android-dev-log", logGroup);
                logClient.asyncPostLog(request, new CompletedCallback<PostLogRequest, PostLogResult>() {
                    @Override
                    public void onFailure(PostLogRequest request, LogException exception) {
                        L.d("发送阿里云日志失败:" + exception);
                        exception.printStackTrace();
                    }

                    @Override
                    public void onSuccess(PostLogRequest postLogRequest, PostLogResult postLogResult) {
                        if (postLogResult.getStatusCode() == 200) {
                            L.d("发送阿里云日志成功:" + postLogResult);
                        }
                    }
                });
            } catch (LogException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Returns a cold Single: nothing runs until subscription, and each subscription builds its own
     * LOGClient rather than using the shared field.
     */
    private Single<Boolean> uploadAliyunLog(AliyunLogToken token, LogWrapper log, String ip) {

        return Single.create(emitter -> {
            String accessKeyId = token.getAccessKeyId();
            String accessKeySecret = token.getAccessKeySecret();
            String stsToken = token.getSecurityToken();
            StsTokenCredentialProvider stsTokenCredentialProvider = new StsTokenCredentialProvider(accessKeyId, accessKeySecret, stsToken);
            ClientConfiguration cfg = new ClientConfiguration();
            cfg.setConnectionTimeout(15 * 1000); // 连接超时15秒
            cfg.setSocketTimeout(15 * 1000); // socket超时15秒
            cfg.setMaxConcurrentRequest(5); // 最大并发请求数5个
            cfg.setMaxErrorRetry(2); // 失败后最大重试次数2次
            // Turns on the SDK's own logging.
            SLSLog.enableLog();
            LOGClient logClient = new LOGClient(BasicConfig.INSTANCE.getAppContext(), endpoint, stsTokenCredentialProvider, cfg);

            //上传日志参数
            LogGroup logGroup = new LogGroup("bibi_log", TextUtils.isEmpty(ip) ? "no ip" : ip);
            // The topic is fixed, and the source is the ip argument, or "no ip" when it is null or
            // empty.
            logGroup.PutLog(log);

            PostLogRequest request = null;
            try {
                request = new PostLogRequest(project, logStore, logGroup);

                // Both callbacks are empty, so the server's answer never reaches the Single.
                logClient.asyncPostLog(request, new CompletedCallback<PostLogRequest, PostLogResult>() {
                    @Override
                    public void onFailure(PostLogRequest request, LogException exception) {
                    }

                    @Override
                    public void onSuccess(PostLogRequest postLogRequest, PostLogResult postLogResult) {
                    }
                });

                // Emits true as soon as the request is queued, not when the server accepts it;
                // only an exception while building or queuing the request becomes onError.
                emitter.onSuccess(true);
            } catch (Exception e) {
                emitter.onError(e);
            }
        });


    }

    /**
     * bi埋点记录
     */
    public Single< Object> sendStatisticToService(Map<String, String> params) {
        // Null or empty params fail at once, without a network call.
        if (params == null || params.size() == 0) {
            return Single.error(new Throwable("params == null"));
        }
        // The request runs on the io scheduler, and flatMap below maps the reply.
        return AvRoomModel.get().getRoomService()
                .sendStatisticToService(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(res -> {
                    if (res != null && res.isSuccess()) {
                        // A successful reply emits its data, or the string "成功" when the data is
                        // null.
                        return Single.create(emitter -> emitter.onSuccess(res.getData() == null ? "成功" : res.getData()));
                    } else {
                        // A null reply fails with SERVICE_ERROR; an unsuccessful reply fails with
                        // the server's message.
                        return Single.error(new Throwable(res == null ? SERVICE_ERROR : res.getMessage()));
                    }
                });
    }


}
