/*
 * Reads the "coast" number from a nullable gift JsonObject as a Long.
 */
package com.bravatro.xchat_android_core.gift

import com.google.gson.JsonObject

object PayUtil {
    @JvmStatic
    fun getInteractionTotalCoast(json: JsonObject?): Long {
        json?.let {
            // A null object or a missing key gives 0.
            return json.getAsJsonPrimitive("coast")?.asNumber?.toLong() ?: 0L
        }
        return 0L
    }
}
