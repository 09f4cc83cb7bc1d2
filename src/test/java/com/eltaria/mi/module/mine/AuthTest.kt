package com.eltaria.mi.module.mine

import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.eltaria.mi.AppTest
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Verification and applying to be an anchor. */
class AuthTest : AppTest() {

    /** Opens settings from the Mine page and taps "apply to be an anchor"; returns the dialog. */
    private fun MainActivity.openApplyAnchor(): DialogFragment {
        click(openMine("demo7").requireView().findViewById(R.id.tv_setting))
        val settings = awaitDestination(R.id.setting_fragment)
        click(settings.requireView().findViewById(R.id.tv_apply_anchor))
        return awaitMain { settings.childFragmentManager.findFragmentByTag("applyAnchorDialog") as DialogFragment? }
    }

    /** Job 99: a user applies to be an anchor from settings; the server records the application. */
    @Test
    fun applyToBeAnchor() {
        val main = launchMain()
        val dialog = main.openApplyAnchor()
        click(dialog.requireView().findViewById(R.id.bt_success))
        awaitMain { api("user/me").asJsonObject["applyanchorstatus"]?.asString?.takeIf { it == "apply" } }
        assertEquals("apply", CacheUtil.getUserInfo()!!.applyanchorstatus)
    }

    /** The agreement box shows ticked, as the dialog starts agreed; unticked, the application is not sent. */
    @Test
    fun applyNeedsAgreement() {
        val main = launchMain()
        val dialog = main.openApplyAnchor()
        val box = dialog.requireView().findViewById<CheckBox>(R.id.check_box)
        assertTrue(box.isChecked)
        box.performClick() // a check box toggles itself: the tap unticks it
        click(dialog.requireView().findViewById(R.id.bt_success))
        assertEquals(main.getString(R.string.please_agree_host_agreement), ShadowToast.getTextOfLatestToast())
    }

    /** Job 97 (gate): a male user who is not an anchor is told to apply first and stays on the Mine page. */
    @Test
    fun faceVerificationAsksMaleUserToApplyFirst() {
        val main = launchMain()
        val mine = main.openMine("demo7")
        click(mine.requireView().findViewById(R.id.ll_mine_authentication))
        assertEquals(main.getString(R.string.please_apply_anchor_first), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.main_fragment, main.nav().currentDestination?.id)
    }

    /** Job 98: an anchor not yet verified sends her ID card from the real-name page; the face check (stand-in) reports not verified. */
    @Test
    fun realNameVerification() {
        storeUser("demo4").apply { set("realpersonauthok", false); set("truefaceauthok", false) }
        val main = launchMain()
        click(main.openMine("demo4").requireView().findViewById(R.id.ll_mine_authentication))
        click(main.awaitDestination(R.id.real_people_authenticated_fragment).requireView().findViewById(R.id.rll_real))
        val page = main.awaitDestination(R.id.real_name_authentication_fragment).requireView()
        page.findViewById<EditText>(R.id.et_number).setText("11010519491231002X")
        page.findViewById<EditText>(R.id.et_name).setText("Aria Stone")
        click(page.findViewById(R.id.tv_authenticate))
        awaitMain { ShadowToast.getTextOfLatestToast()?.takeIf { it == main.getString(R.string.real_name_not_auth_success) } }
        assertEquals("11010519491231002X", storeUser("demo4").field("idcardNum"))
    }
}
