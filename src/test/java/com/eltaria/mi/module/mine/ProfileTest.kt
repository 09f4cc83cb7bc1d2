package com.eltaria.mi.module.mine

import android.view.View
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.eltaria.mi.AppTest
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.EditInformationInfo
import com.eltaria.mi.data.model.UserDictionaryInfo
import com.eltaria.mi.util.CacheUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** The Mine page and editing my own profile. */
class ProfileTest : AppTest() {

    /** Taps the row of [list] whose onclickType is [type]. */
    private fun tapRow(list: Fragment, type: Int) {
        val rv = (list as BaseListFragment<*, *>).recyclerView
        val at = awaitMain { list.listAdapter.data.indexOfFirst { (it as EditInformationInfo).onclickType == type }.takeIf { it >= 0 } }
        rv.scrollToPosition(at + list.listAdapter.headerLayoutCount)
        val row = awaitMain {
            (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { (it.tag as? EditInformationInfo)?.onclickType == type }
        }
        click(row)
    }

    /** Job 80: the Mine page shows my coin balance from user/currencybalance. */
    @Test
    fun mineShowsBalances() {
        val main = launchMain()
        val mine = main.openMine("demo7")
        val coin = api("user/currencybalance?currencyTypeList=coin").asJsonObject["coin"].asJsonObject["canUse"].asDouble
        val shown = awaitMain { mine.requireView().findViewById<TextView>(R.id.tv_user_balance).text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals(coin, shown.replace(",", "").toDouble(), 0.01)
    }

    /** Job 82: the inner monologue typed on the edit page is saved to the server when leaving it. */
    @Test
    fun editInnerMonologue() {
        val main = launchMain()
        val mine = main.openMine("demo7")
        click(mine.requireView().findViewById(R.id.modify_data))
        tapRow(main.awaitDestination(R.id.edit_profile_fragment), 10)
        val bind = main.awaitDestination(R.id.bind_common_fragment)
        bind.requireView().findViewById<EditText>(R.id.et_content).setText("Quiet evenings and long walks")
        bind.requireView().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.awaitDestination(R.id.edit_profile_fragment)
        assertEquals("Quiet evenings and long walks", api("user/me").asJsonObject["slogan"].asString)
        assertEquals("Quiet evenings and long walks", CacheUtil.getUserInfo()!!.slogan)
    }

    /** Job 85: a tag picked on the tag page is saved to my profile when leaving it. */
    @Test
    fun chooseMyTags() {
        val main = launchMain()
        val mine = main.openMine("demo7")
        click(mine.requireView().findViewById(R.id.modify_data))
        tapRow(main.awaitDestination(R.id.edit_profile_fragment), 12)
        val tags = main.awaitDestination(R.id.select_tag_fragment) as BaseListFragment<*, *>
        awaitMain { tags.recyclerView.getChildAt(0) }
        val tag = (tags.listAdapter.data[0] as UserDictionaryInfo).label
        click(tags.recyclerView.getChildAt(0))
        tags.requireView().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        awaitMain { api("user/me").asJsonObject["tags"].asJsonObject["mytag"].asJsonArray.map { it.asString }.takeIf { tag in it } }
    }

    /** Job 102: the VIP center entry opens the web page whose address app/setting gives. */
    @Test
    fun vipCenterOpensWebPage() {
        val main = launchMain()
        val mine = main.openMine("demo7")
        click(mine.requireView().findViewById(R.id.ll_mine_member))
        val web = main.awaitDestination(R.id.web_fragment)
        val url = shadowOf(web.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertEquals(CacheUtil.getAppSettingData()!!.url_buyvip, url)
        assertTrue(url.endsWith("pages/buy-vip"))
    }
}
