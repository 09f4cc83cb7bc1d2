package com.eltaria.mi.module.start

import android.os.Looper
import com.eltaria.mi.AppTest
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.constant.CommConstants
import com.eltaria.mi.util.CacheUtil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start: splash screen (with its optional app-open ad), the remote config and the start destination. */
class WelcomeTest : AppTest() {

    /** The splash screen's one next screen, once its 5 s ad limit has passed too. */
    private fun splashOpens(): String? {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).create().start().resume().get()
        val next = awaitMain { shadowOf(welcome).nextStartedActivity }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(null, shadowOf(welcome).nextStartedActivity)
        return next.component?.className
    }

    /**
     * Job 1: the splash opens MainActivity once: with ads off; with app-open ads switched on, after asking for an ad
     * and noting the attempt; and within 20 minutes of that attempt, asking none.
     */
    @Test
    fun splashWithAdsEnabledOpensMain() {
        assertEquals(MainActivity::class.java.name, splashOpens())
        MMKV.mmkvWithID("lang").encode("appSetting", """{"client_flashad_enable":1}""")
        assertEquals(MainActivity::class.java.name, splashOpens())
        // Saved only on the ad path, when the (stand-in) ad load has answered: no ad to show.
        assertTrue(CacheUtil.getLong(CommConstants.SHOW_AD_TIME) > 0)
        assertEquals(MainActivity::class.java.name, splashOpens())
    }

    /** Job 2: starting the app loads app/setting from the server and caches it (e.g. the customer-service WeChat list). */
    @Test
    fun remoteConfigIsCached() {
        launchMain()
        val setting = awaitMain { CacheUtil.getAppSettingData() }
        assertEquals("standin_service", setting.customerServiceWX.first().wx)
    }

    /** Job 2: a user who logged in before starts on the main screen instead of quick login. */
    @Test
    fun returningUserStartsOnMain() {
        launchMain().loginWithPassword("demo8")
        awaitMain { CacheUtil.getUserInfo() }
        val again = launchMain()
        assertEquals(R.id.main_fragment, again.nav().currentDestination?.id)
    }

    /** Job 2: a new user's back press on quick login, the start screen, closes the app. */
    @Test
    fun backOnQuickLoginExits() {
        val main = launchMain()
        main.awaitDestination(R.id.quick_login_fragment)
        userPause()
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /** Job 2: on the main screen one back press only warns; a second within 2 s closes the app. */
    @Test
    fun doubleBackPressExits() {
        val main = launchMain()
        main.loginWithPassword("demo9")
        shadowOf(Looper.getMainLooper()).idle() // the main pages settle first: the app times the 2 s in real time
        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
