/*
 * Ignores the given red packet info; serves as an empty click callback.
 */
package com.mellador.bibi.redpachet.dialog

import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo

object EmptyGiftInfoClick : (GiftRedPacketInfo?) -> Unit {
    override fun invoke(info: GiftRedPacketInfo?) {
    }

}
