/*
 * Records analytics events and attaches the tracking fields that pages read back. The addPointArg
 * helpers write business_module and page_name into a Bundle, a Fragment's arguments or an Intent's
 * extras. The upload overloads funnel into the seven-argument upload, which builds a LogWrapper on
 * a computation thread and hands it to StatisticManager. lastReferrer is shared by all calls: each
 * sent event stores its page and event name there, and the next event sent carries that value as
 * referrer_title.
 */
package com.bravatro.hanhan.utils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.tordarel.log.L;
import com.bravatro.hanhan.base.IBuriedPoint;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatisticManager;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@Keep
public class UploadPointUtils {
    private static final String TAG = UploadPointUtils.class.getSimpleName();
    /**
     * Written and read only inside the class lock in upload. It is null until the first event is
     * sent, so the first event has no referrer_title.
     */
    private static String lastReferrer;

    /**
     * Sent as the decimal event_type string: view 0, click 1, roll 2.
     */
    public static final int EVENT_TYPE_CLICK = 1;
    public static final int EVENT_TYPE_VIEW = 0;
    public static final int EVENT_TYPE_ROLL = 2;

    public static void addPointArg(@NonNull Bundle bundle, @NonNull String businessModule, @Nullable String pageName) {
        bundle.putString("business_module", businessModule);
        bundle.putString("page_name", pageName);
    }

