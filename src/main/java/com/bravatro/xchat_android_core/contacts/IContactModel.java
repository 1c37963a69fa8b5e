/*
 * Contract for searching contacts by a keyword, returning the matching UserInfo list as a Single.
 */
package com.bravatro.xchat_android_core.contacts;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import io.reactivex.Single;

import java.util.List;

public interface IContactModel extends IModel {
    Single<List<UserInfo>> searchContacts(String searchKey);
}
