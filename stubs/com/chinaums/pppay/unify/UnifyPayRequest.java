// Stand-in for the ChinaUMS unify pay plugin (com.chinaums.pppay.unify), which no registry serves: one payment request.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
