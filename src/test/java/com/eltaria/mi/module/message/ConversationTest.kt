/*
 * Drives the message tab's conversation list end to end against the test server and IM relay. Each
 * test logs in through start, which also waits for the IM link, then opens the tab with
 * openConversations. A Peer, another account on the relay, sends or receives the messages. Results
 * are checked in the list adapter's rows and in the IM SDK's recent contacts. Rows arrive
 * asynchronously, so each test waits for them with awaitMain before taking an index or asserting.
 */
package com.eltaria.mi.module.message

import android.widget.EditText
import com.eltaria.mi.R
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.util.SYS_USER_CUSTOMER_SERVICE
import com.example.imlive.im.data.ConversationInfo
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.MsgService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The conversation list of the message tab: jobs 38–42. */
class ConversationTest : MessageTest() {

    /**
     * Returns the contact ids of the IM SDK's recent conversations, whatever the list currently
     * shows.
     */
    private fun recentIds(): List<String> {
        var ids: List<String>? = null
        NIMClient.getService(MsgService::class.java).queryRecentContacts().setCallback(object : RequestCallback<List<RecentContact>> {
            override fun onSuccess(param: List<RecentContact>) { ids = param.map { it.contactId } }
            override fun onFailed(code: Int) = error("query failed: $code")
            override fun onException(exception: Throwable) = throw exception
        })
        // ids stays null until onSuccess runs, so the block given to awaitMain yields null until
        // the query has answered.
        return awaitMain { ids }
    }

    /** Job 38: a message from another account shows up in my conversation list with its sender's profile. */
    @Test
    fun conversationListShowsIncomingMessage() {
        val main = launchMain()
        val home = main.start("demo7")
        Peer("10001").sendText("10007", "hello from Luna")
        val list = main.openConversations(home)
        // The row can exist before its sender's profile is attached, so the wait needs both the id
        // and a non-null user.
        val row = awaitMain { list.rows<ConversationInfo>().firstOrNull { it.id == "10001" && it.user != null } }
        assertEquals("Luna", row.user?.nickname)
        assertEquals(1, row.unreadNum)
    }

    /** Job 39: long-pressing a conversation and confirming deletes it from IM and from the list. */
    @Test
    fun deleteConversation() {
        val main = launchMain()
        val home = main.start("demo8")
        Peer("10002").sendText("10008", "hi Max")
        val list = main.openConversations(home)
        awaitMain { list.rows<ConversationInfo>().firstOrNull { it.id == "10002" } }
        // pos counts data rows only; rowView adds the header count when it looks up the view
        // holder.
        val pos = list.rows<ConversationInfo>().indexOfFirst { it.id == "10002" }
        list.rowView(pos).performLongClick()
        // The long-press opens the tip dialog, and its confirm button performs the delete.
        click(main.dialog("commonTipDialog")!!.requireView().findViewById(R.id.tv_dialog_sure))
        // none gives a Boolean, and takeIf turns false into null, so the wait lasts until the row
        // is gone.
        awaitMain { list.rows<ConversationInfo>().none { it.id == "10002" }.takeIf { it } }
        // Checks the IM SDK as well as the adapter.
        assertFalse("10002" in recentIds())
    }

    /** Job 40: "read all" on the message tab, confirmed, clears every chat message and conversation. */
    @Test
    fun clearAllMessages() {
        val main = launchMain()
        val home = main.start("demo9")
        Peer("10003").sendText("10009", "hello Sam")
        val list = main.openConversations(home)
        awaitMain { list.rows<ConversationInfo>().firstOrNull { it.id == "10003" } }
        val message = list.requireParentFragment() as MessageFragment
        click(message.requireView().findViewById(R.id.tv_message_read))
        click(main.dialog("commonTipDialog")!!.requireView().findViewById(R.id.tv_dialog_sure))
        assertTrue(recentIds().isEmpty())
        assertTrue(list.rows<ConversationInfo>().isEmpty())
    }

    /** Job 41: the header's system row opens the system messages screen for the system account; back shows the tab's one page, again. */
    @Test
    fun systemRowOpensSystemMessages() {
        val main = launchMain()
        val home = main.start("demo7")
        // The second pass checks that after returning from the system screen the tab still has one
        // page and a working header.
        repeat(2) {
            val list = main.openConversations(home)
            assertEquals(1, (list.requireParentFragment() as MessageFragment).mDatabind.viewPager.adapter!!.itemCount)
            // The header's child 0 is the ConversationHeadView; its child 0 is the system row and
            // child 1 the suggestion row.
            val head = list.listAdapter.headerLayout!!.getChildAt(0) as ConversationHeadView
            click(head.getChildAt(0))
            val system = main.awaitDestination(R.id.system_chat_fragment)
            assertEquals("8000000001", system.requireArguments().getString("userId"))
            main.backToMain()
        }
    }

    /** Job 42: the header's suggestion row opens a chat with customer service, whose account receives what is written. */
    @Test
    fun suggestionRowOpensCustomerServiceChat() {
        val main = launchMain()
        val list = main.openConversations(main.start("demo7"))
        // The Peer logs in on the relay as customer service before the chat opens, so it is
        // connected when the text is sent.
        val service = Peer(SYS_USER_CUSTOMER_SERVICE)
        val head = list.listAdapter.headerLayout!!.getChildAt(0) as ConversationHeadView
        click(head.getChildAt(1))
        val chat = main.awaitDestination(R.id.chat_fragment) as ChatFragment
        val partner = chat.requireArguments().getParcelable<UserInfo>("userInfo")!!
        assertEquals(SYS_USER_CUSTOMER_SERVICE, partner.id)
        assertEquals(main.getString(R.string.complaint_suggestions), partner.nickname)
        pause()
        chat.requireView().findViewById<EditText>(R.id.chat_message_input).setText("my order is missing")
        click(chat.requireView().findViewById(R.id.iv_send))
        // Waits until the relay delivers a text message from the app to the service account.
        assertEquals("my order is missing", service.awaitMessage("text").getString("content"))
    }
}
