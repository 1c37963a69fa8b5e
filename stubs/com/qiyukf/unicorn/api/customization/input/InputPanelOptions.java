// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api.customization.input): input panel icons.
package com.qiyukf.unicorn.api.customization.input;

public class InputPanelOptions {
    public int voiceIconResId;
    public int emojiIconResId;
    public int photoIconResId;
}
