/*
 * Shows the waiting screen during a game match and drives a radar view from GameMatchManager and
 * the view model. init wires clicks, feeds recent avatars from lately30Icon into the radar,
 * requests them, and places the user's avatar with the current game's picture. It then starts or
 * stops the scan as isMatching changes. The stop button asks the manager to leave the match and
 * sets manualCloseMatch, so the screen closes only when isMatching later turns false. Without an
 * active match it closes at once.
 */
package com.bravatro.hanhan.game_match.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jasonvzhao.core.IgnoreShowDokitViewActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.VmProviders;
import com.bravatro.hanhan.databinding.ActivityWaitMatchBinding;
import com.bravatro.hanhan.game_match.GameMatchManager;
import com.bravatro.hanhan.game_match.viewmodel.WaitGameMatchViewModel;
import com.bravatro.xchat_android_core.bean.GameInfo;
import com.bravatro.xchat_android_core.bean.GameMatchInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

/**
 * 匹配等待界面
 */
@ActLayoutRes(R.layout.activity_wait_match)
public class WaitGameMatchActivity extends BaseVmActivity<ActivityWaitMatchBinding, WaitGameMatchViewModel> implements IgnoreShowDokitViewActivity {

    //是否是主动关闭匹配
    public boolean manualCloseMatch;

    public static void start(Activity activity) {
        activity.startActivity(
                new Intent(activity, WaitGameMatchActivity.class)
        );
    }

    @Override
    public WaitGameMatchViewModel creatModel() {
        return VmProviders.of(this).get(WaitGameMatchViewModel.class);
    }

    @Override
    public void init() {
        // Routes the layout's click bindings to onClick.
        mBinding.setClick(this);
        mBinding.setLifecycleOwner(this);

        // Observed with this activity as owner, so updates stop when it is destroyed.
        GameMatchManager.getInstance().lately30Icon.observe(this, strings -> {
            mBinding.radarView.addOtherImage(strings);
        });

        GameMatchManager.getInstance().apiGetUserIcon();


        String avatar = UserModel.get().getCacheLoginUserInfo().getAvatar();
        GameMatchInfo value = GameMatchManager.getInstance().gameMatchInfoLiveData.getValue();

        // Without current match info the radar gets an empty game picture next to the avatar.
        if (value != null) {
            GameInfo gameInfo = value.getGameInfo();
            mBinding.radarView.addMainImage(avatar, gameInfo.getPict());
        } else {
            mBinding.radarView.addMainImage(avatar, "");
        }

        getViewModel().isMatching.observe(this, isMatching -> {
            if (isMatching) {
                mBinding.radarView.startScan();
                // A new match clears the manual-stop flag, so an earlier stop request cannot close
                // this match's screen.
                manualCloseMatch = false;
            } else {
                mBinding.radarView.stopScan();

                // A match that ends without the stop button only stops the scan and leaves the
                // screen open.
                if (manualCloseMatch) {
                    finish();
                }

            }
        });


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_wait:
                finish();
                break;
            case R.id.stop_match:
                if (GameMatchManager.getInstance().isMatching()) {
                    GameMatchManager.getInstance().apiExitMatch();
                    manualCloseMatch = true;
                } else {
                    finish();
                }
                break;

            case R.id.keep_match:
                GameMatchManager.getInstance().matchKeep(this);
                break;

            case R.id.tv_edit:
                GameMatchInfo value = GameMatchManager.getInstance().gameMatchInfoLiveData.getValue();
                // The config dialog opens only when current match info is present.
                if (value != null) {
                    GameMatchManager.getInstance().checkMatchStatusShowChoiceGameMatchConfigDialog(this, value.getGameInfo());
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the radar scan again here, whether or not isMatching ever turned false.
        mBinding.radarView.stopScan();
    }
}
