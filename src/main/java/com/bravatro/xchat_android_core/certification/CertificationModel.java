/*
 * Keeps the app-wide certification type in a single shared instance, along with int codes for
 * certification modes and face-audit states. The instance lives in the Helper holder class. It is
 * created the first time get() touches Helper, and JVM class initialization makes that happen only
 * once.
 */
package com.bravatro.xchat_android_core.certification;

import com.bravatro.xchat_android_core.base.BaseModel;

public class CertificationModel extends BaseModel implements ICertificationModel {


    public static final int CER_TYPE_NONE = 0;// 无需认证
    public static final int CER_TYPE_FORCE = 1;// 强制认证
    public static final int CER_TYPE_GUIDE = 2;// 后期引导认证


    /**
     * 人脸审核认证
     */
    public static final int AUDIT_IN_AUDIT = 0;// 审核中
    public static final int AUDIT_FAIL = 1;// 认证失败
    public static final int AUDIT_PASS = 2;// 认证成功
    public static final int AUDIT_NOT = -1;// 未认证
    public static final int AUDIT_EXCEPTION = -2;// 异常
    /**
     * Starts at 0, which equals CER_TYPE_NONE, until a value is set. setCertificationType stores
     * any int without checking it against the CER_TYPE codes.
     */
    private int certificationType;


    private CertificationModel() {
    }


    public static CertificationModel get() {
        return Helper.INSTANCE;
    }

    public static final class Helper {
        public static final CertificationModel INSTANCE = new CertificationModel();

        private Helper() {
        }
    }

    @Override
    public void setCertificationType(int type) {
        this.certificationType = type;
    }

    @Override
    public int getCertificationType() {
        return certificationType;
    }
}
