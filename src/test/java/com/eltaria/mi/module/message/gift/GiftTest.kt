/*
 * Drives the app's gift flows under Robolectric: each test logs the device in as one account and
 * steps through profile, chat and gift dialog as a user would. It then checks the result from a
 * second account, Peer, which talks to the backend over plain HTTP and, when asked, to the IM
 * relay. Peer can read the gifts a user has received and the messages delivered to it. Gift checks
 * compare against a count read before acting, so they hold whatever the account had received
 * earlier. The helpers need a set order: loggedIn before openProfile or openChat, and giftDialog
 * before pick.
 */
package com.eltaria.mi.module.message.gift

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.AppTest
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.await
import com.eltaria.mi.module.mine.OtherPersonPageCallNewFragment
import com.eltaria.mi.module.message.gift.optimize.GiftWrapper
import com.eltaria.mi.util.CacheUtil
import com.ixnonix.common.callback.livedata.event.LiveDataBus
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.StubTransport
import com.netease.nimlib.stub.NimCore
import com.netease.nimlib.stub.RelayTransport
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList

class GiftTest : AppTest() {

    /** Job 75: after login the gift catalog is loaded from the backend and cached for the gift dialog. */
    @Test
    fun giftCatalogIsCachedAtStart() {
        loggedIn("demo9")
        // The takeIf turns an empty cached list into null, so await does not accept an empty
        // catalog as loaded.
        val gifts = await { CacheUtil.getGiftListData()?.takeIf { it.isNotEmpty() } }
        assertTrue(gifts.any { it.id == "gift_rose" })
    }

    /** Job 72: a gift sent from the chat's gift button is paid on the backend and lands with the anchor. */
    @Test
    fun sendGiftInChat() {
        val main = loggedIn("demo7")
        val luna = Peer("demo1", im = true)
        // This is the baseline for the wait below, where a missing entry counts as 0; e.g. 3
        // hearts before means the wait ends once the backend reports 4.
        val before = luna.gifts("10001")
        val chat = main.openChat("10001")
        click(chat.requireView().findViewById(R.id.gift_button))
        val keyboard = chat.giftDialog().pick("gift_heart")
        click(keyboard.findViewById(R.id.bag_send))
        await { luna.gifts("10001").takeIf { it["gift_heart"] == (before["gift_heart"] ?: 0) + 1 } }
        // The relay link is open because im = true; this waits until at least one IM message
        // reaches demo1.
        await { luna.messages().firstOrNull() }
    }

    /** Job 73: the gift icon on a profile sends the gift to the profile's owner. */
    @Test
    fun sendGiftFromProfile() {
        val main = loggedIn("demo8")
        // With im = false only the HTTP token is needed, since this test reads gift counts and no
        // messages.
        val mia = Peer("demo2", im = false)
        val before = mia.gifts("10002")
        val page = main.openProfile("10002")
        click(page.requireView().findViewById(R.id.iv_gift))
        val keyboard = page.giftDialog().pick("gift_rose")
        click(keyboard.findViewById(R.id.bag_send))
        await { mia.gifts("10002").takeIf { it["gift_rose"] == (before["gift_rose"] ?: 0) + 1 } }
    }

    /** Job 74: "ask for a gift" (apply, or the "请求" button) sends the partner a demand-gift message and charges nothing. */
    @Test
    fun demandGiftInChat() {
        val main = loggedIn("demo7")
        val chloe = Peer("demo3", im = true)
        // This baseline proves that asking charges nothing: the counts must be equal after both
        // requests.
        val before = chloe.gifts("10003")
        val chat = main.openChat("10003")
        click(chat.requireView().findViewById(R.id.gift_button))
        val keyboard = chat.giftDialog().pick("gift_star")
        click(keyboard.findViewById(R.id.tv_gift_apply))
        val msg = await { chloe.messages().firstOrNull() }
        // The body must name the gift by id or by display name; passing msg as the first argument
        // makes a failure print the body.
        assertTrue(msg, msg.contains("gift_star") || msg.contains("Lucky star"))
        click(keyboard.findViewById(R.id.tv_recharge)) // labelled "请求": asks as well
        // A size of exactly 2 shows that the second button sent a request of its own.
        await { chloe.messages().takeIf { it.size == 2 } }
        assertEquals(before, chloe.gifts("10003"))
    }

