// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): message holder class per attachment class, as registered.
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MsgViewHolderFactory {
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new LinkedHashMap<>();

    private MsgViewHolderFactory() {
    }

    public static synchronized void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    /** Text messages use MsgViewHolderText; others the holder registered for the attachment class or a superclass. */
    public static synchronized Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.text) return MsgViewHolderText.class;
        MsgAttachment attachment = message.getAttachment();
        for (Class<?> c = attachment == null ? null : attachment.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Class<? extends MsgViewHolderBase> holder = viewHolders.get(c);
            if (holder != null) return holder;
        }
        // An unmatched attachment falls back to the text holder in this stub, unlike UIKit, which
        // uses its unknown-message holder. UIKit also registers its built-in holders itself, and
        // none are registered here.
        return MsgViewHolderText.class;
    }

    public static synchronized List<Class<? extends MsgViewHolderBase>> getAllViewHolders() {
        List<Class<? extends MsgViewHolderBase>> list = new ArrayList<>();
        list.add(MsgViewHolderText.class);
        for (Class<? extends MsgViewHolderBase> c : viewHolders.values()) if (!list.contains(c)) list.add(c);
        return list;
    }
}
