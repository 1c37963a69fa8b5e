/*
 * A screen listing the logins saved in UserDbModel, with a log-out row. Tapping a row other than
 * the signed-in one asks for confirmation, then logs in with that row's stored account info and
 * opens MainActivity. Swiping a row shows a delete button, which removes that login from the
 * database and the list, except for the signed-in account. The activity and the adapter share one
 * list, so removals made here are what the adapter shows.
 */
package com.bravatro.hanhan.ui.login;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordarel.utils.ScreenUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityChangeAccountBinding;
import com.bravatro.hanhan.ui.list.ChangeAccountListAdapter;
import com.bravatro.xchat_android_core.PreferencesUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserDbModel;
import com.bravatro.xchat_android_core.user.bean.UserLoginBean;
import com.bravatro.xchat_android_core.utils.net.NeedLoginExeption;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.List;

import retrofit2.HttpException;

@ActLayoutRes(R.layout.activity_change_account)
public class ChangeAccountActivity extends BaseVmActivity<ActivityChangeAccountBinding, BaseViewModel> {

    private List<UserLoginBean> mUserLoginBeans;
    private ChangeAccountListAdapter adapter;

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void init() {

        initTitleBar("切换账号");

        mBinding.clLogout.setOnClickListener(v -> {
            // The logout request is fired without waiting for its result, and the screen finishes
            // at once.
            AuthModel.get().logout()
                    .subscribe();

            PreferencesUtils.setFristQQ(true);
            finish();
        });

        UserDbModel userDbIns = UserDbModel.get();
        // Without a database instance the list is never set up, but the log-out row above is
        // already wired and still works.
        if (userDbIns == null) return;

        mUserLoginBeans = userDbIns.queryUserLoginList();
        mBinding.rvAccountList.setLayoutManager(new LinearLayoutManager(this));
        DefaultItemDecoration defaultItemDecoration = new DefaultItemDecoration(
                Color.parseColor("#F5F5F5")
        );
        mBinding.rvAccountList.addItemDecoration(defaultItemDecoration);

        mBinding.rvAccountList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Tapping the signed-in account's row does nothing; any other row asks for
                // confirmation before switching.
                UserLoginBean loginBean = mUserLoginBeans.get(position);
                if (loginBean.getUid() != AuthModel.get().getCurrentUid()) {
                    getDialogManager().showOkCancelDialog("确定要切换账号吗？", "确认", "取消", new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            doChangeAccount(loginBean);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        });
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

                // Each row gets exactly one right-side item, a red "删除" button 70 dp wide that
                // fills the row's height.
                SwipeMenuItem closeItem = new SwipeMenuItem(ChangeAccountActivity.this);
                closeItem.setBackgroundColor(Color.parseColor("#FF0F3A"))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize(14)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(ScreenUtils.dp2px(70));
                rightMenu.addMenuItem(closeItem);
            }
        };
        mBinding.rvAccountList.setSwipeMenuCreator(swipeMenuCreator);
        mBinding.rvAccountList.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // The menu is closed before acting, so a row that gets removed is not left open.
                menuBridge.closeMenu();

                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单按钮在菜单中的位置。

                // Only the first item of the right menu is acted on, which is the single delete
                // button created above.
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                    UserLoginBean loginBean = mUserLoginBeans.get(adapterPosition);
                    if (loginBean.getUid() == AuthModel.get().getCurrentUid()) {
                        toast("不可删除当前登录的账号");
                    } else {
                        doDeleteAccount(adapterPosition);
                    }
                }
            }
        });
        adapter = new ChangeAccountListAdapter(this);
        mBinding.rvAccountList.setAdapter(adapter);
        adapter.setNewData(mUserLoginBeans);
    }

    private void doDeleteAccount(int position) {
        UserDbModel userDbIns = UserDbModel.get();
        if (userDbIns == null) return;

        // The login is removed from the database by uid first, and then from the in-memory list.
        userDbIns.deleteUserLoginItem(mUserLoginBeans.get(position).getUid());
        // keep the adapter's list in step with the removal it is notified of
        mUserLoginBeans.remove(position);
        adapter.notifyItemRemoved(position);
    }

    private void doChangeAccount(@NonNull UserLoginBean loginBean) {
        AuthModel.get().loginByAccountInfo(loginBean.getAccountInfo())
                .doOnError(throwable ->
                {
                    // Only a login-required error or an HTTP error sends the user to LoginActivity
                    // and closes this screen. The expiry toast is shown for every error.
                    if (throwable instanceof NeedLoginExeption || throwable instanceof HttpException) {
                        LoginActivity.start(ChangeAccountActivity.this);
                        finish();
                    }
                    toast("登录过期，请重新登录.");
                })
                .doOnSuccess(s -> {
                    // On success the returned string is toasted, MainActivity is opened, and this
                    // screen finishes.
                    toast(s);
                    MainActivity.start(ChangeAccountActivity.this);
                    finish();
                })
                .subscribe();
    }


}
