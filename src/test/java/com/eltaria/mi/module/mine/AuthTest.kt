package com.eltaria.mi.module.mine

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import com.eltaria.mi.AppTest
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.util.CacheUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Verification and applying to be an anchor. */
class AuthTest : AppTest() {

    /** A user's tap, after the pause a person takes (the app drops taps and navigations under 500 ms apart). */
    private fun tap(view: View) {
        listOf("com.ixnonix.common.ext.NavigationExtKt" to "lastNavTime", "com.ixnonix.common.ext.util.ViewExtKt" to "lastClickTime")
            .forEach { (c, f) -> Class.forName(c).getDeclaredField(f).apply { isAccessible = true }.setLong(null, 0L) }
        click(view)
    }

    /** GET [path] from the stand-in backend as the logged-in user; returns the response's data. */
    private fun api(path: String): JsonObject {
        val c = URL(server.apiBaseUrl() + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer " + CacheUtil.getLoginSussInfo()!!.token)
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject["data"].asJsonObject
    }

    private fun MainActivity.openMine(account: String): MineFragment {
        val mainPage = loginWithPassword(account)
        mainPage.requireView().findViewById<BottomNavigationView>(R.id.main_bottom).selectedItemId = R.id.menu_mine
        return awaitMain { mainPage.childFragmentManager.findFragmentByTag("f3")?.takeIf { it.view != null } } as MineFragment
    }

    /** Opens settings from the Mine page and taps "apply to be an anchor"; returns the dialog. */
    private fun MainActivity.openApplyAnchor(): DialogFragment {
        tap(openMine("demo7").requireView().findViewById(R.id.tv_setting))
        val settings = awaitDestination(R.id.setting_fragment)
        tap(settings.requireView().findViewById(R.id.tv_apply_anchor))
        return awaitMain { settings.childFragmentManager.findFragmentByTag("applyAnchorDialog") as DialogFragment? }
    }

    /** Job 99: a user applies to be an anchor from settings; the server records the application. */
    @Test
    fun applyToBeAnchor() {
        val main = launchMain()
        val dialog = main.openApplyAnchor()
        tap(dialog.requireView().findViewById(R.id.bt_success))
        awaitMain { api("user/me")["applyanchorstatus"]?.asString?.takeIf { it == "apply" } }
        assertEquals("apply", CacheUtil.getUserInfo()!!.applyanchorstatus)
    }

    /** Without agreeing to the anchor agreement the application is not sent. */
    @Test
    fun applyNeedsAgreement() {
        val main = launchMain()
        val dialog = main.openApplyAnchor()
        val box = dialog.requireView().findViewById<CheckBox>(R.id.check_box)
        box.isChecked = !box.isChecked
        if (box.isChecked) box.isChecked = false
        tap(dialog.requireView().findViewById(R.id.bt_success))
        assertEquals(main.getString(R.string.please_agree_host_agreement), ShadowToast.getTextOfLatestToast())
    }

    /** Job 97 (gate): a male user who is not an anchor is told to apply first and stays on the Mine page. */
    @Test
    fun faceVerificationAsksMaleUserToApplyFirst() {
        val main = launchMain()
        val mine = main.openMine("demo7")
        tap(mine.requireView().findViewById(R.id.ll_mine_authentication))
        assertEquals(main.getString(R.string.please_apply_anchor_first), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.main_fragment, main.nav().currentDestination?.id)
    }
}
