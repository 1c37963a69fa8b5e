/*
 * Gives the app one shared access point for family group chat operations. It keeps an in-memory
 * cache of group details and a record of the group currently in view. It turns each group, member,
 * transaction and red-packet action into a call on the Api interface declared at the bottom.
 * Interface methods fill in arguments, often the logged-in uid from AuthModel, then run the
 * request on the IO scheduler and deliver the result on the Android main thread. A second set of
 * public methods passes Api calls through BaseModel.Transformer and returns the raw ServiceResult.
 */
package com.bravatro.xchat_android_core.team.model;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyRecordsInfo;
import com.bravatro.xchat_android_core.team.bean.RespTeamMemberInfo;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;
import com.bravatro.xchat_android_core.team.bean.TeamTransactionInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every Single returned here is cold: no request is sent until it is subscribed, and each new
 * subscription sends the request again.
 */
public class TeamModel extends BaseModel implements ITeamModel {

    /**
     * Built once per TeamModel. Because the constructor is private and the holder makes the single
     * instance, all callers share this one Api object.
     */
    private final Api api = RxNet.create(Api.class);

    /**
     * Maps a group id to the last TeamInfo stored with setTeamInfoCache, and entries are never
     * removed in this class. Hashtable synchronizes each get and put. It throws
     * NullPointerException on a null key or value, so a null tid or a null TeamInfo can neither be
     * cached nor looked up. The volatile mark covers only the map reference.
     */
    private volatile Map<String, TeamInfo> teamInfoMapCache = new Hashtable<>();
    /**
     * Holds whichever group the caller last marked as current. It is not tied to the cache map, so
     * setting one does not update the other. volatile makes a new value visible at once to reads
     * on other threads.
     */
    private volatile TeamInfo currentTeamInfo;

    /**
     * Returns the holder's instance. The holder class is initialized on first use, which the JVM
     * does once, so the first call creates the TeamModel and later calls from any thread get the
     * same object.
     */
    public static ITeamModel get() {
        return TeamModelHolder.instance;
    }

    /**
     * Reads only the local cache and makes no network call; it returns null when nothing was
     * stored for tid.
     */
    @Override
    public TeamInfo getTeamInfoCache(String tid) {
        return teamInfoMapCache.get(tid);
    }

    /**
     * Replaces any earlier entry for the same tid.
     */
    @Override
    public void setTeamInfoCache(String tid, TeamInfo teamInfo) {
        teamInfoMapCache.put(tid, teamInfo);
    }

    @Override
    public TeamInfo getCurrentTeamInfo() {
        return currentTeamInfo;
    }

    @Override
    public void setCurrentTeamInfo(TeamInfo teamInfo) {
        this.currentTeamInfo = teamInfo;
    }

