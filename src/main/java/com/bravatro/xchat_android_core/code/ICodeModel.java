package com.bravatro.xchat_android_core.code;

import com.bravatro.xchat_android_core.base.IModel;

import io.reactivex.Single;

/**
 * On success, sendCode emits a prompt text for the user; on failure it errors with the server
 * message.
 */
public interface ICodeModel extends IModel {

    /**
     * 发送验证码
     *
     * @param phone    手机号
     * @param codeType 发送类型
     */
    Single<String> sendCode(String phone, int codeType);
}
