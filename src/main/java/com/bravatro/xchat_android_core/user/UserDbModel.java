/*
 * Persists detailed user info and login records in the default Realm and reads them back, through
 * a singleton reached with get(). The save and delete methods open their own Realm instance, write
 * inside a transaction and close the instance in finally. Their errors are printed and swallowed,
 * so callers get no failure signal. The query methods instead return managed Realm objects from an
 * instance they leave open.
 */
package com.bravatro.xchat_android_core.user;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserLoginBean;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * @see IUserDbModel
 */
public class UserDbModel extends BaseModel implements IUserDbModel {
    /**
     * 私有默认构造函数
     */
    private UserDbModel() {
    }

    /**
     * 获取单例
     */
    public static UserDbModel get() {
        return UserDbModel.Helper.INSTANCE;
    }

    /**
     * 内部类单例
     */
    public static final class Helper {
        public static final UserDbModel INSTANCE = new UserDbModel();

        private Helper() {
        }
    }

    /**
     * 保存详细的用户信息
     */
    @Override
    public void saveDetailUserInfo(UserInfo userInfo) {
        Realm realm = null;
        try {
            // Each getDefaultInstance call adds to Realm's per-thread reference count, which is
            // why the finally block must close this instance.
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // copyToRealmOrUpdate inserts the object, or overwrites the stored row whose primary
            // key matches, so saving the same user twice gives no duplicate row.
            realm.copyToRealmOrUpdate(userInfo);
            realm.commitTransaction();
        } catch (Exception e) {
            // If getDefaultInstance or beginTransaction itself failed, no transaction is open, and
            // the isInTransaction check skips the cancel.
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * 根据uid查询对应的用户详细信息
     */
    @Override
    public UserInfo queryDetailUserInfo(long uid) {
        // The instance is not closed here, so the returned managed object stays readable, but only
        // on the calling thread; the result is null when no row has that uid.
        Realm realm = Realm.getDefaultInstance();
        return realm.where(UserInfo.class).equalTo("uid", uid).findFirst();
    }

    /**
     * 保存登录时的用户数据
     */
    @Override
    public void saveUserLoginInfo(UserLoginBean userLoginBean) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(userLoginBean);
            realm.commitTransaction();
        } catch (Exception e) {
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * 查询所有登录过的数据
     */
    @Override
    public List<UserLoginBean> queryUserLoginList() {
        Realm realm = Realm.getDefaultInstance();
        // findAll returns a live RealmResults; it is empty, not null, when no login has been
        // saved, and it reflects later writes.
        return realm.where(UserLoginBean.class).findAll();
    }

    /**
     * 删除对应的uid
     */
    @Override
    public void deleteUserLoginItem(long uid) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // The query runs before the transaction, and the deletion runs inside
            // executeTransaction, which commits, or cancels if the block throws.
            RealmResults<UserLoginBean> results = realm.where(UserLoginBean.class).equalTo("uid", uid).findAll();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // When no row matches the uid, the results are empty and nothing is deleted.
                    results.deleteAllFromRealm();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }
}
