package com.eltaria.mi.module.mine

import android.view.View
import androidx.fragment.app.DialogFragment
import com.eltaria.mi.AppTest
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.data.model.TaskInfo
import com.eltaria.mi.util.CacheUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

/** My tasks and inviting friends. */
class TaskTest : AppTest() {

    /** Logs in, opens the Mine tab and its task entry; returns the task list page. */
    private fun MainActivity.openTasks(): TaskFragment {
        val mainPage = loginWithPassword("demo7")
        mainPage.requireView().findViewById<BottomNavigationView>(R.id.main_bottom).selectedItemId = R.id.menu_mine
        val mine = awaitMain { mainPage.childFragmentManager.findFragmentByTag("f3")?.takeIf { it.view != null } }
        click(mine.requireView().findViewById(R.id.ll_mine_task))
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
}
