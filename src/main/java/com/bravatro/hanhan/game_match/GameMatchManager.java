/*
 * Runs the client side of game matchmaking as one shared instance. apiStartMatch marks the local
 * state MATCHING, starts a one-second countdown on the main-thread handler and asks the server to
 * match, while apiExitMatch asks the server to leave and then ends the match locally. The status,
 * the current GameMatchInfo and the fetched avatar list are LiveData, so screens can observe them.
 * While matching, the instance is registered on EventBus and reacts to GameMatchEvent flags by
 * entering the matched room or ending the match. Entry points such as
 * checkMatchStatusShowChoiceGameMatchConfigDialog first clear a current room or match, then
 * collect game options before starting.
 */
package com.bravatro.hanhan.game_match;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ActivityLifecycleUtil;
import com.jasonvzhao.core.FloatIntent;
import com.jasonvzhao.core.FloatViewManager;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.game_match.activity.WaitGameMatchActivity;
import com.bravatro.hanhan.game_match.view.ChoiceGameMatchConfigDialog;
import com.bravatro.hanhan.game_match.view.GameMatchingTipDialog;
import com.bravatro.hanhan.game_match.view.WaitMatchFloatView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.GameAttr;
import com.bravatro.xchat_android_core.bean.GameConditionResult;
import com.bravatro.xchat_android_core.bean.GameInfo;
import com.bravatro.xchat_android_core.bean.GameMatchInfo;
import com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo;
import com.bravatro.xchat_android_core.bean.RecreationSquareResult;
import com.bravatro.xchat_android_core.bean.StartMatchResult;
import com.bravatro.xchat_android_core.bean.UerIconResult;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.HomeInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.PlayMateTag;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.GameMatchEvent;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.function.action.Action1;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class GameMatchManager {

    /**
     * Written once under the class lock in getInstance, and volatile so other threads see the
     * fully built instance after the unlocked null check.
     */
    public static volatile GameMatchManager INSTANCE;

    /**
     * Avatar URLs from apiGetUserIcon. It starts as an empty list, and an empty list is what makes
     * apiGetUserIcon fetch again.
     */
    public MutableLiveData<List<String>> lately30Icon = new MutableLiveData<>(new ArrayList<>());

    /**
     * Starts at END. Only matchStart sets MATCHING and only matchEnd sets it back, and because
     * both use setValue they must run on the main thread.
     */
    public MutableLiveData<MatchStatus> status = new MutableLiveData<>(MatchStatus.END);

    /**
     * Holds the match being run and is null until the first matchStart. The handler, matchEnd and
     * apiExitMatch read it as non-null, so they rely on a match having been started.
     */
    public MutableLiveData<GameMatchInfo> gameMatchInfoLiveData = new MutableLiveData<>();

    //倒计时
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            GameMatchInfo gameMatchInfo = gameMatchInfoLiveData.getValue();
            // Each message subtracts one second from the shared GameMatchInfo. Starting from a
            // total of 120, the first tick leaves 119 and the 120th tick reaches 0, so the match
            // ends about 120 seconds after matchStart; in that case the stored value is left at 1
            // rather than set to 0.
            int countDownTime = gameMatchInfo.getCountDownTime() - 1;
            if (countDownTime == 0){
                localMatchEnd();
            } else {
                gameMatchInfo.setCountDownTime(countDownTime);
                gameMatchInfoLiveData.setValue(gameMatchInfo);
                // Re-posts itself, so one tick stays pending while matching; matchEnd removes it
                // to stop the loop.
                sendEmptyMessageDelayed(0, 1000);
            }

        }
    };

    public GameMatchApi api = RxNet.create(GameMatchApi.class);

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner one stops two threads that both saw null from each building an instance.
     */
    public static GameMatchManager getInstance() {
        if (INSTANCE == null) {
            synchronized (GameMatchManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GameMatchManager();
                }
            }
        }
        return INSTANCE;
    }

    public boolean isEnd() {
        return status.getValue() == MatchStatus.END;
    }

    /**
     * Restarts matching with the last GameMatchInfo, but only when the previous match has ended;
     * matchStart then resets the countdown to the total time.
     */
    public void matchKeep(Activity activity){
        if (isEnd()){
            log("继续进行匹配");
            apiStartMatch(activity,gameMatchInfoLiveData.getValue());
        }
    }


    public enum MatchStatus {
        MATCHING, //匹配中
        END //匹配结束 或者 待开始
    }

    /**
     * Called when the countdown reaches zero. It always asks the server to leave the match, and
     * shows the end dialog only after a successful exit and only when the top activity is resumed.
     * The waiting screen, or no activity at all, gets no dialog.
     */
    public final void localMatchEnd() {
        log("计时结束,取消游戏匹配");
        Activity topActivity = ActivityLifecycleUtil.INSTANCE.getTopActivity();
        if (topActivity == null || topActivity instanceof WaitGameMatchActivity) {
            apiExitMatch();
            return;
        }
        // Any other top activity is cast to BaseActivity to read its resumed state.
        if ((((BaseActivity) topActivity).isResume())) {
            // 只有在用户看着的时候. 才弹出dialog
            apiExitMatch(() -> showGameMatchEndDialog(topActivity));

        } else {
            apiExitMatch();
        }
    }

    /**
     * Does nothing if already matching, so a second call neither resets the countdown nor posts a
     * second tick.
     */
    public final void matchStart(GameMatchInfo gameMatchInfo) {
        if (!isMatching()) {
            log("本地匹配开始");
            gameMatchInfo.setCountDownTime(gameMatchInfo.getTotalTime());
            gameMatchInfoLiveData.setValue(gameMatchInfo);
            status.setValue(MatchStatus.MATCHING);
            handler.sendEmptyMessageDelayed(0, 1000);
            if (gameMatchInfo.isByUser()) {
                // FloatView only use for User start Match ,for Match Pool
                FloatViewManager.getInstance().attach(new FloatIntent(WaitMatchFloatView.class));
            }
            // Registration is tied to the MATCHING state: matchEnd unregisters, so GameMatchEvents
            // are received only while a match runs, and the check avoids registering twice.
            if (!EventBus.getDefault().isRegistered(this)){
                EventBus.getDefault().register(this);
            }
        }
    }

    public final void matchEnd() {
        if (isMatching()) {
            log("本地匹配结束");
            status.setValue(MatchStatus.END);
            // Clearing every message and callback also drops a pending match-success runnable
            // posted by onGameMatchEvent, so ending the match before it fires cancels the room
            // entry.
            handler.removeCallbacksAndMessages(null);
            if (gameMatchInfoLiveData.getValue().isByUser()) {
                FloatViewManager.getInstance().detach(WaitMatchFloatView.class);
            }
            if (EventBus.getDefault().isRegistered(this)){
                EventBus.getDefault().unregister(this);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameMatchEvent(GameMatchEvent event) {
        // Flag 1 ends the match only locally, while flag 3 also tells the server; any other flag
        // is ignored.
        switch (event.flag) {
            case 1:
                log("服务器通知发起退出房间事件");
                matchEnd();
                break;
            case 2:
                log("云信接收到游戏匹配成功事件 roomid=" + event.obj + gameMatchInfoLiveData.getValue().isByUser() + "----" + isMatching());
                // Only user-started matches act on a success event. For a room-admin match this
                // event does nothing here, so that match ends by countdown or by a flag 1 or 3
                // event.
                if (isMatching() && gameMatchInfoLiveData.getValue().isByUser()) {
                    // The entry runs one second later on the main thread without repeating the
                    // matching check. matchEnd inside stops the countdown before the room is
                    // entered, using the event's object as the room id.
                    handler.postDelayed(() -> {
                        matchEnd();
                        log("游戏匹配成功!");
                        SingleToastUtil.showToast("游戏匹配成功!");
                        Activity topActivity = ActivityLifecycleUtil.INSTANCE.getTopActivity();
                        enterRoom(topActivity, (Long) event.obj);
                        // The waiting screen is finished once the room entry has been started.
                        if (topActivity instanceof WaitGameMatchActivity) {
                            topActivity.finish();
                        }
                    }, 1000);

                }
                break;
            case 3:
                log("本地通知发起退出房间事件");
                apiExitMatch();
                break;
        }
    }

    public boolean isMatching() {
        return status.getValue() == MatchStatus.MATCHING;
    }

    public void checkMatchStatusShowChoiceGameMatchConfigDialog(FragmentActivity activity, GameInfo gameInfo) {
        // Defaults to a user-started match.
        checkMatchStatusShowChoiceGameMatchConfigDialog(activity,gameInfo,true);
    }

    /**
     * forUser true means a user-started match and false a room-admin match. A user already in a
     * room is asked to leave it, and this path does not go on to start matching. Otherwise an
     * ongoing match must be exited first: checkGameAttr runs only after the server confirms the
     * exit, so a failed exit leaves the dialog open.
     */
    public void checkMatchStatusShowChoiceGameMatchConfigDialog(FragmentActivity activity, GameInfo gameInfo,boolean forUser) {

        AvRoomDataManager avDm = AvRoomDataManager.get();
        if (avDm.mCurrentRoomInfo != null && forUser) {
            log("当前正在房间中 需要匹配 弹出确认框!");
            new GameMatchingTipDialog.Build(activity)
                    .setTitle("当前你正在房间中…\n要发起匹配需要先退出当前房间哦～").setPositiveAction("退出房间", (di, w) -> {
                // 发起退出房间
                di.dismiss();
                AvRoomModel.get().exitRoom(new CallBack<String>() {
                    @Override
                    public void onSuccess(String data) {

                    }

                    @Override
                    public void onFail(int code, String error) {

                    }
                }, false);
            }).setNegativeAction("我再想想", (di, w) -> {
                di.dismiss();
            }).build().show();
        } else {
            if (this.isMatching()) {
                log("当前正在匹配中 发起匹配 弹出确认框!");
                // 当前正在匹配中
                new GameMatchingTipDialog.Build(activity)
                        .setTitle("当前你正在匹配中…\n要发起匹配需要先退出当前匹配哦～").setPositiveAction("确认", (di, w) -> {
                    // 发起退出匹配
                    apiExitMatch(() ->{
                        di.dismiss();
                        checkGameAttr(activity,gameInfo,forUser);
                    });
                }).setNegativeAction("我再想想", (di, w) -> {
                    di.dismiss();
                }).build().show();

            } else {
                checkGameAttr(activity,gameInfo,forUser);
            }
        }
    }

    /**
     * Games with extra parameters get a choice dialog that hands back a filled GameMatchInfo.
     * Other games start at once with no area or person count, which apiStartMatch sends as empty
     * strings.
     */
    public final void checkGameAttr(FragmentActivity activity, GameInfo gameInfo, boolean forUser){
        AvRoomDataManager avDm = AvRoomDataManager.get();
        log("判断该游戏是否有附加参数!");
        if (gameInfo.hasExtParam()) {
            // 展示出面板 供用户选择
            ChoiceGameMatchConfigDialog dialog = new ChoiceGameMatchConfigDialog(activity, gameInfo, forUser, gameMatchInfo -> {
                if (!forUser){
                    int micQueueMemberSize = avDm.getMicQueueMemberSize();
                    // Room-admin matches skip the server when the mic queue already has enough
                    // people. With a person count of 4, a queue of 4 shows a toast while a queue
                    // of 3 starts matching, and a count of 0 or less always starts. The count
                    // value must be a numeric string or parseInt throws.
                    int current = Integer.parseInt(gameMatchInfo.getPersonCount().getValue());
                    if (current > 0 && micQueueMemberSize>=current){
                        SingleToastUtil.showToast("当前房间内用户已足够开始游戏啦");
                    } else {
                        apiStartMatch(activity, gameMatchInfo);
                    }
                } else {
                    apiStartMatch(activity,gameMatchInfo);
                }

            });
            dialog.show();
        } else {
            int micQueueMemberSize = avDm.getMicQueueMemberSize();
            // Without a chosen person count, the threshold is fixed by game name: 4 for that one
            // game and 2 for any other. So 3 queued members show the toast for any other game but
            // still start matching for that one.
            if (!forUser && ( ("你画我猜".equals(gameInfo.getName())&& micQueueMemberSize >=4 )
                    ||(!"你画我猜".equals(gameInfo.getName())&& micQueueMemberSize >=2))){
                SingleToastUtil.showToast("当前房间内用户已足够开始游戏啦");
            } else {
                GameMatchInfo gameMatchInfo = new GameMatchInfo(forUser, gameInfo, null, null, 120,0 );
                apiStartMatch(activity, gameMatchInfo);
            }

        }
    }

    /**
     * Shown only after a successful server exit, so status is already END and the keep-waiting
     * button restarts through matchKeep with the same GameMatchInfo; cancelling only closes the
     * dialog.
     */
    public final void showGameMatchEndDialog(Activity activity) {
        log("显示匹配结束弹出框!");
        new GameMatchingTipDialog.Build(activity)
                .setTitle("很遗憾...\n暂时未能完成匹配...").setPositiveAction("继续等待", (di, w) -> {
            matchKeep(activity);
            di.dismiss();

        }).setNegativeAction("取消匹配", (di, w) -> {
            di.dismiss();
        }).build().show();
    }

    /**
     * The runnable is the caller's next step. It runs only once the exit succeeds, or at once when
     * no match is running, and never if the server refuses the exit.
     */
    public void showGameMatchingGoOtherRoomDialog(Context context,Runnable runnable) {
        log("当前正在匹配中! 进入其他房间,弹出确认框");
        // 当前正在匹配中
        new GameMatchingTipDialog.Build(context)
                .setTitle("当前你正在匹配中…\n进入别的房间会自动取消匹配哦～").setPositiveAction("我再想想", (di, w) -> {
            di.dismiss();
        }).setNegativeAction("退出匹配", (di, w) -> {
            // 发起异步
       apiExitMatch(runnable);
            di.dismiss();
        }).build().show();
    }

    /**
     * Same flow as the go-other-room dialog with its own title: the positive button only
     * dismisses, and the negative one exits the match before running the runnable.
     */
    public void showGameMatchingOpenRoomDialog(Context context,Runnable runnable) {
        log("当前正在匹配中! 开启个人房间,弹出确认框");
        new GameMatchingTipDialog.Build(context)
                .setTitle("当前你正在匹配中…\n开启房间会自动取消匹配哦～").setPositiveAction("我再想想", (di, w) -> {
            di.dismiss();
        }).setNegativeAction("退出匹配", (di, w) -> {
            // 发起异步
            apiExitMatch(runnable);
            di.dismiss();
        }).build().show();
    }

    public void enterRoom(Context context,Long roomId){
        log("游戏匹配进入房间");
        EnterRoomUtil.get().enterRoom(context, roomId, 8,20,-1);
    }


    /**
     * Ends the match locally only; no exit request is sent to the server.
     */
    public void switchRoomType(){
        log("切换房间类型");
        matchEnd();
    }

    @SuppressLint("CheckResult")
    public void apiExitMatch() {
        apiExitMatch(null);
    }

    @SuppressLint("CheckResult")
    public void apiExitMatch(Runnable runnable) {
        // With no running match there is nothing to cancel, so the follow-up runs synchronously
        // without a network call.
        if (!isMatching()) {
            log("当前没有在匹配中直接返回");
            if (runnable != null) {
                runnable.run();
            }
            return;
        }
        log("向服务器发起退出游戏匹配");
        // The exit goes to the same endpoint that started the match, chosen by isByUser. Empty
        // tag, area and count with flag 0 mark it as a leave, versus flag 1 in apiStartMatch.
        if (gameMatchInfoLiveData.getValue().isByUser()) {
            api.gameMatchByUser(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), "", "", "", 0)
                    .compose(RxHelper.handleSchedulers())
                    .subscribe((result, throwable) -> {
                        // Local state ends only after the server agrees; on a refusal the status
                        // stays MATCHING, the countdown keeps running and the runnable is skipped.
                        if (result.isSuccess()) {
                            matchEnd();
                            log("退出匹配成功");
                            if (runnable != null) {
                                runnable.run();
                            }
                        } else {
                            log("退出匹配失败"+result.getErrorMessage());
                            SingleToastUtil.showToast(result.getErrorMessage());
                        }
                    });
        } else {
            api.gameMatchByRoomAdmin(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), "", "", "", 0)
                    .compose(RxHelper.handleSchedulers())
                    .subscribe((result, throwable) -> {
                        // Same rule as the user branch: matchEnd and the runnable run only on
                        // success.
                        if (result.isSuccess()) {
                            matchEnd();
                            log("退出匹配成功");
                            if (runnable != null) {
                                runnable.run();
                            }
                        } else {
                            log("退出匹配失败"+result.getErrorMessage());
                            SingleToastUtil.showToast(result.getErrorMessage());
                        }
                    });
        }
    }

    @SuppressLint("CheckResult")
    public void apiStartMatch(Activity activity, GameMatchInfo gameMatchInfo) {
        // Missing area or count attributes are sent as empty strings.
        GameAttr gameArea = gameMatchInfo.getGameArea();
        String area = gameArea != null ? gameArea.getValue() : "";
        GameAttr personCount = gameMatchInfo.getPersonCount();
        String count = personCount != null ? personCount.getValue() : "";
        log("向服务器发起游戏匹配");
        boolean isUser = gameMatchInfo.isByUser();
        Single<ServiceResult<StartMatchResult>> singleMatchResult = isUser ? api.gameMatchByUser(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), "" + gameMatchInfo.getGameInfo().getId(), area, count, 1) :
                api.gameMatchByRoomAdmin(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), "" + gameMatchInfo.getGameInfo().getId(), area, count, 1);

        // The local match starts before the response arrives, so the status, countdown and float
        // view appear at once. Every failure branch below calls matchEnd to roll this back.
        matchStart(gameMatchInfo);
        singleMatchResult.compose(RxHelper.handleSchedulers()).subscribe((result, throwable) -> {
            // Network or parse errors end the match here, before result is read.
            if (throwable != null) {
                matchEnd();
                log("发起游戏匹配失败" + throwable.getMessage());
                SingleToastUtil.showToast("发起游戏匹配失败");
                return;
            }
            if (result.isSuccess()) {
                log("发起游戏匹配成功");

                if (isUser) {
                    // 说明是本人主动发起的
                    long uid = result.getData()!=null?result.getData().getUid():0;
                    if (uid > 0) {
                        // 匹配池里有用户
                        log("用户 匹配池中有人,直接进入房间");
                        // 直接进入房间
                        matchEnd();
                        enterRoom(activity,uid);

                    } else {
                        //没有则进入等待队列
                        log("用户 匹配池中没有人,进入等待");
                        WaitGameMatchActivity.start(activity);
                    }

                } else {
                    // Room-admin matches stay MATCHING with no screen change.
                    log("房主进入等待");
                    // 说明是房间管理员发起的, 等待直至收到匹配事件或倒计时完成进行取消匹配

                }
            } else {
                matchEnd();
                log("发起游戏匹配失败"+result.getErrorMessage());
                SingleToastUtil.showToast(result.getErrorMessage());
            }

        });

    }

    /**
     * 查看游戏玩法
     * @param tagId
     */
    @SuppressLint("CheckResult")
    public void apiGetGameCondition(long tagId, Action1<GameConditionResult> callback){
        // Failures are only logged and the callback is not called, so callers get nothing on
        // error.
        api.getGameCondition(tagId)
                .compose(RxHelper.singleMainResult())
                .subscribe((result, throwable) -> {
            if (throwable == null){
                log("查看游戏参数");
                callback.call(result);
            } else {
                log("查看游戏参数失败:"+throwable.getMessage());
            }
        });
    }

    @SuppressLint("CheckResult")
    public void apiGetUserIcon(){
        // Fetches only once, since a non-empty list is kept. A failure or an empty server reply
        // leaves the list empty, so the next call tries again.
        if (lately30Icon.getValue().size() != 0){
            return;
        }
        api.apiGetUserIcon(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult())
                .subscribe((uerIconResults, throwable) -> {
            if (throwable == null){
                log("获取最近的30个头像");
                // Keeps only the avatar URL of each entry, in server order.
                List<String> urls = new ArrayList<>(uerIconResults.size());
                for (UerIconResult iconResult : uerIconResults) {
                    urls.add(iconResult.getAvatar());
                }
                lately30Icon.setValue(urls);
            } else {
                log("获取最近的30个头像失败"+throwable.getMessage());
            }

        });
    }

    /**
     * Retrofit declarations. In this class, gameMatchByUser serves user-started matches and
     * gameMatchByRoomAdmin serves room-admin ones, with flag 1 to start and flag 0 to leave.
     */
    public interface GameMatchApi {

        // 在线匹配用户
        // POST
        @FormUrlEncoded
        @POST("game/match/user/change/match")
        Single<ServiceResult<StartMatchResult>> gameMatchByUser(
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("tagId") String GameId,
                @Field("areaId") String areaId,
                @Field("amount") String personCount,
                @Field("flag") long type
        );

        /**
         * 房间管理员发起游戏匹配
         */

        @FormUrlEncoded
        @POST("game/match/room/change/match")
        Single<ServiceResult<StartMatchResult>> gameMatchByRoomAdmin(
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("tagId") String GameId,
                @Field("areaId") String areaId,
                @Field("amount") String personCount,
                @Field("flag") long type
        );

        /**
         * 在房间游戏列表接口
         */
        @GET("game/match/square/list")
        Single<ServiceResult<RecreationSquareResult>> getData(
                @Query("uid") long uid,
                @Query("ticket") String ticket,
                @Query("page") long page,
                @Query("pageSize") long pageSize,
                @Query("permitType") long permitType,
                @Query("includeMatch") boolean includeMatch,
                @Query("tagId") String tagId
        );

        @GET("home/view/v3")
        Single<ServiceResult<HomeInfo>> getHomeView(@Query("uid") long uid, @Query("ticket") String ticket,
                                                    @Query("pageNum") int pageNum);

        @GET("game/match/square/personal/match/list")
        Single<ServiceResult<List<RecreationSquareGameRoomInfo.MatchInfo>>> getMatchRoomList(@Query("uid") long uid);

        @GET("home/top/list/v2")
        Single<ServiceResult<List<FunRoomInfo>>> getHomeTopList(@Query("uid") long uid, @Query("ticket") String ticket,
                                                              @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        // 获取交友标签
        @GET("room/tag/playmate")
        Single<ServiceResult<ArrayList<PlayMateTag>>> getPlaymateTag();

        // 获取推荐的KTV房间
        @GET("home/recommend/ktv/room")
        Single<ServiceResult<String>> getKtvRoomId();

        // 获取游戏参数接口
        @GET("game/match/condition/list")
        Single<ServiceResult<GameConditionResult>> getGameCondition(
                @Query("tagId") long gameId
        );

        // 获取最近30个头像接口
        @GET("game/match/get/user")
        Single<ServiceResult<List<UerIconResult>>> apiGetUserIcon(
                @Query("uid") long uid, @Query("ticket") String ticket
        );
    }
    public void log(String msg){

    }



}
