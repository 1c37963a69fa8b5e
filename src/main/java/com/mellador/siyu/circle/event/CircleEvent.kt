/*
 * Groups event classes; CircleDeleteEvent carries a nullable circle id and an integer type.
 */
package com.mellador.siyu.circle.event

class CircleEvent {

    class CircleDeleteEvent(
        val circleId: String?,
        val type: Int
    )

}
