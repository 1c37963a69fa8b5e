/*
 * Bridges the game WebView's H5 page and the native room: methods marked @JavascriptInterface are
 * called from page script, and the js_ methods push data back through callJsInterface from the
 * parent JSInterface. When the page reports its interface ready with code "200",
 * injectionUserInfoToH5 makes sure AvRoomDataManager holds the current user's chat-room member
 * record, fetching it first if it is absent. fillUserData then builds a GameRooMGamePlayerInfo and
 * sends it as JSON to js_fillUserData. Other page calls post RxBus events, update
 * AvRoomDataManager state, vibrate, save a picture or read a preference flag, and five notify
 * handlers are empty.
 */
package com.bravatro.hanhan.avroom.room.gameroom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Vibrator;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.JsonUtil;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.game_match.GameMatchManager;
import com.bravatro.hanhan.ui.webview.JSInterface;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.GameRooMGamePlayerInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.event.GameRoomHiddenLoadingEvent;
import com.bravatro.xchat_android_core.room.event.OpenSharePageEven;
import com.bravatro.xchat_android_core.room.event.ShowRoomInPutLayoutEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GameRoomJsInterface extends JSInterface {

    public GameRoomJsInterface(@NonNull Context context, @NonNull WebView webView, FragmentManager fragmentManager) {
        super(context, webView, fragmentManager);
    }

    //h5触发此接口表示H5静态ui加载完成，可执行Native侧的关闭loading动画处理；
    @JavascriptInterface
    public void app_staticUiReadyNotify() {
        // Posts the shared singleton event, so every call hands the same object to the subscribers
        // that hide the loading animation.
        RxBus.get().post(GameRoomHiddenLoadingEvent.Companion.getINSTANCE());
    }

    //H5给Android注册了Js接口之后的回调；
    // json 格式 {"code":200表示成功，其他表示失败,"message":"错误描述"}
    @JavascriptInterface
    public void app_jsInterfaceReadyNotify(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // The code is read with getString, which also turns a numeric 200 into "200". Any
            // other value shows the message field as a toast. A missing key throws JSONException,
            // which is caught below, and then nothing is injected.
            if (jsonObject.getString("code").equals("200")) {//成功
                injectionUserInfoToH5();
            } else {//错误描述
                SingleToastUtil.showToast(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //向js注入用户信息
    public final void injectionUserInfoToH5() {
        long currentUid = AuthModel.get().getCurrentUid();
        // fillUserData sends nothing while mOwnerMember is null. In that case the current user's
        // member record is first fetched by uid from the chat room, and the result is cached for
        // later calls.
        if (AvRoomDataManager.get().mOwnerMember == null) {
            List<String> uids = new ArrayList<>();
            uids.add(currentUid + "");
            NIMChatRoomSDK.getChatRoomService()
                    .fetchRoomMembersByIds(String.valueOf(AvRoomDataManager.get().getRoomId()), uids)
                    .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                        @Override
                        public void onSuccess(List<ChatRoomMember> members) {
                            // Only the first returned member is stored. An empty result, a failure
                            // or an exception leaves mOwnerMember null, and the page never
                            // receives user data.
                            if (!ListUtils.isListEmpty(members)) {
                                AvRoomDataManager.get().mOwnerMember = members.get(0);
                                fillUserData(currentUid);
                            }
                        }

                        @Override
                        public void onFailed(int i) {
                        }

                        @Override
                        public void onException(Throwable throwable) {
                        }
                    });
        } else {
            fillUserData(currentUid);
        }
    }

    @SuppressLint("CheckResult")
    public final void fillUserData(long currentUid) {
        UserModel.get().getUserInfo(currentUid).subscribe(userInfo -> {
            // Nothing is sent when the user info is null or when mOwnerMember has been cleared
            // since the fetch.
            if (userInfo != null && AvRoomDataManager.get().mOwnerMember != null) {
                String nick = userInfo.getNick();//String 昵称
                String avatar = userInfo.getAvatar();//String 头像
                String uid = String.valueOf(userInfo.getUid());//String 用户uid
                String erbanNo = String.valueOf(userInfo.getErbanNo());//String 用户id
                String roomUid = String.valueOf(AvRoomDataManager.get().getRoomUid());//房主的uid
                String roomId = String.valueOf(AvRoomDataManager.get().getRoomId());//房间id
                // In an order room, a user for whom isOrderUser is true is sent as "0" and
                // everyone else as "2", whether or not they own the room. Otherwise an owner gets
                // "1", an admin "2" and anyone else "0". For example, an owner who is not an order
                // user gets "2" in an order room but "1" in a normal room.
                String memberType = "0";//String 成员身份，0：游客，1：房主，2：管理员
                if (AvRoomDataManager.get().isOrderRoom()) {
                    if (AvRoomDataManager.get().isOrderUser()) {
                        memberType = "0";
                    } else {
                        memberType = "2";
                    }
                } else {
                    if (AvRoomDataManager.get().isRoomOwner()) {
                        memberType = "1";
                    } else if (AvRoomDataManager.get().isRoomAdmin()) {
                        memberType = "2";
                    }
                }
                GameRooMGamePlayerInfo gameRooMGamePlayerInfo = new GameRooMGamePlayerInfo();
                gameRooMGamePlayerInfo.setAvatar(avatar);
                gameRooMGamePlayerInfo.setErbanNo(erbanNo);
                gameRooMGamePlayerInfo.setMemberType(memberType);
                gameRooMGamePlayerInfo.setNick(nick);
                gameRooMGamePlayerInfo.setRoomId(roomId);
                gameRooMGamePlayerInfo.setRoomUid(roomUid);
                gameRooMGamePlayerInfo.setUid(uid);
                gameRooMGamePlayerInfo.setGameTicket(userInfo.getGameTicket());
                gameRooMGamePlayerInfo.setGender(String.valueOf(userInfo.getGender()));
                // The JSON field names come from how JsonUtil serializes GameRooMGamePlayerInfo.
                callJsInterface("js_fillUserData", JsonUtil.toJson(gameRooMGamePlayerInfo));
            }
        });
    }

    //H5通知用户游戏状态变化，状态为3时退出匹配
    //json {"uid":"xxxxx", "status":"xxx"}

    @JavascriptInterface
    public void app_userGameStatusChangeNotify(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String uid =  jsonObject.getString("uid");
            // A report is applied only when it is about the current user, compared as a decimal
            // string, and only while a room info object exists.
            if (("" + AuthModel.get().getCurrentUid()).equals(uid) && AvRoomDataManager.get().mCurrentRoomInfo != null) {
                String status =  jsonObject.getString("status");
                AvRoomDataManager.get().mCurrentRoomInfo.setUserGameStatus(status);

                // A non-numeric status makes parseInt throw NumberFormatException, which the
                // JSONException handler does not catch. By then the status has already been
                // stored.
                if (Integer.parseInt(status) == 3) {
                    GameMatchManager.getInstance().apiExitMatch();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //聊天列表用户点击头像弹出名片框
    //json格式 {"uid":"xxxxxx"}
    @JavascriptInterface
    public void app_userCardNotify(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String uid =  jsonObject.getString("uid");
            // The uid is forwarded as the raw string received from the page.
            RxBus.get().post(new ShowUserInfoDialog(uid, -2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //玩家退出房间
    public void js_userExitVoiceRoom() {
        // Sends {"uid": current uid as a string} to js_userExitVoiceRoom so the page knows this
        // user has left.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", String.valueOf(AuthModel.get().getCurrentUid()));
            callJsInterface("js_userExitVoiceRoom", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //发生震动
    @JavascriptInterface
    public void app_starVibrate(long[] arrs, boolean loop) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // 参数1，等待开始震动,2.震动，3.等待，4.震动
        // 参数2，-1代表不循环，否则从数组该下标开始循环
        long pattern[] = arrs;
        // A repeat index of 1 means that, after the first pass, the pattern restarts from its
        // second entry and skips the initial wait. For example, [0,200,100,200] with loop true
        // keeps repeating 200 ms on, 100 ms off, 200 ms on. -1 plays the pattern once.
        vibrator.vibrate(pattern, loop ? 1 : -1);
    }

    //调起输入框
    @JavascriptInterface
    public void app_showInputLayout(int type) {
        RxBus.get().post(new ShowRoomInPutLayoutEvent(type));
    }

    //保存图片到本地
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void app_savePic(byte[] colors, int width, int height) {
        if (colors != null) {
            // Decoding and writing run on the io scheduler and the toast runs on the main thread.
            // Any throwable from the emitter reaches doOnError, which shows its text. Null colors
            // does nothing.
            Single.create((SingleOnSubscribe<String>) emitter -> {
                Bitmap bitmap = bitmapFromRgba(width, height, colors);
                saveBitMap(bitmap);
                // This fixed message becomes the success toast text.
                emitter.onSuccess("\u4fdd\u5b58\u56fe\u7247\u6210\u529f");
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                        if (context != null) {
                            SingleToastUtil.showToast(throwable.toString());
                        }
                    })
                    .subscribe(toastMessages -> {
                        if (context != null) {
                            SingleToastUtil.showToast(toastMessages);
                        }
                    });
        }
    }

    /**
     * rgba byte数组转Bitmap
     */
    public static Bitmap bitmapFromRgba(int width, int height, byte[] bytes) {
        Bitmap bitmap = null;
        // Each pixel takes four bytes in R, G, B, A order. Bytes left over beyond a multiple of
        // four are ignored.
        int[] pixels = new int[bytes.length / 4];
        int j = 0;
        for (int i = 0; i < pixels.length; i++) {
            int R = (bytes[j++] & 0xff);
            int G = (bytes[j++] & 0xff);
            int B = (bytes[j++] & 0xff);
            int A = (bytes[j++] & 0xff);

            // The bytes are repacked into Android's ARGB int layout. For example, bytes
            // 255,0,0,128 give 0x80FF0000, a half-transparent red.
            int pixel = (A << 24) | (R << 16) | (G << 8) | B;
            pixels[i] = pixel;
        }
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride is width, so pixels are read row by row and the array must hold at least
        // width*height entries, otherwise setPixels throws.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    //保存图片到相册目录
    public final void saveBitMap(Bitmap bitmap) {
        // Images go into a roompics folder under the public Pictures directory. mkdir creates only
        // that last level.
        File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "roompics");
        if (!path.exists()) {
            path.mkdir();
        }
        // The name is the value of CurrentTimeUtils.getCurrentTime() plus ".png", so two saves
        // with the same time value write to the same file.
        String imgName = CurrentTimeUtils.getCurrentTime() + ".png";
        File file = new File(path, imgName);
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrowing makes the Single in app_savePic fail, so the error toast is shown instead
            // of the success toast.
            throw new RuntimeException(e);
        }
    }



    public void js_exit() {
        // These js_ calls pass null as their payload. js_minimizeApp and js_maximizeApp are driven
        // by GameRoomWebManager's pause and resume hooks.
        callJsInterface("js_exit", null);
    }

    public void js_minimizeApp() {
        callJsInterface("js_minimizeApp", null);
    }

    public void js_maximizeApp() {
        callJsInterface("js_maximizeApp", null);
    }

    @Override
    public void openSharePage() {
        // Opening the share page is handed to whatever subscribes to OpenSharePageEven on RxBus.
        RxBus.get().post(new OpenSharePageEven());
    }

    public void js_getAnswer(String answer) {
        // The answer string reaches the page unchanged, exactly as GameRoomWebManager.sendAnswer
        // passes it.
        callJsInterface("js_getAnswer", answer);
    }

    /**
     * 用户是否第一次进入富翁游戏的
     *
     * @return true 第一次，false 不是第一次
     */
    @JavascriptInterface
    public boolean app_isFirstStartRichMan() {
        // Returns true only once per preference store. The first call, with no value stored or
        // true stored, writes false before returning, so every later call returns false.
        Boolean isFirstStartRichMan = SharedPreferenceUtils.get("isFirstStartRichMan", Boolean.TRUE);
        if (isFirstStartRichMan == null || isFirstStartRichMan) {
            SharedPreferenceUtils.put("isFirstStartRichMan", Boolean.FALSE);
            return true;
        }
        return false;
    }

    /**
     * These notify handlers accept their JSON from the page and ignore it.
     */
    @JavascriptInterface
    public void app_joinGameNotify(String jsonStr) {
    }

    @JavascriptInterface
    public void app_jsSocketDisconnectNotify(String jsonStr) {
    }

    @JavascriptInterface
    public void app_playerTurnNotify(String jsonStr) {
    }

    @JavascriptInterface
    public void app_userEnterGameRoomNotify(String jsonStr) {
    }

    @JavascriptInterface
    public void app_wholeGameStatusNotify(String jsonStr) {
    }
}
