/*
 * Handles taps on notifications delivered through the NIM mix-push channels. A payload with a
 * non-empty data JSON becomes a deep-link VIEW intent carrying the router fields. Otherwise, a
 * payload with a session id and type opens the launch component, or the configured notification
 * entrance, with an empty message for that session under the NIM notify-content extra key.
 * Returning true reports the click as handled, and false is returned when neither case applies.
 * cleanMixPushNotifications always returns false.
 */
package com.bravatro.hanhan.reciever;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_core.DemoCache;

import java.util.ArrayList;
import java.util.Map;

public class XChatMixPushMessageHandler implements MixPushMessageHandler {

    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        L.i("XChatMixPushMessageHandler", "onNotificationClicked" +  payload.toString(),new Object[0]);
        L.i(XChatMixPushMessageHandler.class.getSimpleName(), "rev pushMessage payload " + payload, new Object[0]);
        String sessionId = payload.get("sessionID");
        String type = payload.get("sessionType");
        String data = payload.get("data");
        if(!TextUtils.isEmpty(data)) {  // data
            L.i("XChatMixPushMessageHandler", "!TextUtils.isEmpty(data)",new Object[0]);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            final String SCHEME = "pushscheme://";
            intent.setData(Uri.parse(SCHEME + context.getPackageName() + "/deeplink"));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                JsonObject jsonObject = JsonUtil.fromJson(data, JsonObject.class);
                // A missing or non-numeric key throws here. The catch logs the error, and the
                // finally block still starts the intent, possibly without router extras.
                int routerType = jsonObject.get("routerType").getAsInt();
                String routerValue = jsonObject.get("routerValue").getAsString();
                int pageType = jsonObject.get("pageType").getAsInt();
                // For router type 3 with a non-zero page type, the two values are swapped; for
                // example, routerType 3 with pageType 2 sends push_routerType 2.
                if (routerType == 3 && pageType != 0){
                    int temp = routerType;
                    routerType = pageType;
                    pageType = temp;
                }
                intent.putExtra("push_routerType", routerType);
                if (!TextUtils.isEmpty(routerValue))
                    intent.putExtra("push_routerValue", routerValue);
                L.i(XChatMixPushMessageHandler.class.getSimpleName(), "parse data , routerType=" + routerType + " routerValue=" + routerValue + "pageType=" + pageType, new Object[0]);
            } catch (Exception e) {
                L.e(XChatMixPushMessageHandler.class.getSimpleName(), "parse data fail, err=" + e.getMessage(), new Object[0]);
                e.printStackTrace();
            } finally {
                // Runs whether parsing succeeded or not, so a tap with data always opens the deep
                // link.
                context.startActivity(intent);
            }
            return true;
        } else if (sessionId != null && type != null) {
            L.i("XChatMixPushMessageHandler", "sessionId != null && type != null",new Object[0]);
            // The type must be a decimal integer, which SessionTypeEnum.typeOfValue maps to a
            // session type.
            int typeInt = Integer.parseInt(type);
            ArrayList<IMMessage> messageList = new ArrayList<>();
            // An empty message with time 0 carries the session id and type to the launched
            // activity.
            messageList.add(MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.typeOfValue(typeInt), 0));
            Intent intent = new Intent();
            intent.setComponent(initLaunchComponent(context));
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity and
            // delivers this intent through onNewIntent instead of recreating it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setAction(Intent.ACTION_VIEW);
            // NEW_TASK is required because the supplied context need not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messageList);
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    public final ComponentName initLaunchComponent(Context context) {
        ComponentName component;

        // A configured notification entrance class takes precedence; otherwise the package's
        // launcher activity is used.
        Class<?> cls = DemoCache.readStatusBarNotificationConfig().notificationEntrance;
        if (cls == null) {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            component = launchIntent.getComponent();
        } else {
            component = new ComponentName(context, cls);
        }
        return component;
    }

    @Override
    public boolean cleanMixPushNotifications(int pushType) {
        return false;
    }
}