    /**
     * Requests one page of members with a fixed page size of 10, and page is passed through as
     * given. compose(RxHelper.handleBeanData()) turns the ServiceResult into its
     * RespTeamMemberInfo payload, as the return type shows. subscribeOn and observeOn run the
     * request off the main thread and deliver the result on it.
     */
    @Override
    public Single<RespTeamMemberInfo> getTeamMemberList(String tid, String page) {
        return api.queryGroupMember(tid, page, "10")
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Creates a group and reports only success or failure. The server's string payload is dropped
     * in favour of a fixed message.
     */
    @Override
    public Single<String> createTeam(String familyId, String uid, String icon, String name, boolean isVerify, String[] ids) {
        // 用逗号拼接成员id
        StringBuilder builder = new StringBuilder();
        // Joins ids with commas and no trailing separator, so {"7","8","9"} becomes "7,8,9" and a
        // single id is sent alone. A null array throws NullPointerException here, before any
        // request is built.
        for (int i = 0; i < ids.length; i++) {
            builder.append(ids[i]);
            if (i < ids.length - 1) {
                builder.append(",");
            }
        }
        return api.createGroup(familyId, uid, icon, name, isVerify, builder.toString())
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        // A reply that arrives but reports failure becomes an error. Subscribers
                        // then see both server refusals and transport failures through onError,
                        // the former as a BaseException carrying the server's message.
                        if (result.isSuccess()) {
                            return Single.just("创建成功。");
                        } else {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same success-or-error mapping as createTeam, here to remove the group identified by
     * tid on behalf of uid.
     */
    @Override
    public Single<String> deleteTeam(String tid, String uid) {
        return api.removeGroup(tid, uid)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        if (result.isSuccess()) {
                            return Single.just("删除成功。");
                        } else {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Leaves the group as the logged-in user; the uid is read from AuthModel at call time, not
     * taken from a parameter.
     */
    @Override
    public Single<String> quiteTeam(String tid) {
        return api.leaveGroup(tid, String.valueOf(AuthModel.get().getCurrentUid()))
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        if (result.isSuccess()) {
                            return Single.just("推出群组成功。");
                        } else {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Goes straight to the NIM SDK's MsgService for a Team session rather than through the Api
     * interface. It returns nothing, so there is no Single to subscribe to or error to observe.
     */
    @Override
    public void clearChattingHistory(String tid) {
        NIMClient.getService(MsgService.class).clearChattingHistory(tid, SessionTypeEnum.Team);
    }

    /**
     * Searches members by erbanNo one page at a time, with the same fixed page size of 10. The int
     * page is sent as text, so page 2 goes out as "2".
     */
    @Override
    public Single<List<TeamMemberInfo>> queryErbanNo(String tid, String erbanNo, int page) {
        return api.queryGroupMemberByErbanNO(tid, erbanNo, String.valueOf(page), "10")
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds the given accounts on behalf of the logged-in user. account is joined exactly as in
     * createTeam, so {"5","6"} is sent as "5,6" in the targetUids parameter.
     */
    @Override
    public Single<String> addMemberToTeam(String tid, String[] account) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());

        // 用逗号拼接成员id
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < account.length; i++) {
            builder.append(account[i]);
            if (i < account.length - 1) {
                builder.append(",");
            }
        }
        return api.addSingleMemberToGroup(tid, uid, builder.toString())
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        if (result.isSuccess()) {
                            return Single.just("添加成功。");
                        } else {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike most methods here, uid comes from the caller rather than from AuthModel. ope is
     * passed straight through; a null ope is left to Retrofit, which omits null query values.
     */
    @Override
    public Single<String> muteNotification(String chatId, String uid, Boolean ope) {
        return api.optMessageNotify(chatId, uid, ope)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        if (result.isSuccess()) {
                            return Single.just("设置成功。");
                        } else {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Lists the groups the logged-in user has joined. Callers cannot choose the familyId; only the
     * current uid varies.
     */
    @Override
    public Single<List<TeamInfo>> queryJoin() {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        return api.queryJoin("", uid)
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<TeamInfo> updateTeamIcon(String chatId, String icon) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        return api.updateGroupInfo(chatId, uid, icon, null, null)
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only name; icon and isVerify stay null and are omitted.
     */
    @Override
    public Single<TeamInfo> updateTeamName(String chatId, String name) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        return api.updateGroupInfo(chatId, uid, null, name, null)
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only isVerify. A null isVerify leaves all three optional fields null, so the request
     * carries just chatId and uid.
     */
    @Override
    public Single<TeamInfo> updateTeamJoinAuthMethod(String chatId, Boolean isVerify) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        return api.updateGroupInfo(chatId, uid, null, null, isVerify)
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches fresh group details but does not cache them. Callers that want getTeamInfoCache to
     * return the result must call setTeamInfoCache themselves. The Api sends chatId under the
     * query name tid.
     */
    @Override
    public Single<TeamInfo> getTeamInfo(String chatId) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        return api.getGroupInfo(chatId, uid)
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * mute chooses between muting and unmuting on the server, and both outcomes yield the same
     * success message.
     */
    @Override
    public Single<String> muteTeamMember(String chatId, String targetUid, Boolean mute) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        return api.groupMemberMute(chatId, uid, targetUid, mute)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        if (result.isSuccess()) {
                            return Single.just("设置成功。");
                        } else {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * set picks the endpoint: true calls setManager and false calls cancelManager. Both branches
     * map the reply the same way and return the same message, so the caller can tell them apart
     * only by what it passed in.
     */
    @Override
    public Single<String> setTeamManager(String chatId, String targetUid, boolean set) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        if (set) {
            return api.setManager(chatId, uid, targetUid)
                    .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                        @Override
                        public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                            if (result.isSuccess()) {
                                return Single.just("设置成功。");
                            } else {
                                return Single.error(new BaseException(result.getMessage()));
                            }
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return api.cancelManager(chatId, uid, targetUid)
                    .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                        @Override
                        public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                            if (result.isSuccess()) {
                                return Single.just("设置成功。");
                            } else {
                                return Single.error(new BaseException(result.getMessage()));
                            }
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Removes targetUid from the group on behalf of the logged-in user. The success message is the
     * same one the settings methods use.
     */
    @Override
    public Single<String> kickOutTeamMember(String chatId, String targetUid) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        return api.groupMemberKickOut(chatId, uid, targetUid)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        if (result.isSuccess()) {
                            return Single.just("设置成功。");
                        } else {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Needs no uid; the count arrives as an Integer payload after handleBeanData.
     */
    @Override
    public Single<Integer> getTeamMemberCount(String chatId) {
        return api.groupMemberCount(chatId)
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Page size is fixed at 10 and erbanNo is null, so Retrofit leaves that parameter out and
     * sends only groupId, page and pageSize.
     */
    @Override
    public Single<TeamTransactionInfo> queryTeamTransactionRecords(String groupId, int page) {
        return api.queryTeamTransactionRecords(groupId, null, page, 10)
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same endpoint and page size as queryTeamTransactionRecords, but includes erbanNo in
     * the query.
     */
    @Override
    public Single<TeamTransactionInfo> searchTeamTransactionRecords(String groupId, String erbanNo, int page) {
        return api.queryTeamTransactionRecords(groupId, erbanNo, page, 10)
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends totalAmount and totalCount unchanged as amount and count. No range check happens here,
     * so values such as zero or negatives reach the server as given.
     */
    @Override
    public Single<LuckyMoneyInfo> sendLuckyMoney(String tid, double totalAmount, int totalCount, String comment) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        return api.sendLuckyMoney(uid, tid, totalAmount, totalCount, comment)
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Skips handleBeanData and returns the whole ServiceResult. A reply that reports failure
     * therefore still arrives through onSuccess, and the caller must check isSuccess and read the
     * message itself.
     */
    @Override
    public Single<ServiceResult<LuckyMoneyInfo>> receiveLuckyMoney(String packetId) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        return api.receiveLuckyMoney(uid, packetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the claim records of one packet for the logged-in user, unwrapped to
     * LuckyMoneyRecordsInfo.
     */
    @Override
    public Single<LuckyMoneyRecordsInfo> receiveLuckyMoneyRecords(String packetId) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        return api.receiveLuckyMoneyRecord(uid, packetId)
                .compose(RxHelper.handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The methods from here down are not interface overrides. Each forwards its arguments
     * unchanged to the matching Api call, applies BaseModel.Transformer and keeps the
     * ServiceResult for the caller to inspect. Unlike createTeam, members must already be a joined
     * string.
     */
    public Single<ServiceResult<String>> createGroup(String familyId, String uid, String icon, String name, boolean isVerify, String members) {
        return api.createGroup(familyId, uid, icon, name, isVerify, members)
                .compose(new BaseModel.Transformer<>());
    }


    public Single<ServiceResult<String>> removeGroup(String chatId, String uid){
        return api.removeGroup(chatId, uid).compose(new BaseModel.Transformer<>());
    }


    /**
     * page and size are passed as given, whereas getTeamMemberList fixes the size at 10.
     */
    public Single<ServiceResult<RespTeamMemberInfo>> queryGroupMember(String chatId, String page, String size){
        return api.queryGroupMember(chatId, page, size).compose(new BaseModel.Transformer<>());
    }


    /**
     * The primitive ope is boxed, so this path can never send a null value.
     */
    public Single<ServiceResult<String>> optMessageNotify(String chatId, String uid, boolean ope){
        return api.optMessageNotify(chatId, uid, ope).compose(new BaseModel.Transformer<>());
    }


    public Single<ServiceResult<String>> groupMemberMute(String chatId, String uid, String targetUids, Boolean mute){
        return api.groupMemberMute(chatId, uid, targetUids, mute).compose(new BaseModel.Transformer<>());
    }


    public Single<ServiceResult<String>> groupMemberKickOut(String chatId, String uid, String targetUids){
        return api.groupMemberKickOut(chatId, uid, targetUids).compose(new BaseModel.Transformer<>());
    }


    public Single<ServiceResult<String>> setManager(String chatId, String uid, String targetUids){
        return api.setManager(chatId, uid, targetUids).compose(new BaseModel.Transformer<>());
    }


    public Single<ServiceResult<String>> cancelManager(String chatId, String uid, String targetUid){
        return api.cancelManager(chatId, uid, targetUid).compose(new BaseModel.Transformer<>());
    }


    /**
     * Takes an explicit uid, where quiteTeam uses the logged-in user.
     */
    public Single<ServiceResult<String>> leaveGroup(String chatId, String uid){
        return api.leaveGroup(chatId, uid).compose(new BaseModel.Transformer<>());
    }


    /**
     * This is the only method in this class that reaches queryFamilyGroups.
     */
    public Single<ServiceResult<List<TeamInfo>>> queryFamilyGroups(String familyId, String uid){
        return api.queryFamilyGroups(familyId, uid).compose(new BaseModel.Transformer<>());
    }


    /**
     * pageSize here is chosen by the caller, while queryErbanNo fixes it at 10.
     */
    public Single<ServiceResult<List<TeamMemberInfo>>> queryGroupMemberByErbanNO(String chatId, String key, String page, String pageSize){
        return api.queryGroupMemberByErbanNO(chatId, key, page, pageSize).compose(new BaseModel.Transformer<>());
    }


    public Single<ServiceResult<Integer>> groupMemberCount(String chatId){
        return api.groupMemberCount(chatId).compose(new BaseModel.Transformer<>());
    }


    /**
     * Uses the same endpoint as getTeamInfo, but with a caller-supplied uid and the raw result.
     */
    public Single<ServiceResult<TeamInfo>> getGroupInfo(String chatId, String uid){
        return api.getGroupInfo(chatId, uid).compose(new BaseModel.Transformer<>());
    }


    /**
     * The JVM initializes this class, and so builds instance, on the first access from get().
     * Class initialization runs once even under concurrent calls. The private constructor keeps
     * other code from creating holder objects.
     */
    public static class TeamModelHolder {
        private static TeamModel instance = new TeamModel();

        private TeamModelHolder() {
        }
    }

    // private constructor to avoid client apps having public constructor
    private TeamModel() {

    }

    /**
     * Retrofit declarations for the family group server. Every parameter is sent as a URL query
     * value, POST calls included, and null values are left out of the URL. Each call returns a
     * Single of ServiceResult that emits once per subscription.
     */
    public interface Api {

        /**
         * 创建群组
         * @param familyId
         * @param uid
         * @param icon
         * @param name
         * @param isVerify
         * @param members
         * @return
         */
        @POST("/family/group/create")
        Single<ServiceResult<String>> createGroup(@Query("familyId") String familyId, @Query("uid") String uid
                , @Query("icon") String icon, @Query("name") String name, @Query("isVerify") Boolean isVerify, @Query("members") String members);

        /**
         * 设置消息免打扰
         * @param chatId
         * @param uid
         * @param ope
         * @return
         */
        @POST("/family/group/member/mute")
        Single<ServiceResult<String>> optMessageNotify(@Query("chatId")String chatId, @Query("uid") String uid, @Query("ope") Boolean ope);

        /**
         * 设置/取消禁言
         * @param chatId
         * @param uid
         * @param targetUid
         * @param mute
         * @return
         */
        @POST("/family/group/member/disable")
        Single<ServiceResult<String>> groupMemberMute(@Query("chatId")String chatId, @Query("uid") String uid, @Query("targetUid") String targetUid, @Query("mute") Boolean mute);

        /**
         * 在群组成员中踢出
         * @param chatId
         * @param uid
         * @param targetUid
         * @return
         */
        @POST("/family/group/member/kick")
        Single<ServiceResult<String>> groupMemberKickOut(@Query("chatId")String chatId, @Query("uid") String uid, @Query("targetUid") String targetUid);

        /**
         * 设置管理员
         * @param chatId
         * @param uid
         * @param targetUids
         * @return
         */
        @POST("/family/group/member/setManager")
        Single<ServiceResult<String>> setManager(@Query("chatId")String chatId, @Query("uid") String uid, @Query("targetUid") String targetUids);

        /**
         * 取消管理员
         * @param chatId
         * @param uid
         * @param targetUid
         * @return
         */
        @POST("/family/group/member/unManager")
        Single<ServiceResult<String>> cancelManager(@Query("chatId")String chatId, @Query("uid") String uid, @Query("targetUid") String targetUid);

        /**
         * 向群组添加成员
         * @param chatId
         * @param uid
         * @param targetUids
         * @return
         */
        @POST("/family/group/member/add")
        Single<ServiceResult<String>> addSingleMemberToGroup(@Query("chatId")String chatId, @Query("uid") String uid, @Query("targetUids") String targetUids);

        /**
         * 获取家族群组
         * @param familyId
         * @param uid
         * @return
         */
        @GET("/family/group/query")
        Single<ServiceResult<List<TeamInfo>>> queryFamilyGroups(@Query("familyId") String familyId, @Query("uid") String uid);

        /**
         * 根据群组Id查询群组成员
         * @param chatId
         * @param page
         * @param pageSize
         * @return
         */
        @GET("/family/group/member/queryMember")
        Single<ServiceResult<RespTeamMemberInfo>> queryGroupMember(@Query("chatId")String chatId, @Query("page") String page, @Query("pageSize") String pageSize);

        /**
         * 删除群组
         * @param chatId
         * @param uid
         * @return
         */
        @POST("/family/group/remove")
        Single<ServiceResult<String>> removeGroup(@Query("chatId") String chatId, @Query("uid") String uid);

        /**
         * 通过Erban号获取群成员
         * @param chatId
         * @param key
         * @param page
         * @param pageSize
         * @return
         */
        @GET("/family/group/member/queryByErbanNo")
        Single<ServiceResult<List<TeamMemberInfo>>> queryGroupMemberByErbanNO(@Query("chatId") String chatId, @Query("key") String key, @Query("page") String page, @Query("pageSize") String pageSize);

        /**
         * app加入的群组列表
         * @param familyId
         * @param uid
         * @return
         */
        @GET("/family/group/queryJoin")
        Single<ServiceResult<List<TeamInfo>>> queryJoin(@Query("familyId") String familyId, @Query("uid") String uid);

        /**
         * 退出群
         * @param chatId
         * @param uid
         * @return
         */
        @POST("/family/group/member/leave")
        Single<ServiceResult<String>> leaveGroup(@Query("chatId") String chatId, @Query("uid") String uid);

        /**
         * 群成员数量
         * @param chatId
         * @return
         */
        @POST("/family/group/member/count")
        Single<ServiceResult<Integer>> groupMemberCount(@Query("chatId") String chatId);

        /**
         * 更新群信息
         * @param chatId
         * @param uid
         * @param icon
         * @param name
         * @param isVerify
         * @return
         */
        @POST("/family/group/update")
        Single<ServiceResult<TeamInfo>> updateGroupInfo(@Query("chatId") String chatId, @Query("uid") String uid, @Query("icon") String icon, @Query("name") String name, @Query("isVerify") Boolean isVerify);

        /**
         * 获取群信息
         * @param chatId
         * @param uid
         * @return
         */
        @GET("/family/group/get")
        Single<ServiceResult<TeamInfo>> getGroupInfo(@Query("tid") String chatId, @Query("uid") String uid);

        /**
         * 群交易流水
         * @param tid
         * @return
         */
        @GET("/family/group/money/record/week")
        Single<ServiceResult<TeamTransactionInfo>> queryTeamTransactionRecords(@Query("groupId") String tid, @Query("erbanNo") String erbanNo, @Query("page") int page, @Query("pageSize") int pageSize);

        /**
         * 发红包
         * @param uid
         * @param tid
         * @param amount
         * @param count
         * @param message
         * @return
         */
        @POST("/family/red_packet/dispatch")
        Single<ServiceResult<LuckyMoneyInfo>> sendLuckyMoney(@Query("uid") String uid, @Query("tid") String tid, @Query("amount") double amount, @Query("count") int count, @Query("message") String message);

        /**
         * 抢红包
         * @param uid
         * @param rid
         * @return
         */
        @POST("/family/red_packet/claim")
        Single<ServiceResult<LuckyMoneyInfo>> receiveLuckyMoney(@Query("uid") String uid, @Query("redPacketId") String rid);

        /**
         * 抢红包流水
         * @param uid
         * @param rid
         * @return
         */
        @GET("/family/red_packet/record")
        Single<ServiceResult<LuckyMoneyRecordsInfo>> receiveLuckyMoneyRecord(@Query("uid") String uid, @Query("redPacketId") String rid);
    }
}
