/*
 * Declares a version lookup that returns the server's VersionInfo for a given version string as an
 * RxJava Single.
 */
package com.bravatro.xchat_android_core.version;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.VersionInfo;

import io.reactivex.Single;

import retrofit2.http.Query;

public interface IVersionModel extends IModel {
    Single<VersionInfo> getVersion(@Query("version") String version);
}
