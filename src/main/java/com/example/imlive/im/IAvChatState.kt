/*
 * Listener that an IAVCall implementation notifies when a call connects, a user joins, or a
 * snapshot is saved.
 */
package com.example.imlive.im

interface IAvChatState {

    /**
     * 通话建立
     */
    fun onCallEstablished()

    /**
     * 通话过程中用户加入
     */
    fun onUserJoined(account: String?)

    fun snapshot(sessionId: String, path: String)
}
