// Stand-in for the ChinaUMS unify pay plugin (com.chinaums.pppay.unify), which no registry serves: the app's callback for a payment's outcome.
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
