/*
 * Presenter with no members of its own, bound to the base IMvpBaseView type.
 */
package com.bravatro.hanhan.avroom.presenter;

import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;

public class RoomRankWeekStarSubPresenter extends AbstractMvpPresenter<com.bravatro.xchat_android_library.base.IMvpBaseView> {

}
