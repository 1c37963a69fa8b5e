// Stand-in for the Sand pay type library (com.pay.paytypelibrary), which no registry serves: the WeChat mini-program order the cashier hands back.
package com.pay.paytypelibrary;

import java.io.Serializable;

public class OrderInfo implements Serializable {
    private String wxAppId, ghOriId, pathUrl, tokenId, miniProgramType;

    public String getWxAppId() { return wxAppId; }
    public String getGhOriId() { return ghOriId; }
    public String getPathUrl() { return pathUrl; }
    public String getTokenId() { return tokenId; }
    public String getMiniProgramType() { return miniProgramType; }
}
