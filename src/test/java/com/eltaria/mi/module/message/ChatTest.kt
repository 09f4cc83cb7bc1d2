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
import com.eltaria.mi.room.AppDataBase
import com.example.imlive.im.data.ConversationInfo
import com.example.imlive.im.data.ImMessage
import com.netease.nimlib.sdk.StubTransport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.eltaria.mi.MainActivity
import com.eltaria.mi.util.AudioPlayer
import com.example.imlive.util.CommonUtil
import com.google.gson.JsonObject
import com.ixnonix.common.util.FileDirUtil
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.stub.RelayTransport
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.eltaria.mi.module.message.call.VideoCallActivity
import com.eltaria.mi.module.message.holder.MessageContentHolder
import com.eltaria.mi.viewmodel.request.ChatMessageViewModel
import com.example.imlive.im.data.Status
import androidx.lifecycle.ViewModelProvider

/** The chat screen: jobs 43–52, 62 and a call from it (63). */
class ChatTest : MessageTest() {

    private fun ChatFragment.type(text: String) {
        requireView().findViewById<EditText>(R.id.chat_message_input).setText(text)
        click(requireView().findViewById(R.id.iv_send))
    }

    private fun coins(id: String) = storeUser(id).field("wallet")!!.field("coin") as Double

    /** This peer sends [to] a message of NIM type [msgType] with the attachment [attach]. */
    private fun Peer.send(to: String, msgType: String, attach: JSONObject) {
        val body = JSONObject().put("uuid", UUID.randomUUID().toString()).put("sessionType", "P2P")
            .put("msgType", msgType).put("attach", attach.toString())
        val done = CompletableFuture<Int>()
        (field("link") as RelayTransport).send(id, to, StubTransport.KIND_MSG, body.toString()) { done.complete(it) }
        check(done.get(10, TimeUnit.SECONDS) == 200) { "relay send failed" }
    }

    /** This peer stores [file] on the stand-in server, as its IM stores a message's file; returns the file's URL. */
    private fun Peer.upload(file: File): String {
        val url = CompletableFuture<String>()
        (field("link") as RelayTransport).upload(id, file.path) { _, it -> url.complete(it) }
        return url.get(10, TimeUnit.SECONDS)
    }

    /** Opens the chat with 10001 and waits for a received message of [msgType]; returns the chat and its position. */
    private fun MainActivity.chatShowing(msgType: Int): Pair<ChatFragment, Int> {
        val chat = openChat("10001")
        return chat to awaitMain { chat.rows<ImMessage>().indexOfFirst { it.msgType == msgType }.takeIf { it >= 0 } }
    }

    /** [method] [path] on the stand-in backend as the demo account [username], logged in by its password; returns the response's data. */
    private fun asAccount(username: String, method: String, path: String) =
        api(path, method, api("account/login?userName=$username&password=123456", "POST").asJsonObject["token"].asString)

