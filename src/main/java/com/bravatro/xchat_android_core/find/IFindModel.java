/*
 * Contract for loading FindInfo asynchronously as a Single.
 */
package com.bravatro.xchat_android_core.find;

import io.reactivex.Single;

public interface IFindModel {

    Single<FindInfo> loadFindData();

}
