/*
 * Contract for background items: three list queries keyed by uid that return the raw
 * ServiceResult, buy and gift calls that resolve to a message String, and room use and cancel
 * calls that return the raw ServiceResult.
 */
package com.bravatro.xchat_android_core.decoration.backgroud;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;

import io.reactivex.Single;

import java.util.List;

public interface IBackgroundModel extends IModel {

    Single<ServiceResult<List<BgInfo>>> getBgList(String uid, String page, String pageSize);

    Single<ServiceResult<List<BgInfo>>> getBgListCanUse(String uid);

    Single<ServiceResult<List<BgInfo>>> getBgListByUser(String uid);

    Single<String> buyBg(String backgroundId);

    Single<String> sendBg(String backgroudId, String targetUid);

    Single<ServiceResult<String>> userBg(String roomUid, String backgroudId);

    Single<ServiceResult<String>> cancelBg(String roomUid, String backgroudId);
}