    /** Job 43: opening a conversation shows its history and sends the partner a read receipt. */
    @Test
    fun openChatLoadsHistoryAndSendsReceipt() {
        val main = launchMain()
        val home = main.start("demo8")
        val mia = Peer("10002")
        mia.sendText("10008", "first")
        Thread.sleep(50) // the app's IM stamps each on arrival and orders by that time: not in the same millisecond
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

    /** Job 45: the photo button opens the gallery picker (the device gallery is the host); the photo picked reaches the partner. */
    @Test
    fun sendPhotoFromGallery() {
        val main = launchMain()
        main.start("demo7")
        val mia = Peer("10002")
        val chat = main.openChat("10002")
        click(chat.requireView().findViewById(R.id.photo_button))
        val next = awaitMain { shadowOf(main).nextStartedActivity }
        assertTrue(next.component!!.className, next.component!!.className.startsWith("com.luck.picture.lib"))
        // The picker's result as it hands it back.
        val photo = File(System.getProperty("java.io.tmpdir"), "chat-photo.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val media = LocalMedia().apply { path = photo.path; realPath = photo.path; mimeType = "image/png" }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        val attach = JSONObject(mia.awaitMessage("image").getString("attach"))
        assertArrayEquals(photo.readBytes(), URL(attach.getString("url")).readBytes())
    }

    /** Job 46: holding the voice button records, releasing sends an audio message: the partner fetches the recording by its URL. */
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
        // What the microphone recorded (Robolectric's recorder writes no file).
        val recording = File(AudioPlayer.getInstance().path).apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        val attach = JSONObject(luna.awaitMessage("audio").getString("attach"))
        assertArrayEquals(recording.readBytes(), URL(attach.getString("url")).readBytes())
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

    /** Job 50: a user without VIP asking for a stranger's WhatsApp gets the VIP prompt (the app decides, not the server). */
    @Test
    fun revealContactAsksNonVipToUpgrade() {
        val main = launchMain()
        main.start("demo7")
        val chat = main.openChat("10002")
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

    /**
     * Job 62: Mine → friends lists my friend from the server; tapping the row opens the chat with that friend.
     * Job 63: that chat's voice button calls the friend (the call screen opens).
     */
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
        click(chat.requireView().findViewById(R.id.voice_button))
        val call = awaitMain {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == VideoCallActivity::class.java.name }
        }
        assertEquals("10001", call.getParcelableExtra<UserInfo>("UserInfo")!!.id)
    }

    /** Job 47: tapping a received voice message downloads it (DownloadRecordUtil) and the player starts it. */
    @Test
    fun playReceivedVoiceMessage() {
        val main = launchMain()
        main.start("demo7")
        val luna = Peer("10001")
        val url = luna.upload(File(System.getProperty("java.io.tmpdir"), "hi.aac").apply { writeBytes(ByteArray(4096)) })
        luna.send("10007", "audio", JSONObject().put("url", url).put("dur", 3000).put("size", 4096))
        val (chat, at) = main.chatShowing(48)
        val saved = FileDirUtil.getAudioFile(chat.rows<ImMessage>()[at].id)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(saved.absolutePath), ShadowMediaPlayer.MediaInfo(3000, 0))
        click(chat.rowView(at).findViewById(R.id.message_item_audio_container))
        awaitMain { AudioPlayer.getInstance().isPlaying.takeIf { it } }
        assertEquals(4096L, saved.length())
        AudioPlayer.getInstance().stopPlay()
    }

    /** Job 48: tapping a received image opens the picture preview on it. */
    @Test
    fun imageMessageOpensPreview() {
        val main = launchMain()
        main.start("demo7")
        val url = storeUser("10001").field("headerImg") as String
        Peer("10001").send("10007", "image", JSONObject().put("url", url).put("w", 96).put("h", 96))
        val (chat, at) = main.chatShowing(32)
        click(chat.rowView(at))
        val next = awaitMain { shadowOf(main).nextStartedActivity }
        assertEquals(PictureSelectorTransparentActivity::class.java.name, next.component!!.className)
        assertEquals(url, SelectorProviders.getInstance().selectorConfig.selectedPreviewResult.single().path)
    }

