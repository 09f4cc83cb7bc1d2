package com.eltaria.mi.module.message.call

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.eltaria.mi.AppTest
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.data.model.AllowCallInfo
import com.eltaria.mi.util.CacheUtil
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.StubTransport
import com.netease.nimlib.sdk.avchat.AVChatManager
import com.netease.nimlib.stub.NimCore
import com.netease.nimlib.stub.RelayTransport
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
        val luna = Peer("demo1")
        val chat = main.openChat("10001")
        click(chat.requireView().findViewById(R.id.video_button))
        val call = awaitCallScreen()
        val invite = luna.awaitAvchat("invite")
        assertEquals(2, invite.getInt("type")) // AVChatType.VIDEO
        assertTrue(call.intent.getParcelableExtra<AllowCallInfo>("allowCallInfo")!!.sessionid.isNotEmpty())
    }

    /** Jobs 65, 66: answered by the anchor, the call is charged per minute; mute, speaker and hang-up reach the SDK and the partner. */
    @Test
    fun connectedCallIsBilledAndControlled() {
        val main = loggedIn("demo8")
        val mia = Peer("demo2")
        val chat = main.openChat("10002")
        click(chat.requireView().findViewById(R.id.voice_button))
        val call = awaitCallScreen()
        val invite = mia.awaitAvchat("invite")
        mia.avchat("10008", JSONObject().put("op", "ack").put("chatId", invite.getLong("chatId")).put("event", "CALLEE_ACK_AGREE"))
        awaitMain { call.getBinding().crCallTime.takeIf { it.visibility == View.VISIBLE } }
        val max = Peer("demo8", im = false)
        val before = max.api("GET", "user/balance").getDouble("canUserCoin")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)) // the first minute was free; this tick is billed
        awaitMain { max.api("GET", "user/balance").takeIf { it.getDouble("canUserCoin") == before - 25 } }

        click(call.getBinding().llSpeaker)
        assertTrue(AVChatManager.getInstance().isLocalAudioMuted)
        val speaker = AVChatManager.getInstance().speakerEnabled()
        click(call.getBinding().llHandsFree)
        assertEquals(!speaker, AVChatManager.getInstance().speakerEnabled())

        click(call.getBinding().llCallClose)
        mia.awaitAvchat("hangup")
        assertTrue(call.isFinishing)
    }

    // ---------------------------------------------------------------- helpers

    private fun loggedIn(account: String): MainActivity {
        val main = launchMain()
        main.loginWithPassword(account)
        awaitMain { NimCore.get().status.takeIf { it == StatusCode.LOGINED } }
        awaitMain { CacheUtil.getUserInfo()?.takeIf { it.imToken != null } }
        return main
    }

    /** Opens [userId]'s profile and its "send message" button, as a user does. */
    private fun MainActivity.openChat(userId: String): Fragment {
        nav().navigate(R.id.action_to_OtherPersonPageCallNewFragment, Bundle().apply {
            putString("userId", userId)
            putBoolean("anchor", true)
        })
        val page = awaitDestination(R.id.other_person_page_call_new_fragment)
        val send = page.requireView().findViewById<View>(R.id.tv_send_message)
        awaitMain { if (nav().currentDestination?.id == R.id.chat_fragment) true else { send.performClick(); null } }
        return awaitDestination(R.id.chat_fragment)
    }

    private fun awaitCallScreen(): VideoCallActivity {
        val next: Intent = awaitMain {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?.takeIf { it.component?.className == VideoCallActivity::class.java.name }
        }
        return Robolectric.buildActivity(VideoCallActivity::class.java, next).setup().get()
    }

    /** Another account: its IM relay link (the partner's phone) and its backend token. */
    private class Peer(username: String, im: Boolean = true) {
        val id: String
        private val link = RelayTransport(RelayTransport.configuredBase()!!)
        private val received = CopyOnWriteArrayList<Pair<String, String>>()
        private val token: String

        init {
            val store = server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(server)
            val users = store.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(store) as Map<*, *>
            val user = users.values.first { it!!.field("username") == username }!!
            id = user.field("id") as String
            if (im) {
                val done = CompletableFuture<Int>()
                link.login(id, user.field("imToken") as String, { _, kind, body -> received += kind to body }) { done.complete(it) }
                check(done.get() == 200) { "relay login failed" }
            }
            token = call("POST", "account/login", null, "userName=$username&password=123456").getJSONObject("data").getString("token")
        }

        fun avchat(to: String, body: JSONObject) {
            val done = CompletableFuture<Int>()
            link.send(id, to, StubTransport.KIND_AVCHAT, body.toString()) { done.complete(it) }
            check(done.get() == 200) { "relay send failed" }
        }

        fun awaitAvchat(op: String): JSONObject = AppTestWait.until {
            received.map { it }.filter { it.first == StubTransport.KIND_AVCHAT }.map { JSONObject(it.second) }
                .firstOrNull { it.getString("op") == op }
        }

        fun api(method: String, path: String): JSONObject = call(method, path, token, null).getJSONObject("data")

        private fun call(method: String, path: String, token: String?, form: String?): JSONObject {
            val c = URL(server.apiBaseUrl() + path).openConnection() as HttpURLConnection
            c.requestMethod = method
            token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
            if (form != null) {
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                c.outputStream.use { it.write(form.toByteArray()) }
            }
            return JSONObject(c.inputStream.bufferedReader().readText())
        }

        private fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
    }

    private object AppTestWait {
        fun <T> until(value: () -> T?): T {
            val end = System.currentTimeMillis() + 10_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                value()?.let { return it }
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(50)
            }
        }
    }
}
