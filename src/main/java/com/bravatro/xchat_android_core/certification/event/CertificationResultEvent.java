/*
 * Carries the outcome of a certification attempt as a status code. The three factory methods build
 * it, and each one chains into setStatus.
 */
package com.bravatro.xchat_android_core.certification.event;

public class CertificationResultEvent {
    public static final int STATUS_CANCEL = -11;
    public static final int STATUS_FAIL = 1;
    public static final int STATUS_SUCCESS = 2;

    private int status;

    public int getStatus() {
        return status;
    }

    /**
     * Returns this so a factory can create the event and set its status in one expression.
     */
    public CertificationResultEvent setStatus(int status) {
        this.status = status;
        return this;
    }

    public static CertificationResultEvent createSuccess() {
        return new CertificationResultEvent().setStatus(STATUS_SUCCESS);
    }

    public static CertificationResultEvent createFail() {
        return new CertificationResultEvent().setStatus(STATUS_FAIL);
    }

    public static CertificationResultEvent createCancel() {
        return new CertificationResultEvent().setStatus(STATUS_CANCEL);
    }

    /**
     * Only STATUS_SUCCESS counts as success. Fail, cancel and any other code all return false.
     */
    public boolean isSuccess() {
        return status == STATUS_SUCCESS;
    }
}
