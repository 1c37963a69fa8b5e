/*
 * Singleton no-argument function object; calling it does nothing and returns Unit.
 */
package com.galvavia.tips

internal object ShowBeforeGetTips2Action : () -> Unit {
    override fun invoke() {
    }

}
