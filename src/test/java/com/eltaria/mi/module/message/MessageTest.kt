package com.eltaria.mi.module.message

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.AppTest
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.UserInfo
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.StubTransport
import com.netease.nimlib.stub.NimCore
import com.netease.nimlib.stub.RelayTransport
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/** Shared steps of the message-area tests: a second account over the IM relay, the server's store, list rows. */
abstract class MessageTest : AppTest() {

    /** A user's pause: lets the main looper's clock run on (lazy loads wait 300 ms, navigation taps 500 ms apart). */
    fun pause() {
        val t0 = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        awaitMain { (System.currentTimeMillis() - t0 >= 600).takeIf { it } }
    }

    /** Launches, logs in as [account] and waits until the IM link is up; returns the main screen's fragment. */
    fun MainActivity.start(account: String): Fragment {
        val home = loginWithPassword(account)
        awaitMain { NimCore.get().status.takeIf { it == StatusCode.LOGINED } }
        return home
    }

    fun MainActivity.tab(home: Fragment, item: Int) {
        home.requireView().findViewById<BottomNavigationView>(R.id.main_bottom).selectedItemId = item
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun MainActivity.openConversations(home: Fragment): ConversationFragment {
        tab(home, R.id.menu_message)
        return awaitMain { home.childFragmentManager.find(ConversationFragment::class.java)?.takeIf { it.view != null } }
    }

    /** Opens the chat with [id] through the app's own action, as the lists do, and waits for the partner's profile. */
    fun MainActivity.openChat(id: String): ChatFragment {
        nav().navigate(R.id.action_to_ChatFragment, Bundle().apply { putParcelable("userInfo", UserInfo(id)) })
        val chat = awaitDestination(R.id.chat_fragment) as ChatFragment
        pause()
        awaitMain { chat.partner().takeIf { it.anchor != null } }
        return chat
    }

    fun ChatFragment.partner(): UserInfo =
        ChatFragment::class.java.getDeclaredField("userInfo").apply { isAccessible = true }.get(this) as UserInfo

    @Suppress("UNCHECKED_CAST")
    fun <T> BaseListFragment<*, *>.rows(): MutableList<T> = listAdapter.data as MutableList<T>

    /** The row view of list position [position] (headers not counted), after laying the list out. */
    fun BaseListFragment<*, *>.rowView(position: Int): View {
        val rv: RecyclerView = recyclerView
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(position + listAdapter.headerLayoutCount)!!.itemView
    }

    fun <T : Fragment> FragmentManager.find(type: Class<T>): T? {
        for (f in fragments) {
            if (type.isInstance(f)) return type.cast(f)
            f.childFragmentManager.find(type)?.let { return it }
        }
        return null
    }

    /** The dialog fragment shown under [tag] anywhere in the activity. */
    fun MainActivity.dialog(tag: String): DialogFragment? = supportFragmentManager.findTag(tag)

    private fun FragmentManager.findTag(tag: String): DialogFragment? {
        (findFragmentByTag(tag) as? DialogFragment)?.let { return it }
        for (f in fragments) f.childFragmentManager.findTag(tag)?.let { return it }
        return null
    }

    /** A list of the stand-in server's store (e.g. "follows"), read as the server holds it. */
    fun storeList(name: String): List<Any> = store().field(name) as List<Any>

    private fun store(): Any = server.field("store")!!

    /** Another account, driven over the stand-in server's IM relay. */
    inner class Peer(val id: String) {
        private val link = RelayTransport(RelayTransport.configuredBase()!!)
        /** Packets received: kind to body. */
        val received = CopyOnWriteArrayList<Pair<String, JSONObject>>()

        init {
            val done = CompletableFuture<Int>()
            link.login(id, storeUser(id).field("imToken") as String,
                { _, kind, body -> received += kind to JSONObject(body.ifEmpty { "{}" }) }) { done.complete(it) }
            check(done.get(10, TimeUnit.SECONDS) == 200) { "relay login failed" }
        }

        fun sendText(to: String, text: String) {
            val body = JSONObject().put("uuid", UUID.randomUUID().toString()).put("sessionType", "P2P")
                .put("msgType", "text").put("content", text) // no time: the app's IM stamps it on its own clock
            val done = CompletableFuture<Int>()
            link.send(id, to, StubTransport.KIND_MSG, body.toString()) { done.complete(it) }
            check(done.get(10, TimeUnit.SECONDS) == 200) { "relay send failed" }
        }

        /** Waits for a message of [msgType] from the app. */
        fun awaitMessage(msgType: String): JSONObject =
            awaitMain { received.firstOrNull { it.first == StubTransport.KIND_MSG && it.second.optString("msgType") == msgType }?.second }

        fun close() = link.logout(id)
    }
}
