package com.eltaria.mi.module.mine

import android.os.Bundle
import android.os.Looper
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
import com.eltaria.mi.module.mine.model.ReasonCataLogInfo
import com.eltaria.mi.data.model.SettingInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.util.CacheUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** Complaints (jobs 126–128), reached from a chat's settings ("report"). */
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
        click(chatSettings.recyclerView.row { (it as? SettingInfo)?.id == 11 })
        return awaitDestination(lands)
    }

    /** The shown row of this list whose tag (its item) passes [test]. */
    private fun RecyclerView.row(test: (Any?) -> Boolean): View =
        awaitMain { (0 until childCount).map { getChildAt(it) }.firstOrNull { test(it.tag) } }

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

    /**
     * Jobs 126, 127: with no complaint on file my complaints move on to the form by themselves, where a complaint against
     * the chat partner is filed with the reason picked from the server's catalogue.
     */
    @Test
    fun fileComplaintWithReason() {
        val main = launchMain()
        val create = main.report("demo9", R.id.report_fragment)
        awaitMain { create.field("reasonList") }
        click(create.find(R.id.rl_reason_complaint))
        val dialog = awaitMain { (create.childFragmentManager.findFragmentByTag("selectReportDialog") as? DialogFragment)?.view }
        click(dialog.findViewById<RecyclerView>(R.id.recyclerView).row { (it as? ReasonCataLogInfo)?.reason == "Fraud or scam" })
        click(dialog.findViewById(R.id.tv_right_sure))
        assertEquals("Fraud or scam", (create.find(R.id.tv_select_reason) as TextView).text.toString())
        (create.find(R.id.tv_content) as EditText).setText("He asked for money")
        click(create.find(R.id.tv_submit))
        val filed = awaitMain { complaints().firstOrNull { it["reason"].asString == "He asked for money" } }
        assertEquals("Fraud or scam", filed["reasonCatalog"].asString)
        assertEquals("10001", filed["targetUser"].asJsonObject["id"].asString)
    }

    /** Job 127: submitting the complaint form before a reason is picked asks for a reason and files nothing. */
    @Test
    fun complaintWithoutReasonAsksForOne() {
        val main = launchMain()
        val create = main.report("demo2", R.id.report_fragment)
        awaitMain { create.field("reasonList") }
        (create.find(R.id.tv_content) as EditText).setText("He asked for money")
        click(create.find(R.id.tv_submit))
        assertEquals(main.getString(R.string.select_reason), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.report_fragment, main.nav().currentDestination?.id)
        assertEquals(emptyList<JsonObject>(), complaints())
    }

    /** Job 128: in a complaint's conversation a follow-up is posted to complaint/{id}/feedback and joins the thread. */
    @Test
    fun followUpComplaint() {
        val main = launchMain()
        val list = main.report("demo7", R.id.my_complaint_fragment) { fileComplaint("Fake photos") } as BaseListFragment<*, *>
        click(list.recyclerView.row { it is ComplaintInfo })
        val talk = main.awaitDestination(R.id.complaint_conversation_fragment) as BaseListFragment<*, *>
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the thread loads once the screen has shown a while
        awaitMain { talk.listAdapter.data.takeIf { it.size == 1 } }
        (talk.find(R.id.et_content) as EditText).setText("Any news?")
        click(talk.find(R.id.tv_send))
        awaitMain { talk.listAdapter.data.takeIf { it.size == 2 } }
        val id = complaints().single()["id"].asString
        val thread = api("complaint/$id/contents").asJsonObject["content"].asJsonArray.map { it.asJsonObject["content"].asString }
        assertEquals(listOf("Fake photos", "Any news?"), thread)
    }
}
