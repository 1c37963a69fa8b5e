package com.bravatro.hanhan.user.presenter;

import com.bravatro.hanhan.base.BaseMvpPresenter;

/**
 * Holds only the like state, which starts as not liked.
 */
public class PersonalHomepagePresenter extends BaseMvpPresenter<Object> {

    /**
     * 是否喜欢这个声音
     */
    public boolean isLike = false;

}
