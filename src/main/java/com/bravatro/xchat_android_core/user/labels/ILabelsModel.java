/*
 * Contract for fetching one user's label list as an RxJava Single, keyed by uid.
 */
package com.bravatro.xchat_android_core.user.labels;

import com.bravatro.xchat_android_core.user.bean.LabelListResult;

import io.reactivex.Single;

public interface ILabelsModel {

    Single<LabelListResult> fetchLabelsList(long uid);
}
