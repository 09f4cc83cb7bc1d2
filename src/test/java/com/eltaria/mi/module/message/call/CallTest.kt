package com.eltaria.mi.module.message.call

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.eltaria.mi.AppTest
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.await
import com.eltaria.mi.data.model.AllowCallInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.module.mine.OtherPersonPageCallNewFragment
import com.eltaria.mi.util.CacheUtil
import com.ixnonix.wyimsdk.custom.AvChatMessageAttachment
import com.ixnonix.wyimsdk.videocall.SimpleAVChatStateObserver
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.StubTransport
import com.netease.nimlib.sdk.avchat.AVChatManager
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState
import com.netease.nimlib.sdk.avchat.constant.AVChatType
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.stub.NimCore
import com.netease.nimlib.stub.RelayTransport
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList

class CallTest : AppTest() {

    /** Job 63: a user's video call from the chat passes allowcall/free checks, opens the call screen and rings the anchor. */
    @Test
    fun placeVideoCallFromChat() {
        val main = loggedIn("demo7")
        val luna = Peer.of("demo1")
        click(main.openChat("10001").requireView().findViewById(R.id.video_button))
        val call = awaitCallScreen()
        assertEquals(2, luna.awaitAvchat("invite").getInt("type")) // AVChatType.VIDEO
        assertTrue(call.intent.getParcelableExtra<AllowCallInfo>("allowCallInfo")!!.sessionid.isNotEmpty())
    }

    /** Job 64: a user's call reaches the anchor through the relay, opens the incoming screen, and answering accepts it. */
    @Test
    fun receiveIncomingCall() {
        loggedIn("demo4")
        val guest = Peer.guest()
        val session = (guest.api("GET", "im/allowcall?type=voice&toUserId=10004") as JSONObject).getString("sessionid")
        guest.avchat("10004", JSONObject().put("op", "invite").put("chatId", 4242L).put("type", 1)
            .put("timeTag", System.currentTimeMillis()).put("extra", "{\"startType\":0}"))
        val call = awaitCallScreen()
        assertEquals(session, call.intent.getParcelableExtra<AllowCallInfo>("allowCallInfo")?.sessionid)
        click(call.getBinding().llCallAnswer)
        assertEquals("CALLEE_ACK_AGREE", guest.awaitAvchat("ack").getString("event"))
    }

    /** Job 65: in a call, mute and speaker reach the SDK, and hanging up ends the call for the partner. */
    @Test
    fun callControlsAndHangUp() {
        val (call, mia) = connectedCall("demo8", Peer.of("demo2"), R.id.voice_button)
        click(call.getBinding().llSpeaker)
        assertTrue(AVChatManager.getInstance().isLocalAudioMuted)
        val speaker = AVChatManager.getInstance().speakerEnabled()
        click(call.getBinding().llHandsFree)
        assertEquals(!speaker, AVChatManager.getInstance().speakerEnabled())
        click(call.getBinding().llCallClose)
        mia.awaitAvchat("hangup")
        assertTrue(call.isFinishing)
    }

