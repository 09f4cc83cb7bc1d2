package com.eltaria.mi.module.start

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.eltaria.mi.AppTest
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.data.enum_.SMSCodeType
import com.eltaria.mi.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The phone-number screens: SMS-code login, registration, forgotten password and the legacy login screen. */
class PhoneCodeTest : AppTest() {

    /** Job 7: a registered phone number gets an SMS code; entering it logs that account in and opens the main screen. */
    @Test
    fun phoneCodeLoginOpensMain() {
        val main = launchMain()
        val page = main.openPhoneCode()
        requestCode(page, "13800001007")
        page.type(R.id.et_verify_code, smsCodes("13800001007").last().field("code") as String)
        click(page.findViewById(R.id.btn_commit))
        main.awaitDestination(R.id.main_fragment)
        assertEquals("10007", CacheUtil.getLoginSussInfo()!!.subject)
    }

    /** Job 8: an unknown phone number goes on to registration; saving registers it (as the picked female, invited by demo1's code). */
    @Test
    fun newPhoneRegisters() {
        val main = launchMain()
        val info = main.openRegistration("13912340008")
        info.type(R.id.et_promotion_code, "P10001")
        click(info.findViewById(R.id.tv_woman))
        click(info.findViewById(R.id.btn_save_info))
        main.awaitDestination(R.id.main_fragment)
        val me = users()[CacheUtil.getLoginSussInfo()!!.subject]!!
        assertEquals("13912340008", me.field("mobile"))
        assertEquals(2, me.field("sex"))
        assertEquals("10001", me.field("inviterId"))
    }

    /** Job 8: the nickname typed is stored as the nickname (the invite code stays as typed); with no place located yet, none is stored. */
    @Test
    fun registrationSendsNicknameAndLocation() {
        val main = launchMain()
        val info = main.openRegistration("13912340009")
        info.type(R.id.et_nickname, "Nova")
        info.type(R.id.et_promotion_code, "P10001")
        click(info.findViewById(R.id.btn_save_info))
        main.awaitDestination(R.id.main_fragment)
        val me = users()[CacheUtil.getLoginSussInfo()!!.subject]!!
        assertEquals(listOf("Nova", "10001"), listOf(me.field("nickname"), me.field("inviterId")))
        assertEquals(listOf(null, null, null), listOf(me.field("province"), me.field("city"), me.field("region")))
    }

    /** Job 7: a wrong code does not log in; the lookup fails and the user stays on the code screen. */
    @Test
    fun wrongCodeDoesNotLogIn() {
        val main = launchMain()
        val page = main.openPhoneCode()
        requestCode(page, "13800001009")
        val sent = smsCodes("13800001009").last().field("code") as String
        page.type(R.id.et_verify_code, if (sent == "000000") "000001" else "000000")
        click(page.findViewById(R.id.btn_commit))
        awaitMain { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.takeIf { it == main.getString(R.string.login_fail) } }
        assertEquals(R.id.phone_code_fragment, main.nav().currentDestination?.id)
        assertNull(CacheUtil.getLoginSussInfo())
    }

    /**
     * Job 9: "forgot password" takes the phone number and new password and asks the server for a verification SMS.
     * (The first commit then sends the fixed code "111111" instead of the one sent, which a code-checking server refuses.)
     */
    @Test
    fun forgotPasswordRequestsSmsCode() {
        val main = launchMain()
        main.openAccountLogin()
        click(main.current().requireView().findViewById(R.id.tv_forget_password))
        val page = main.awaitDestination(R.id.find_password_fragment).requireView()
        page.type(R.id.et_number, "13800001008")
        page.type(R.id.et_password, "654321")
        click(page.findViewById(R.id.tv_login))
        val code = awaitMain { smsCodes("13800001008").lastOrNull() }
        assertEquals(SMSCodeType.REGISTER.value, code.field("type"))
    }

    /** Job 10: the legacy login screen, opened from the code screen, enters the main screen without a request. */
    @Test
    fun legacyLoginEntersMain() {
        val main = launchMain()
        click(main.openPhoneCode().findViewById(R.id.login_phone))
        val page = main.awaitDestination(R.id.login_fragment).requireView()
        click(page.findViewById(R.id.tv_login))
        main.awaitDestination(R.id.main_fragment)
    }

    // ---------------------------------------------------------------- helpers

    /** Quick login → "account login" → "code login", as a user taps. */
    private fun MainActivity.openPhoneCode(): View {
        openAccountLogin()
        click(current().requireView().findViewById(R.id.tv_login_other))
        return awaitDestination(R.id.phone_code_fragment).requireView()
    }

    /** An unknown [phone] gets its code and goes on to the registration page, which is returned. */
    private fun MainActivity.openRegistration(phone: String): View {
        val page = openPhoneCode()
        requestCode(page, phone)
        page.type(R.id.et_verify_code, smsCodes(phone).last().field("code") as String)
        click(page.findViewById(R.id.btn_commit))
        return awaitDestination(R.id.complement_info_fragment).requireView()
    }

    private fun MainActivity.openAccountLogin() {
        click(awaitDestination(R.id.quick_login_fragment).requireView().findViewById(R.id.ll_login_account))
        awaitDestination(R.id.account_psd_fragment)
    }

    /** Types the number and taps "get code"; returns once the server has sent (printed) a code to it. */
    private fun requestCode(page: View, phone: String) {
        page.type(R.id.et_phone_num, phone)
        click(page.findViewById(R.id.tv_get_verify))
        awaitMain { smsCodes(phone).lastOrNull() }
    }

    private fun View.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun store(): Any = server.field("store")!!

    private fun users(): Map<*, *> = store().field("users") as Map<*, *>

    /** The codes the server's SMS stand-in sent to [phone] (what the phone's owner reads). */
    private fun smsCodes(phone: String): List<Any> = synchronized(store()) {
        ((store().field("sms") as Map<*, *>)[phone] as List<*>?)?.map { it!! } ?: emptyList()
    }
}
