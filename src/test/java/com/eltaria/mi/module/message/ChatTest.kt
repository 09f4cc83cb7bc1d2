package com.eltaria.mi.module.message

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.eltaria.mi.R
import com.eltaria.mi.constant.CommConstants
import com.eltaria.mi.data.model.FriendInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.util.CacheUtil
import com.example.imlive.im.data.ConversationInfo
import com.example.imlive.im.data.ImMessage
import com.netease.nimlib.sdk.StubTransport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The chat screen: jobs 43–46, 49, 50, 52 and 62. */
class ChatTest : MessageTest() {

    private fun ChatFragment.type(text: String) {
        requireView().findViewById<EditText>(R.id.chat_message_input).setText(text)
        click(requireView().findViewById(R.id.iv_send))
    }

    private fun coins(id: String) = storeUser(id).field("wallet")!!.field("coin") as Double

    /** Job 43: opening a conversation shows its history and sends the partner a read receipt. */
    @Test
    fun openChatLoadsHistoryAndSendsReceipt() {
        val main = launchMain()
        val home = main.start("demo8")
        val mia = Peer("10002")
        mia.sendText("10008", "first")
        mia.sendText("10008", "second")
        val list = main.openConversations(home)
        awaitMain { list.rows<ConversationInfo>().firstOrNull { it.id == "10002" } }
        click(list.rowView(list.rows<ConversationInfo>().indexOfFirst { it.id == "10002" }))
        val chat = main.awaitDestination(R.id.chat_fragment) as ChatFragment
        pause()
        val texts = awaitMain { chat.rows<ImMessage>().map { it.messageContent?.content }.takeIf { it.size >= 2 } }
        assertEquals(listOf("first", "second"), texts.takeLast(2))
        awaitMain { mia.received.firstOrNull { it.first == StubTransport.KIND_RECEIPT } }
    }

    /** Job 44: a typed text passes the server's check (2 coins to an anchor) and reaches the partner. */
    @Test
    fun sendTextMessage() {
        val main = launchMain()
        main.start("demo7")
        val luna = Peer("10001")
        val before = coins("10007")
        val chat = main.openChat("10001")
        chat.type("how are you?")
        assertEquals("how are you?", luna.awaitMessage("text").getString("content"))
        assertEquals(before - 2, coins("10007"), 0.001)
        awaitMain { chat.rows<ImMessage>().firstOrNull { it.self && it.messageContent?.content == "how are you?" } }
    }

    /** Job 44 (refused): without coins the server refuses the message, the unpaid user sees the reminder, nothing is sent. */
    @Test
    fun textWithoutCoinsIsRefused() {
        val main = launchMain()
        main.start("demo9")
        val luna = Peer("10001")
        storeUser("10009").field("wallet")!!.javaClass.getDeclaredField("coin").apply { isAccessible = true }
            .set(storeUser("10009").field("wallet"), 0.0)
        val chat = main.openChat("10001")
        chat.type("hello?")
        awaitMain { main.dialog("commonHintDialog") }
        assertTrue(luna.received.none { it.first == StubTransport.KIND_MSG })
    }

    /** Job 45: the photo button opens the gallery picker (the device gallery is the host). */
    @Test
    fun photoButtonOpensGallery() {
        val main = launchMain()
        main.start("demo7")
        val chat = main.openChat("10001")
        click(chat.requireView().findViewById(R.id.photo_button))
        val next = awaitMain { shadowOf(main).nextStartedActivity }
        assertTrue(next.component!!.className, next.component!!.className.startsWith("com.luck.picture.lib"))
    }

    /** Job 46: holding the voice button records, releasing sends an audio message to the partner. */
    @Test
    fun sendVoiceMessage() {
        val main = launchMain()
        main.start("demo7")
        val luna = Peer("10001")
        val chat = main.openChat("10001")
        val button = chat.requireView().findViewById<View>(R.id.chat_voice_input)
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val t0 = System.currentTimeMillis()
        awaitMain { (System.currentTimeMillis() > t0 + 100).takeIf { it } }
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        val audio = luna.awaitMessage("audio")
        assertNotNull(audio.optString("attach"))
    }

    /** Job 49: an anchor's translate switch flips the cached setting that the text sending reads. */
    @Test
    fun anchorTogglesTranslation() {
        val main = launchMain()
        main.start("demo1")
        val chat = main.openChat("10007")
        val toggle = chat.requireView().findViewById<TextView>(R.id.tv_open_translate)
        assertEquals(View.VISIBLE, toggle.visibility)
        val before = CacheUtil.getBoolean(CommConstants.IS_OPEN_TRANSLATE)
        click(toggle)
        assertEquals(!before, CacheUtil.getBoolean(CommConstants.IS_OPEN_TRANSLATE))
    }

    /** Job 50: a user without VIP asking for the partner's WhatsApp gets the VIP prompt. */
    @Test
    fun revealContactAsksNonVipToUpgrade() {
        val main = launchMain()
        main.start("demo7")
        val chat = main.openChat("10001")
        click(chat.requireView().findViewById(R.id.tv_whatsapp))
        awaitMain { main.dialog("rechargeDialog") }
    }

    /** Job 52: the heart in the chat's title opens the intimacy screen for this partner. */
    @Test
    fun heartOpensCharm() {
        val main = launchMain()
        main.start("demo7")
        val chat = main.openChat("10001")
        click(chat.requireView().findViewById(R.id.iv_center))
        val charm = main.awaitDestination(R.id.charm_fragment)
        assertEquals("10001", charm.requireArguments().getParcelable<UserInfo>("userInfo")!!.id)
    }

    /** Job 62: Mine → friends lists my friend from the server; tapping the row opens the chat with that friend. */
    @Test
    fun chatFromFriendList() {
        val main = launchMain()
        val home = main.start("demo7")
        main.tab(home, R.id.menu_mine)
        val mine = awaitMain { home.childFragmentManager.find(com.eltaria.mi.module.mine.MineFragment::class.java)?.view }
        click(mine.findViewById(R.id.ll_friend))
        val friends = main.awaitDestination(R.id.friend_fragment) as FriendFragment
        pause()
        awaitMain { friends.rows<FriendInfo>().firstOrNull { it.myFriendid == "10001" } }
        click(friends.rowView(friends.rows<FriendInfo>().indexOfFirst { it.myFriendid == "10001" }))
        val chat = main.awaitDestination(R.id.chat_fragment) as ChatFragment
        assertEquals("10001", chat.partner().id)
    }
}
