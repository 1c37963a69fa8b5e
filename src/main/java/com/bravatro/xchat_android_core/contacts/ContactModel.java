/*
 * Searches contacts through the user/fans/search endpoint: searchContacts sends the current uid,
 * the search key and the login ticket from AuthModel, and unwraps the ServiceResult list with
 * RxHelper.singleMainResult.
 */
package com.bravatro.xchat_android_core.contacts;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class ContactModel implements IContactModel {
    /**
     * Created eagerly when the class loads, so get returns this instance from the first call.
     */
    private volatile static ContactModel instance = new ContactModel();

    private ContactModel() {
    }

    public static ContactModel get() {
        if (instance == null) {
            synchronized (ContactModel.class) {
                if (instance == null) {
                    instance = new ContactModel();
                }
            }
        }
        return instance;
    }

    /**
     * Declared after the constructor yet still assigned during construction, since field
     * initializers run before the constructor body.
     */
    private Api api = RxNet.create(Api.class);

    @Override
    public Single<List<UserInfo>> searchContacts(String searchKey) {
        return api.searchContact(String.valueOf(AuthModel.get().getCurrentUid()), searchKey, AuthModel.get().getTicket()).compose(RxHelper.<List<UserInfo>>singleMainResult());
    }

    public interface Api {
        @GET("user/fans/search")
        Single<ServiceResult<List<UserInfo>>> searchContact(@Query("uid") String uid, @Query("searchKey") String searchKey, @Query("ticket") String ticket);
    }
}
