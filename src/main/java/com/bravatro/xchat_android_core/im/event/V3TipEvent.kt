/*
 * Event holding one mutable OpenV3TipAttachment reference for whoever handles it.
 */
package com.bravatro.xchat_android_core.im.event

import com.bravatro.xchat_android_core.im.custom.bean.OpenV3TipAttachment

class V3TipEvent(var openV3TipAttachment: OpenV3TipAttachment)
