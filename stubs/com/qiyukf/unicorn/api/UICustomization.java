// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api): look of the service screen.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public String rightAvatar;
    public boolean titleCenter;
    public int buttonBackgroundColorList;
    public String editTextHint;
    public float textMsgSize;
    public float inputTextSize;
}
