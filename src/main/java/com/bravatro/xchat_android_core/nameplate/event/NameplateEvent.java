/*
 * Carries a NameplateAttachment together with an int event code; setData fills both fields at once
 * and returns the same instance, so an event can be created and filled in one chained expression.
 */
package com.bravatro.xchat_android_core.nameplate.event;

import com.bravatro.xchat_android_core.im.custom.bean.NameplateAttachment;

public class NameplateEvent {
    private NameplateAttachment attachment;
    private int event;

    public NameplateAttachment getAttachment() {
        return attachment;
    }

    public NameplateEvent setData(NameplateAttachment attachment, int event) {
        this.attachment = attachment;
        this.event = event;
        return this;
    }

    public int getEvent() {
        return event;
    }

}
