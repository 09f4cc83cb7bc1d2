/*
 * Maps a task name to a Task for the anchors framework; any name other than "2", "3" or "4" gets
 * InitDefault.
 */
package com.eltaria.mi

import com.effective.android.anchors.task.Task

object TaskCreator : com.effective.android.anchors.task.TaskCreator {
    override fun createTask(taskName: String): Task {
        return when (taskName) {
            "2" -> InitComm()
            "3" -> InitUtils()
            "4" -> InitImSelect()
            else -> InitDefault()
        }
    }
}
