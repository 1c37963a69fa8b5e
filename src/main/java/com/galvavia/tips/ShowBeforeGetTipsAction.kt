/*
 * Shared no-argument function object whose invocation performs no action, returning Unit.
 */
package com.galvavia.tips

internal object ShowBeforeGetTipsAction : () -> Unit {
    override fun invoke() {
    }

}
