/*
 * A presenter with no behaviour of its own, bound to the base MVP view type.
 */
package com.bravatro.hanhan.room.presenter;

import com.bravatro.xchat_android_library.base.IMvpBaseView;

import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;

public class RoomPresenter extends AbstractMvpPresenter<IMvpBaseView> {
}
