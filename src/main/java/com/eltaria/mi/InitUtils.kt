/*
 * A task named "3" that initializes MMKV with App.instance, one of the three anchored tasks.
 */
package com.eltaria.mi

import com.effective.android.anchors.task.Task
import com.tencent.mmkv.MMKV

class InitUtils : Task(taskName, true) {
    companion object {
        const val taskName = "3"
    }

    override fun run(name: String) {
        MMKV.initialize(App.instance) //只需要初始化一次
    }
}