    /**
     * Reuses existing arguments so earlier keys survive, and creates a Bundle only when none is
     * set. setArguments is then called with that Bundle.
     */
    public static void addPointArg(@NonNull Fragment fragment, @NonNull String businessModule, @Nullable String pageName) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("business_module", businessModule);
        bundle.putString("page_name", pageName);
        fragment.setArguments(bundle);
    }

    public static void addPointArg(@NonNull Fragment fragment, @NonNull IBuriedPoint buriedPoint) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("business_module", buriedPoint.getBusinessModule());
        bundle.putString("page_name", buriedPoint.getPageName());
        fragment.setArguments(bundle);
    }

    public static void addPointArg(@NonNull Intent intent, @NonNull String businessModule, @Nullable String pageName) {
        intent.putExtra("business_module", businessModule);
        intent.putExtra("page_name", pageName);
    }

    public static void addPointArg(@NonNull Intent intent, @NonNull IBuriedPoint buriedPoint) {
        intent.putExtra("business_module", buriedPoint.getBusinessModule());
        intent.putExtra("page_name", buriedPoint.getPageName());
    }

    public static <T> T addPointArgApply(T objectArg, @NonNull IBuriedPoint buriedPoint) {
        return addPointArgApply(objectArg, buriedPoint.getBusinessModule(), buriedPoint.getPageName());
    }

    /**
     * Dispatches on the runtime type. Fragment, Intent and Bundle get the two fields, any other
     * object is returned untouched, and null returns null. The same object is returned, so the
     * call can wrap an expression.
     */
    public static <T> T addPointArgApply(T objectArg, @NonNull String businessModule, @Nullable String pageName) {
        if (objectArg == null) return null;
        if (objectArg instanceof Fragment) {
            addPointArg((Fragment) objectArg, businessModule, pageName);
        } else if (objectArg instanceof Intent) {
            addPointArg((Intent) objectArg, businessModule, pageName);
        } else if (objectArg instanceof Bundle) {
            addPointArg((Bundle) objectArg, businessModule, pageName);
        }
        return objectArg;
    }

    public static void uploadView(@NonNull String businessModule, @NonNull String pageName, @NonNull String eventName) {
        uploadView(businessModule, pageName, eventName, 0);
    }

    public static void uploadView(@NonNull String businessModule, @NonNull String pageName, @NonNull String eventName, long pageDuration) {
        upload(businessModule, pageName, eventName, EVENT_TYPE_VIEW, pageDuration);
    }

    public static void uploadClick(@NonNull String businessModule, @NonNull String pageName, @NonNull String eventName) {
        upload(businessModule, pageName, eventName, EVENT_TYPE_CLICK, 0L);
    }

    @SafeVarargs
    public static void uploadClick(@NonNull String businessModule, @NonNull String pageName, @NonNull String eventName, Pair<String, String>... extMap) {
        uploadClick(businessModule, pageName, eventName, pair2Ext(extMap));
    }

    @SafeVarargs
    @Nullable
    public static String pair2Ext(Pair<String, String>... extMap) {
        String ext = null;
        if (extMap != null && extMap.length != 0) {
            ArrayMap<String, String> arrayMap = new ArrayMap<>();
            for (Pair<String, String> objectObjectPair : extMap) {
                if (objectObjectPair != null && objectObjectPair.first != null && objectObjectPair.second != null) {
                    arrayMap.put(objectObjectPair.first, objectObjectPair.second);
                }
            }
            ext = JSON.toJSONString(arrayMap);
        }
        return ext;
    }

    /**
     * The ext entry is present even when pair2Ext returns null.
     */
    public static Map<String, String> pair2ExtMap(Pair<String, String>... extMap) {
        String ext = pair2Ext(extMap);
        Map<String, String> stringStringMap = new ArrayMap<>(1);
        stringStringMap.put("ext", ext);
        return stringStringMap;
    }

    @SafeVarargs
    public static Map<String, String> pair2ParamMap(Pair<String, String>... extMap) {
        Map<String, String> stringStringMap = new ArrayMap<>(1);
        for (Pair<String, String> objectObjectPair : extMap) {
            stringStringMap.put(objectObjectPair.first, objectObjectPair.second);
        }
        return stringStringMap;
    }

    @SafeVarargs
    public static void uploadView(@NonNull String businessModule, @NonNull String pageName, @NonNull String eventName, Pair<String, String>... extMap) {
        // With no usable pairs pair2Ext gives null, and the String overload below still stores
        // that null under ext.
        uploadView(businessModule, pageName, eventName, pair2Ext(extMap));
    }

    /**
     * The text travels in params under the key ext. It is therefore logged as an ext field, not as
     * functional_data, which is where the ext argument of the seven-argument upload goes.
     */
    public static void uploadView(@NonNull String businessModule, @NonNull String pageName, @NonNull String eventName, @NonNull String ext) {
        Map<String, String> stringStringMap = new ArrayMap<>(1);
        stringStringMap.put("ext", ext);
        uploadView(businessModule, pageName, eventName, stringStringMap);
    }

    public static void uploadView(@NonNull String businessModule, @NonNull String pageName, @NonNull String eventName, @NonNull Map<String, String> params) {
        upload(businessModule, pageName, eventName, EVENT_TYPE_VIEW, 0L, params);
    }

    public static void uploadClick(@NonNull String businessModule, @NonNull String pageName, @NonNull String eventName, @NonNull String ext) {
        Map<String, String> stringStringMap = new ArrayMap<>(1);
        stringStringMap.put("ext", ext);
        uploadClick(businessModule, pageName, eventName, stringStringMap);
    }

    public static void uploadClick(@NonNull String businessModule, @NonNull String pageName, @NonNull String eventName, @NonNull Map<String, String> params) {
        upload(businessModule, pageName, eventName, EVENT_TYPE_CLICK, 0L, params);
    }

    /**
     * Takes the same ext-in-params path as uploadView and uploadClick with a String, using event
     * type 2 and no page duration.
     */
    public static void uploadRoll(@NonNull String businessModule, @NonNull String pageName, @NonNull String eventName, @NonNull String ext) {
        Map<String, String> stringStringMap = new HashMap<>(1);
        stringStringMap.put("ext", ext);
        upload(businessModule, pageName, eventName, EVENT_TYPE_ROLL, 0, stringStringMap);
    }

    public static void upload(@NonNull String businessModule, @NonNull String pageName, @NonNull String eventName, int eventType) {
        upload(businessModule, pageName, eventName, eventType, 0);
    }

    public static void upload(@NonNull String businessModule, @NonNull String pageName, @NonNull String eventName, int eventType, long pageDurationMs) {
        upload(businessModule, pageName, eventName, eventType, pageDurationMs, (String) null, null);
    }

    public static void upload(@NonNull String businessModule, @NonNull String pageName, @NonNull String eventName, int eventType, long pageDurationMs, String ext) {
        upload(businessModule, pageName, eventName, eventType, pageDurationMs, ext, null);
    }

    public static void upload(@NonNull String businessModule, @NonNull String pageName, @NonNull String eventName, int eventType, long pageDurationMs, @Nullable Map<String, String> params) {
        upload(businessModule, pageName, eventName, eventType, pageDurationMs, null, params);
    }

    /**
     * The debug log is written before validation, so rejected events still appear in it. An empty
     * businessModule or pageName sends nothing and leaves lastReferrer unchanged. Everything after
     * that runs on RxJava's computation scheduler with no result handlers, so this method returns
     * before the event is built or sent.
     */
    public static void upload(@NonNull String businessModule, @NonNull String pageName, @NonNull String eventName, int eventType, long pageDurationMs, @Nullable String ext, @Nullable Map<String, String> params) {
        if (Env.isRealDebug()) {
            L.i(TAG, "UploadPointUtils upload businessModule %s, pageName %s, eventName %s, eventType %d, pageDurationInMillis %s, lastReferrer %s ext %s",
                    businessModule, pageName, eventName, eventType, pageDurationMs, lastReferrer, params == null ? "" : params.toString());
        }
        if (TextUtils.isEmpty(businessModule) || TextUtils.isEmpty(pageName)) {
            return;
        }
        Single.create((SingleOnSubscribe<String>) emitter -> {
            // page_duration is whole seconds by integer division: 2500 ms is sent as "2", and 999
            // ms as "0".
            LogWrapper logWrapper = LogWrapper.create()
                    .append("business_module", businessModule)
                    .append("event_type", String.valueOf(eventType))
                    .append("event_name", eventName)
                    .append("page_name", pageName)
                    .append("page_duration", String.valueOf(pageDurationMs / 1000))
            ;
            if (!TextUtils.isEmpty(ext)) {
                logWrapper.append("event_name", eventName)
                        .append("functional_data", ext);
            }
            // A room_uid entry in params wins and is removed from the caller's map, so the loop
            // below does not add it again. Without one, the current room's uid is added when it is
            // non-zero. The map is changed on the worker thread after upload has returned.
            if (params != null) {
                String roomUid = params.remove("room_uid");
                if (roomUid != null) {
                    logWrapper.append("room_uid", roomUid);
                } else if (AvRoomDataManager.get().getRoomUid() != 0) {
                    logWrapper.append("room_uid", AvRoomDataManager.get().getRoomUid2Str());
                }
                Set<Map.Entry<String, String>> entries = params.entrySet();
                for (Map.Entry<String, String> entry : entries) {
                    logWrapper.append(entry.getKey(), entry.getValue());
                }
            } else if (AvRoomDataManager.get().getRoomUid() != 0) {
                logWrapper.append("room_uid", AvRoomDataManager.get().getRoomUid2Str());
            }
            // Holding the class lock makes reading the referrer, sending and storing the new
            // referrer one step, so two events cannot take the same previous referrer. Events run
            // on a thread pool, so the referrer follows the order in which events reach this
            // block, not the order of upload calls. Example: after page_name home, event_name open
            // is sent, the next event gets referrer_title
            // {"page_name":"home","event_name":"open"}.
            synchronized (UploadPointUtils.class) {
                if (lastReferrer != null) {
                    logWrapper.append("referrer_title", lastReferrer);
                }
                StatisticManager.Instance().sendAliyunLog(logWrapper);
                lastReferrer = "{\"page_name\":\"" + pageName + "\",\"event_name\":\"" + eventName + "\"}";
            }
            // Completes the Single. The value is not used by the bare subscribe below.
            emitter.onSuccess("");
        }).subscribeOn(Schedulers.computation()).subscribe();
    }


}