    /** Job 51: answering an anchor's question card posts assistant/answer, marks the card and sends the answer. */
    @Test
    fun answerAssistantQuestion() {
        val main = launchMain()
        main.start("demo7")
        val luna = Peer("10001")
        luna.send("10007", "custom", JSONObject().put("type", 0x67).put("title", "Where are you from?").put("sessionid", "s1")
            .put("msgid", "q1").put("step", 0).put("answers", JSONArray().put(JSONObject().put("key", "far").put("answer", "Far away"))))
        val (chat, at) = main.chatShowing(100)
        click(chat.rowView(at).findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0))
        assertEquals("Far away", luna.awaitMessage("text").getString("content"))
        val answer = (server.field("store")!!.field("soc")!!.field("answers") as List<*>).map { it as JsonObject }.single { it["msgid"].asString == "q1" }
        assertEquals(listOf("far", "10007"), listOf("key", "userid").map { answer[it].asString })
        val card = CommonUtil.queryMessage(mutableListOf(chat.rows<ImMessage>()[at].id))!![0] as IMMessage
        assertEquals(true, card.localExtension["select"])
    }

    /** Job 140: opening a chat caches the partner's profile in the local database. */
    @Test
    fun chatPartnerIsCachedLocally() {
        val main = launchMain()
        main.start("demo7")
        main.openChat("10001")
        val users = AppDataBase.getDatabase(main).getUserDao()
        assertEquals("Luna", awaitMain { runBlocking { users.getUser("10001") } }.nickname)
    }

    /** Job 141: with translation on, an anchor's text reaches the partner translated into the partner's language. */
    @Test
    fun translatedTextReachesPartner() {
        val main = launchMain()
        main.start("demo1")
        val user = Peer("10007")
        val chat = main.openChat("10007")
        if (!CacheUtil.getBoolean(CommConstants.IS_OPEN_TRANSLATE)) click(chat.requireView().findViewById(R.id.tv_open_translate))
        chat.type("good evening")
        assertEquals("[en] good evening", user.awaitMessage("text").getString("content"))
    }

    /** Job 43: scrolling a conversation of both sides up and down, every row keeps its message's side (rows are reused). */
    @Test
    fun scrolledRowsKeepTheirSide() {
        val main = launchMain()
        main.start("demo7")
        val nora = Peer("10006")
        repeat(12) { nora.sendText("10007", "line $it") }
        val chat = main.openChat("10006")
        for (n in 1..3) {
            chat.type("reply $n")
            awaitMain { chat.rows<ImMessage>().firstOrNull { it.messageContent?.content == "reply $n" } }
        }
        val rv = chat.recyclerView
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 600)
        val wrong = mutableSetOf<Int>()
        for (dy in List(30) { 150 } + List(30) { -150 }) {
            rv.scrollBy(0, dy)
            (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) as MessageContentHolder }
                .filter { it.selfSide != chat.rows<ImMessage>()[it.bindingAdapterPosition].self }.forEach { wrong += it.bindingAdapterPosition }
        }
        assertEquals(emptySet<Int>(), wrong)
    }

    /** Job 43: a conversation without any history finishes loading, with an empty list. */
    @Test
    fun chatWithoutHistoryLoadsEmpty() {
        val main = launchMain()
        main.start("demo7")
        val chat = main.openChat("10005")
        val messages = ViewModelProvider(chat)[ChatMessageViewModel::class.java].imMessageList
        assertEquals(emptyList<ImMessage>(), awaitMain { messages.value?.takeIf { it.status == Status.SUCCESS } }.data)
    }

    /** Job 51 (IM refuses): answering an anchor who has blocked the user since asking, the answer shows in the chat marked as not sent. */
    @Test
    fun refusedAnswerIsShownAsFailed() {
        val main = launchMain()
        main.start("demo7")
        Peer("10004").send("10007", "custom", JSONObject().put("type", 0x67).put("title", "Tea or coffee?").put("sessionid", "s4")
            .put("msgid", "q4").put("step", 0).put("answers", JSONArray().put(JSONObject().put("key", "tea").put("answer", "Tea"))))
        val chat = main.openChat("10004")
        val card = awaitMain { chat.rows<ImMessage>().indexOfFirst { it.msgType == 100 }.takeIf { it >= 0 } }
        asAccount("demo4", "POST", "user/black/10007")
        try {
            click(chat.rowView(card).findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0))
            val at = awaitMain { chat.rows<ImMessage>().indexOfFirst { it.self && it.messageContent?.content == "Tea" }.takeIf { it >= 0 } }
            assertEquals(ImMessage.MSG_STATUS_SEND_FAIL, chat.rows<ImMessage>()[at].status)
            assertEquals(View.VISIBLE, chat.rowView(at).findViewById<View>(R.id.message_status_iv).visibility)
        } finally {
            asAccount("demo4", "DELETE", "user/black/10007")
        }
    }
}
