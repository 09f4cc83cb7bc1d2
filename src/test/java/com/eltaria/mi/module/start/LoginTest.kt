package com.eltaria.mi.module.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.eltaria.mi.AppTest
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.util.CacheUtil
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.util.Base64

class LoginTest : AppTest() {

    /** Job 6: account + password login caches the session and lands on the main screen. */
    @Test
    fun accountPasswordLoginOpensMain() {
        val main = launchMain()
        main.loginWithPassword("demo7", "123456")
        assertNotNull(CacheUtil.getLoginSussInfo())
        assertEquals(R.id.main_fragment, main.nav().currentDestination?.id)
    }

    /** Job 6: a wrong password is refused with the server's message and the user stays on the login screen. */
    @Test
    fun wrongPasswordIsRefused() {
        val main = launchMain()
        click(main.quickLogin().requireView().findViewById(R.id.ll_login_account))
        val login = main.awaitDestination(R.id.account_psd_fragment).requireView()
        login.findViewById<EditText>(R.id.et_number).setText("demo7")
        login.findViewById<EditText>(R.id.et_password).setText("wrong")
        shadowOf(Looper.getMainLooper()).idle()
        click(login.findViewById(R.id.tv_login))
        awaitMain { ShadowToast.getTextOfLatestToast()?.takeIf { it == "wrong account or password" } }
        assertEquals(R.id.account_psd_fragment, main.nav().currentDestination?.id)
        assertEquals(null, CacheUtil.getLoginSussInfo())
    }

    /** Job 3: one tap on "create account" makes a guest account on the server and opens the main screen. */
    @Test
    fun simpleLoginCreatesAccount() {
        val main = launchMain()
        click(main.quickLogin().requireView().findViewById(R.id.ll_create_account))
        main.awaitDestination(R.id.main_fragment)
        val me = storeUser(CacheUtil.getLoginSussInfo()!!.subject)
        assertTrue((me.field("nickname") as String).startsWith("Guest"))
    }

    /** Job 4: the Google button asks One Tap; its ID token, handed back through MainActivity, logs in on the server. */
    @Test
    fun googleSignInLogsIn() {
        val main = launchMain()
        click(main.quickLogin().requireView().findViewById(R.id.ll_login_google))
        // Play services answers the tap on its own thread: it reads its version from the manifest, then finds no usable
        // Play services app on this device (a missing manifest value fails the request before that).
        awaitMain { ShadowLog.getLogsForTag("GoogleApiManager").firstOrNull { "is not available" in it.msg } }
        // One Tap's result as Google Play services hands it back: a status and a credential carrying the ID token.
        val claims = """{"sub":"g-42","name":"Gina","email":"gina@example.com"}"""
        val jwt = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig"
        val credential = SignInCredential::class.java.declaredConstructors.single { it.parameterCount == 9 }
            .apply { isAccessible = true }
            .newInstance("gina@example.com", "Gina", null, null, null, null, jwt, null, null) as SignInCredential
        val data = Intent()
        SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, data, "status")
        SafeParcelableSerializer.serializeToIntentExtra(credential, data, "sign_in_credential")
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(main, 111, Activity.RESULT_OK, data)
        main.awaitDestination(R.id.main_fragment)
        assertEquals("g-42", storeUser(CacheUtil.getLoginSussInfo()!!.subject).field("googleSub"))
    }

    /** Job 5: the Facebook button opens the Facebook Login SDK's screen; the access token it hands back logs in on the server. */
    @Test
    fun facebookLoginLogsIn() {
        val main = launchMain()
        click(main.quickLogin().requireView().findViewById(R.id.ll_login_facebook))
        val next = awaitMain { shadowOf(main).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertTrue(next.component?.className.orEmpty().startsWith("com.facebook."))
        assertEquals(R.id.quick_login_fragment, main.nav().currentDestination?.id)
        // That screen's result as it hands it back: the request it was given, granted with an access token.
        val request = next.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val token = AccessToken("fb-token-5", request.applicationId, "fb-user-5", request.permissions, null, null,
            AccessTokenSource.CHROME_CUSTOM_TAB, null, null, null)
        val data = Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token))
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(main, CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), Activity.RESULT_OK, data)
        main.awaitDestination(R.id.main_fragment)
        assertEquals("fb-token-5", storeUser(CacheUtil.getLoginSussInfo()!!.subject).field("facebookToken"))
    }

    private fun MainActivity.quickLogin() = awaitDestination(R.id.quick_login_fragment)
}
