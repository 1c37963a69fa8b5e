/*
 * Does nothing when given a red packet info; used as a default callback.
 */
package com.mellador.bibi.redpachet.dialog

import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo

object DefaultCreateClick : (GiftRedPacketInfo?) -> Unit {
    override fun invoke(info: GiftRedPacketInfo?) {
    }

}
