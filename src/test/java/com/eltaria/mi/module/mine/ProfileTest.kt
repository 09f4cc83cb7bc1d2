package com.eltaria.mi.module.mine

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.AppTest
import com.eltaria.mi.await
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.EditInformationInfo
import com.eltaria.mi.data.model.UserDictionaryInfo
import com.eltaria.mi.module.mine.model.AlbumInfo
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.toWebFragment
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The Mine page and editing my own profile. */
class ProfileTest : AppTest() {

    /** Taps the first row of [list] whose info fits [fits]; returns that info. */
    private fun tapRow(list: Fragment, fits: (EditInformationInfo) -> Boolean): EditInformationInfo {
        val rv = (list as BaseListFragment<*, *>).recyclerView
        val at = awaitMain { list.listAdapter.data.indexOfFirst { fits(it as EditInformationInfo) }.takeIf { it >= 0 } }
        rv.scrollToPosition(at + list.listAdapter.headerLayoutCount)
        val row = awaitMain { (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.tag === list.listAdapter.data[at] } }
        click(row)
        return row.tag as EditInformationInfo
    }

    private fun MainActivity.openEditProfile(account: String): Fragment {
        click(openMine(account).requireView().findViewById(R.id.modify_data))
        return awaitDestination(R.id.edit_profile_fragment)
    }

    /** Edit profile, then its basic-information row: the basic details page. */
    private fun MainActivity.openBasicInfo(account: String): Fragment {
        tapRow(openEditProfile(account)) { it.onclickType == 11 }
        return awaitDestination(R.id.edit_basic_info_fragment)
    }

    /** Taps [entry] that opens PictureSelector, after the 600 ms its own no-repeat guard wants (the JVM clock stands still). */
    private fun openPicker(entry: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        click(entry)
    }

    /** Hands [file] to the open PictureSelector as the picked (and cropped) image, as its result screen does. */
    private fun pickImage(file: File) {
        val media = LocalMedia().apply { path = file.path; realPath = file.path; cutPath = file.path; mimeType = "image/png" }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    }

