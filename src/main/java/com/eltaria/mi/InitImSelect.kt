/*
 * A task named "4" that registers the message and AV-call classes in LiveManager slot 0, the same
 * slot App.onCreate uses for init and conversation.
 */
package com.eltaria.mi

import com.effective.android.anchors.task.Task
import com.example.imlive.LiveManager
import com.ixnonix.wyimsdk.WYP2PMessage
import com.ixnonix.wyimsdk.WYVideoCallRealize

class InitImSelect : Task(taskName, false) {
    companion object {
        const val taskName = "4"
    }

    override fun run(name: String) {
        LiveManager.getInstance().putImMessage(0, WYP2PMessage::class.java)
        LiveManager.getInstance().putImAVCall(0, WYVideoCallRealize::class.java)
    }
}
