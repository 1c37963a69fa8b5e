/*
 * Runs a countdown that ticks once per second on the given scope and returns its Job, so callers
 * can cancel it.
 */
package com.bravatro.hanhan.avroom.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

fun countDownCoroutines(
    total: Int,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null
): Job = flow {
    // For total 3 this ticks 3, 2, 1, 0 and waits one more second before completing; a negative
    // total gives no ticks.
    for (i in total downTo 0) {
        emit(i)
        delay(1000)
    }
}.flowOn(Dispatchers.Main).onStart { onStart?.invoke() }.onCompletion { onComplete?.invoke() }.onEach {
    // flowOn moves only the emitting loop to Main; onTick runs in the scope's context.
    onTick(it)
}.launchIn(scope)
