package com.eltaria.mi

import com.eltaria.mi.util.CacheUtil
import com.example.imlive.LiveManager
import com.example.imlive.im.data.ImMessage
import com.ixnonix.common.callback.livedata.event.LiveDataBus
import com.ixnonix.common.util.CommonCacheUtil
import com.ixnonix.wyimsdk.WYConversationOpe
import com.ixnonix.wyimsdk.WYP2PMessage
import com.ixnonix.wyimsdk.WYVideoCallRealize
import com.ixnonix.wyimsdk.WyInitIm
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.StubTransport
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.stub.NimCore
import com.netease.nimlib.stub.RelayTransport
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.ZoneId
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList

/** Work that runs behind the screens: start-up, IM link and events, heartbeat, request headers. */
class BackgroundTest : AppTest() {

    /** Job 130: starting the app registers the IM implementations, runs the start-up task graph and sets up the video cache. */
    @Test
    fun appStartRegistersImAndTasks() {
        launchMain()
        val im = LiveManager.getInstance()
        assertTrue(im.getImInit(0) is WyInitIm)
        assertTrue(im.getImConversation(0) is WYConversationOpe)
        assertTrue(im.getImMessage(0) is WYP2PMessage) // put by the InitImSelect task
        assertTrue(im.getImAVCall(0) is WYVideoCallRealize)
        assertNotNull(App.cache)
    }

    /** Job 131: after login the main screen logs the account into IM with its IM token. */
    @Test
    fun loginLogsIntoIm() {
        loggedIn("demo7")
        assertEquals("10007", NimCore.get().account)
        assertEquals("10007", CommonCacheUtil.getString("account"))
    }

    /** Job 132: a message another account sends arrives in real time on the "imReceiveMessage" bus. */
    @Test
    fun incomingMessageReachesBus() {
        val got = busMessages()
        loggedIn("demo8")
        send("demo1", "10008", JSONObject().put("msgType", "text").put("content", "hello Max"))
        val msg = awaitMain { got.firstOrNull { it.messageContent?.content == "hello Max" } }
        assertEquals("10001", (msg.message as IMMessage).fromAccount)
    }

    /** Job 133: a custom gift message (type 0x07) is read by the registered CustomAttachParser as a gift message. */
    @Test
    fun customGiftMessageIsParsed() {
        val got = busMessages()
        loggedIn("demo9")
        val attach = JSONObject().put("type", 0x07)
            .put("data", JSONObject().put("gift", JSONObject().put("id", "g1").put("name", "Rose")))
        send("demo2", "10009", JSONObject().put("msgType", "custom").put("attach", attach.toString()))
        val msg = awaitMain { got.firstOrNull { it.messageContent?.gift?.name == "Rose" } }
        assertEquals(96, msg.msgType)
    }

    /** Job 135: the home page sends heartbeats with the IM online status; the server marks the user "free". */
    @Test
    fun homeSendsHeartbeat() {
        launchMain().loginWithPassword("demo7")
        assertEquals("free", awaitMain { storeUser("10007").field("heartStatus") })
    }

    /** Job 136: backend calls carry the bearer token and the device headers (the server records the time zone sent). */
    @Test
    fun callsCarryAuthAndDeviceHeaders() {
        launchMain().loginWithPassword("demo8")
        assertEquals("10008", awaitMain { CacheUtil.getUserInfo() }.id) // user/me answers only with the token
        assertEquals(ZoneId.systemDefault().id, awaitMain { storeUser("10008").field("timezoneid") })
    }

    // ---------------------------------------------------------------- helpers

    private fun loggedIn(account: String) {
        launchMain().loginWithPassword(account)
        awaitMain { NimCore.get().status.takeIf { it == StatusCode.LOGINED } }
    }

    private fun busMessages(): MutableList<ImMessage> {
        val got = CopyOnWriteArrayList<ImMessage>()
        LiveDataBus.get().with("imReceiveMessage", ImMessage::class.java).observeForever { got += it }
        return got
    }

    /** [from]'s own IM link (the other phone) sends [message] to account [to]. */
    private fun send(from: String, to: String, message: JSONObject) {
        val user = storeUser(from)
        val id = user.field("id") as String
        val link = RelayTransport(RelayTransport.configuredBase()!!)
        val login = CompletableFuture<Int>()
        link.login(id, user.field("imToken") as String, { _, _, _ -> }) { login.complete(it) }
        check(login.get() == 200) { "relay login failed" }
        val sent = CompletableFuture<Int>()
        message.put("uuid", "m" + System.nanoTime()).put("sessionType", "P2P").put("time", System.currentTimeMillis())
        link.send(id, to, StubTransport.KIND_MSG, message.toString()) { sent.complete(it) }
        check(sent.get() == 200) { "relay send failed" }
    }
}