    /** Job 66: a connected call is started on the backend and each further minute is billed to the user. */
    @Test
    fun connectedCallIsBilledPerMinute() {
        val (screen, _) = connectedCall("demo9", Peer.of("demo3"), R.id.voice_button)
        val sam = Peer.of("demo9", im = false)
        val store = server.field("store")!!
        val session = screen.intent.getParcelableExtra<AllowCallInfo>("allowCallInfo")!!.sessionid
        val call = await { synchronized(store) { (store.field("wal")!!.field("calls") as Map<*, *>)[session]!!.takeIf { it.field("started") != 0L } } }
        val before = (sam.api("GET", "user/balance") as JSONObject).getDouble("canUserCoin")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)) // the first minute was free; this tick is billed
        val end = System.currentTimeMillis() + 30_000 // the tick is on its way: wait without moving the clock on to the next one
        while (synchronized(store) { call.field("minutes") } != 2 && System.currentTimeMillis() < end) Thread.sleep(50)
        synchronized(store) { assertEquals("minutes billed (call ended: ${call.field("finishMode")})", 2, call.field("minutes")) }
        assertEquals(before - 30, (sam.api("GET", "user/balance") as JSONObject).getDouble("canUserCoin"), 0.0)
    }

    /** Job 67: with the free call used up, the call runs on the user's voice card, which the finished call uses up. */
    @Test
    fun callUsesCallCard() {
        val leo = Peer.of("demo7", im = false)
        if ((leo.api("GET", "im/canfreeim?toUserId=10001&type=voice") as Boolean)) { // spend the free call first
            val sid = (leo.api("GET", "im/allowcall?type=voice&toUserId=10001") as JSONObject).getString("sessionid")
            leo.api("POST", "im/start/voice/10001/$sid")
            leo.api("POST", "im/finish/$sid")
        }
        val (call, luna) = connectedCall("demo7", Peer.of("demo1"), R.id.voice_button)
        click(call.getBinding().llCallClose)
        luna.awaitAvchat("hangup")
        await { (leo.api("GET", "user/mybag") as JSONArray).takeIf { bag -> (0 until bag.length()).none { bag.getJSONObject(it).toString().contains("card_voice") } } }
    }

    /** Job 68: a connected video call asks the SDK for a snapshot of the own video for review. */
    @Test
    fun videoCallTakesSnapshot() {
        val asked = CopyOnWriteArrayList<String>()
        val observer = object : SimpleAVChatStateObserver() {
            override fun onTakeSnapshotResult(account: String, success: Boolean, file: String?) {
                asked += account
            }
        }
        AVChatManager.getInstance().observeAVChatState(observer, true)
        try {
            connectedCall("demo7", Peer.of("demo5"), R.id.video_button)
            await { asked.firstOrNull { it == "10007" } }
        } finally {
            AVChatManager.getInstance().observeAVChatState(observer, false)
        }
    }

    /** Job 69: an assistant "call me" message opens the incoming screen (source 2); answering dials the partner back. */
    @Test
    fun assistantMessageOpensIncomingCall() {
        loggedIn("demo9")
        val mia = Peer.of("demo2")
        mia.message("10009", JSONObject().put("uuid", "assistant-1").put("sessionType", "P2P").put("msgType", "custom")
            .put("time", System.currentTimeMillis()).put("attach", "{\"type\":101,\"data\":{\"type\":101}}"))
        val call = awaitCallScreen()
        assertEquals(2, call.intent.getIntExtra("source", 0))
        click(call.getBinding().llCallAnswer)
        assertEquals(1, mia.awaitAvchat("invite").getInt("type")) // AVChatType.AUDIO
    }

    /** Job 70: during a call the user sends the selected gift from the call screen's gift bar. */
    @Test
    fun sendGiftDuringCall() {
        val (call, nora) = connectedCall("demo8", Peer.of("demo6"), R.id.voice_button)
        click(call.getBinding().giftView.findViewById(R.id.tv_demand))
        await { (nora.api("GET", "gift/10006/all") as JSONArray).takeIf { it.length() > 0 } }
    }

    /** Job 134: hanging up a connected call writes the call record (state, type) into the chat with the partner. */
    @Test
    fun hangUpWritesCallRecord() {
        val (call, _) = connectedCall("demo8", Peer.of("demo3"), R.id.voice_button)
        click(call.getBinding().llCallClose)
        var history: List<IMMessage>? = null
        NIMClient.getService(MsgService::class.java).queryMessageListEx(
            MessageBuilder.createEmptyMessage("10003", SessionTypeEnum.P2P, Long.MAX_VALUE), QueryDirectionEnum.QUERY_OLD, 50, true
        ).setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
            override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                history = result
            }
        })
        val record = await { history }.last().attachment as AvChatMessageAttachment
        assertEquals(AVChatRecordState.Success, record.aVChatRecordState)
        assertEquals(AVChatType.AUDIO, record.aVChatType)
    }

    /** Job 90: the profile's video button, through the call dialog, dials that user in a video call. */
    @Test
    fun profileVideoButtonCallsUser() {
        val main = loggedIn("demo7")
        val nora = Peer.of("demo6")
        val page = main.openProfile("10006")
        click(page.requireView().findViewById(R.id.tv_video))
        val dialog = await { page.childFragmentManager.findFragmentByTag("dialogOtherCall") }
        click(dialog.requireView().findViewById(R.id.bt_call_video))
        val call = awaitCallScreen()
        assertEquals("10006", call.intent.getParcelableExtra<UserInfo>("UserInfo")!!.id)
        assertEquals(2, nora.awaitAvchat("invite").getInt("type")) // AVChatType.VIDEO
    }

    // ---------------------------------------------------------------- helpers

    private fun loggedIn(account: String): MainActivity {
        val main = launchMain()
        main.loginWithPassword(account)
        await { NimCore.get().status.takeIf { it == StatusCode.LOGINED } }
        await { CacheUtil.getGiftListData()?.takeIf { it.isNotEmpty() } }
        return main
    }

    /** [user] calls the anchor [peer] from the chat's [button]; the anchor's phone accepts. */
    private fun connectedCall(user: String, peer: Peer, button: Int): Pair<VideoCallActivity, Peer> {
        val main = loggedIn(user)
        click(main.openChat(peer.id).requireView().findViewById(button))
        val call = awaitCallScreen()
        val invite = peer.awaitAvchat("invite")
        peer.avchat(main.let { CacheUtil.getUserInfo()!!.id }, JSONObject().put("op", "ack")
            .put("chatId", invite.getLong("chatId")).put("event", "CALLEE_ACK_AGREE"))
        await { call.getBinding().crCallTime.takeIf { it.visibility == View.VISIBLE } }
        return call to peer
    }

    /** Opens the anchor [userId]'s profile and waits for it to load. */
    private fun MainActivity.openProfile(userId: String): OtherPersonPageCallNewFragment {
        nav().navigate(R.id.action_to_OtherPersonPageCallNewFragment, Bundle().apply {
            putString("userId", userId)
            putBoolean("anchor", true)
        })
        val page = awaitDestination(R.id.other_person_page_call_new_fragment) as OtherPersonPageCallNewFragment
        await { page.mDatabind.userInfo } // the profile has loaded
        return page
    }

    /** Opens [userId]'s profile and its "send message" button, as a user does. */
    private fun MainActivity.openChat(userId: String) = run {
        click(openProfile(userId).requireView().findViewById(R.id.tv_send_message))
        awaitDestination(R.id.chat_fragment)
    }

    private fun awaitCallScreen(): VideoCallActivity {
        val next: Intent = await {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?.takeIf { it.component?.className == VideoCallActivity::class.java.name }
        }
        return Robolectric.buildActivity(VideoCallActivity::class.java, next).setup().get()
    }

    /** Another account: its backend token and, with im, its IM relay link (the partner's phone). */
    private class Peer(val id: String, private val token: String, imToken: String?) {
        private val link = RelayTransport(RelayTransport.configuredBase()!!)
        private val received = CopyOnWriteArrayList<Pair<String, String>>()

        init {
            if (imToken != null) {
                val done = CompletableFuture<Int>()
                link.login(id, imToken, { _, kind, body -> received += kind to body }) { done.complete(it) }
                check(done.get() == 200) { "relay login failed" }
            }
        }

        companion object {
            fun of(username: String, im: Boolean = true): Peer {
                val token = (call("POST", "account/login", null, "userName=$username&password=123456") as JSONObject).getString("token")
                val me = call("GET", "user/me", token, null) as JSONObject
                return Peer(me.getString("id"), token, if (im) me.getString("imToken") else null)
            }

            /** A new account made by one-tap login (a plain user). */
            fun guest(): Peer {
                val token = (call("POST", "account/simplelogin", null, "selectedLanguage=en") as JSONObject).getString("token")
                val me = call("GET", "user/me", token, null) as JSONObject
                return Peer(me.getString("id"), token, me.getString("imToken"))
            }

            private fun call(method: String, path: String, token: String?, form: String?): Any {
                val c = URL(server.apiBaseUrl() + path).openConnection() as HttpURLConnection
                c.requestMethod = method
                token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
                if (form != null) {
                    c.doOutput = true
                    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                    c.outputStream.use { it.write(form.toByteArray()) }
                }
                val env = JSONObject(c.inputStream.bufferedReader().readText())
                check(env.getBoolean("success")) { env.toString() }
                return env.get("data")
            }
        }

        fun avchat(to: String, body: JSONObject) {
            val done = CompletableFuture<Int>()
            link.send(id, to, StubTransport.KIND_AVCHAT, body.toString()) { done.complete(it) }
            check(done.get() == 200) { "relay send failed" }
        }

        fun message(to: String, body: JSONObject) {
            val done = CompletableFuture<Int>()
            link.send(id, to, StubTransport.KIND_MSG, body.toString()) { done.complete(it) }
            check(done.get() == 200) { "relay send failed" }
        }

        fun awaitAvchat(op: String): JSONObject = await {
            received.filter { it.first == StubTransport.KIND_AVCHAT }.map { JSONObject(it.second) }.firstOrNull { it.getString("op") == op }
        }

        fun api(method: String, path: String): Any = call(method, path, token, null)
    }
}
