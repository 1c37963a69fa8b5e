/*
 * Loads the user's real-name certification for the forgotten teenager-mode password screen. It
 * keeps an unmasked copy in info and publishes a masked copy through certificationInfo for
 * display. getToken sends the unmasked name and ID number, with the entered phone and code, and
 * yields the token from the reply. onStart must have delivered its result before getToken is
 * called, or getToken fails at once.
 */
package com.bravatro.hanhan.ui.setting.viewmodel;

import androidx.databinding.ObservableField;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.CertificationInfo;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class ForgetTeenagerPwdVm extends BaseViewModel {

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<CertificationInfo> certificationInfo = new ObservableField<>();

    private CertificationInfo info;

    @Override
    public void onStart() {
        super.onStart();
        UserModel.get().getcertification().compose(bindToLifecycle()).subscribe(new Consumer<CertificationInfo>() {
            @Override
            public void accept(CertificationInfo info) throws Exception {
                // The copy is taken before masking because the masking below edits the received
                // object in place, and getToken needs the real values.
                ForgetTeenagerPwdVm.this.info = new CertificationInfo();
                ForgetTeenagerPwdVm.this.info.setIdCardNum(info.getIdCardNum());
                ForgetTeenagerPwdVm.this.info.setRealName(info.getRealName());
                //姓名和身份证号的部分内容用"*"号替换后再显示
                StringBuilder realName = new StringBuilder(info.getRealName());
                int length = info.getRealName().length();
                // Keeps the first character. A three-character name becomes that character plus
                // two asterisks, while a one-character name gets one asterisk appended, since
                // replace(1, 1, ...) inserts.
                realName.replace(1, length, (length == 1 ? "*" : "**"));
                info.setRealName(realName.toString());
                StringBuilder idCard = new StringBuilder(info.getIdCardNum());
                // Replaces characters 3 to 12, so an 18-character number keeps its first three and
                // last five characters.
                idCard.replace(3, 13, "**********");
                info.setIdCardNum(idCard.toString());
                ForgetTeenagerPwdVm.this.certificationInfo.set(info);
            }
        });
    }

    public Single<String> getToken() {
        if (info == null) {
            return Single.error(new BaseException("认证信息为空"));
        }
        return UserModel.get().getcertificationToken(info.getRealName(),
                                info.getIdCardNum(),
                phone.get(),
                code.get())
                .compose(bindToLifecycle())
                .flatMap(new Function<CertificationInfo, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(CertificationInfo info) throws Exception {
                        return Single.just(info.getToken());
                    }
                });
    }

    public CertificationInfo getInfo() {
        return info;
    }
}
