/*
 * Event holding one GetMedalAttachment. It declares no constructor or setter, so the field stays
 * null unless it is assigned from outside.
 */
package com.bravatro.xchat_android_core.giftpackage;

import com.bravatro.xchat_android_core.im.custom.bean.GetMedalAttachment;

public class GetMedalEvent {
    private GetMedalAttachment getMedalAttachment;

    public GetMedalAttachment getGetMedalAttachment() {
        return getMedalAttachment;
    }
}
