/*
 * Does nothing when invoked; serves as an empty no-argument animation-end callback.
 */
package com.mellador.bibi.redpachet.dialog

object EmptyAnimEnd : () -> Unit {
    override fun invoke() {
    }

}
