/*
 * Opens one moment's detail screen. The start overloads fill in defaults and pack the arguments
 * into an Intent, and init hands those extras unchanged to a single CircleDetailFragment placed in
 * the layout's root.
 */
package com.mellador.siyu.circle.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityCircleDetailBinding;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.mellador.siyu.circle.fragment.CircleDetailFragment;

/**
 * 动态详情: hosts CircleDetailFragment, which receives this screen's extras as its arguments
 * (moment id, author uid, enter way, list type and the point arguments).
 */
@ActLayoutRes(R.layout.activity_circle_detail)
public class CircleDetailActivity extends BaseVmActivity<ActivityCircleDetailBinding, BaseViewModel> {

    public static final String FRAGMENT_TAG = "circleDetail";

    public static void start(Context context, String circleId) {
        // Defaults through the chain: userId 0, businessModule "", pageName null, enterWay 0, type
        // 0.
        start(context, circleId, 0L);
    }

    public static void start(Context context, String circleId, long userId) {
        start(context, circleId, userId, "");
    }

    public static void start(Context context, String circleId, long userId, @NonNull String businessModule) {
        start(context, circleId, userId, businessModule, null, 0);
    }

    public static void start(Context context, String circleId, long userId, @NonNull String businessModule,
                             @Nullable String pageName, int enterWay) {
        start(context, circleId, userId, businessModule, pageName, enterWay, 0);
    }

    /**
     * enterWay 2 opens with the comment input; type is the list the moment came from, echoed in
     * the delete event.
     */
    public static void start(Context context, String circleId, long userId, @NonNull String businessModule,
                             @Nullable String pageName, int enterWay, int type) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CircleDetailActivity.class);
        // The moment id's key comes from the fragment's companion, so this side and the fragment
        // use the same key.
        intent.putExtra(CircleDetailFragment.Companion.getME_CIRCLE(), circleId);
        intent.putExtra("user_id", userId);
        intent.putExtra("enterWay", enterWay);
        intent.putExtra("type", type);
        // @NonNull does not stop Java callers from passing null, hence the fallback to "".
        UploadPointUtils.addPointArg(intent, businessModule == null ? "" : businessModule, pageName);
        if (!(context instanceof Activity)) {
            // Needed when starting from an application or service context, where startActivity
            // would otherwise throw.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void init() {
        // The layout's root is the fragment container.
        mBinding.getRoot().setId(R.id.fl_content);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        // After recreation the FragmentManager restores the fragment under FRAGMENT_TAG, so a new
        // one is added only on first creation; otherwise two would stack.
        if (fragment == null) {
            fragment = new CircleDetailFragment();
            fragment.setArguments(getIntent().getExtras());
            // replace finds the root through the id set above. commitAllowingStateLoss avoids the
            // exception a plain commit throws once the state has been saved.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_content, fragment, FRAGMENT_TAG)
                    .commitAllowingStateLoss();
        }
    }
}
