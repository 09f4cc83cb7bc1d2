package com.eltaria.mi.module.start

import com.eltaria.mi.AppTest
import com.eltaria.mi.R
import com.eltaria.mi.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class LoginTest : AppTest() {

    /** Job 6: account + password login caches the session and lands on the main screen. */
    @Test
    fun accountPasswordLoginOpensMain() {
        val main = launchMain()
        main.loginWithPassword("demo7", "123456")
        assertNotNull(CacheUtil.getLoginSussInfo())
        assertEquals(R.id.main_fragment, main.nav().currentDestination?.id)
    }
}
