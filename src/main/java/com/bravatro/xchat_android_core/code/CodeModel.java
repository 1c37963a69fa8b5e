/*
 * Sends a verification-code request to the server and turns the reply into a user message.
 * sendCode derives the delivery kind from the code type, adds the current uid and a fixed app
 * value, calls the Retrofit Api, and maps the ServiceResult to either a success string or a
 * BaseException error. Work is subscribed on the io scheduler and results arrive on the Android
 * main thread.
 */
package com.bravatro.xchat_android_core.code;

import android.text.TextUtils;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.POST;
import retrofit2.http.Query;

public class CodeModel extends BaseModel implements ICodeModel {

    private final Api api;

    public CodeModel() {
        api = RxNet.create(Api.class);
    }

    /**
     * Returns the single instance held by Helper, which the JVM creates the first time Helper is
     * accessed.
     */
    public static ICodeModel get() {
        return CodeModel.Helper.INSTANCE;
    }

    public static final class Helper {
        public static final ICodeModel INSTANCE = new CodeModel();

        private Helper() {
        }
    }

    @Override
    public Single<String> sendCode(String number, int codeType) {
        // Kind is 2 only for CodeType.VOICE (21) and 1 for every other type; for example, codeType
        // 1 sends kind 1 and codeType 21 sends kind 2.
        int kind = 1;
        if (codeType == CodeType.VOICE) {
            kind = 2;
        }
        return api.code(number, AuthModel.get().getCurrentUid(), codeType, kind, "hhyy")
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        // A null or failed result becomes a BaseException carrying the server
                        // message when that message is non-empty, and a fixed fallback text
                        // otherwise.
                        if (result == null || !result.isSuccess()) {
                            String message = "网络不可用，请稍后再试~";
                            if (result != null && !TextUtils.isEmpty(result.getMessage())) {
                                message = result.getMessage();
                            }
                            return Single.error(new BaseException(message));
                        } else {
                            return Single.just("验证码已发送到您的手机，请注意查收");
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public interface Api {
        /**
         * 发送验证码
         *
         * @param mobile 手机号，不要做合法校验，合法校验由服务端负责
         * @param type   验证码类型 |
         *               1-用户注册 |
         *               2-登入|
         *               3-重置登入密码|
         *               4-绑定手机|
         *               5-绑定支付宝账号
         *               6-重置支付密码|
         *               7-注销账号
         */
        @POST("sms/getCode")
        Single<ServiceResult<String>> code(@Query("mobile") String mobile, @Query("uid") long uid, @Query("type") int type, @Query("kind") int kind, @Query("app") String app);
    }
}
