/*
 * Holds an ID card number, a real name and a token as a Serializable bean; the number and name
 * have setters, while token has only a getter, so nothing in this class assigns it.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class CertificationInfo implements Serializable {
    private String idCardNum;
    private String realName;
    private String token;

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getToken() {
        return token;
    }
}
