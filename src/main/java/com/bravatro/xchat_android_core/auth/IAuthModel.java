package com.bravatro.xchat_android_core.auth;

import androidx.annotation.NonNull;

import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import com.bravatro.xchat_android_core.auth.entity.ThirdUserInfo;
import com.bravatro.xchat_android_core.base.IModel;

import io.reactivex.Single;

/**
 * <p> 账号认证核心类，包含登录注册验证信息 </p>
 */
public interface IAuthModel extends IModel {

    void reset();

    boolean isImLogin();

    /**
     * 获取用户的UID
     */
    long getCurrentUid();

    /**
     * 请求验证码
     *
     * @param phone 手机号
     * @return Single<String>
     */
    Single<String> getSMSCode(String phone);

    /**
     * 登录退出，默认类型 0
     *
     * @return String
     */
    default Single<String> logout() {
        return logout(0);
    }

    /**
     * 登录退出
     *
     * @return String
     */
    Single<String> logout(int type);

    /**
     * 登录
     *
     * @param phone    phone
     * @param password password
     * @param smsCode  smsCode
     * @param uniques  uniques
     */
    Single<String> login(String phone, String password, String smsCode, String uniques, String countryCode);

    /**
     * 重置密码
     */
    Single<String> requestResetPsw(String password, String confirmPwd, String phone);

    /**
     * 设置密码
     */
    Single<String> setLoginPwd(String password, String confirmPwd);

    Single<String> modifyLoginPwd(String oldPassword, String password, String confirmPwd);

    Single<String> qqLogin(String token);

    Single<String> wxLogin(String code);

    /**
     * 注册
     *
     * @param phone    手机号
     * @param password 密码
     * @param smsCode  验证码
     * @return String
     */
    Single<String> register(String phone, String password, String smsCode);

    /**
     * 本地自动登录
     */
    Single<String> autoLogin();

    Single<String> isBindPhone();

    Single<String> bindPhone(String phone, String smsCode);

    Single<String> loginByAccountInfo(@NonNull AccountInfo accountInfo);

    String getTicket();

    ThirdUserInfo getThirdUserInfo();

    void setThirdUserInfo(ThirdUserInfo thirdUserInfo);

    /**
     * 请求验证码
     *
     * @param phone 手机号
     * @param type  验证码用途
     * @return Single<String>
     */
    Single<String> requestSMSCode(String phone, int type);
}
