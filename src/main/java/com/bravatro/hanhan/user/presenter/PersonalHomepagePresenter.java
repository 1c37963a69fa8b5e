/*
 * A presenter whose only state is the isLike flag, which starts false.
 */
package com.bravatro.hanhan.user.presenter;

import com.bravatro.xchat_android_library.base.IMvpBaseView;

import com.bravatro.hanhan.base.BaseMvpPresenter;

public class PersonalHomepagePresenter extends BaseMvpPresenter<IMvpBaseView> {

    /**
     * 是否喜欢这个声音
     */
    public boolean isLike = false;

}
