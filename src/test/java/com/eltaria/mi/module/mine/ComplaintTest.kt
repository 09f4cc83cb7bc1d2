package com.eltaria.mi.module.mine

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.AppTest
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.module.mine.model.ComplaintInfo
import com.eltaria.mi.data.model.SettingInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.util.CacheUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** My complaints (job 126), reached from a chat's settings ("report"). */
class ComplaintTest : AppTest() {

    private fun complaints() = api("complaint").asJsonObject["content"].asJsonArray.map { it.asJsonObject }

    private fun Fragment.find(id: Int): View = requireView().findViewById(id)

    /**
     * Logs in, opens the settings of a chat with user 10001 (as the chat's "more" button does) and taps its
     * "report" row; returns the screen that opens.
     */
    private fun MainActivity.report(account: String, lands: Int, before: () -> Unit = {}): Fragment {
        loginWithPassword(account)
        before()
        nav().navigate(R.id.action_to_ChatSettingFragment, Bundle().apply { putParcelable("userInfo", Gson().fromJson(api("user/10001"), UserInfo::class.java)) })
        val chatSettings = awaitDestination(R.id.chat_setting_fragment) as BaseListFragment<*, *>
        val at = awaitMain { chatSettings.listAdapter.data.indexOfFirst { (it as SettingInfo).id == 11 }.takeIf { it >= 0 } }
        chatSettings.recyclerView.scrollToPosition(at)
        val row = awaitMain {
            (0 until chatSettings.recyclerView.childCount).map { chatSettings.recyclerView.getChildAt(it) }
                .firstOrNull { (it.tag as? SettingInfo)?.id == 11 }
        }
        click(row)
        return awaitDestination(lands)
    }

    private fun fileComplaint(content: String) {
        api("complaint?catalogid=2&targetUserid=10001&content=" + URLEncoder.encode(content, "UTF-8"), "POST")
    }

    /** Job 126: my complaints are listed from GET complaint. */
    @Test
    fun myComplaintsListed() {
        val list = launchMain().report("demo8", R.id.my_complaint_fragment) { fileComplaint("He asked for money") } as BaseListFragment<*, *>
        val row = awaitMain { list.recyclerView.getChildAt(0) }
        assertEquals("He asked for money", (row.tag as ComplaintInfo).reason)
        assertEquals(1, list.listAdapter.data.size)
    }
}
