/*
 * Decides where a launch intent goes and then closes itself. onCreate logs the extras and URI
 * query names, then picks one route in order: teenager mode, the NIM notification payload handled
 * by parseNotifyIntent, a from-notification or INTENT_ACTION_AVCHAT flag, other extras whose
 * router type and value are resolved and written back, or no extras. All routes except the payload
 * route hand the intent, or null, to the main screen through parseNormalIntent. parseNotifyIntent
 * reads the last message in the list and opens a room, a router target or a chat, and parsePush
 * routes a push payload map.
 */
package com.bravatro.hanhan;

import android.content.Intent;
import android.os.Bundle;

import com.tordarel.log.L;
import com.tordarel.utils.StringUtils;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.team.view.NimTeamMessageActivity;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenRoomNotiAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SpecialFocusPushMsgAttachment;
import com.bravatro.xchat_android_core.user.UserModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class NimMiddleActivity extends BaseActivity {

    /**
     * Extra key that marks a launch from a notification; it is a non-final static, so reassigning
     * it changes which key onCreate checks.
     */
    public static String EXTRA_FROM_NOTIFICATION = "from_notification";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // [解析] 收到的 Notification 处理
        L.i("hanhan1_8", "onCreate: NimMiddleActivity");

        if (intent != null) {
            Bundle extras = intent.getExtras();
            L.i("hanhan1_8", "extras null == " + (extras == null));
            if (extras != null) {
                Set<String> keys = extras.keySet();
                for (String key : keys) {
                    L.i("hanhan1_8", "key == " + key + "; value == " + extras.get(key));
                }
            }
            if (intent.getData() != null) {
                Set<String> keys = intent.getData().getQueryParameterNames();
                L.i("hanhan1_8", "queryParameterNames null == " + (keys == null));
                if (keys != null) {
                    Iterator iterator = keys.iterator();
                    while (iterator.hasNext()) {
                        L.i("hanhan1_8", "query key == " + iterator.next());
                    }
                }
            }
            // Teenager mode is checked before any notification data, so when it is on every
            // payload is ignored and the main screen opens with switchIndex 0 added to the intent.
            if (UserModel.get().getCacheLoginUserInfo() != null && UserModel.get().getCacheLoginUserInfo().isTeenagerModeOpen()) {
                intent.putExtra("switchIndex", 0);
                parseNormalIntent(intent);
                return;
            }
            // Per the log text this key is the NIM SDK's notification-content extra; it carries
            // the message list that parseNotifyIntent reads.
            if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                L.i("hanhan1_8", "intent.hasExtra(NimIntent.EXTRA_NOTIFY_CONTENT)");
                parseNotifyIntent(intent);
            } else if (intent.hasExtra(EXTRA_FROM_NOTIFICATION) || intent.hasExtra("INTENT_ACTION_AVCHAT")) {
                //点击通知
                L.i("hanhan1_8", "intent.hasExtra(EXTRA_FROM_NOTIFICATION");
                parseNormalIntent(intent);
            } else if (extras != null) {
                L.i("hanhan1_8", "extras != null");
                String routerValue = "";
                int routerType = 0;
                int pageType = 0;
                // The URI's query parameters give the starting values; without a URI routerType
                // and pageType stay 0 and routerValue stays empty.
                if (intent.getData() != null) {
                    L.i("hanhan1_8", "intent.getData() != null");
                    routerType = StringUtils.toInt(intent.getData().getQueryParameter("routerType"));
                    pageType = StringUtils.toInt(intent.getData().getQueryParameter("pageType"));
                    routerValue = intent.getData().getQueryParameter("routerValue");
                    L.i("hanhan1_8", "routerType = " + routerType + "; pageType = "
                            + pageType + "; routerValue = " + routerValue);
                }
                Set<String> keys = extras.keySet();
                // A value present in the extras replaces the one from the URI, key by key.
                if (keys.contains("routerType")) {
                    routerType = StringUtils.toInt(extras.get("routerType"));
                }
                if (keys.contains("pageType")) {
                    pageType = StringUtils.toInt(extras.get("pageType"));
                }
                if (keys.contains("routerValue")) {
                    routerValue = String.valueOf(extras.get("routerValue"));
                }

                // When routerType is 3 and a pageType is given, the pageType becomes the route:
                // routerType 3 with pageType 12 resolves to 12, while pageType 0 leaves it at 3.
                if (routerType == 3 && pageType != 0) {
                    routerType = pageType;
                    L.i("hanhan1_8", " AdvInfo.SKIP_TYPE_APP " + "routerType = " + routerType
                            + "; pageType = "
                            + pageType + "; routerValue = " + routerValue);
                }
                // push_routerType, when present, overrides the type and value resolved above, with
                // the value read from push_routerValue.
                if (keys.contains("push_routerType")) {
                    L.i("hanhan1_8", "PUSH_ROUTERTYPE " + "routerType = " + routerType
                            + "; pageType = "
                            + pageType + "; routerValue = " + routerValue);
                    routerType = StringUtils.toInt(extras.get("push_routerType"));
                    routerValue = String.valueOf(extras.get("push_routerValue"));
                }
                L.i("hanhan1_8", "routerType = " + routerType + "; pageType = "
                        + pageType + "; routerValue = " + routerValue);

                // The resolved pair is written back under the push_ keys, the type as an int, so
                // the intent handed on carries the final route under one pair of keys.
                intent.putExtra("push_routerType", routerType);
                intent.putExtra("push_routerValue", routerValue);
                parseNormalIntent(intent);


            } else {
                L.i("hanhan1_8", " parseNormalIntent(null)");
                parseNormalIntent(null);
            }

        }
    }

    public final void parseNotifyIntent(Intent intent) {
        // Only the last message in the list is acted on; an empty or missing list returns early
        // with no screen opened.
        ArrayList<IMMessage> messages = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (messages == null || messages.size() <= 0) {
            return;
        }
        IMMessage message = messages.get(messages.size() - 1);
        if (message.getMsgType() == MsgTypeEnum.custom) {
            // [解析] 收到的 通知栏开播提醒消息处理,跳转到对应的手机直播间页面
            CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
            // First type 6 is handled as an open-room notice: the room is entered only for a
            // positive uid, and the main screen is started either way.
            if (customAttachment.getFirst() == 6) {
                OpenRoomNotiAttachment notifyAttachment = (OpenRoomNotiAttachment) customAttachment;
                if (notifyAttachment.getUid() > 0)
                    EnterRoomUtil.get().enterRoom(this, notifyAttachment.getUid(), 0, 28, -1);
                parseNormalIntent(null);
                return;
            } else if (customAttachment.getFirst() == 17
                    && customAttachment.getSecond() == 173) {
                //点击特别通知消息
                SpecialFocusPushMsgAttachment attachment = (SpecialFocusPushMsgAttachment) customAttachment;
                // First 17 with second 173 goes to router type 41 with the uid from the
                // attachment's push bean as the value.
                RouterHandler.handle(this, 41,
                        String.valueOf(attachment.getPushMsgBean().getUid()), false);
                finish();
                return;
            }

            // Other custom messages route through the payload's data map. A missing data entry
            // makes map.toString throw, and that or a failed cast falls back to opening the
            // message's P2P session.
            if (message.getPushPayload() != null) {
                try {
                    Map<String, Object> map = (Map<String, Object>) message.getPushPayload().get("data");
                    L.e(map.toString());
                    parsePush(map);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    NimP2PMessageActivity.start(this, message.getSessionId());
                    finish();
                    return;
                }
            }
            NimP2PMessageActivity.start(this, message.getSessionId());
            finish();
            return;

        }

        // Non-custom P2P messages follow the same payload-then-chat rule, but their fallback drops
        // through to the finish below; team messages open the team chat, and other session types
        // only finish.
        if (message.getSessionType() == SessionTypeEnum.P2P) {
            if (message.getPushPayload() != null) {
                try {
                    Map<String, Object> map = (Map<String, Object>) message.getPushPayload().get("data");
                    L.e(map.toString());
                    parsePush(map);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    NimP2PMessageActivity.start(this, message.getSessionId());
                }
            } else {
                NimP2PMessageActivity.start(this, message.getSessionId());
            }


        } else if (message.getSessionType() == SessionTypeEnum.Team) {
            NimTeamMessageActivity.start(this, message.getSessionId());
        }
        finish();
    }

    /**
     * Catches its own exceptions, so a non-string routerValue throws here, is logged, skips
     * routing, and the activity still finishes.
     */
    public final void parsePush(Map<String, Object> map) {
        try {
            // A missing routerType stays 0 and a missing routerValue stays empty, and both go to
            // RouterHandler as they are.
            int type = 0;
            String value = "";
            int point;
            if (map.containsKey("routerType")) {
                type = StringUtils.toInt(map.get("routerType"));
            }
            if (map.containsKey("routerValue")) {
                value = (String) map.get("routerValue");
            }

            // planId, when present, is reported through pushCallBack before routing; subscribe has
            // no handlers, so the result is not observed here.
            if (map.containsKey("planId")){
                point=StringUtils.toInt(map.get("planId"));
                AuthModel.get().pushCallBack(point).subscribe();
            }
            RouterHandler.handle(this, type, value, false);
        } catch (Exception e) {
            L.e("hanhan1_8", e);
        }
        finish();
    }

    public final void parseNormalIntent(Intent intent) {
        MainActivity.start(this,intent);
        finish();
    }
}
