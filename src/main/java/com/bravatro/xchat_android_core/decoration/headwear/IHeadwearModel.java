/*
 * Declares the headwear operations that HeadwearModel.get() provides. Four of them are queries
 * that return the server's ServiceResult unchanged, and three are actions that resolve to a
 * message string or fail with an error.
 */
package com.bravatro.xchat_android_core.decoration.headwear;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

import io.reactivex.Single;

import java.util.List;

public interface IHeadwearModel extends IModel {

    Single<ServiceResult<List<HeadWearInfo>>> getStoreHeadWearList(long uid, int page, int pageSize);

    Single<ServiceResult<HeadWearInfo>> getHeadWearDetail(String headwearId);

    Single<ServiceResult<List<HeadWearInfo>>> getHeadWearList(long targetUid, int page, int pageSize);

    Single<ServiceResult<List<HeadWearInfo>>> getMyHeadWearBill(String uid, String page, String pageSize);

    Single<String> userMyHeadWear(String headWearId);

    Single<String> buyHeadWear(long headwearId, String days);

    Single<String> sendHeadWear(String headwearId, String targetUid);
}
