/*
 * Model contract, extending IModel, that stores an int certification type and reads it back.
 */
package com.bravatro.xchat_android_core.certification;

import com.bravatro.xchat_android_core.base.IModel;


public interface ICertificationModel extends IModel {
    void setCertificationType(int type);

    int getCertificationType();
}
