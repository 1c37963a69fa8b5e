/*
 * Declares a reactive contract for box operations, covering rule and status lookups, prize records
 * and pools, key info and purchase, opening boxes and crit activity info, each returned as an
 * RxJava Single. Its two type codes have the same values as BoxModel's gold and diamond codes.
 */
package com.bravatro.xchat_android_core.room.box;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.BoxOpenStatusInfo;
import com.bravatro.xchat_android_core.room.bean.ConfigImgUrl;
import com.bravatro.xchat_android_core.room.bean.KeyInfo;
import com.bravatro.xchat_android_core.room.bean.OpenBoxResult;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_core.room.box.bean.BoxCritActInfo;

import io.reactivex.Single;

import java.util.List;

public interface IBoxModel extends IModel {
     /**
      * Interface fields are implicitly public, static and final, so both codes are compile-time
      * constants even without modifiers.
      */
     int BOX_TYPE_GOLD = 1;
    public static final int BOX_TYPE_DIAMOND = 2;

    Single<ConfigImgUrl> getRule();

    Single<BoxOpenStatusInfo> getBoxOpenStatusInfo(int type);

    Single<ServiceResult<List<PrizeInfo>>> getPrizeRecord(int page, int pageSize, String sortType, long uid);

    Single<KeyInfo> getKeyInfo(int boxType);

    Single<ServiceResult<List<PrizeInfo>>> getPrizes(int boxType);

    Single<Object> testBoxPushMsg(String roomUid,String toUid);

    Single<OpenBoxResult> openBox(int boxType,int keyNum,boolean sendMessage);

    Single<KeyInfo> buyKey(int boxType,int keyNum);

    Single<BoxCritActInfo> getBoxCritActInfo();
}
