/*
 * Holds one shared draft of a circle post and publishes it. The public fields mirror the compose
 * form; saveCache writes them as JSON to MMKV under one key, and setupCache reads them back when
 * the singleton is first created. Publishing a post first uploads any local media through
 * OssUploader, joins the returned URLs into one comma-separated string in input order, then sends
 * the draft with publishV2; mood posts use emotionPublish instead. Upload progress is tracked per
 * object in progressMap, and state moves to 2 while publishing and to 3 or 4 at the end, with each
 * setState call pushed to an optional listener.
 */
package com.mellador.siyu.circle.viewmodel;

import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.tordarel.utils.codec.MD5Utils;
import com.tordarel.utils.oss.OSSUploadCallback;
import com.tordarel.utils.oss.OssUploader;
import com.google.gson.JsonElement;
import com.netease.nim.uikit.common.util.media.BitmapUtil;
import com.tencent.mmkv.MMKV;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.CirclePublishCacheInfo;
import com.bravatro.xchat_android_core.bean.PairBean;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.OrderTagBean;
import com.bravatro.xchat_android_core.circle.bean.TopicArgs;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.MedalDesInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.RequestCurrentUserInfoEvent;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class PublishVm extends BaseViewModel {

    /**
     * Retrofit endpoints created by RxNet in the constructor; each returns the server's
     * ServiceResult envelope, which the publish methods below unwrap into data or errors.
     */
    public interface Api {

        @FormUrlEncoded
        @POST("/moments/emotion/publish")
        Single<ServiceResult<JsonElement>> emotionPublish(@Field("uid") long uid,
                                                          @Field("emotionId") int emotionId,
                                                          @Field("text") String text,
                                                          @Field("location") String location,
                                                          @Field("latitude") double latitude,
                                                          @Field("longitude") double longitude);

        /**
         * Serves both new posts and edits: publish sends operationType 1 with a null id, or 2 with
         * the id that modify loaded.
         */
        @FormUrlEncoded
        @POST("moments/v2/publish")
        Single<ServiceResult<MedalDesInfo>> publishV2(@Field("uid") String uid,
                                                      @Field("ticket") String ticket,
                                                      @Field("text") String text,
                                                      @Field("status") int status,
                                                      @Field("privacy") int privacy,
                                                      @Field("attachments") String attachments,
                                                      @Field("operationType") int operationType,
                                                      @Field("id") String id,
                                                      @Field("location") String location,
                                                      @Field("video") String video,
                                                      @Field("videoCover") String videoCover,
                                                      @Field("resourceHeight") int resourceHeight,
                                                      @Field("resourceWidth") int resourceWidth,
                                                      @Field("receOrder") String receOrder,
                                                      @Field("orderTag") String tag,
                                                      @Field("duration") long expirationTime,
                                                      @Field("sound") String sound,
                                                      @Field("soundDuration") int soundDuration,
                                                      @Field("latitude") double latitude,
                                                      @Field("longitude") double longitude,
                                                      @Field("topicIds") String topicIds,
                                                      @Field("atUsers") String atUsers);

        @GET("moments/get/order_tag")
        Single<ServiceResult<List<OrderTagBean>>> getTag();
    }

    /**
     * Prefix of every uploaded object's public URL; it also marks list items that are already
     * remote and is counted to tell when all uploads have returned.
     */
    public static final String accessUrl = XChatConstants.ALI_ACCESS_URL;
    /**
     * Keyed by generated object name; first is bytes sent and second is total bytes, summed by
     * getUploadProgress.
     */
    public final Map<String, PairBean<Long, Long>> progressMap = new HashMap<>();
    /**
     * Collects the per-file upload subscriptions so cancelUpload can dispose them.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * OSS tasks started by upload(String), kept so cancelUpload can cancel those still running.
     */
    public final List<OSSAsyncTask<?>> uploadTasks = new ArrayList<>();

    public final OssUploader ossUploader;
    public Api api;

    public static volatile PublishVm model;
    /**
     * Double-checked lazy singleton: volatile lets other threads see the finished instance, and
     * setupCache runs inside the lock so the first caller already sees the restored draft.
     */
    public static PublishVm get() {
        if (model == null) {
            synchronized (PublishVm.class) {
                if (model == null) {
                    model = new PublishVm();
                    model.setupCache();
                }
            }
        }
        return model;
    }

    public ObservableField<String> content = new ObservableField<>("");
    public ObservableBoolean isPub = new ObservableBoolean(true);
    /**
     * Sent as the privacy field; 3 is the default both here and after clearCache.
     */
    public int privacy = 3;
    public int resourceHeight;
    public int resourceWidth;
    /**
     * Local paths or already-uploaded URLs of the attached images; it is replaced outright by
     * setupCache and modify, but cleared in place by clearCache.
     */
    public ArrayList<String> imgFiles = new ArrayList<>();
    public ObservableField<String> topicText = new ObservableField<>("");
    public String topicId = "";

    /**
     * A non-null id makes publish send an edit (operationType 2) of that post.
     */
    public String videoFileStr, videoCoverStr, audioFileUrl, id;
    public String fileType;
    /**
     * -1 is the unset value and is sent as soundDuration as it is.
     */
    public int audioDuration = -1;

    public String location = "";
    /**
     * -1 is the unset value for both coordinates and is sent unchanged.
     */
    public double latitude = -1d, longitude = -1d;

    /**
     * Order fields: publish joins orderPrice and playTime as "price/playTime" for receOrder, sends
     * tradType as orderTag, and turns validTime minutes into milliseconds.
     */
    public ObservableField<String> orderType = new ObservableField<>(""),
            orderPrice = new ObservableField<>(""),
            playTime = new ObservableField<>(""),
            validTime = new ObservableField<>(""),
            tradType = new ObservableField<>("");

    /**
     * 0 idle, 2 publishing, 3 succeeded, 4 failed; setState changes it and notifies the listener.
     */
    public int state = 0;
    public OnStateChangeListener stateListener;

    /**
     * Private so the only instance comes from get().
     */
    private PublishVm() {
        api = RxNet.create(Api.class);
        ossUploader = new OssUploader(XChatConstants.ALI_GET_STS,
                XChatConstants.ALI_OSS_ENDPOINT,
                "example-oss-bucket");
    }

    /**
     * Restores the draft saved by saveCache. An empty stored value, or one that parses to null,
     * leaves the field defaults. Otherwise every field is taken as stored, so a null saved for a
     * field comes back as null.
     */
    public final void setupCache() {
        String json = MMKV.defaultMMKV().getString("CirclePublishCacheInfo", "");
        if (TextUtils.isEmpty(json)) return;
        CirclePublishCacheInfo info = JSON.parseObject(json, CirclePublishCacheInfo.class);
        if (info == null) return;
        content.set(info.content);
        isPub.set(info.isPub);
        privacy = info.privacy;
        resourceHeight = info.resourceHeight;
        resourceWidth = info.resourceWidth;
        imgFiles = info.imgFiles;
        topicText.set(info.topicText);
        topicId = info.topicId;
        videoFileStr = info.videoFileStr;
        videoCoverStr = info.videoCoverStr;
        fileType = info.fileType;
        audioFileUrl = info.audioFileUrl;
        audioDuration = info.audioDuration;
        id = info.id;
        location = info.location;
        latitude = info.latitude;
        longitude = info.longitude;
        orderType.set(info.orderType);
        orderPrice.set(info.orderPrice);
        playTime.set(info.playTime);
        validTime.set(info.validTime);
        tradType.set(info.tradType);
    }

    /**
     * Snapshots every draft field under the key setupCache reads; publish(List, String) calls it
     * before starting, so the draft stays on disk if publishing fails.
     */
    public void saveCache() {
        CirclePublishCacheInfo info = new CirclePublishCacheInfo();
        info.content = content.get();
        info.isPub = isPub.get();
        info.privacy = privacy;
        info.resourceHeight = resourceHeight;
        info.resourceWidth = resourceWidth;
        info.imgFiles = imgFiles;
        info.topicText = topicText.get();
        info.topicId = topicId;
        info.videoFileStr = videoFileStr;
        info.videoCoverStr = videoCoverStr;
        info.fileType = fileType;
        info.audioFileUrl = audioFileUrl;
        info.audioDuration = audioDuration;
        info.id = id;
        info.location = location;
        info.latitude = latitude;
        info.longitude = longitude;
        info.orderType = orderType.get();
        info.orderPrice = orderPrice.get();
        info.playTime = playTime.get();
        info.validTime = validTime.get();
        info.tradType = tradType.get();
        MMKV.defaultMMKV().putString("CirclePublishCacheInfo", JSON.toJSONString(info));
    }

    /**
     * Removes the stored draft and resets each field to the same value as its declaration, so a
     * later setupCache finds nothing to load.
     */
    public final void clearCache() {
        MMKV.defaultMMKV().remove("CirclePublishCacheInfo");
        content.set("");
        isPub.set(true);
        privacy = 3;
        resourceHeight = 0;
        resourceWidth = 0;
        imgFiles.clear();
        topicText.set("");
        topicId = "";
        videoFileStr = null;
        videoCoverStr = null;
        fileType = null;
        audioFileUrl = null;
        audioDuration = -1;
        id = null;
        location = "";
        latitude = -1d;
        longitude = -1d;
        orderType.set("");
        orderPrice.set("");
        playTime.set("");
        validTime.set("");
        tradType.set("");
    }

    /**
     * Uploads are cancelled before progress is cleared, so no task keeps running against the wiped
     * draft; the local cover file is deleted while videoCoverStr still holds its path, before
     * clearCache nulls it.
     */
    public void reset() {
        cancelUpload();
        progressMap.clear();
        // Written directly, so the listener is not told of the return to 0.
        state = 0;
        if (!TextUtils.isEmpty(videoCoverStr)) {
            BitmapUtil.deleteFile(videoCoverStr);
        }
        clearCache();
    }

    public boolean isPublishing() {
        return state == 2;
    }

    /**
     * Any non-zero state, whether publishing, succeeded or failed, counts as sent.
     */
    public boolean hasSent() {
        return model.state != 0;
    }

    /**
     * True when the draft holds enough media to resume: an image draft needs a non-empty first
     * path, and a video draft needs both the cover and the video path; any other fileType, null
     * included, gives false.
     */
    public boolean hasVideoOrPhotoCache() {
        // 图片
        if ("file_type_image".equals(fileType) && !ListUtils.isListEmpty(imgFiles) && !TextUtils.isEmpty(imgFiles.get(0))) {
            return true;
        }
        // 小视频
        return "file_type_video".equals(fileType) && !TextUtils.isEmpty(videoCoverStr) && !TextUtils.isEmpty(videoFileStr);
    }

    /**
     * Saves the draft and enters state 2. A null or empty list posts at once with empty media
     * fields; otherwise every item is uploaded first. fileType must be set whenever items are
     * given, because the flatMap dereferences it. For images the whole link string becomes
     * attachments; for video the string is split and element 0 is sent as the cover and element 1
     * as the video, so the list must hold the cover before the video. An upload failure clears
     * progress and sets state 4 before the error reaches the subscriber.
     */
    public Single<MedalDesInfo> publish(List<String> imgFiles, String atUsers) {
        saveCache();
        setState(2);
        if (ListUtils.isListEmpty(imgFiles)) {
            return publish("", "", "", atUsers);
        } else {
            return upload(imgFiles)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                        progressMap.clear();
                        setState(4);
                    })
                    .flatMap(link -> {
                        // Two empty strings unless this is a video post; there the string
                        // "coverUrl,videoUrl," splits into exactly two elements, because split
                        // drops the trailing empty one.
                        String[] audioLink = new String[]{"", ""};
                        if (fileType.equals("file_type_video")) {
                            audioLink = link.split(",");
                        }
                        return publish(fileType.equals("file_type_image") ? link : "",
                                fileType.equals("file_type_video") ? audioLink[1] : "", fileType.equals("file_type_video") ? audioLink[0] : "",
                                atUsers);
                    });
        }
    }

    /**
     * Posts a mood using the draft's raw location, with no isShowLocation check. Success gives
     * "success" and state 3, then asks for the current user's info again. Code 10108 becomes a
     * ServerException carrying that code, and any other failure becomes a BaseException with the
     * server message; both set state 4.
     */
    public Single<String> publishMood(int emotionId, String content) {
        setState(2);
        return api.emotionPublish(AuthModel.get().getCurrentUid(), emotionId, content, location, latitude, longitude)
                .compose(RxHelper.handleSchedulers())
                .doOnError(throwable -> {
                    progressMap.clear();
                    setState(4);
                })
                .flatMap(response -> {
                    progressMap.clear();
                    setState(response.isSuccess() ? 3 : 4);
                    if (response.isSuccess()) {
                        return Single.just("success");
                    } else if (response.getCode() == 10108) {
                        return Single.error(new ServerException("未实名认证", 10108));
                    } else {
                        return Single.error(new BaseException(RxHelper.getValidMessage(response)));
                    }
                })
                .doOnSuccess(s -> UserModel.get().onRequestCurrentUserInfo(new RequestCurrentUserInfoEvent()));
    }

    /**
     * Builds publishV2 from the current draft. content must be non-null, or requireNonNull throws
     * before any request. status is 1 when isPub is set and 2 otherwise, and location is sent as
     * null when the user hides it. Example: price "20" and play time "1" give receOrder "20/1",
     * and validTime "30" gives 30*60*1000 = 1800000 ms.
     */
    public final Single<MedalDesInfo> publish(String imgLink, String audioLink, String videoCover, String atUsers) {
        String text = content.get();
        Objects.requireNonNull(text);
        return api.publishV2(
                AuthModel.get().getCurrentUid() + "",
                AuthModel.get().getTicket(),
                text,
                isPub.get() ? 1 : 2,
                privacy,
                imgLink,
                id == null ? 1 : 2,
                id,
                getLocation(),
                audioLink,
                videoCover,
                resourceHeight,
                resourceWidth,
                orderPrice.get() + "/" + playTime.get(),
                tradType.get(),
               JavaUtil.str2long(validTime.get()) * 60 * 1000,
                audioFileUrl,
                audioDuration,
                latitude,
                longitude,
                topicId,
                atUsers
        ).compose(RxHelper.handleSchedulers())
                .doOnError(throwable -> {
                    progressMap.clear();
                    setState(4);
                })
                .flatMap(response -> {
                    // Progress is cleared on both outcomes, so getUploadProgress returns -1 once
                    // the request has ended.
                    progressMap.clear();
                    setState(response.isSuccess() ? 3 : 4);
                    if (response.isSuccess()) {
                        return Single.just(response.getData());
                    } else if (response.getCode() == 10108) {
                        return Single.error(new ServerException("未实名认证", 10108));
                    } else {
                        return Single.error(new BaseException(RxHelper.getValidMessage(response)));
                    }
                });
    }

    /**
     * Counts non-overlapping matches of sub in src, resuming just past each one; for example, src
     * "a,ab,a" and sub "a" match at 0, 2 and 5, so it returns 3.
     */
    public final int getSubCount(String src, String sub) {
        int index = -1, addIndex = 0, count = 0;
        while ((index = src.indexOf(sub, addIndex)) != -1)
        {
            addIndex = index + sub.length();
            count++;
        }
        return count;
    }

    /**
     * Uploads all items concurrently through flatMap and appends each returned "url," fragment to
     * one string as it arrives. Completion is found by counting accessUrl in that string: when the
     * count equals the list size, resort puts the links back into input order and the result is
     * emitted. An error from any single upload fails the whole Single.
     */
    public final Single<String> upload(List<String> imgFiles) {
        // Starts a fresh progress total, so bytes from earlier uploads do not count.
        progressMap.clear();
        // A one-element array, so the subscriber lambda can reassign the growing string.
        String[] linkStr = new String[]{""};
        return Single.create(emitter -> {
            Observable.fromIterable(imgFiles)
                    .doOnSubscribe(compositeDisposable::add)
                    .flatMap(this::upload)
                    .doOnError(emitter::onError)
                    .subscribe(link -> {
                        linkStr[0] = linkStr[0] + link;
                        int sub = getSubCount(linkStr[0], accessUrl);
                        if (sub == imgFiles.size()) {
                            emitter.onSuccess(resort(imgFiles, linkStr[0]));
                        }
                    });
        });
    }

    /**
     * Rebuilds the link string in input order. For each input it scans the split links and keeps
     * the first match. A remote input matches a link that contains its full URL. A local path
     * matches a link containing the MD5 of its last segment, slash included, which is how
     * upload(String) named the object. Each kept link gets a trailing comma, and inputs with no
     * match are skipped, so the output can hold fewer links than there were inputs.
     */
    public final String resort(List<String> input, String link) {
        String[] linkList = link.split(",");
        String output = "";
        for (int i = 0; i < input.size(); i++) {
            for (int j = 0; j < linkList.length; j++) {
                String localUrl = input.get(i);
                if (localUrl.startsWith(accessUrl)) {
                    if (linkList[j].contains(localUrl)) {
                        output += (linkList[j] + ",");
                        break;
                    }
                } else {
                    String md5exp = input.get(i).substring(input.get(i).lastIndexOf("/"));
                    md5exp = MD5Utils.getMD5String(md5exp);
                    if (linkList[j].contains(md5exp)) {
                        output += (linkList[j] + ",");
                        break;
                    }
                }
            }
        }
        return output;
    }

    /**
     * An item already under accessUrl passes through as "uri," without uploading. Otherwise the
     * object name is the MD5 of the last path segment followed by the current millis. For example,
     * "/sdcard/a.gif" hashes "/a.gif", appends the time, then adds ".gif". The progress entry,
     * with the file length as its total, is added before the upload starts. Success emits the
     * public URL with the image-process query and a trailing comma; cancellation and other
     * failures become errors.
     */
    public final Observable<String> upload(String uri) {
        if (uri.startsWith(accessUrl)) {
            return Observable.just(uri + ",");
        }
        File file = new File(uri);
        String exp = uri.substring(uri.lastIndexOf("/"));
        String finalFileName = MD5Utils.getMD5String(exp) + System.currentTimeMillis();
        if (finalFileName.startsWith("/")) {
            finalFileName = finalFileName.substring(1);
        }
        int suffix = exp.lastIndexOf(".gif");
        // The length check accepts ".gif" only at the very end, so "x.gif.png" gets no suffix.
        if (suffix != -1 && exp.length() - suffix == 4) {
            finalFileName += ".gif";
        }
        progressMap.put(finalFileName, new PairBean<>(0L, file.length()));
        // Array holder because finalFileName is reassigned above and cannot be captured by the
        // callback.
        String[] fFileName = new String[]{finalFileName};
        return Observable.create(emitter -> {
            OSSAsyncTask task = ossUploader.asyncPut(uri, fFileName[0], new OSSUploadCallback() {

                @Override
                public void onProgress(long currentSize, long totalSize) {
                    PairBean<Long, Long> bean = progressMap.get(fFileName[0]);
                    // The entry can be gone if progressMap was cleared, for example by reset,
                    // while this upload still reports.
                    if (bean != null) {
                        bean.first = currentSize;
                        bean.second = totalSize;
                    }
                }

                @Override
                public void onSuccess() {
                    emitter.onNext(accessUrl + fFileName[0] + "?x-oss-process=image,");
                }

                @Override
                public void onFailure(boolean isCanceled, Exception e) {
                    if (isCanceled) {
                        emitter.onError(new BaseException("已取消上传"));
                    } else {
                        emitter.onError(e);
                    }
                }
            });

            // Kept so cancelUpload can stop the task.
            uploadTasks.add(task);
        });
    }

    /**
     * -1 means nothing is tracked. Otherwise it sums bytes sent and total bytes over all entries
     * and returns the whole percent; for example, 50 of 100 plus 150 of 300 gives 200/400 = 50.
     * current is a double, so the division is not truncated before the multiply.
     */
    public int getUploadProgress() {
        if (progressMap.isEmpty()) {
            return -1;
        } else {
            long max = 0;
            double current = 0d;
            for (Map.Entry<String, PairBean<Long, Long>> entry : progressMap.entrySet()) {
                current += entry.getValue().first;
                max += entry.getValue().second;
            }
            return (int) (current / max * 100);
        }
    }

    /**
     * Disposes the upload streams first, then cancels each task that is neither cancelled nor
     * complete, and forgets all tasks.
     */
    public void cancelUpload() {
        compositeDisposable.clear();
        for (OSSAsyncTask<?> task : uploadTasks) {
            if (!task.isCanceled() && !task.isCompleted()) {
                task.cancel();
            }
        }
        uploadTasks.clear();
    }

    /**
     * Loads an existing post into the draft for editing; setting id makes publish send
     * operationType 2. An empty string is appended to imgFiles. fileType becomes video when the
     * post has a video URL, and image otherwise. Only the first topic is taken, and with no topics
     * the earlier topic fields stay.
     */
    public void modify(MeCircleBean bean) {
        id = bean.getId();
        content.set(bean.getText());
        isPub.set(bean.getStatus() == 1);
        privacy = bean.getPrivacy();
        imgFiles = bean.getAttachmentsUrl();
        if (imgFiles == null) {
            imgFiles = new ArrayList<>();
        }
        imgFiles.add("");
        videoFileStr = bean.getVideo();
        videoCoverStr = bean.getVideoCover();
        if (!TextUtils.isEmpty(videoFileStr)) {
            fileType = "file_type_video";
        } else {
            fileType = "file_type_image";
        }
        location = bean.getLocation();
        List<TopicArgs> topicList = bean.getTopicShowVos();
        if (!ListUtils.isListEmpty(topicList)) {
            topicText.set(topicList.get(0).getText());
            topicId = topicList.get(0).getId();
        }
    }

    /**
     * Reads the per-user show-location preference, which defaults to true when unset; no cached
     * login user or a null stored value gives false.
     */
    public boolean isShowLocation() {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null) {
            return false;
        }
        Object value = SharedPreferenceUtils.get(userInfo.getSpShowLocationKey(), true);
        if (value == null) {
            return false;
        } else {
            return (boolean) value;
        }
    }

    /**
     * Null when the user hides location; publish sends this instead of the raw field.
     */
    public String getLocation() {
        return isShowLocation() ? location : null;
    }

    /**
     * Resets only the order fields and leaves the rest of the draft.
     */
    public void clearOrder() {
        orderType.set("");
        orderPrice.set("");
        playTime.set("");
        validTime.set("");
        tradType.set("");
    }

    public Single<List<OrderTagBean>> getTag() {
        return api.getTag().compose(RxHelper.singleMainResult());
    }

    /**
     * Stores the state, then notifies the listener on the calling thread.
     */
    public void setState(@IntRange(from = 0, to = 4) int state) {
        this.state = state;
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    /**
     * Replays the current state at once, so a listener attached mid-publish sees 2 without waiting
     * for the next change.
     */
    public void setStateListener(OnStateChangeListener stateListener) {
        this.stateListener = stateListener;
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    public interface OnStateChangeListener {
        /**
         * 注意：state参考 {@link IntRange}
         * 0    未发布
         * 2    正在发布
         * 3    发布成功
         * 4    发布失败
         */
        void onStateChanged(@IntRange(from = 0, to = 4) int state);
    }

}
