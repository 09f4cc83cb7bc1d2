package com.eltaria.mi

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixnonix.common.util.FileDirUtil
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.stub.NimCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import java.net.URL

/** Background services without a screen of their own (section J). */
class ServicesTest : AppTest() {

    private fun MainActivity.tab(item: Int): androidx.fragment.app.Fragment {
        val mainPage = loginWithPassword("demo7")
        mainPage.requireView().findViewById<BottomNavigationView>(R.id.main_bottom).selectedItemId = item
        return mainPage
    }

    /** Job 137: the IM SDK is started with the vendor push config and the (empty) notification texts. */
    @Test
    fun imSdkGetsVendorPushConfig() {
        launchMain()
        val options = NimCore.get().field("options") as SDKOptions
        val push = assertNotNull(options.mixPushConfig).let { options.mixPushConfig }
        assertEquals("langmipush", push.xmCertificateName)
        assertEquals("langhwpush", push.hwCertificateName)
        assertEquals("langvivopush", push.vivoCertificateName)
        assertEquals("langoppopush", push.oppoCertificateName)
        assertEquals("", options.messageNotifierCustomization.makeNotifyContent("nick",
            MessageBuilder.createTextMessage("10001", SessionTypeEnum.P2P, "hi")))
    }

    /** Job 142: the profile's voice intro is downloaded into the audio cache under the user's id. */
    @Test
    fun voiceIntroIsDownloadedToCache() {
        val me = storeUser("demo7")
        val url = me.field("headerImg") as String // any file the server holds stands for the recording
        me.javaClass.getDeclaredField("voice").apply { isAccessible = true }.set(me, url)
        val main = launchMain()
        val mainPage = main.tab(R.id.menu_mine)
        val mine = awaitMain { mainPage.childFragmentManager.findFragmentByTag("f3")?.takeIf { it.view != null } }
        click(mine.requireView().findViewById(R.id.modify_data))
        main.awaitDestination(R.id.edit_profile_fragment)
        val file = FileDirUtil.getAudioFile(me.field("id") as String)
        awaitMain { file.takeIf { it.isFile && it.length() > 0 } }
        assertEquals(URL(url).readBytes().size.toLong(), file.length())
    }
}
