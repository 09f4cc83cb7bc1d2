/*
 * A task named "0" whose run does nothing; initAnchors does not add it.
 */
package com.eltaria.mi

import com.effective.android.anchors.task.Task

class InitDefault : Task(taskName, true) {
    companion object {
        const val taskName = "0"
    }

    override fun run(name: String) {

    }
}
