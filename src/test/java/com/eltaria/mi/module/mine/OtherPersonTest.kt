package com.eltaria.mi.module.mine

import android.view.View
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.AppTest
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.module.mine.model.AttentionInfo
import com.eltaria.mi.util.CacheUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Following, fans and another user's profile page. */
class OtherPersonTest : AppTest() {

    /** Like awaitMain, but lets the main looper's clock run on (pages load lazily after a delay). */
    private fun <T> awaitLazy(value: () -> T?): T =
        awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); value() }

    /** The user ids of a paged list endpoint. */
    private fun ids(path: String, key: String): List<String> =
        api(path).asJsonObject["content"].asJsonArray.map { it.asJsonObject[key].asString }

    /** Waits for the list of [page] to show [n] or more rows and returns its recycler view. */
    private fun rows(page: Fragment, n: Int = 1): RecyclerView {
        val rv = (page as BaseListFragment<*, *>).recyclerView
        awaitMain { rv.takeIf { page.listAdapter.data.size >= n && it.childCount > 0 } }
        return rv
    }

    /** Opens my follow list and taps the avatar of its first row: the profile page of that user. */
    private fun MainActivity.openFollowedProfile(): Pair<AttentionInfo, Fragment> {
        click(openMine("demo7").requireView().findViewById(R.id.ll_attention))
        val list = awaitDestination(R.id.attention_fragment)
        val first = rows(list).getChildAt(0)
        click(first.findViewById(R.id.head_image))
        return first.tag as AttentionInfo to awaitDestination(R.id.other_person_page_call_new_fragment)
    }

    /** Job 92: my follow list shows whom I follow; its button unfollows on the server. */
    @Test
    fun followListAndUnfollow() {
        val main = launchMain()
        click(main.openMine("demo7").requireView().findViewById(R.id.ll_attention))
        val list = main.awaitDestination(R.id.attention_fragment) as AttentionFragment
        val followed = ids("user/followed", "followedUserId")
        val rv = rows(list, followed.size)
        assertEquals(followed, list.listAdapter.data.map { (it as AttentionInfo).followedUserId })
        val row = rv.getChildAt(0)
        assertEquals(main.getString(R.string.followed), row.findViewById<TextView>(R.id.tv_attention).text.toString())
        click(row.findViewById(R.id.new_message))
        awaitMain { ids("user/followed", "followedUserId").takeIf { followed[0] !in it } }
    }

    /** Job 93: my fans list shows who follows me; a fan's chat button keeps the list until I follow the fan back, then opens the chat. */
    @Test
    fun fansList() {
        val main = launchMain()
        click(main.openMine("demo1").requireView().findViewById(R.id.ll_system_information))
        val fans = main.awaitDestination(R.id.fans_fragment) as FansFragment
        val expected = ids("user/followme", "id")
        val rv = rows(fans, expected.size)
        assertTrue("10007" in expected)
        assertEquals(expected, fans.listAdapter.data.map { (it as UserInfo).id })
        click(rv.getChildAt(0).findViewById(R.id.rll_right))
        assertEquals(R.id.fans_fragment, main.nav().currentDestination?.id)
        api("user/followed/10007", "POST")
        fans.requestData(false)
        val row = awaitMain { rv.getChildAt(0)?.takeIf {
            it.findViewById<TextView>(R.id.tv_type).text.toString() == main.getString(R.string.private_message) } }
        click(row.findViewById(R.id.rll_right))
        val chat = main.awaitDestination(R.id.chat_fragment)
        assertEquals("10007", chat.requireArguments().getParcelable<UserInfo>("userInfo")!!.id)
    }

    /** Job 88: a profile opened from a list (here: the avatar in my follow list) loads and shows that user. */
    @Test
    fun viewOtherProfile() {
        val main = launchMain()
        val (row, page) = main.openFollowedProfile()
        val name = page.requireView().findViewById<TextView>(R.id.nick_name)
        awaitLazy { name.text?.toString()?.takeIf { it == row.followedNickname } }
    }

    /** Job 90: the more menu blocks the user; chat opens the chat with an anchor. */
    @Test
    fun blockAndChatFromProfile() {
        val main = launchMain()
        val (row, page) = main.openFollowedProfile()
        awaitLazy { page.requireView().findViewById<TextView>(R.id.nick_name).text?.takeIf { it.isNotEmpty() } }
        click(page.requireView().findViewById(R.id.iv_more))
        val menu = awaitMain { page.childFragmentManager.findFragmentByTag("commonBottomDialog") as DialogFragment? }
        click(menu.requireView().findViewById(R.id.tv_center))
        awaitLazy { ids("user/black", "blackUserid").takeIf { row.followedUserId in it } }
        click(page.requireView().findViewById(R.id.tv_send_message))
        val chat = main.awaitDestination(R.id.chat_fragment)
        assertEquals(row.followedUserId, chat.requireArguments().getParcelable<UserInfo>("userInfo")!!.id)
    }

    /** Two users (neither an anchor) may not chat: the profile's chat button stays on the page. */
    @Test
    fun userCannotChatWithUser() {
        val main = launchMain()
        main.loginWithPassword("demo7")
        main.nav().navigate(R.id.action_to_OtherPersonPageCallNewFragment, android.os.Bundle().apply {
            putString("userId", "10008"); putBoolean("anchor", false)
        })
        val page = main.awaitDestination(R.id.other_person_page_call_new_fragment)
        awaitLazy { page.requireView().findViewById<TextView>(R.id.nick_name).text?.takeIf { it.isNotEmpty() } }
        click(page.requireView().findViewById(R.id.tv_send_message))
        assertEquals(R.id.other_person_page_call_new_fragment, main.nav().currentDestination?.id)
    }
}
