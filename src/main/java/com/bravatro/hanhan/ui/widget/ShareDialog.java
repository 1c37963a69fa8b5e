/*
 * Shows a bottom-sheet share sheet: a horizontal row of in-app contacts and, for the post and mood
 * menu types, a second row of action buttons. The integer type, analytics module and page name
 * come from the argument bundle in onCreate, and init uses the type to build the rows. loadData
 * fills mShareToFriendList from recent chat contacts, then adds remark nicknames and merges friend
 * and followed-user lists, and hands that same list to FriendAdatper. Every click is logged and
 * then passed to OnShareDialogItemClick. With no listener set, most actions only log and dismiss.
 */
package com.bravatro.hanhan.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.log.L;
import com.tordarel.utils.StringUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingBottomSheetDialogFragment;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.DialogShareBinding;
import com.bravatro.hanhan.decoration.view.SelectFriendActivity;
import com.bravatro.hanhan.ui.im.recent.RecentContactUtils;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.SelectFriendResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.OptAction;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@ActLayoutRes(R.layout.dialog_share)
public class ShareDialog extends BaseBindingBottomSheetDialogFragment<DialogShareBinding> {

    /**
     * Types 5–7 build the post menu row, types 9–11 build the mood menu row, and type 8 hides
     * llApp and skips loading contacts. Every other value, including 12, hides the second row and
     * leaves only sharing.
     */
    public static final int TYPE_SHARE_CIRCLE = 0;      // 共享 - 动态
    public static final int TYPE_SHARE_ROOM = 1;      // 共享 - 房间
    public static final int TYPE_SHARE_FAMILY = 2;     // 共享 - 家族
    public static final int TYPE_SHARE_TEAM = 3;
    public static final int TYPE_SHARE_H5 = 4;

    public static final int TYPE_MENU_CIRCLE = 5;       // 菜单 - 动态
    public static final int TYPE_MENU_ATTENTION_CIRCLE = 6;       // 菜单 - 关注人的动态
    public static final int TYPE_MENU_MINE_CIRCLE = 7;       // 菜单 - 自己的动态
    public static final int TYPE_SHARE_ROOM_IN_CP = 8;       // 分享 -CP房间
    public static final int TYPE_MENU_CIRCLE_MOOD = 9;       // 菜单 - 动态
    public static final int TYPE_MENU_ATTENTION_CIRCLE_MOOD = 10;       // 菜单 - 关注人的动态
    public static final int TYPE_MENU_MINE_CIRCLE_MOOD = 11;       // 菜单 - 自己的动态
    public static final int TYPE_MENU_MINE_CIRCLE_NONE = 12;       // 菜单 - 自己的动态
    /**
     * Keys for the argument bundle. The type itself is stored under the literal key "type" in both
     * the constructor and onCreate.
     */
    private static final String ARG_BUSINESS_MODULE = "business_module";
    private static final String ARG_PAGE_NAME = "page_name";
    private static final String TAG = "ShareDialog";
    private Context context;
    private int type = TYPE_SHARE_CIRCLE;
    private boolean isShowReportItem = false;
    private boolean isShowDeleteItem = false;
    private OnShareDialogItemClick onShareDialogItemClick;
    private OptAdapter optAdapter;
    private FriendAdatper mFriendAdatper;
    /**
     * Shared contact list. The recent-contact pass, the remark-nickname request and the
     * friend/attention merge all change it in place, and the same instance is handed to
     * FriendAdatper. The order is recent contacts first, at most five, then friends, then followed
     * users not already present.
     */
    private List<UserInfo> mShareToFriendList = new ArrayList<>();
    /**
     * Read only in init, so setOnlyInAppFriend must be called before the dialog view is built to
     * have any effect.
     */
    private boolean onlyInAppFriend;
    private String businessModule = "";
    private String pageName = "";

