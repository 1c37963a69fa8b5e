/*
 * Presenter for a room's online-member list. It asks HomePartyUserListModel for member pages and
 * for updated lists after mic or manager changes, runs that work on the IO scheduler, and hands
 * each resulting list to the view on the main thread. Three of the four entry points report
 * through onRequestChatMemberByPageSuccess with the caller's page, so the view takes every list
 * update through one path. The isRefreshIng flag is the only state kept across calls, and it
 * limits refreshes triggered by member entry to one per five-second window.
 */
package com.bravatro.hanhan.avroom.presenter;

import com.tordarel.log.L;
import com.bravatro.hanhan.avroom.view.IHomePartyUserListView;
import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;
import com.bravatro.xchat_android_core.room.model.HomePartyUserListModel;
import com.bravatro.xchat_android_library.base.PresenterEvent;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomePartyUserListPresenter extends BaseMvpPresenter<IHomePartyUserListView> {

    public final HomePartyUserListModel mHomePartyUserListMode;

    /**
     * True while a five-second refresh timer is pending; onMemberInRefreshData checks it so later
     * entries in that window start no new timer.
     */
    public boolean isRefreshIng;

    public HomePartyUserListPresenter() {
        mHomePartyUserListMode = new HomePartyUserListModel();
    }

    /**
     * 分页更新当前房间成员列表
     *
     * @param page          具体页码
     * @param roomId        当前房间id
     * @param onlineMembers 当前展示成员列表
     */
    public void requestChatMemberByPage(int page, long roomId, List<OnlineChatMember> onlineMembers) {

        // The model receives the currently shown list along with the page, and the view is given
        // the model's result rather than the passed list. Failures are logged and passed to the
        // view with the same page number, so it can tell which request failed.
        mHomePartyUserListMode.getPageMembers(page, roomId, onlineMembers,true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(members -> {
                    L.i("HomePartyUserListPresenter", "第%1d页成员人数:%2d", page, members.size());
                    // The view may have detached while the request ran on the IO thread, so it is
                    // checked before each callback.
                    if (null != getMvpView()) {
                        getMvpView().onRequestChatMemberByPageSuccess(members, page);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    L.i("HomePartyUserListPresenter", "第%d页成员人数失败:%s", page, throwable.getMessage());
                    if (null != getMvpView()) {
                        getMvpView().onRequestChatMemberByPageFail(throwable.getMessage(), page);
                    }
                });
    }

    /**
     * 用户进入房间,先是进行防抖处理,如果 5 s 中无其他表现就刷新当前在线列表数据
     *
     * @param roomId        房间id
     * @param onlineMembers 在线成员列表
     * @param page          当前页码
     */
    public void onMemberInRefreshData(String roomId, List<OnlineChatMember> onlineMembers, int page) {
        // Example: entries at 0 s, 2 s and 4 s start one timer at 0 s, and the view refreshes once
        // at 5 s. Only an entry after that starts a new window.
        if (isRefreshIng) return;
        isRefreshIng = true;
        // Binding to DESTROY drops the timer when the presenter is destroyed, so no refresh
        // reaches a torn-down view.
        Single.timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(aLong -> {
                    // The flag is cleared before notifying the view, and also on error, so the
                    // next entry can start a new window.
                    isRefreshIng = false;
                    if (null != getMvpView()) {
                        getMvpView().onMemberInRefresh();
                    }
                }, throwable -> isRefreshIng = false);
    }

    /**
     * 更新用户下麦/上麦状态
     *
     * @param account       账号
     * @param isDown        是否是下麦状态
     * @param onlineMembers 当前在线成员列表
     * @param page          当前页码
     */
    public void onMemberDownUpMic(String account, boolean isDown, List<OnlineChatMember> onlineMembers, int page) {
        // The model derives the updated list from onlineMembers and the account's mic state. The
        // result goes through the page-success callback with the caller's page.
        mHomePartyUserListMode.onMemberDownUpMic(account, isDown, onlineMembers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(members -> {
                    if (null != getMvpView()) {
                        getMvpView().onRequestChatMemberByPageSuccess(members, page);
                    }
                });
    }

    /**
     * 更新用户管理员身份状态
     *
     * @param account     用户账号
     * @param members     当前在线用户列表
     * @param setOrCancel true:设置为管理员 false:取消用户的管理员身份
     */
    public void onUpdateMemberManager(String account, List<OnlineChatMember> members, boolean setOrCancel, int page) {

        // Same flow as onMemberDownUpMic. Here setOrCancel selects granting or revoking the
        // manager role for account, and the returned list is shown as the list for page.
        mHomePartyUserListMode.onUpdateMemberManager(account, setOrCancel, members)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(copyMembers -> {
                    if (null != getMvpView()) {
                        getMvpView().onRequestChatMemberByPageSuccess(copyMembers, page);
                    }
                });
    }
}