    /** Job 76: a profile lists the gifts its owner has received. */
    @Test
    fun profileShowsReceivedGifts() {
        val sam = Peer("demo9", im = false)
        // Another account gives the gift through the API before the viewer logs in, so profile
        // 10004 has a received gift to list.
        sam.post("gift/directgive/gift_car", JSONObject().put("giveCount", 1)
            .put("receiverUsers", JSONArray().put(JSONObject().put("userid", "10004"))))
        val main = loggedIn("demo8")
        val page = main.openProfile("10004")
        val rows = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val gifts = await {
            // The received gifts sit in a nested list in the last row, which is bound only once it
            // is scrolled into view. Scrolling inside the polled block repeats the scroll until
            // recyclerViewGift exists and has items.
            rows.scrollToPosition(rows.adapter!!.itemCount - 1) // the received gifts are the list's footer
            page.requireView().findViewById<RecyclerView>(R.id.recyclerViewGift)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        assertTrue(gifts.adapter!!.itemCount > 0)
    }

    // ---------------------------------------------------------------- helpers

    private fun loggedIn(account: String): MainActivity {
        val main = launchMain()
        main.loginWithPassword(account)
        // The three waits are IM login, the cached balance and a non-empty gift catalog, so the
        // gift dialog has data when it opens later.
        await { NimCore.get().status.takeIf { it == StatusCode.LOGINED } }
        await { CacheUtil.getUserBalanceData() }
        await { CacheUtil.getGiftListData()?.takeIf { it.isNotEmpty() } }
        return main
    }

    /**
     * Navigates straight to the profile with userId and anchor = true. It waits until the binding
     * holds userInfo, so later taps act on a loaded user.
     */
    private fun MainActivity.openProfile(userId: String): Fragment {
        nav().navigate(R.id.action_to_OtherPersonPageCallNewFragment, Bundle().apply {
            putString("userId", userId)
            putBoolean("anchor", true)
        })
        val page = awaitDestination(R.id.other_person_page_call_new_fragment)
        await { (page as OtherPersonPageCallNewFragment).mDatabind.userInfo } // the profile has loaded
        return page
    }

    /** Opens [userId]'s profile and its "send message" button, as a user does. */
    private fun MainActivity.openChat(userId: String): Fragment {
        click(openProfile(userId).requireView().findViewById(R.id.tv_send_message))
        return awaitDestination(R.id.chat_fragment)
    }

    /**
     * Looks for the dialog under the tag sendGiftDialog in this fragment's child manager. The
     * nullable cast yields null while nothing is attached, so await keeps waiting.
     */
    private fun Fragment.giftDialog(): SendGiftDialog =
        await { childFragmentManager.findFragmentByTag("sendGiftDialog") as SendGiftDialog? }

    /** Picks [giftId] as the gift pager does on a tap (it publishes the gift on "selectGift"). */
    private fun SendGiftDialog.pick(giftId: String): View {
        // Waits for the keyboard with its gift pager, then for a GiftClassFragment with a view, so
        // the pages that react to the selection exist before it is published.
        val keyboard = await { view?.findViewById<View>(R.id.gift_keyboard)?.takeIf { it.findViewById<View>(R.id.frag_gift_pager) != null } }
        await { childFragmentManager.fragments.firstOrNull { it is GiftClassFragment && it.view != null } }
        // The value is posted, not set. Idling the main looper runs the pending work, so the pick
        // takes effect before the caller taps send.
        LiveDataBus.get().with("selectGift").postValue(GiftWrapper().apply {
            // The !! and first throw if the catalog is not cached or lacks giftId, which fails the
            // test at the pick.
            keyBoardInfo = CacheUtil.getGiftListData()!!.first { it.id == giftId }
        })
        shadowOf(Looper.getMainLooper()).idle()
        return keyboard
    }

    /** Another account: its backend token and, with [im], its IM relay link. */
    private class Peer(username: String, im: Boolean) {
        /**
         * A link is created for every Peer, but login happens only when im is true.
         */
        private val link = RelayTransport(RelayTransport.configuredBase()!!)
        /**
         * A copy-on-write list lets relay callbacks append while the test reads it.
         */
        private val received = CopyOnWriteArrayList<Pair<String, String>>()
        private val token: String

        init {
            if (im) {
                // Reads the server's private store by reflection to get the user's id and IM token
                // by username; first throws if no user matches.
                val store = server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(server)
                val users = store.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(store) as Map<*, *>
                val user = users.values.first { it!!.field("username") == username }!!
                val done = CompletableFuture<Int>()
                // Each relay callback appends a (kind, body) pair. The last lambda completes done
                // with the login status, and done.get() blocks until it arrives.
                link.login(user.field("id") as String, user.field("imToken") as String, { _, kind, body -> received += kind to body }) { done.complete(it) }
                check(done.get() == 200) { "relay login failed" }
            }
            // Logs in with password 123456. The token is then sent by api and post as a Bearer
            // header.
            token = call("POST", "account/login", null, "userName=$username&password=123456", "application/x-www-form-urlencoded")
                .getJSONObject("data").getString("token")
        }

        /** The gifts [userId] has received: gift id to count. */
        fun gifts(userId: String): Map<String, Int> = (api("GET", "gift/$userId/all") as JSONArray).let { a ->
            (0 until a.length()).associate { a.getJSONObject(it).getJSONObject("first").getString("id") to a.getJSONObject(it).getInt("second") }
        }

        /**
         * Only entries of kind KIND_MSG count, in arrival order.
         */
        fun messages() = received.filter { it.first == StubTransport.KIND_MSG }.map { it.second }

        fun api(method: String, path: String): Any = call(method, path, token, null, null).get("data")

        fun post(path: String, body: JSONObject): Any = call("POST", path, token, body.toString(), "application/json").get("data")

        private fun call(method: String, path: String, token: String?, body: String?, type: String?): JSONObject {
            // Appends path to apiBaseUrl. An error status makes inputStream throw, and a reply
            // whose success is false fails check with the whole response.
            val c = URL(server.apiBaseUrl() + path).openConnection() as HttpURLConnection
            c.requestMethod = method
            token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
            if (body != null) {
                c.doOutput = true
                c.setRequestProperty("Content-Type", type)
                c.outputStream.use { it.write(body.toByteArray()) }
            }
            return JSONObject(c.inputStream.bufferedReader().readText()).also { check(it.getBoolean("success")) { it.toString() } }
        }

        /**
         * getDeclaredField sees only fields declared on the object's own class, not inherited
         * ones.
         */
        private fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
    }
}
