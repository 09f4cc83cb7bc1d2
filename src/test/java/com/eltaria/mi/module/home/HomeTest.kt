package com.eltaria.mi.module.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.eltaria.mi.AppTest
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.data.model.CommonTagInfo
import com.eltaria.mi.module.message.call.VideoCallActivity
import com.eltaria.mi.util.CacheUtil
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Home page: the tab lists, their filter, tips, greetings, calls, card counts and the rankings. */
class HomeTest : AppTest() {

    /** The page fragment at [index] of a ViewPager2 hosted by [parent] (FragmentStateAdapter tags "f<id>"). */
    private fun page(parent: Fragment, index: Int): Fragment =
        awaitMain { parent.childFragmentManager.findFragmentByTag("f$index")?.takeIf { it.view != null } }

    private fun MainActivity.home(): HomeFragment = page(current(), 0) as HomeFragment

    private fun MainActivity.homeTab(index: Int): CommonTagChildFragment {
        val tab = page(home(), index) as CommonTagChildFragment
        awaitMain(30_000) { tab.listAdapter.data.takeIf { it.isNotEmpty() } }
        return tab
    }

    private fun CommonTagChildFragment.ids() = listAdapter.data.map { (it as CommonTagInfo).userInfo.id }

    /** The first laid-out row's view with [id]. */
    private fun CommonTagChildFragment.rowView(id: Int): View = awaitMain { recyclerView.getChildAt(0)?.findViewById(id) }

    private fun bagCount(name: String): Int = (api("user/mybag") as JsonArray).map { it.asJsonObject }
        .filter { it["goodsInfo"].asJsonObject["name"].asString == name }.sumOf { it["count"].asInt }

    /**
     * Job 13: the home tabs come from app/uisetting; a tab lists users from its url, their details bound also for a new
     * account whose location is unknown (no distance shown, the age first); a row opens the profile; back shows the tabs once.
     */
    @Test
    fun browseHomeListsAndOpenProfile() {
        val main = launchMain()
        click(main.awaitDestination(R.id.quick_login_fragment).requireView().findViewById(R.id.ll_create_account))
        main.awaitDestination(R.id.main_fragment)
        repeat(2) {
            val tab = main.homeTab(0)
            assertTrue(tab.ids().isNotEmpty() && tab.listAdapter.data.all { (it as CommonTagInfo).userInfo.anchor == true })
            awaitMain { (tab.rowView(R.id.tv_user_info) as TextView).text.toString().takeIf { it.matches(Regex("\\d+岁.*")) } }
            click(awaitMain { tab.recyclerView.getChildAt(0) })
            val other = main.awaitDestination(R.id.other_person_page_call_new_fragment)
            assertEquals(tab.ids()[0], other.requireArguments().getString("userId"))
            main.backToMain()
            assertEquals(api("app/uisetting").asJsonObject["tabs"].asJsonArray.size(), awaitMain { main.home().mDatabind.mViewPager.adapter }.itemCount)
        }
    }

    /** Job 14: an anchor, logged in for the first time, filters the home list to online users; an offline user drops out. */
    @Test
    fun anchorFiltersHomeListByOnline() {
        val main = launchMain()
        main.loginWithPassword("demo1")
        val tab = main.homeTab(0)
        assertTrue("10008" in tab.ids()) // demo8 is offline
        val online = main.home().requireView().findViewById<View>(R.id.rll_online)
        assertEquals(View.VISIBLE, online.visibility)
        click(online)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        click(popup.contentView.findViewById(R.id.tv_online))
        awaitMain { tab.ids().takeIf { it.isNotEmpty() && "10008" !in it } }
    }

    /** Job 15: a non-anchor reads the home tips (app/mytips: the latest gifts) in the scrolling text, which shows. */
    @Test
    fun userReadsHomeTips() {
        val main = launchMain()
        main.loginWithPassword("demo7")
        val scroll = main.home().requireView().findViewById<View>(R.id.scroll_layout)
        val field = scroll.javaClass.getDeclaredField("dataList").apply { isAccessible = true }
        val tips = awaitMain { (field.get(scroll) as List<*>?)?.takeIf { it.isNotEmpty() } }
        assertTrue(tips.toString().contains(" sent "))
        assertTrue(scroll.isShown)
    }

    /** Job 16: a user greets an anchor from the list; the greeting uses up one accost card. */
    @Test
    fun userAccostsAnchorFromList() {
        val main = launchMain()
        main.loginWithPassword("demo7")
        val before = bagCount("搭讪卡")
        val tab = main.homeTab(0)
        click(tab.rowView(R.id.rll_right))
        awaitMain { ShadowToast.getTextOfLatestToast()?.takeIf { it == main.getString(R.string.successfully_strike) } }
        assertEquals(before - 1, bagCount("搭讪卡"))
        assertEquals(1, (tab.listAdapter.data[0] as CommonTagInfo).userInfo.isLike)
    }

    /** Job 17: the video button of a list card starts a video call with that anchor. */
    @Test
    fun userCallsAnchorFromCard() {
        val main = launchMain()
        main.loginWithPassword("demo7")
        val tab = main.homeTab(1)
        click(tab.rowView(R.id.ll_call_video))
        // Other starts (the location permission request) may come first.
        val intent = awaitMain { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == VideoCallActivity::class.java.name } }
        assertTrue(intent.extras!!.keySet().any { intent.extras!!.get(it)?.toString() == tab.ids()[0] })
    }

    /** Job 18: the home page shows the chat and voice cards in the bag. */
    @Test
    fun homeShowsCardCounts() {
        val main = launchMain()
        main.loginWithPassword("demo9")
        val top = main.home().requireView().findViewById<View>(R.id.topCountView)
        val text = awaitMain { top.takeIf { it.visibility == View.VISIBLE }?.findViewById<TextView>(R.id.tv_content)?.text }
        val expected = main.getString(R.string.you_have) + bagCount("聊天卡") + main.getString(R.string.chat_opportunities) +
                bagCount("语音卡") + main.getString(R.string.voice_call_machine)
        assertEquals(expected, text.toString())
    }

    /** Job 20: the anchor leaderboard's period titles show on their bar; it lists anchors by today's income; a row opens the profile. */
    @Test
    fun leaderboardOpensProfile() {
        val main = launchMain()
        main.loginWithPassword("demo7")
        click(main.home().requireView().findViewById(R.id.iv_rank))
        val rank = main.awaitDestination(R.id.rank_list_fragment)
        val list = page(page(rank, 0), 0) as HostListFragment
        // The period titles are white: the indicator behind them is not.
        assertTrue((page(rank, 0).requireView().findViewById<View>(R.id.magic_indicator).background as? ColorDrawable)?.color.let { it != null && it != Color.WHITE })
        awaitMain { list.recyclerView.getChildAt(0) }
        assertFalse(list.listAdapter.data.isEmpty())
        // Rows rebind as the three period lists load: click until the profile opens.
        awaitMain(30_000) { list.recyclerView.getChildAt(0)?.let { click(it) }; main.nav().currentDestination?.id?.takeIf { it == R.id.other_person_page_call_new_fragment } }
    }
}