    private fun pngFile(name: String) = File(System.getProperty("java.io.tmpdir"), name).apply {
        writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A) + ByteArray(64))
    }

    private fun albumId(userId: String, name: String): Long = api("user/albums/user/$userId").asJsonObject["content"].asJsonArray
        .map { it.asJsonObject }.first { it["name"].asString == name }["id"].asLong

    /** Job 80: the Mine page shows my coin balance from user/currencybalance. */
    @Test
    fun mineShowsBalances() {
        val main = launchMain()
        val mine = main.openMine("demo7")
        val coin = api("user/currencybalance?currencyTypeList=coin").asJsonObject["coin"].asJsonObject["canUse"].asDouble
        val shown = awaitMain { mine.requireView().findViewById<TextView>(R.id.tv_user_balance).text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals(coin, shown.replace(",", "").toDouble(), 0.01)
    }

    /** Job 81: an anchor's edit page shows the public album's photos and the voice-call price. */
    @Test
    fun editProfileOverview() {
        val main = launchMain()
        val edit = main.openEditProfile("demo2")
        val photos = api("user/albums/${albumId("10002", "public")}/resources").asJsonObject["content"].asJsonArray.size()
        val rv = edit.requireView().findViewById<RecyclerView>(R.id.rv_public_photo)
        awaitMain { rv.adapter!!.itemCount.takeIf { it == 1 + photos } }
        val voice = tapRow(edit) { it.onclickType == 5 }
        assertTrue(voice.content!!.contains(api("user/me").asJsonObject["anchorInfoVO"].asJsonObject["voiceprice"].asString))
    }

    /** Job 82: the inner monologue typed on the edit page is saved to the server when leaving it. */
    @Test
    fun editInnerMonologue() {
        val main = launchMain()
        tapRow(main.openEditProfile("demo7")) { it.onclickType == 10 }
        val bind = main.awaitDestination(R.id.bind_common_fragment)
        bind.requireView().findViewById<EditText>(R.id.et_content).setText("Quiet evenings and long walks")
        bind.requireView().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.awaitDestination(R.id.edit_profile_fragment)
        assertEquals("Quiet evenings and long walks", api("user/me").asJsonObject["slogan"].asString)
        assertEquals("Quiet evenings and long walks", CacheUtil.getUserInfo()!!.slogan)
    }

    /**
     * Job 83: a body type picked on the basic details page is saved to my settings; so is a profession picked on the job
     * page, where the professions stand by category.
     */
    @Test
    fun editBasicDetails() {
        val main = launchMain()
        val basic = main.openBasicInfo("demo8")
        val dict = tapRow(basic) { it.dict?.value == "bodyType" }.dict!!
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        all(root).filterIsInstance<NumberPicker>().single().value = 1
        click(all(root).filterIsInstance<TextView>().first { it.text == "确定" })
        val picked = dict.children!![1].value
        awaitMain { api("user/me").asJsonObject["setting"].asJsonObject["bodyType"]?.asString?.takeIf { it == picked } }

        val categories = tapRow(basic) { it.dict?.value == "profession" }.dict!!.children!!
        val jobs = main.awaitDestination(R.id.job_select_fragment) as BaseListFragment<*, *>
        click(awaitMain { jobs.recyclerView.getChildAt(1) })
        val list = jobs.requireView().findViewById<RecyclerView>(R.id.recycler_content)
        val job = await { list.getChildAt(0)?.takeIf { (it.tag as UserDictionaryInfo?)?.label == categories[1].children!![0].label } }
        click(job)
        main.awaitDestination(R.id.edit_basic_info_fragment)
        awaitMain { api("user/me").asJsonObject["setting"].asJsonObject["profession"]?.asString?.takeIf { it == categories[1].children!![0].label } }
    }

    /** Job 83: back from the job page, the basic details list its rows once each, the profession row showing the pick. */
    @Test
    fun pickedProfessionShownWithoutDuplicateRows() {
        val main = launchMain()
        val categories = tapRow(main.openBasicInfo("demo9")) { it.dict?.value == "profession" }.dict!!.children!!
        val jobs = main.awaitDestination(R.id.job_select_fragment) as BaseListFragment<*, *>
        click(awaitMain { jobs.recyclerView.getChildAt(2) })
        val label = categories[2].children!![1].label
        val list = jobs.requireView().findViewById<RecyclerView>(R.id.recycler_content)
        click(await { list.getChildAt(1)?.takeIf { (it.tag as UserDictionaryInfo?)?.label == label } })
        val back = main.awaitDestination(R.id.edit_basic_info_fragment) as BaseListFragment<*, *>
        val rows = awaitMain { back.listAdapter.data.map { it as EditInformationInfo }.takeIf { r -> r.any { it.dict?.value == "profession" && it.content == label } } }
        assertEquals(rows.map { it.title }.distinct(), rows.map { it.title })
        awaitMain { api("user/me").asJsonObject["setting"].asJsonObject["profession"]?.asString?.takeIf { it == label } }
    }

    /** Job 84: a gallery photo chosen from the avatar menu is uploaded as my avatar (picker result as PictureSelector hands it). */
    @Test
    fun changeAvatar() {
        val main = launchMain()
        val basic = main.openBasicInfo("demo8")
        val before = storeUser("demo8").field("headerImg")
        click(basic.requireView().findViewById(R.id.rl_header_group))
        val menu = awaitMain { basic.childFragmentManager.findFragmentByTag("commonBottomNewDialog") as DialogFragment? }
        openPicker(menu.requireView().findViewById(R.id.tv_bottom))
        pickImage(pngFile("avatar.png"))
        awaitMain { storeUser("demo8").field("headerImg")?.takeIf { it != before } }
        assertTrue(storeUser("demo8").field("headerImgReal") as Boolean)
    }

    /** Job 86: my public album, given more than 20 photos from its gallery picker, lists them past the first 20 when pulled up. */
    @Test
    fun myAlbumLoadsMorePhotos() {
        val main = launchMain()
        val edit = main.openEditProfile("demo5")
        val preview = edit.requireView().findViewById<RecyclerView>(R.id.rv_public_photo)
        awaitMain { preview.adapter!!.itemCount.takeIf { it > 1 } } // the album's photos show once it has loaded
        click(edit.requireView().findViewById(R.id.ll_public_aublm))
        val album = main.awaitDestination(R.id.user_album_fragment) as BaseListFragment<*, *>
        val photos = { api("user/albums/${albumId("10005", "public")}/resources").asJsonObject["totalElements"].asInt }
        val before = photos()
        repeat(3) { round -> // 7 photos a pick (it takes up to 9)
            openPicker(album.requireView().findViewById(R.id.choose_picture))
            val picked = (1..7).map { pngFile("album${round}_$it.png") }
            SelectorProviders.getInstance().selectorConfig.onResultCallListener
                .onResult(ArrayList(picked.map { LocalMedia().apply { path = it.path; realPath = it.path; mimeType = "image/png" } }))
            // Once uploaded, the page reloads its first 20.
            await<Any> { album.listAdapter.data.takeIf { it.size == minOf(20, before + 7 * (round + 1)) && album.refreshLayout!!.state == RefreshState.None } }
        }
        album.refreshLayout!!.autoLoadMore()
        await { album.listAdapter.data.takeIf { it.size > 20 } }
        assertEquals(photos(), album.listAdapter.data.size)
    }

    /** Job 87: the voice-signature page (from an anchor's basic details header) shows a text to read from the server's record. */
    @Test
    fun voiceSignatureText() {
        val main = launchMain()
        val recordButton = main.openBasicInfo("demo3").requireView().findViewById<View>(R.id.iv_record)
        click(awaitMain { recordButton.takeIf { it.isShown } }) // the voice part shows for an anchor
        val record = main.awaitDestination(R.id.record_fragment)
        val texts = (1..6).map { api("record", "POST").asJsonObject["content"].asString.replace(" ", "") }.toSet()
        val shown = awaitMain { record.requireView().findViewById<TextView>(R.id.tv_content).text?.toString()?.takeIf { it.isNotEmpty() } }
        assertTrue(shown in texts)
    }

    /**
     * Job 89: another anchor's private album shows its photos locked; a tap on one offers the album, bought with coins;
     * the profile's header then shows its photos.
     */
    @Test
    fun unlockPrivateAlbum() {
        val main = launchMain()
        main.loginWithPassword("demo7")
        main.nav().navigate(R.id.action_to_OtherPersonPageCallNewFragment, Bundle().apply { putString("userId", "10004"); putBoolean("anchor", true) })
        val page = main.awaitDestination(R.id.other_person_page_call_new_fragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the page loads 300 ms after it shows
        val album = awaitMain { page.field("privateAlbum") as AlbumInfo? }
        awaitMain { CacheUtil.getUserBalanceData() }
        // The page's and the dialog's DrawableVerticalButtons draw (each needs a compound drawable).
        val draw = { root: View -> root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))) }
        draw(main.window.decorView)
        val photos = (page.field("headerView") as View).findViewById<RecyclerView>(R.id.rv_private_photo)
        click(awaitMain { photos.getChildAt(0)?.takeIf { (photos.adapter as SeePersonPhotoAdapter).data[0].itemType == 0 } })
        val dialog = awaitMain { page.childFragmentManager.findFragmentByTag("bugAlbumDialog") as DialogFragment? }
        draw(dialog.requireDialog().window!!.decorView)
        click(dialog.requireView().findViewById(R.id.tv_right))
        awaitMain { ((server.field("store")!!.field("albums") as Map<*, *>)[album.id]!!.field("buyers") as Set<*>).takeIf { "10007" in it } }
        val url = ((server.field("store")!!.field("albums") as Map<*, *>)[album.id]!!.field("resources") as List<*>)[0]!!.field("url")
        awaitMain { (photos.adapter as SeePersonPhotoAdapter).data.takeIf { it[0].albumResourceInfo.url == url } }
        awaitMain { (page.field("headerView")!!.field("privateAlbumAdapter") as SeePersonPhotoAdapter).data.takeIf { it.isNotEmpty() } }
    }

    /** Job 91: the older profile page (no destination or action leads to it: put in the nav host as one would) follows the user. */
    @Test
    fun olderProfilePageFollows() {
        val main = launchMain()
        main.loginWithPassword("demo8")
        val followed = { api("user/followed").asJsonObject["content"].asJsonArray.any { it.asJsonObject["followedUserId"].asString == "10005" } }
        val before = followed()
        val host = main.supportFragmentManager.findFragmentById(R.id.host_fragment)!!
        val page = OtherPersonPageFragment().apply { arguments = Bundle().apply { putString("userId", "10005"); putBoolean("anchor", true) } }
        host.childFragmentManager.beginTransaction().add(host.requireView().id, page).commitNow()
        val name = page.requireView().findViewById<TextView>(R.id.tv_nickname)
        awaitMain { name.text?.toString()?.takeIf { it == storeUser("demo5").field("nickname") } }
        click(page.requireView().findViewById(R.id.tv_follow))
        awaitMain { followed().takeIf { it != before } }
    }

    /** Job 85: a tag picked on the tag page is saved to my profile when leaving it. */
    @Test
    fun chooseMyTags() {
        val main = launchMain()
        tapRow(main.openEditProfile("demo7")) { it.onclickType == 12 }
        val tags = main.awaitDestination(R.id.select_tag_fragment) as BaseListFragment<*, *>
        awaitMain { tags.recyclerView.getChildAt(0) }
        val tag = (tags.listAdapter.data[0] as UserDictionaryInfo).label
        click(tags.recyclerView.getChildAt(0))
        tags.requireView().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        awaitMain { api("user/me").asJsonObject["tags"].asJsonObject["mytag"].asJsonArray.map { it.asString }.takeIf { tag in it } }
    }

    /** Job 102: the VIP center entry opens the web page whose address app/setting gives; back shows the Mine page, again. */
    @Test
    fun vipCenterOpensWebPage() {
        val main = launchMain()
        val mine = main.openMine("demo7")
        repeat(2) {
            click(awaitMain { mine.view }.findViewById(R.id.ll_mine_member))
            val web = main.awaitDestination(R.id.web_fragment)
            val url = shadowOf(web.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl
            assertEquals(CacheUtil.getAppSettingData()!!.url_buyvip, url)
            assertTrue(url.endsWith("pages/buy-vip"))
            main.backToMain()
        }
    }

    /** Job 103: the FAQ entry (a grid item of the never-filled Mine grid: its call made directly) opens the FAQ page. */
    @Test
    fun readFaq() {
        val main = launchMain()
        val mine = main.openMine("demo7")
        userPause()
        mine.toWebFragment(mine.getString(R.string.frequently_questions), CacheUtil.getAppSettingData()!!.faq)
        val web = main.awaitDestination(R.id.web_fragment)
        assertEquals(CacheUtil.getAppSettingData()!!.faq, shadowOf(web.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