    /**
     * Arguments go into a bundle rather than fields so they survive fragment recreation. onCreate
     * reads them back.
     */
    public ShareDialog(int type, @NonNull String businessModule, @NonNull String pageName) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString(ARG_BUSINESS_MODULE, businessModule);
        bundle.putString(ARG_PAGE_NAME, pageName);
        setArguments(bundle);
    }

    /**
     * Analytics module and page default to empty strings, so uploadClickEvent sends empty tags for
     * dialogs built this way.
     */
    public ShareDialog(int type) {
        this(type, "", "");
    }

    /**
     * Fragments need a public no-argument constructor for recreation. With no arguments, type
     * stays TYPE_SHARE_CIRCLE and the analytics tags stay empty.
     */
    public ShareDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogFragment);
        // The bundle is null only when the no-argument constructor was used without setArguments.
        // The fields then keep their initial values.
        if (getArguments() != null) {
            setType(getArguments().getInt("type"));
            businessModule = getArguments().getString(ARG_BUSINESS_MODULE, "");
            pageName = getArguments().getString(ARG_PAGE_NAME, "");
        }
    }

    public void setOnShareDialogItemClick(OnShareDialogItemClick onShareDialogItemClick) {
        this.onShareDialogItemClick = onShareDialogItemClick;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Dims the background to 30% and lets both back press and an outside tap close the sheet.
        getDialog().getWindow().setDimAmount(0.3f);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Every click event carries the module and page from the arguments, plus a per-action key.
     */
    private void uploadClickEvent(String key) {
        UploadPointUtils.uploadClick(businessModule, pageName, key);
    }

    @Override
    public void init() {
        mBinding.rvShareFriendsList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // 26: data binding variable id of the item layout
        mFriendAdatper = new FriendAdatper(R.layout.item_share_friends, 26);
        // Tapping a contact does not share straight away. It opens a confirmation through
        // showShareDialog with the uid turned into a string.
        mFriendAdatper.setOnItemClickListener((adapter, view, position) -> {
            uploadClickEvent("private_message_friends");
            UserInfo item = mFriendAdatper.getItem(position);
            // Guards against a position that no longer maps to an item, for example after
            // setNewData replaced the list.
            if (item == null) return;
            showShareDialog(item.getAvatar(), item.getNick(), String.valueOf(item.getUid()));
        });
        mBinding.rvShareFriendsList.setAdapter(mFriendAdatper);

        // In in-app-only mode, every child of the contact row's parent from index 2 onward is
        // hidden, so only the first two children stay visible. Reordering the layout's children
        // changes what remains on screen.
        if (!onlyInAppFriend) {
            mBinding.rvSharePlatformList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // The platform adapter starts with no items.
            optAdapter = new OptAdapter(null);
            mBinding.rvSharePlatformList.setAdapter(optAdapter);
        } else {
            ViewGroup parent = (ViewGroup) mBinding.rvShareFriendsList.getParent();
            for (int i = 2; i < parent.getChildCount(); i++) {
                parent.getChildAt(i).setVisibility(View.GONE);
            }
        }
        // The menu types add a second row whose contents depend on type. All other types hide the
        // divider and that row.
        switch (type) {
            case TYPE_MENU_CIRCLE:
            case TYPE_MENU_MINE_CIRCLE:
            case TYPE_MENU_ATTENTION_CIRCLE:
                initMenuTypeUi(type);
                break;
            case TYPE_MENU_CIRCLE_MOOD:
            case TYPE_MENU_MINE_CIRCLE_MOOD:
            case TYPE_MENU_ATTENTION_CIRCLE_MOOD:
                initMenuMoodTypeUi(type);
                break;
            default:
                mBinding.lineOther.setVisibility(View.GONE);
                mBinding.rvOtherList.setVisibility(View.GONE);
                break;
        }
        // 查看更多好友
        mBinding.layoutMore.getRoot().setOnClickListener(v -> {
            // The "more" entry opens SelectFriendActivity only when a listener exists, because the
            // result is delivered through shareSuccess. It passes 100 for room shares and 4
            // otherwise.
            uploadClickEvent("private_message_friends");
            if (onShareDialogItemClick != null) {
                launcher.launch(SelectFriendActivity.getBundle(type == TYPE_SHARE_ROOM ? 100 : 4));
            }
        });

        // For the CP room type the app section is hidden and loadData is never called, so the
        // contact row stays empty.
        if (this.type == TYPE_SHARE_ROOM_IN_CP) {
            mBinding.llApp.setVisibility(View.GONE);
        } else {
            loadData();
        }
    }

    /**
     * Builds the post menu row. TYPE_MENU_CIRCLE gets in-app friend, report and hide-author, three
     * items in all. TYPE_MENU_ATTENTION_CIRCLE gets only report. TYPE_MENU_MINE_CIRCLE gets
     * privacy scope and delete.
     */
    private void initMenuTypeUi(int type) {
        mBinding.lineOther.setVisibility(View.VISIBLE);
        mBinding.rvOtherList.setVisibility(View.VISIBLE);
        OptAdapter adapter = new OptAdapter(null);
        addShareFriend(adapter);
        // Report appears for other people's posts, both the general feed and followed users.
        if (type == TYPE_MENU_CIRCLE ||
                type == TYPE_MENU_ATTENTION_CIRCLE) {  //举报
            adapter.addData(new OptAction(R.drawable.ic_share_question, "举报", new OptAction.OnAction() {
                @Override
                public void onAction() {
                    uploadClickEvent("feedback_question");
                    if (onShareDialogItemClick != null) {
                        onShareDialogItemClick.onFeedBack();
                    }
                }
            }));
            // Only the general feed offers hiding the author. A followed author's post offers
            // report alone.
            if (type == TYPE_MENU_CIRCLE) {  //举报可屏蔽作者
                adapter.addData(new OptAction(R.drawable.ic_share_unlike, "不看该作者", new OptAction.OnAction() {
                    @Override
                    public void onAction() {
                        uploadClickEvent("reject_the_author");
                        if (onShareDialogItemClick != null) {
                            onShareDialogItemClick.onShieldAuthor();
                        }
                    }
                }));
            }
        } else {//仅自己
            adapter.addData(new OptAction(R.drawable.ic_share_lock, "公开范围", new OptAction.OnAction() {
                @Override
                public void onAction() {
                    uploadClickEvent("scope_of_disclosure");
                    ArrayList<ButtonItem> list = new ArrayList<>();
                    // The privacy choices map to levels 3 public, 2 followers only, 1 friends only
                    // and 0 only me. The number is passed unchanged to onLockCircle.
                    ButtonItem buttuon1 = new ButtonItem("公开", () -> updateCirclePrivacy(3));
                    ButtonItem buttuon2 = new ButtonItem("仅关注", () -> updateCirclePrivacy(2));
                    ButtonItem buttuon3 = new ButtonItem("仅好友", () -> updateCirclePrivacy(1));
                    ButtonItem buttuon4 = new ButtonItem("仅自己", () -> updateCirclePrivacy(0));
                    list.add(buttuon1);
                    list.add(buttuon2);
                    list.add(buttuon3);
                    list.add(buttuon4);
                    getDialogManager().showCommonPopupDialog(list, "取消", false);
                }
            }));
            OptAction optAction = new OptAction(R.drawable.ic_share_delete, "删除动态", new OptAction.OnAction() {
                @Override
                public void onAction() {
                    uploadClickEvent("delete_dynamic");
                    // Deleting needs confirmation. onDeleteCircle runs only from onOk, so
                    // cancelling does nothing.
                    getDialogManager().showOkCancelDialog("确认删除该动态？", true,
                            new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onOk() {
                                    if (onShareDialogItemClick != null) {
                                        onShareDialogItemClick.onDeleteCircle();
                                    }
                                }
                            });
                }
            });
            // A non-zero textColor overrides the default color in OptAdapter.convert, which shows
            // the destructive item in red.
            optAction.textColor = ContextCompat.getColor(getContext(), R.color.color_ff0f3a);
            adapter.addData(optAction);
        }
        mBinding.rvOtherList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBinding.rvOtherList.setAdapter(adapter);
    }

    /**
     * Builds the mood menu row, which has no in-app friend item. TYPE_MENU_CIRCLE_MOOD gets report
     * and hide-author, TYPE_MENU_ATTENTION_CIRCLE_MOOD gets report, and TYPE_MENU_MINE_CIRCLE_MOOD
     * gets modify mood and end mood.
     */
    private void initMenuMoodTypeUi(int type) {
        mBinding.lineOther.setVisibility(View.VISIBLE);
        mBinding.rvOtherList.setVisibility(View.VISIBLE);
        OptAdapter adapter = new OptAdapter(null);

        if (type == TYPE_MENU_CIRCLE ||
                type == TYPE_MENU_ATTENTION_CIRCLE ||
                type == TYPE_MENU_CIRCLE_MOOD ||
                type == TYPE_MENU_ATTENTION_CIRCLE_MOOD) {
            adapter.addData(new OptAction(R.drawable.ic_share_question, "举报", new OptAction.OnAction() {
                @Override
                public void onAction() {
                    uploadClickEvent("feedback_question");
                    if (onShareDialogItemClick != null) {
                        onShareDialogItemClick.onFeedBack();
                    }
                }
            }));
            if (type == TYPE_MENU_CIRCLE || type == TYPE_MENU_CIRCLE_MOOD) {
                adapter.addData(new OptAction(R.drawable.ic_share_unlike, "不看该作者", new OptAction.OnAction() {
                    @Override
                    public void onAction() {
                        uploadClickEvent("reject_the_author");
                        if (onShareDialogItemClick != null) {
                            onShareDialogItemClick.onShieldAuthor();
                        }
                    }
                }));
            }
        } else {
            adapter.addData(new OptAction(R.drawable.ic_share_emotion, "修改心情", new OptAction.OnAction() {
                @Override
                public void onAction() {
                    if (onShareDialogItemClick != null) {
                        // Uses fixed analytics tags instead of the dialog's module and page, and
                        // logs only when a listener is set.
                        UploadPointUtils.uploadClick("circle_b", "mood_dynamic", "modify_mood");
                        onShareDialogItemClick.onModifyMood();
                    }
                }
            }));
            OptAction optAction = new OptAction(R.drawable.ic_share_delete, "结束心情", new OptAction.OnAction() {
                @Override
                public void onAction() {
                    // Ending a mood reuses onDeleteCircle after confirmation, so hosts tell the
                    // two apart by the dialog type they chose.
                    getDialogManager().showOkCancelDialog("确认删除该心情", "确定", "取消", true,
                            new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onOk() {
                                    if (onShareDialogItemClick != null) {
                                        UploadPointUtils.uploadClick("circle_b", "mood_dynamic", "end_mood");
                                        onShareDialogItemClick.onDeleteCircle();
                                    }
                                }
                            });
                }
            });
            optAction.textColor = ContextCompat.getColor(getContext(), R.color.color_ff0f3a);
            adapter.addData(optAction);
        }
        mBinding.rvOtherList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBinding.rvOtherList.setAdapter(adapter);
    }

    /**
     * Forwards the privacy level picked in the popup. The parameter is that level, not the dialog
     * type.
     */
    private void updateCirclePrivacy(int type) {
        if (onShareDialogItemClick != null) {
            onShareDialogItemClick.onLockCircle(type);
        }
    }

    /**
     * 加载在线好友列表
     */
    public void loadData() {
        // The recent-contact query is asynchronous. Everything that fills the contact row starts
        // inside its success callback.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @SuppressLint("CheckResult")
            @Override
            public void onSuccess(List<RecentContact> recentContacts) {
                // With no recent contacts the method returns before the friend and follow requests
                // are made, so the row stays empty even if the user has friends.
                if (recentContacts.size() == 0) {
                    return;
                }

                List<String> accountIdList = new ArrayList<>();
                // Clearing before refilling keeps a repeated loadData from piling up duplicates.
                mShareToFriendList.clear();
                for (RecentContact recentContact : recentContacts) {
                    if (recentContact != null) {
                        accountIdList.add(recentContact.getContactId());
                    }
                }
                List<NimUserInfo> nimUserInfoList = NIMClient.getService(UserService.class).getUserInfoList(accountIdList);
                for (NimUserInfo nimUserInfo : nimUserInfoList) {
                    //1、过滤掉系统消息
                    if (isFilterUser(nimUserInfo)) {
                        continue;
                    }
                    UserInfo shareUser = new UserInfo();
                    shareUser.setNick(nimUserInfo.getName());
                    shareUser.setGender(nimUserInfo.getGenderEnum().getValue());
                    shareUser.setAvatar(nimUserInfo.getAvatar());
                    // The uid comes from the contact's account string, and the later remark and
                    // equality matching relies on that uid.
                    shareUser.setUid(Long.parseLong(nimUserInfo.getAccount()));
                    mShareToFriendList.add(shareUser);
                    // Stops after five kept contacts. For example, with eight non-system recent
                    // contacts only the first five, in query order, are kept.
                    if (mShareToFriendList.size() == 5) {
                        break;
                    }
                }

                // Asks the user service for remark nicknames of the kept contacts. The uids are
                // joined with commas, for example "101,202,303".
                if (!ListUtils.isListEmpty(mShareToFriendList)) {
                    //查询最近联系人的备注信息
                    List<String> uidList = new LinkedList<>();
                    for (UserInfo u : mShareToFriendList) {
                        uidList.add(String.valueOf(u.getUid()));
                    }
                    String joinUser = StringUtils.join(uidList, ",");
                    UserModel.get().getUserInfoListByIds(joinUser)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    compositeDisposable.add(disposable);
                                }
                            })
                            .subscribe((res, e) -> {
                                // On error or empty data the list is left as it is, and this flow
                                // does not refresh the adapter.
                                if (e != null || res == null || ListUtils.isListEmpty(res.getData())) {
                                    return;
                                }
                                for (UserInfo userInfo : res.getData()) {
                                    if (userInfo == null || mShareToFriendList == null)
                                        continue;
                                    // contains and indexOf match through UserInfo.equals. Only the
                                    // remark nickname is copied onto the entry already in the
                                    // list.
                                    if (mShareToFriendList.contains(userInfo)) {
                                        // 设置userInfo的remarkNick备注名
                                        int index = mShareToFriendList.indexOf(userInfo);
                                        if (index >= 0 && index < mShareToFriendList.size()) {
                                            mShareToFriendList.get(index).setRemarkNick(userInfo.getRemarkNick());
                                        }
                                    }
                                }

                                // 刷新在线好友列表
                                if (mFriendAdatper != null) {
                                    // Passes the same list instance, so later changes from the
                                    // merge below show up on the next refresh.
                                    mFriendAdatper.setNewData(mShareToFriendList);
                                }
                            });
                }
                //2、查询关注用户和好友用户
                Single<List<UserInfo>> friendSingle = AttentionModel.get().getFriendList(AuthModel.get().getCurrentUid(), 1, 5)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                L.w("ShareDialog getFriendList error = " + throwable.getMessage());
                            }
                        });

                // Both requests fetch page 1 with five entries for the current user. doOnError
                // only logs, and the error still reaches zip and fails it.
                Single<List<UserInfo>> attentionSingle = AttentionModel.get().getAttentionList(AuthModel.get().getCurrentUid(), 1, 5)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                L.w("ShareDialog getAttentionList error = " + throwable.getMessage());
                            }
                        });

                //将好友和关注的最近联系人信息拼接
                Single.zip(friendSingle, attentionSingle, new BiFunction<List<UserInfo>, List<UserInfo>, List<UserInfo>>() {
                    // Runs once both lists arrive. Because both sources observe on the main
                    // thread, it changes the shared list on that thread. For example, recent
                    // [A,B], friends [B,C] and followed [C,D] give [A,B,C,D]: B's remark comes
                    // from friends, and C's remark is overwritten by the followed list.
                    @Override
                    public List<UserInfo> apply(List<UserInfo> friendList,
                                                List<UserInfo> attentionList) throws Exception {
                        // 互关好友信息
                        for (UserInfo userInfo : friendList) {
                            if (userInfo != null) {
                                if (mShareToFriendList.contains(userInfo)) {
                                    // 设置userInfo的remarkNick备注名
                                    int index = mShareToFriendList.indexOf(userInfo);
                                    if (index >= 0 && index < mShareToFriendList.size()) {
                                        mShareToFriendList.get(index).setRemarkNick(userInfo.getRemarkNick());
                                    }
                                } else {
                                    mShareToFriendList.add(userInfo);
                                }
                            }
                        }

                        // 关注的好友信息
                        for (UserInfo userInfo : attentionList) {
                            if (userInfo != null) {
                                if (mShareToFriendList.contains(userInfo)) {
                                    // 设置userInfo的remarkNick备注名
                                    int index = mShareToFriendList.indexOf(userInfo);
                                    if (index >= 0 && index < mShareToFriendList.size()) {
                                        mShareToFriendList.get(index).setRemarkNick(userInfo.getRemarkNick());
                                    }
                                } else {
                                    mShareToFriendList.add(userInfo);
                                }
                            }
                        }

                        return mShareToFriendList;
                    }
                }).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        compositeDisposable.add(disposable);
                    }
                }).subscribe(new Consumer<List<UserInfo>>() {
                    @Override
                    public void accept(List<UserInfo> list) throws Exception {
                        // Ignores the emitted list because it is the same instance as
                        // mShareToFriendList.
                        mFriendAdatper.setNewData(mShareToFriendList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // If either request fails, the whole list is cleared, including recent
                        // contacts kept earlier, and the row empties.
                        mShareToFriendList.clear();
                        mFriendAdatper.notifyDataSetChanged();
                    }
                });
            }

            // NIM failure codes and exceptions are only logged, and the contact row stays as it
            // was.
            @Override
            public void onFailed(int i) {
                L.w("ShareDialog loadData onFailed code = " + i);
            }

            @Override
            public void onException(Throwable throwable) {
                L.w("ShareDialog loadData onException exception = " + throwable.toString());
            }
        });
    }

    /**
     * The account string goes through str2long before the system-contact check.
     */
    private boolean isFilterUser(NimUserInfo nimUserInfo) {
        return RecentContactUtils.isSysContacts(JavaUtil.str2long(nimUserInfo.getAccount()));
    }

    /**
     * Picks the analytics key by comparing the given platform with ShareSDK's instances. Anything
     * that is not WeChat Moments, WeChat or QZone is logged as qq_share. The platform object is
     * then passed on as it is.
     */
    private void addThreePlatform(OptAdapter adapter, Platform platform, String name, int icon) {
        adapter.addData(new OptAction(icon, name, () -> {
            String platformName;
            if (ShareSDK.getPlatform(WechatMoments.NAME).equals(platform)) {//朋友圈
                platformName = "circle_of_friends_share";
            } else if (ShareSDK.getPlatform(Wechat.NAME).equals(platform)) {//微信
                platformName = "wechat_share";
            } else if (ShareSDK.getPlatform(QZone.NAME).equals(platform)) {//qq空间
                platformName = "qq_space_share";
            } else {//QQ
                platformName = "qq_share";
            }
            uploadClickEvent(platformName);
            if (onShareDialogItemClick != null) {
                onShareDialogItemClick.onSharePlatformClick(platform);
            }
        }));
    }

    /**
     * 发布到首页
     */
    private void addShareHome(OptAdapter adapter) {
        // Only room shares in non-license rooms qualify, and then only for room managers. Any
        // other case adds nothing.
        if (type != TYPE_SHARE_ROOM || AvRoomDataManager.get().isLicenseRoom()) {
            return;
        }
        //非管理员不能发布到首页
        if (!AvRoomDataManager.get().isManager()) {
            return;
        }
        adapter.addData(new OptAction(R.drawable.ic_share_dialog_home, "发布到首页", new OptAction.OnAction() {
            @Override
            public void onAction() {
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onInShareHomeClick();
                    // Dismisses only when a listener handled the click. OptAdapter's click handler
                    // dismisses as well.
                    dismissAllowingStateLoss();
                }
            }
        }));
    }

    /**
     * 站内好友
     */
    private void addShareFriend(OptAdapter adapter) {
        // Adds the in-app friend item only for TYPE_MENU_CIRCLE and TYPE_SHARE_ROOM. The listener
        // receives the underlying Dialog so it can manage it.
        if (type == TYPE_MENU_CIRCLE
                || type == TYPE_SHARE_ROOM) {
            adapter.addData(new OptAction(R.drawable.ic_share_ms, "站内好友", new OptAction.OnAction() {
                @Override
                public void onAction() {
                    if (onShareDialogItemClick != null) {
                        onShareDialogItemClick.onInAppSharingItemClick(ShareDialog.this.getDialog());
                    }
                }
            }));
        }
    }

    /**
     * 举报
     */
    private void addReport(OptAdapter adapter) {
        // Adds report only while current room info exists.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            //不是房间的举报
            return;
        }
        adapter.addData(new OptAction(R.drawable.ic_share_dialog_report, "举报", new OptAction.OnAction() {
            @Override
            public void onAction() {
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onReportItemClick();
                }
            }
        }));
    }

    /**
     * Private, so type can only be set through the argument bundle read in onCreate.
     */
    private void setType(int type) {
        this.type = type;
    }

    public void setShowReportItem(boolean showReportItem) {
        isShowReportItem = showReportItem;
    }

    public void setShowDeleteItem(boolean showDeleteItem) {
        isShowDeleteItem = showDeleteItem;
    }

    /**
     * dismissAllowingStateLoss does not throw when called after the host has saved its state, for
     * example from delayed callbacks.
     */
    private void dismissFromInside() {
        dismissAllowingStateLoss();
    }

    /**
     * Only onSharePlatformClick is abstract. Every other callback defaults to a no-op, so hosts
     * override just the actions their dialog type shows.
     */
    public interface OnShareDialogItemClick {
        void onSharePlatformClick(Platform platform);

        default void onDeleteItemClick() {
        }

        /**
         * 不看该作者
         */
        default void onShieldAuthor() {
        }

        /**
         * 举报
         */
        default void onFeedBack() {
        }

        /**
         * 分享到站内好友
         */
        default void onInAppSharingItemClick(DialogInterface dialog) {
        }

        /**
         * 修改心情
         */
        default void onModifyMood() {
        }

        /**
         * 发布到首页
         */
        default void onInShareHomeClick() {
        }

        /**
         * 动态公开范围
         */
        default void onLockCircle(int type) {
        }

        /**
         * 删除动态
         */
        default void onDeleteCircle() {
        }

        /**
         * sessionType is 1 when picked from the contact row, or comes from SelectFriendResult when
         * picked in SelectFriendActivity. code is getCodeByType for the current dialog type.
         */
        default void shareSuccess(String uid, String nick, int sessionType, int code) {
        }

        default void onReportItemClick() {
        }
    }

    /**
     * The contact row adapter. Items are bound to the layout through the data binding variable id
     * passed in.
     */
    public class FriendAdatper extends BaseAdapter<UserInfo> {
        public FriendAdatper(int layoutResId, int bindingVariableId) {
            super(layoutResId, bindingVariableId);
        }
    }

    /**
     * Created lazily by getDialogManager. It backs the privacy popup, the confirmations and the
     * share confirmation.
     */
    private DialogManager mDialogManager;

    /**
     * 获取单例的DialogManager
     */
    public DialogManager getDialogManager() {
        // One instance per fragment, created on first use with outside-tap cancel turned off, so
        // these popups need an explicit button.
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(getContext());
            mDialogManager.setCanceledOnClickOutside(false);
        }
        return mDialogManager;
    }

    /**
     * Renders each OptAction with its label, icon and color. Every tap runs the action and then
     * dismisses the sheet, whether or not a listener is set.
     */
    public class OptAdapter extends BaseQuickAdapter<OptAction, BaseViewHolder> {
        public OptAdapter(@Nullable List<OptAction> data) {
            super(R.layout.item_share, data);
        }

        @Override
        public void convert(BaseViewHolder helper, OptAction item) {
            // A textColor of 0 means none was set, and the default color resource is used instead.
            helper.setTextColor(R.id.tv_name, item.textColor == 0 ? ContextCompat.getColor(mContext, R.color.color_262626) : item.textColor);
            helper.setText(R.id.tv_name, item.name)
                    .setImageResource(R.id.iv_icon, item.icon);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.onAction.onAction();
                    dismissFromInside();
                }
            });
        }
    }

    /**
     * Maps the dialog type to the code sent with shareSuccess. For example, TYPE_SHARE_FAMILY
     * gives 101, every post and mood type gives 105, and TYPE_SHARE_ROOM_IN_CP falls to the
     * default, 99.
     */
    private int getCodeByType() {
        int sensorsEventCode;
        switch (type) {
            case TYPE_SHARE_ROOM:
                sensorsEventCode = 100;
                break;
            case TYPE_SHARE_FAMILY:
                sensorsEventCode = 101;
                break;
            case TYPE_SHARE_TEAM:
                sensorsEventCode = 102;
                break;
            case TYPE_SHARE_H5:
                sensorsEventCode = 103;
                break;
            case TYPE_MENU_CIRCLE:
            case TYPE_SHARE_CIRCLE:
            case TYPE_MENU_MINE_CIRCLE_NONE:
            case TYPE_MENU_MINE_CIRCLE_MOOD:
            case TYPE_MENU_MINE_CIRCLE:
            case TYPE_MENU_CIRCLE_MOOD:
            case TYPE_MENU_ATTENTION_CIRCLE_MOOD:
            case TYPE_MENU_ATTENTION_CIRCLE:
                sensorsEventCode = 105;
                break;
            default:
                sensorsEventCode = 99;
                break;
        }
        return sensorsEventCode;
    }

    /**
     * Mood types log the window opening. Only on confirm does the listener get shareSuccess with
     * session type 1 and the sheet close. Cancel leaves the sheet open.
     */
    private void showShareDialog(String avatar, String nick, String uid) {
        if (type == TYPE_MENU_CIRCLE_MOOD || type == TYPE_MENU_MINE_CIRCLE_MOOD || type == TYPE_MENU_ATTENTION_CIRCLE_MOOD) {
            UploadPointUtils.uploadClick("mood_sharing_window", "mood_sharing_window", "open_window");
        }
        getDialogManager().showInAppSharingConfirmDialog(avatar, nick, "", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.shareSuccess(uid, nick, 1, getCodeByType());
                }
                if (type == TYPE_MENU_CIRCLE_MOOD || type == TYPE_MENU_MINE_CIRCLE_MOOD || type == TYPE_MENU_ATTENTION_CIRCLE_MOOD) {
                    UploadPointUtils.uploadClick("mood_sharing_window", "mood_sharing_window", "button", Pair.create("button", "confirm"));
                }
                dismissFromInside();
            }

            @Override
            public void onCancel() {
                // Runs the listener interface's default onCancel before the mood analytics.
                DialogManager.OkCancelDialogListener.super.onCancel();
                if (type == TYPE_MENU_CIRCLE_MOOD || type == TYPE_MENU_MINE_CIRCLE_MOOD || type == TYPE_MENU_ATTENTION_CIRCLE_MOOD) {
                    UploadPointUtils.uploadClick("mood_sharing_window", "mood_sharing_window", "button", Pair.create("button", "cancel"));
                }
            }
        });
    }


    /**
     * Built as a field initializer, so the launcher exists from construction and before onCreate.
     * Only the "more" entry uses it.
     */
    private ActivityResultLauncher<Bundle> launcher = SelectFriendActivity.generateLauncherWithResultCallback(this, new ActivityResultCallback<SelectFriendResult>() {
        @Override
        public void onActivityResult(SelectFriendResult result) {
            // A null result does nothing and leaves the sheet open.
            if (result == null) {
                return;
            }
            if (onShareDialogItemClick != null) {
                // The nick is passed as an empty string, since the result supplies only uid and
                // session type.
                onShareDialogItemClick.shareSuccess(result.getTargetUid(), "", result.getSessionType(), getCodeByType());
            }
            dismissAllowingStateLoss();
        }
    });

    /**
     * Must be called before init builds the view. Afterwards it changes nothing on screen.
     */
    public void setOnlyInAppFriend(boolean onlyInAppFriend) {
        this.onlyInAppFriend = onlyInAppFriend;
    }
}
