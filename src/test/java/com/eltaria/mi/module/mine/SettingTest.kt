package com.eltaria.mi.module.mine

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.eltaria.mi.AppTest
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.util.CacheUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Settings and safety jobs (section I, jobs 117–125). */
class SettingTest : AppTest() {

    /** [method] [path] on the stand-in backend as [token]'s user; returns the HTTP status and the response's data. */
    private fun call(path: String, method: String = "GET", token: String = CacheUtil.getLoginSussInfo()!!.token): Pair<Int, JsonElement?> {
        val c = URL(server.apiBaseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer $token")
        val body = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText()
        return c.responseCode to body?.let { JsonParser.parseString(it).asJsonObject["data"] }
    }

    private fun me() = call("user/me").second!!.asJsonObject

    private fun Fragment.find(id: Int): View = requireView().findViewById(id)

    private fun confirm(host: Fragment) =
        click(awaitMain { (host.childFragmentManager.findFragmentByTag("commonTipDialog") as? DialogFragment)?.view }.findViewById(R.id.tv_dialog_sure))

    /** Logs in, opens the Mine tab and its settings button; returns the settings screen. */
    private fun MainActivity.openSettings(account: String): Fragment {
        click(openMine(account).find(R.id.tv_setting))
        return awaitDestination(R.id.setting_fragment)
    }

    /** Job 117: the sound switch posts user/settings {mute} (checked = sound on); an anchor's friend-online one {friendonlinenotify}. */
    @Test
    fun toggleMessageSound() {
        val settings = launchMain().openSettings("demo5")
        val sound = settings.find(R.id.charge_voice) as android.widget.CheckBox
        sound.performClick() // a check box toggles itself; its change listener posts the setting
        awaitMain { me()["setting"].asJsonObject["mute"].asBoolean.takeIf { it } }
        assertEquals(false, sound.isChecked)
        settings.find(R.id.change_friend_online).performClick()
        awaitMain { me()["setting"].asJsonObject["friendonlinenotify"].asBoolean.takeIf { it } }
    }

    /** Job 118: clear cache asks first, then reports the cache emptied. */
    @Test
    fun clearCache() {
        val settings = launchMain().openSettings("demo7")
        click(settings.find(R.id.tv_clear))
        confirm(settings)
        assertEquals(settings.getString(R.string.cache_emptied), ShadowToast.getTextOfLatestToast())
    }

    /** Job 119: log out forgets the user and restarts on quick login. */
    @Test
    fun logOut() {
        val main = launchMain()
        val settings = main.openSettings("demo7")
        click(settings.find(R.id.tv_exit_account))
        assertNull(CacheUtil.getUserInfo())
        val restart = shadowOf(main).nextStartedActivity
        val again = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        assertEquals(R.id.quick_login_fragment, again.nav().currentDestination?.id)
    }

    /** Job 120: deleting the account (after confirming) closes it on the server and restarts the app. */
    @Test
    fun deleteAccount() {
        val main = launchMain()
        val settings = main.openSettings("demo9")
        val token = CacheUtil.getLoginSussInfo()!!.token
        click(settings.find(R.id.tv_log_off))
        confirm(settings)
        awaitMain { shadowOf(main).nextStartedActivity }
        assertNull(CacheUtil.getUserInfo())
        val (status, data) = call("user/me", token = token)
        assertTrue(status >= 400 || data == null || data.isJsonNull)
    }

    /** Job 121: the blacklist lists who I blocked; unblocking (confirmed) removes them on the server. */
    @Test
    fun unblockFromBlacklist() {
        val main = launchMain()
        val settings = main.openSettings("demo8")
        call("user/black/10001", "POST")
        click(settings.find(R.id.tv_blacklist))
        val list = main.awaitDestination(R.id.black_list_fragment) as BaseListFragment<*, *>
        val row = awaitMain { list.recyclerView.getChildAt(0) }
        click(row.findViewById(R.id.new_message))
        confirm(list)
        awaitMain { call("user/black").second!!.asJsonObject["content"].asJsonArray.takeIf { it.size() == 0 } }
    }

    /** Job 122: About asks app/version; the server says this version is current. */
    @Test
    fun aboutChecksForUpdate() {
        val main = launchMain()
        click(main.openSettings("demo7").find(R.id.tv_about_chat))
        val about = main.awaitDestination(R.id.about_us_fragment)
        click(about.find(R.id.tv_version_number))
        awaitMain { ShadowToast.getTextOfLatestToast()?.takeIf { it == about.getString(R.string.version_detail) } }
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Job 123: an anchor picks a voice price from its star level's options; viewer/anchor/price stores it. */
    @Test
    fun setVoicePrice() {
        val main = launchMain()
        click(main.openSettings("demo1").find(R.id.tv_rate_setting))
        val rate = main.awaitDestination(R.id.rate_setting_fragment)
        click(rate.find(R.id.tv_voice_price))
        val picker = awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val all = views(picker.window!!.decorView)
        val wheel = all.filterIsInstance<NumberPicker>().first()
        wheel.value = wheel.maxValue
        val price = wheel.displayedValues[wheel.maxValue].toInt()
        click(all.filterIsInstance<TextView>().first { it.text == "确定" })
        awaitMain { me()["voiceprice"].asInt.takeIf { it == price } }
    }

    /** Job 124: an anchor with voice calls off is sent to customer service's WeChat and copies the ID. */
    @Test
    fun copyCustomerServiceWeChat() {
        storeUser("demo2").javaClass.getDeclaredField("enableVoice").apply { isAccessible = true }.set(storeUser("demo2"), false)
        val main = launchMain()
        click(main.openSettings("demo2").find(R.id.tv_rate_setting))
        val rate = main.awaitDestination(R.id.rate_setting_fragment)
        click(rate.find(R.id.tv_voice_price))
        confirm(rate)
        val wx = main.awaitDestination(R.id.service_we_chat_fragment)
        click(wx.find(R.id.bt_copy_code))
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(CacheUtil.getAppSettingData()!!.customerServiceWX[0].wx, clip.primaryClip!!.getItemAt(0).text.toString())
    }

    /** Job 125: an anchor joins a guild by its invite code (looked up, then confirmed). */
    @Test
    fun joinGuildByCode() {
        val main = launchMain()
        click(main.openSettings("demo3").find(R.id.tv_join_union))
        val join = main.awaitDestination(R.id.join_in_union_fragment)
        (join.find(R.id.et_content) as EditText).setText("G1002")
        click(join.find(R.id.btn_commit))
        confirm(join)
        val guild = awaitMain { storeUser("demo3").field("guildid") }
        assertEquals(api("anchor/guildinfo?inviteCode=G1002").asJsonObject["id"].asString, guild.toString())
    }
}
