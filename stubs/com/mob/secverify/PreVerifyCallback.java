// Stand-in for MobTech SecVerify one-click login (com.mob.secverify), which no registry serves: the app's callback for a pre-verify.
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;

public abstract class PreVerifyCallback {
    public abstract void onComplete(Void data);

    public abstract void onFailure(VerifyException e);
}
