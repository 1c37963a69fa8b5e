// Stand-in for Aliyun RPVerify (com.alibaba.security.realidentity), which no registry serves: the app's callback for a check.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    public abstract void onFinish(RPResult result, String code, String message);
}
