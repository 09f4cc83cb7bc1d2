package com.eltaria.mi.module.mine

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.eltaria.mi.dialog.NewSignInDialog
import com.eltaria.mi.AppTest
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.data.model.TaskInfo
import com.eltaria.mi.module.mine.model.DurationInfo
import com.eltaria.mi.module.mine.model.IntegralGradeInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** My tasks and inviting friends. */
class TaskTest : AppTest() {

    /** Logs in, opens the Mine tab and its task entry; returns the task list page. */
    private fun MainActivity.openTasks(): TaskFragment {
        click(openMine("demo7").requireView().findViewById(R.id.ll_mine_task))
        return awaitDestination(R.id.task_fragment) as TaskFragment
    }

    /** Job 94: the task page lists my tasks from task/mytasklist, grouped under their group names. */
    @Test
    fun viewMyTasks() {
        val main = launchMain()
        val tasks = main.openTasks()
        val expected = api("task/mytasklist").asJsonArray.map { it.asJsonObject["name"].asString }.sorted()
        val rows = awaitMain { tasks.listAdapter.data.map { it as TaskInfo }.takeIf { it.isNotEmpty() } }
        assertEquals(expected, rows.filter { !it.isHead }.map { it.name }.sorted())
        val groups = api("task/mytasklist").asJsonArray.map { it.asJsonObject["group"].asString }.toSet()
        assertEquals(groups, rows.filter { it.isHead }.map { it.name }.toSet())
    }

    /** Job 94: a tap on a group's header row (it carries no task) leaves the task list showing, without a toast. */
    @Test
    fun tapGroupHeaderKeepsTaskList() {
        val main = launchMain()
        val tasks = main.openTasks()
        val rows = awaitMain { tasks.listAdapter.data.map { it as TaskInfo }.takeIf { it.isNotEmpty() } }
        val rv = tasks.recyclerView
        val head = rows.indexOfFirst { it.isHead } + tasks.listAdapter.headerLayoutCount
        rv.scrollToPosition(head)
        val toasts = ShadowToast.shownToastCount()
        click(awaitMain { rv.findViewHolderForAdapterPosition(head)?.itemView })
        assertEquals(R.id.task_fragment, main.nav().currentDestination?.id)
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    /** Job 96: from the tasks' invite banner, sharing shows my invite link from user/myinviteurl. */
    @Test
    fun inviteFriendsShowsMyInviteLink() {
        val main = launchMain()
        val tasks = main.openTasks()
        click(awaitMain { tasks.listAdapter.headerLayout?.getChildAt(0) })
        val invite = main.awaitDestination(R.id.invitation_fragment)
        click(invite.requireView().findViewById(R.id.bt_share))
        val dialog = awaitMain { invite.childFragmentManager.findFragmentByTag("shareDialog") as DialogFragment? }
        val url = dialog.javaClass.getDeclaredField("shareUrl").apply { isAccessible = true }.get(dialog) as String
        assertEquals(api("user/myinviteurl").asString, url)
    }

    /** Job 95: the daily sign-in dialog (never shown by the app: shown here as its show() allows) signs me in once. */
    @Test
    fun dailySignIn() {
        val main = launchMain()
        main.loginWithPassword("demo9")
        val signed = { api("task/mytasklist").asJsonArray[0].asJsonObject["executeCount"].asInt }
        assertEquals(0, signed())
        val dialog = NewSignInDialog().also { it.show(main.supportFragmentManager, "newSignInDialog") }
        click(awaitMain { dialog.view?.findViewById<TextView>(R.id.tv_text4) })
        awaitMain { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("signed in") } }
        assertEquals(1, signed())
    }

    /** Job 100: an anchor's online-time list (from the never-filled Mine grid: its nav action taken) shows user/online/minutes. */
    @Test
    fun anchorOnlineStatistics() {
        val main = launchMain()
        main.openMine("demo3")
        main.nav().navigate(R.id.action_to_AnchorOnlineStatisticsFragment)
        val page = main.awaitDestination(R.id.anchor_online_statistics_fragment) as AnchorOnlineStatisticsFragment
        val rows = awaitMain { page.listAdapter.data.map { it as DurationInfo }.takeIf { it.isNotEmpty() } }
        val today = api("user/online/minutes").asJsonObject["content"].asJsonArray[0].asJsonObject["rptdate"].asString
        assertEquals(listOf(today), rows.map { it.rptdate })
        assertEquals(rows.sumOf { it.minutecount }, page.totalMinutes)
    }

    /** Job 101: my points record (type "point", as the never-filled Mine grid opens it) leads to the level table of app/pointlevel/anchor. */
    @Test
    fun pointsLevelTable() {
        val main = launchMain()
        main.openMine("demo3")
        main.nav().navigate(R.id.action_to_AllKindRecordFragment, Bundle().apply { putString("type", "point"); putInt("state", 3) })
        click(main.awaitDestination(R.id.all_kind_record_fragment).requireView().findViewById(R.id.right_text))
        val page = main.awaitDestination(R.id.points_level_fragment) as PointsLevelFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the page loads 300 ms after it shows
        val stars = api("app/pointlevel/anchor", "POST").asJsonArray.map { it.asJsonObject["star"].asInt }
        assertEquals(stars, awaitMain { page.listAdapter.data.map { (it as IntegralGradeInfo).star }.takeIf { it.isNotEmpty() } })
        val point = api("user/balance").asJsonObject["point"].asDouble
        val label = main.getString(R.string.current_points)
        val shown = awaitMain { page.requireView().findViewById<TextView>(R.id.tv_curr_integral).text?.toString()?.takeIf { it.startsWith(label) } }
        assertEquals(point, shown.removePrefix(label).toDouble(), 0.001)
    }
}
