/*
 * Holds page state, a loading flag, an optional CountDownTimer and a MeCircleBean list for a
 * homepage screen. The only behaviour here is timer cleanup, which runs when the presenter is
 * destroyed.
 */
package com.bravatro.hanhan.user.presenter;

import com.bravatro.xchat_android_library.base.IMvpBaseView;

import android.os.CountDownTimer;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import java.util.ArrayList;
import java.util.List;

public class NewPersonalHomepageUserInfoPresenter extends BaseMvpPresenter<IMvpBaseView> {

    public int page = 1;
    public int pageSize = 20;
    public CountDownTimer countDownTimer;
    public boolean loading = false;

    public Api api = RxNet.create(Api.class);

    public List<MeCircleBean> data = new ArrayList<>();


    /**
     * Cancels the timer and clears the field. The null check makes repeated calls, or calls before
     * any timer was set, harmless.
     */
    public final void cancelCountDown() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroyPresenter() {
        super.onDestroyPresenter();
        cancelCountDown();
    }

    public interface Api {
    }
}
