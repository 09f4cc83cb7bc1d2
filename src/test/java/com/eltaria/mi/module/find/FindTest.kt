package com.eltaria.mi.module.find

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.AppTest
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.await
import com.eltaria.mi.data.model.CommentInfo
import com.eltaria.mi.data.model.CommonImageInfo
import com.eltaria.mi.data.model.DynamicInfo
import com.eltaria.mi.data.model.DynamicMulti
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Find area: my dynamics, a dynamic's detail, commenting, deleting and sharing my invite link from them. */
class FindTest : AppTest() {

    /** [userId]'s dynamics on the server, newest first. */
    private fun lives(userId: String) = api("user/lives/user/$userId").asJsonObject["content"].asJsonArray.map { it.asJsonObject }

    private fun dynamicIds(userId: String): List<Long> = lives(userId).map { it["id"].asLong }

    /** Opens Mine → edit profile → my dynamics, as [account], and returns the list once its first row shows. */
    private fun MainActivity.myDynamics(account: String): DynamicFragment {
        click(openMine(account).requireView().findViewById(R.id.modify_data))
        val edit = awaitDestination(R.id.edit_profile_fragment)
        click(awaitMain { edit.requireView().findViewById<View>(R.id.ll_dynamic) })
        val list = awaitDestination(R.id.dynamic_fragment) as DynamicFragment
        awaitMain { list.recyclerView.getChildAt(0) }
        return list
    }

    /** Opens my newest dynamic's detail, as [account], from my dynamics. */
    private fun MainActivity.myDynamicDetail(account: String): Fragment {
        click(myDynamics(account).recyclerView.getChildAt(0))
        return awaitDestination(R.id.dynamic_detail_fragment)
    }

    /** The (id, author, text) of the comments under the dynamic [detail] shows, on the server. */
    private fun serverComments(detail: Fragment) = api("user/lives/${(detail.field("dynamicInfo") as DynamicInfo).id}/comment")
        .asJsonObject["content"].asJsonArray.map { it.asJsonObject.let { c -> Triple(c["id"].asLong, c["userid"].asString, c["content"].asString) } }

    private fun DynamicFragment.ids() = listAdapter.data.map { (it as DynamicMulti).dynamicInfo.id }

