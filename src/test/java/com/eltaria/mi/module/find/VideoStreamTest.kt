package com.eltaria.mi.module.find

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.eltaria.mi.AppTest
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.data.model.VideoStreamParentInfo
import com.eltaria.mi.module.find.view.listvideo.ListExoVideoView
import com.eltaria.mi.module.message.call.VideoCallActivity
import com.eltaria.mi.room.AppDataBase
import com.eltaria.mi.room.DbUtil
import com.eltaria.mi.room.model.PlayVideoInfo
import com.ixnonix.common.util.TimeUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Date

/** Find area: the short-video feed (Find page 1) and what a user does from a video. */
class VideoStreamTest : AppTest() {

    private lateinit var clip: String

    /** demo1's video album holds one clip on the stand-in server (it seeds the albums empty). */
    @Before
    fun addVideo() {
        val st = server.field("store")!!
        val social = Class.forName("server.SocialApi").declaredMethods.associateBy { it.name }.onEach { it.value.isAccessible = true }
        val owner = storeUser("demo1")
        val album = (st.field("albums") as Map<*, *>).values.firstOrNull { it!!.field("userid") == "10001" && it.field("name") == "video" }
            ?: social["createAlbum"]!!.invoke(null, st, owner, "video", 0, null)!!
        if ((album.field("resources") as List<*>).isNotEmpty()) return
        val url = st.javaClass.getDeclaredMethod("saveFile", String::class.java, String::class.java, ByteArray::class.java)
            .apply { isAccessible = true }.invoke(st, "clip.mp4", "video/mp4", ByteArray(16))
        social["addRes"]!!.invoke(null, st, owner, album.field("id"), album.field("resources"), url, "video", "video/mp4", "clip.mp4")
    }

    /** Logs in as [account], opens the Find tab and returns the feed page once its first video row is laid out. */
    private fun MainActivity.feed(account: String): VideoStreamFragment {
        loginWithPassword(account)
        click(current().requireView().findViewById(R.id.menu_find))
        return awaitMain { current().childFragmentManager.fragments.filterIsInstance<FindFragment>().firstOrNull() }.let { find ->
            awaitMain { (find.fragments[0] as VideoStreamFragment).takeIf { it.view != null && it.recyclerView.getChildAt(0) != null } }
        }
    }

    private fun VideoStreamFragment.row(id: Int): View = recyclerView.getChildAt(0).findViewById(id)

    /** The video call screen the app opens next, and the user it calls. */
    private fun MainActivity.awaitVideoCall(): String {
        val call: Intent = awaitMain { shadowOf(this).nextStartedActivity?.takeIf { it.component?.className == VideoCallActivity::class.java.name } }
        assertEquals(2, call.getIntExtra("type", 0))
        return call.getStringExtra("account")!!
    }

    private fun accostCards(userId: String): Int = (server.field("store")!!.field("bag") as List<*>)
        .filter { it!!.field("userid") == userId && it.field("goodsInfo")!!.field("name") == "搭讪卡" }.sumOf { it!!.field("count") as Int }

    /** Job 24: the feed lists the videos of user/albums/ablum/videos; the first one plays and is recorded as watched today. */
    @Test
    fun watchVideoFeed() {
        val main = launchMain()
        val feed = main.feed("demo7")
        val video = (feed.listAdapter.data[0] as VideoStreamParentInfo).videoStreamInfo
        assertEquals((api("user/albums/ablum/videos").asJsonObject["content"].asJsonArray[0]).asJsonObject["resourceid"].asString, video.resourceid)
        val player = (feed.row(R.id.video_layout) as FrameLayout).getChildAt(0) as ListExoVideoView
        awaitMain { player.player.currentMediaItem?.localConfiguration?.uri?.toString()?.takeIf { it == video.url } }
        assertNotNull(runBlocking { DbUtil.getPlayVideoInfo(video.resourceid!!) })
    }

    /** Job 24: a non-VIP who watched more than 5 other videos today is asked to recharge instead of playing. */
    @Test
    fun dailyVideoLimitAsksToRecharge() {
        // The app's Room database outlives a test: start and end with no watched videos.
        val db = AppDataBase.getDatabase(RuntimeEnvironment.getApplication()).openHelper.writableDatabase
        db.execSQL("delete from PlayVideoInfo")
        try {
            runBlocking { repeat(6) { DbUtil.addPlayVideoInfo(PlayVideoInfo("seen$it", TimeUtil.getTime(Date()))) } }
            val main = launchMain()
            val feed = main.feed("demo8")
            awaitMain { feed.childFragmentManager.findFragmentByTag("rechargeDialog") }
            val player = (feed.row(R.id.video_layout) as FrameLayout).getChildAt(0) as ListExoVideoView
            assertEquals(null, player.player.currentMediaItem)
        } finally {
            db.execSQL("delete from PlayVideoInfo")
        }
    }

    /** Job 25: a user likes a video's anchor: one accost card greets her; a second tap video-calls her. */
    @Test
    fun likeVideoAnchorAccostsThenCalls() {
        val main = launchMain()
        val feed = main.feed("demo7")
        val cards = accostCards("10007")
        click(feed.row(R.id.iv_like))
        awaitMain { ShadowToast.getTextOfLatestToast()?.takeIf { it == main.getString(R.string.successfully_strike) } }
        assertEquals(cards - 1, accostCards("10007"))
        click(feed.row(R.id.iv_like))
        assertEquals("10001", main.awaitVideoCall())
    }

    /** Job 26: from a video the user video-calls the anchor, then opens a chat with her. */
    @Test
    fun callAndChatFromVideo() {
        val main = launchMain()
        val feed = main.feed("demo7")
        click(feed.row(R.id.ll_video))
        assertEquals("10001", main.awaitVideoCall())
        click(feed.row(R.id.tv_send_message))
        val chat: Fragment = main.awaitDestination(R.id.chat_fragment)
        assertEquals("10001", chat.requireArguments().getParcelable<UserInfo>("userInfo")!!.id)
    }
}
