package com.bravatro.hanhan.avroom.room.blinddateroom;

import com.bravatro.hanhan.avroom.base.BaseRoomPresenter;
import com.bravatro.hanhan.avroom.base.IBaseRoomFragmentView;

/**
 * Presenter of the blind-date room: everything it needs comes from BaseRoomPresenter.
 */
public class BlindDateRoomPresenter extends BaseRoomPresenter<IBaseRoomFragmentView> {
}