    /**
     * Job 27: an anchor publishes a dynamic with a camera photo, then one with a video: each reaches the server with its
     * file. (Opened over my dynamics, which it returns to.)
     */
    @Test
    fun publishDynamicWithCameraPhotoOrVideo() {
        val main = launchMain()
        main.myDynamics("demo3")
        for ((entry, name) in listOf(R.id.choice_camera to "snap.png", R.id.choice_video to "clip.mp4")) {
            main.nav().navigate(R.id.action_to_ReleaseDynamicsFragment)
            val release = main.awaitDestination(R.id.release_dynamics_fragment).requireView()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the picture library's own tap guard
            click(release.findViewById(entry))
            val file = File(System.getProperty("java.io.tmpdir"), name).apply { writeBytes(ByteArray(64)) }
            // The picture library's result, as its camera or gallery screen hands it back.
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = file.path; realPath = file.path }))
            release.findViewById<EditText>(R.id.roomInfo_edit).setText("My $name")
            click(release.findViewById(R.id.search_back))
            val files = awaitMain { lives("10003").firstOrNull { it["content"].asString == "My $name" }?.get("resources")?.asJsonArray?.takeIf { it.size() > 0 } }
            assertEquals(listOf(name), files.map { it.asJsonObject["originname"].asString })
        }
    }

    /**
     * Job 27: nine gallery photos leave no "add" item; after deleting all but one, the dynamic is still published with
     * that photo.
     */
    @Test
    fun publishDynamicWithLastPhotoLeftAfterDeleting() {
        val main = launchMain()
        main.myDynamics("demo3")
        main.nav().navigate(R.id.action_to_ReleaseDynamicsFragment)
        val release = main.awaitDestination(R.id.release_dynamics_fragment).requireView()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the picture library's own tap guard
        click(release.findViewById(R.id.choice_photo))
        val photos = (1..9).map { File(System.getProperty("java.io.tmpdir"), "pick$it.png").apply { writeBytes(ByteArray(64)) } }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(photos.map { f -> LocalMedia().apply { path = f.path } }))
        val grid = release.findViewById<RecyclerView>(R.id.search_list_rv)
        repeat(8) {
            val photo = awaitMain { grid.children.firstOrNull { (it.tag as CommonImageInfo).itemTe == 0 } }
            click(photo.findViewById(R.id.iv_delete))
            click(awaitMain { main.current().childFragmentManager.findFragmentByTag("commonTipDialog")?.view }.findViewById(R.id.tv_dialog_sure))
        }
        release.findViewById<EditText>(R.id.roomInfo_edit).setText("One photo left")
        click(release.findViewById(R.id.search_back))
        assertNotEquals(main.getString(R.string.add_pictures_videos), ShadowToast.getTextOfLatestToast())
        val files = awaitMain { lives("10003").firstOrNull { it["content"].asString == "One photo left" }?.get("resources")?.asJsonArray?.takeIf { it.size() > 0 } }
        assertEquals(listOf("pick1.png"), files.map { it.asJsonObject["originname"].asString })
    }

    /** Job 28: my dynamics list shows what I published (user/lives/user/{id}). */
    @Test
    fun viewMyDynamics() {
        val list = launchMain().myDynamics("demo1")
        assertEquals(dynamicIds("10001"), list.ids())
    }

    /** Job 29: a row of my dynamics opens that dynamic's detail. */
    @Test
    fun openMyDynamicDetail() {
        val detail = launchMain().myDynamicDetail("demo1")
        assertEquals(lives("10001")[0]["content"].asString, detail.requireView().findViewById<TextView>(R.id.tv_content).text.toString())
    }

    /**
     * Job 29: comments come 100 a page; a load more that fails while the network is down asks for the same page again
     * once it is back, so the 101st comment onward shows with none skipped.
     */
    @Test
    fun loadMoreCommentsAfterNetworkDrop() {
        val main = launchMain()
        val list = main.myDynamics("demo6")
        val id = list.ids()[0]
        repeat(100) { api("user/lives/$id/comment?content=Comment+$it", "POST") }
        click(list.recyclerView.getChildAt(0))
        val detail = main.awaitDestination(R.id.dynamic_detail_fragment).requireView()
        val rows = detail.findViewById<RecyclerView>(R.id.recyclerView).adapter!!
        val more = detail.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
        awaitMain { rows.itemCount.takeIf { it == 100 } }
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = network.activeNetworkInfo
        shadowOf(network).setActiveNetworkInfo(null) // the network drops
        more.autoLoadMore()
        await { more.state.takeIf { it == RefreshState.None } } // the failed load ends
        shadowOf(network).setActiveNetworkInfo(online)
        more.autoLoadMore()
        await { rows.itemCount.takeIf { it > 100 } }
        assertEquals(api("user/lives/$id/comment").asJsonObject["totalElements"].asInt, rows.itemCount)
    }

    /** Job 30: a comment typed under a dynamic and sent is stored on the server as mine. */
    @Test
    fun commentOnDynamic() {
        val detail = launchMain().myDynamicDetail("demo3")
        val input = detail.requireView().findViewById<EditText>(R.id.input_text)
        input.setText("Lovely light here")
        click(detail.requireView().findViewById(R.id.sendLayout))
        awaitMain { input.text.takeIf { it.isEmpty() } }
        assertEquals("10003" to "Lovely light here", serverComments(detail).last().let { it.second to it.third })
    }

    /** Job 31: the delete mark on a comment under my dynamic removes that comment on the server. */
    @Test
    fun deleteComment() {
        val detail = launchMain().myDynamicDetail("demo4")
        val row = awaitMain { detail.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0) }
        val id = (row.tag as CommentInfo).id
        click(row.findViewById(R.id.iv_delete))
        awaitMain { serverComments(detail).none { it.first == id }.takeIf { it } }
    }

    /** Job 32: delete on my dynamic asks first (the tip dialog), then deletes it on the server. */
    @Test
    fun deleteMyDynamic() {
        val main = launchMain()
        val list = main.myDynamics("demo2")
        val id = list.ids()[0]
        click(list.recyclerView.getChildAt(0).findViewById(R.id.iv_delect))
        val dialog = awaitMain { list.childFragmentManager.findFragmentByTag("commonTipDialog")?.view }
        assertEquals(main.getString(R.string.delete_current_activity), dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        click(dialog.findViewById(R.id.tv_dialog_sure))
        awaitMain { (id !in dynamicIds("10002")).takeIf { it } }
    }

    /** Job 27 (its entry): an anchor, logged in for the first time, has the create button on Find; its dynamic item opens
     *  the release screen; back shows Find again with its one page, more than once. */
    @Test
    fun anchorOpensReleaseFromFind() {
        val main = launchMain()
        val home = main.loginWithPassword("demo1")
        click(home.requireView().findViewById(R.id.menu_find))
        repeat(2) {
            val find = awaitMain { main.current().childFragmentManager.findFragmentByTag("f1")?.takeIf { it.view != null } } as FindFragment
            assertEquals(1, find.mDatabind.viewPager.adapter!!.itemCount)
            val create = find.mDatabind.createImage
            assertEquals(View.VISIBLE, create.visibility)
            click(create)
            click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.tv_dynamic))
            main.awaitDestination(R.id.release_dynamics_fragment)
            main.backToMain()
        }
    }

    /** Job 34: share on a dynamic shows my invite link as a QR code dialog. */
    @Test
    fun shareInviteQr() {
        val list = launchMain().myDynamics("demo1")
        click(list.recyclerView.getChildAt(0).findViewById(R.id.iv_share))
        val dialog = awaitMain { list.childFragmentManager.findFragmentByTag("shareDialog") as DialogFragment? }
        assertEquals(api("user/myinviteurl").asString, dialog.field("shareUrl"))
    }
}
