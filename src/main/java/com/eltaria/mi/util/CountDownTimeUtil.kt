/*
 * Runs a countdown as a flow launched in the given scope and returns its Job so callers can cancel
 * it. Values are produced with delays on the IO dispatcher, while onTick and onFinish run on the
 * main dispatcher because the second flowOn governs the operators above it.
 */
package com.eltaria.mi.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * 倒计时：从total到0每隔timeMillis回调一次onTick，结束后回调onFinish
 */
fun countDownCoroutines(
    total: Int,
    onTick: (Int) -> Unit,
    onFinish: (() -> Unit),
    timeMillis: Long = 1000,
    scope: CoroutineScope = GlobalScope
): Job {
    return flow {
        // downTo is inclusive, so total 3 emits 3, 2, 1, 0 (four ticks), with a delay after 0 as
        // well before completion; a negative total emits nothing and finishes at once.
        for (i in total downTo 0) {
            emit(i)
            delay(timeMillis)
        }
    }.flowOn(Dispatchers.IO)
        .onCompletion { onFinish.invoke() }
        .onEach {
            // onCompletion sits upstream of this, so onFinish also fires when the Job is cancelled
            // or fails, not only after tick 0.
            onTick.invoke(it)
        }
        .flowOn(Dispatchers.Main)
        .launchIn(scope)
}
