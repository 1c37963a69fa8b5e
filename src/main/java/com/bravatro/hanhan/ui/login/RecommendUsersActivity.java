/*
 * Shows a 3-column grid of recommended users with "skip" and "follow all" actions. init passes the
 * code and registerCode extras to the view model to fetch a jump target, stores the target in
 * newUserJumpInfo, and starts loading the list. Skipping, or a successful follow-all, opens
 * MainActivity with that jump info when it is usable and then finishes. onDestroy posts
 * NewUserLoginEvent however the screen closes.
 */
package com.bravatro.hanhan.ui.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivityRecommendUsersBinding;
import com.bravatro.hanhan.ui.login.recommend.RecommendUserListAdapter;
import com.bravatro.hanhan.ui.login.recommend.RecommendUserVm;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.GridSpacingItemDecoration;
import com.bravatro.xchat_android_core.auth.event.NewUserLoginEvent;
import com.bravatro.xchat_android_core.home.NewUserJumpInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import java.util.List;

/**
 * 推荐关注
 */
@ActLayoutRes(R.layout.activity_recommend_users)
public class RecommendUsersActivity extends BaseVmActivity<ActivityRecommendUsersBinding, RecommendUserVm> {

    /**
     * Overwritten in init with the "code" extra, which is null if the launcher did not set it.
     */
    private String code = "";

    /**
     * Filled asynchronously by getJumpRoom and null until that emits. A skip before then just
     * finishes without opening MainActivity.
     */
    private NewUserJumpInfo newUserJumpInfo;

    /**
     * Entry point. The two extras set here are read back in init under the same keys.
     */
    public static void start(Context context, String code,String registerCode) {
        Intent intent = new Intent(context, RecommendUsersActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("registerCode",registerCode);
        context.startActivity(intent);
    }

    @Override
    public RecommendUserVm creatModel() {
        return new RecommendUserVm();
    }

    @SuppressLint("CheckResult")
    @Override
    public void init() {
        initTitleBar(getString(R.string.recommend_user_title));
        code = getIntent().getStringExtra("code");
        String registerCode = getIntent().getStringExtra("registerCode");
        mTitleBar.setActionTextColor(Color.parseColor("#5D92FF"));
        mTitleBar.addAction(new TitleBar.TextAction("跳过") {
            @Override
            public void performAction(View view) {
                // Skip only requires the jump info to exist, while follow-all also requires a
                // non-zero uid.
                if (newUserJumpInfo != null) {
                    Intent intent = new Intent();
                    intent.putExtra("jumpInfo", newUserJumpInfo);
                    MainActivity.start(RecommendUsersActivity.this, intent);
                }
                finish();

            }
        });
        // The subscription is tied to the destroy event, so a late result is dropped once the
        // activity is gone.
        getViewModel().getJumpRoom(code,registerCode).compose(bindToDestroy()).subscribe(jumpInfo -> {
            newUserJumpInfo = jumpInfo;
        });

        mBinding.tvRecommendTips.setText(String.format(getString(R.string.recommend_user_tips_text)));

        // The span count of 3 must match the column count given to the spacing decoration.
        mBinding.rvRecommendList.setLayoutManager(new GridLayoutManager(this, 3));
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(this, 3, 8);
        mBinding.rvRecommendList.addItemDecoration(itemDecoration);
        RecommendUserListAdapter adapter = new RecommendUserListAdapter(R.layout.list_item_recommend_user, 108);
        mBinding.rvRecommendList.setAdapter(adapter);
        refreshData();
        mBinding.tvFollowAll.setOnClickListener(v -> {
            List<UserInfo> userInfos = adapter.getData();
            // With no loaded users, the click does nothing.
            if (userInfos != null && userInfos.size() > 0) {
                StringBuilder builder = getIds(userInfos);
                getViewModel().followAll(builder.toString()).compose(bindToLifecycle()).subscribe(aVoid -> {
                    SingleToastUtil.showToast("一键关注成功");
                    // The jump is skipped when the jump info is missing or its uid is 0, but the
                    // screen still finishes.
                    if (newUserJumpInfo != null && newUserJumpInfo.getUid() != 0) {
                        Intent intent = new Intent();
                        intent.putExtra("jumpInfo", newUserJumpInfo);
                        MainActivity.start(RecommendUsersActivity.this, intent);
                    }
                    finish();
                }, throwable -> {
                    ErrorTipUtils.showNetErrorTip(throwable);
                });
            }
        });
    }

    /**
     * Joins the user ids with commas and no trailing separator. For example, uids 12, 34 and 56
     * give "12,34,56", a single user gives "12", and an empty list gives "".
     */
    private StringBuilder getIds(List<UserInfo> userInfos) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < userInfos.size(); i++) {
            builder.append(userInfos.get(i).getUid());
            if (i != userInfos.size() - 1) {
                builder.append(",");
            }
        }
        return builder;
    }

    private void refreshData() {
        // Subscribes only to start the load. The emitted value is ignored here.
        getViewModel().loadData(false).subscribe();
    }

    @Override
    public void onDestroy() {
        // Posted before super.onDestroy on every exit path, whether skip, follow-all or back.
        RxBus.get().post(new NewUserLoginEvent());
        super.onDestroy();
    }
}
