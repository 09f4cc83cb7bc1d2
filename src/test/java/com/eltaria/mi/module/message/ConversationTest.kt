package com.eltaria.mi.module.message

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.eltaria.mi.AppTest
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.StubTransport
import com.netease.nimlib.stub.NimCore
import com.netease.nimlib.stub.RelayTransport
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class ConversationTest : AppTest() {

    /** Job 38: a message from another account shows up in my conversation list with its sender's name. */
    @Test
    fun conversationListShowsIncomingMessage() {
        val main = launchMain()
        main.loginWithPassword("demo7")
        awaitMain { NimCore.get().status.takeIf { it == StatusCode.LOGINED } }
        val luna = Peer("demo1")
        luna.sendText("10007", "hello from Luna")
        val list = main.openConversations()
        val row = awaitMain { list.adapterRows().firstOrNull { it.id == "10001" } }
        assertEquals("Luna", row.user?.nickname)
    }

    // ---------------------------------------------------------------- helpers

    private fun MainActivity.openConversations(): ConversationFragment {
        val home = current()
        home.requireView().findViewById<BottomNavigationView>(R.id.main_bottom).selectedItemId = R.id.menu_message
        return awaitMain { home.childFragmentManager.find(ConversationFragment::class.java)?.takeIf { it.view != null } }
    }

    private fun ConversationFragment.adapterRows() = (listAdapter as ConversationMessageAdapter).data

    private fun <T : Fragment> FragmentManager.find(type: Class<T>): T? {
        for (f in fragments) {
            if (type.isInstance(f)) return type.cast(f)
            f.childFragmentManager.find(type)?.let { return it }
        }
        return null
    }

    /** Another account, driven over the stand-in server's IM relay. */
    private class Peer(username: String) {
        val id: String
        val link = RelayTransport(RelayTransport.configuredBase()!!)
        val received = CopyOnWriteArrayList<Pair<String, String>>()

        init {
            val store = server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(server)
            val users = store.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(store) as Map<*, *>
            val user = users.values.first { it!!.field("username") == username }!!
            id = user.field("id") as String
            val done = java.util.concurrent.CompletableFuture<Int>()
            link.login(id, user.field("imToken") as String, { from, kind, body -> received += kind to body }) { done.complete(it) }
            check(done.get() == 200) { "relay login failed" }
        }

        fun sendText(to: String, text: String) {
            val body = JSONObject().put("uuid", UUID.randomUUID().toString()).put("sessionType", "P2P")
                .put("msgType", "text").put("content", text).put("time", System.currentTimeMillis())
            val done = java.util.concurrent.CompletableFuture<Int>()
            link.send(id, to, StubTransport.KIND_MSG, body.toString()) { done.complete(it) }
            check(done.get() == 200) { "relay send failed" }
        }

        private fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
    }
}
