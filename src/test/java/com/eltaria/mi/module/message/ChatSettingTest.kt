package com.eltaria.mi.module.message

import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.data.model.SettingInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The chat's settings screen (ChatFragment's "more"): jobs 53–61. */
class ChatSettingTest : MessageTest() {

    /** Logs in as [account], opens the chat with [partner] and its settings. */
    private fun MainActivity.settings(account: String, partner: String): ChatSettingFragment {
        start(account)
        val chat = openChat(partner)
        click(chat.requireView().findViewById(R.id.iv_more))
        val settings = awaitDestination(R.id.chat_setting_fragment) as ChatSettingFragment
        awaitMain { settings.rows<SettingInfo>().takeIf { it.isNotEmpty() } }
        return settings
    }

    /** Taps the settings row with [id] (the ids of ChatSettingFragment.loadData). */
    private fun ChatSettingFragment.tap(id: Int) = pause().let { click(rowView(rows<SettingInfo>().indexOfFirst { it.id == id })) }

    private fun has(list: String, vararg pairs: Pair<String, String>) =
        storeList(list).any { row -> pairs.all { row.field(it.first) == it.second } }

    /** Job 53: the follow row follows the partner on the server. */
    @Test
    fun followFromChatSettings() {
        val main = launchMain()
        val settings = main.settings("demo8", "10001")
        settings.tap(1)
        awaitMain { has("follows", "from" to "10008", "to" to "10001").takeIf { it } }
    }

    /** Job 54: the friend row adds the partner as a friend on the server. */
    @Test
    fun addFriendFromChatSettings() {
        val main = launchMain()
        val settings = main.settings("demo9", "10002")
        settings.tap(2)
        awaitMain { has("friends", "owner" to "10009", "friend" to "10002").takeIf { it } }
    }

    /** Job 55: the block row puts the partner on my blacklist; the partner's messages are then refused by IM. */
    @Test
    fun blockFromChatSettings() {
        val main = launchMain()
        val settings = main.settings("demo8", "10003")
        settings.tap(3)
        awaitMain { has("blacks", "owner" to "10008", "target" to "10003").takeIf { it } }
        val refused = runCatching { Peer("10003").sendText("10008", "still there?") }
        assertTrue(refused.isFailure)
    }

    /** Job 56: a friend's remark row saves the alias typed in the dialog. */
    @Test
    fun setFriendRemark() {
        val main = launchMain()
        val settings = main.settings("demo7", "10001")
        settings.tap(4)
        val dialog = awaitMain { main.dialog("editDialog")?.view }
        dialog.findViewById<EditText>(R.id.et_content).setText("Lu")
        click(dialog.findViewById(R.id.tv_sure))
        awaitMain { has("friends", "owner" to "10007", "friend" to "10001", "alias" to "Lu").takeIf { it } }
    }

    /** Job 57: the group row offers my friend groups after the default one and moves the friend to the one picked, and back. */
    @Test
    fun moveFriendToGroup() {
        val main = launchMain()
        val settings = main.settings("demo7", "10001")
        val groups = storeList("groups").filter { it.field("userid") == "10007" }.map { it.field("id") as String }
        for ((at, group) in listOf(groups.size to groups.last(), 0 to "0")) {
            settings.tap(5)
            // The picker, not the loading dialog that the group list's or the last move's request shows
            val picker = awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.window!!.decorView.findAll(NumberPicker::class.java).isNotEmpty() } }
            picker.window!!.decorView.findAll(NumberPicker::class.java).first().value = at
            click(picker.window!!.decorView.findAll(TextView::class.java).first { it.text == "确定" })
            awaitMain { storeList("friends").firstOrNull { it.field("owner") == "10007" && it.field("friend") == "10001" && it.field("groupid").toString() == group } }
        }
    }

    /** Job 58: pinning only flips the row's switch (no server or IM call in the first commit). */
    @Test
    fun pinChatFlipsSwitch() {
        val main = launchMain()
        val settings = main.settings("demo7", "10002")
        settings.tap(6)
        val row = settings.rowView(settings.rows<SettingInfo>().indexOfFirst { it.id == 6 })
        assertTrue(row.findViewById<CheckBox>(R.id.iv_switch).isChecked)
    }

    /** Job 59: an anchor's chat-background row opens the background screen. */
    @Test
    fun anchorOpensChatBackground() {
        val main = launchMain()
        main.settings("demo1", "10007").tap(7)
        main.awaitDestination(R.id.chat_bg_set_fragment)
    }

    /** Job 60: clearing this chat's records asks for confirmation, and OK closes the dialog. */
    @Test
    fun clearChatRecordsConfirms() {
        val main = launchMain()
        main.settings("demo7", "10002").tap(10)
        click(main.dialog("commonTipDialog")!!.requireView().findViewById(R.id.tv_dialog_sure))
        assertNull(main.dialog("commonTipDialog"))
    }

    /** Job 61: the report row opens my complaints about this partner (with none on file, they move on to the form). */
    @Test
    fun reportPartner() {
        val main = launchMain()
        main.settings("demo7", "10002").tap(11)
        val complaints = main.awaitDestination(R.id.report_fragment)
        assertEquals("10002", complaints.requireArguments().getString("userId"))
    }

    private fun <T : android.view.View> android.view.View.findAll(type: Class<T>): List<T> =
        if (type.isInstance(this)) listOf(type.cast(this)!!)
        else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).findAll(type) } } ?: emptyList()
}
