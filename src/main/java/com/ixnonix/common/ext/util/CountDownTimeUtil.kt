/*
 * Counts down from total to 0, emitting and delaying on Dispatchers.IO while onTick and onFinish
 * run on Dispatchers.Main; the returned Job stops it.
 */
package com.ixnonix.common.ext.util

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
 * 协程实现的倒计时工具方法
 * @param total 倒计时起始值，从该值递减到 0。
 * @param onTick 进度回调(当前剩余值)
 * @param onFinish 倒计时完成回调
 * @param timeMillis 进度回调的间隔，毫秒。
 * @param scope 协程作用域。
 */
fun countDownCoroutines(
    total: Int,
    onTick: (Int) -> Unit,
    onFinish: () -> Unit,
    timeMillis: Long = 1000,
    scope: CoroutineScope = GlobalScope
): Job {
    return flow {
        // The range is inclusive and delay follows every emit, so total 3 ticks 3, 2, 1, 0 and
        // finishes after about four intervals; a negative total finishes at once.
        for (i in total downTo 0) {
            emit(i)
            delay(timeMillis)
        }
    }.flowOn(Dispatchers.IO)
        .onCompletion {
            // onCompletion also runs when the Job is cancelled or fails.
            onFinish()
        }
        .onEach {
            onTick(it)
        }.flowOn(Dispatchers.Main)
        .launchIn(scope)
}
