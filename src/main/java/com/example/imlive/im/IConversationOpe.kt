/*
 * Exposes the conversation list as LiveData wrapped in Resource, so observers receive each update
 * to the list.
 */
package com.example.imlive.im

import androidx.lifecycle.LiveData

import com.example.imlive.im.data.ConversationInfo
import com.example.imlive.im.data.Resource

interface IConversationOpe {
    val conversationList : LiveData<Resource<List<ConversationInfo>>>

}
