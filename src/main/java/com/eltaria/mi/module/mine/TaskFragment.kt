/*
 * Shows the user's task list as sections: one header row per task group, followed by that group's
 * tasks. taskViewModel.myTaskList starts the load, and its result arrives on the taskInfoList
 * LiveData. handleTaskState groups that result and hands it to the base list as one flat page
 * through onDataLoaded. Pull-to-refresh and load-more are turned off, so the list is requested
 * from initData. Tapping a task row shows a toast based on its status, and tapping the list header
 * opens the invitation screen.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.TaskInfo
import com.eltaria.mi.databinding.FragmentCommonTitleListBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.viewmodel.request.TaskViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.toast

class TaskFragment : BaseListFragment<TaskViewModel, FragmentCommonTitleListBinding>() {

    /**
     * Null until createAdapter runs; if it is still null in initData, the click listener is not
     * attached.
     */
    var taskAdapter: TaskAdapter? = null

    private val taskViewModel: TaskViewModel by viewModels()

    /**
     * Reused across results and cleared on each success, so groups from an earlier response never
     * carry into the next.
     */
    private var taskGroups: MutableMap<String, MutableList<TaskInfo>> = HashMap()

    override fun layoutId(): Int
        = R.layout.fragment_common_title_list

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        taskAdapter = TaskAdapter(ArrayList())
        return taskAdapter!!
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return context?.vertical()
    }

    override fun getHeaderView(): View {
        return LayoutInflater.from(context).inflate(R.layout.view_task_header, null).apply {
            setOnClickListener {
                openInvitation(it)
            }
        }
    }

    override fun getFooterView(): View? {
        return LayoutInflater.from(context).inflate(R.layout.view_task_footer, null)
    }

    override fun createObserver() {
        super.createObserver()
        taskViewModel.taskInfoList.observe(this) {
            handleTaskState(it)
        }
    }

    override fun initData() {
        super.initData()
        requestData(false)
        taskAdapter?.setOnItemClickListener { adapter, view, position ->
            onTaskItemClick(adapter, view, position)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.initClose(getString(R.string.task_list)) {
            nav().navigateUp()
        }
        refreshLayout?.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
    }

    /**
     * getMore is ignored, so every call requests the full list, which fits with load-more being
     * disabled.
     */
    override fun loadData(getMore: Boolean) {
        taskViewModel.myTaskList()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(mDatabind.includeToolbar.toolbar).statusBarDarkFont(isStatusBarDarkFont()).init()
    }

    private fun onTaskItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // Header rows carry no tag, so tapping one returns here without a toast.
        val taskInfo = view.tag as? TaskInfo ?: return
        if (TextUtils.equals(taskInfo.status, "completed")) {
            toast(R.string.task_completed)
        } else {
            toast(taskInfo.desc)
        }
    }

    private fun openInvitation(view: View) {
        nav().navigateAction(R.id.action_to_InvitationFragment)
    }

    private fun handleTaskState(it: ResultState<ArrayList<TaskInfo>>) {
        parseState(it,
            {
                // Sorting before grouping keeps each group's tasks in sorted order, since they are
                // appended in the order they are read.
                it.sort()
                // Collect the tasks by group
                taskGroups.clear()
                for (taskInfo in it) {
                    val taskInfos = taskGroups[taskInfo.group]
                    // A stored list always holds at least one task, so the else branch runs only
                    // on the first task of each group.
                    if (taskInfos != null && taskInfos.size > 0) {
                        taskInfos.add(taskInfo)
                        taskGroups[taskInfo.group] = taskInfos
                    } else {
                        val list = ArrayList<TaskInfo>()
                        list.add(taskInfo)
                        taskGroups[taskInfo.group] = list
                    }
                }
                // One header item per group, the new-task group goes first
                val taskInfos = ArrayList<TaskInfo>()
                // HashMap key order is unspecified, so groups other than the new-task group may
                // come out in any order. Example: with groups A (a1, a2) and new (n1), and A read
                // first, the list is [A, a1, a2] and then [new, n1, A, a1, a2]. The new-task group
                // lands first either way.
                for (key in taskGroups.keys) {
                    // This synthetic header sets only isHead and name, and convertHeader shows
                    // that name as the section title.
                    val info = TaskInfo().apply {
                        isHead = true
                        name = key
                    }
                    if (TextUtils.equals(getString(R.string.new_task), key)) {
                        taskInfos.add(0, info)
                        taskInfos.addAll(1, taskGroups.getValue(key))
                    } else {
                        taskInfos.add(info)
                        taskInfos.addAll(taskGroups.getValue(key))
                    }
                }
                // Wraps the flattened headers and tasks in the response type that onDataLoaded
                // takes.
                val data = ApiPagerResponse(taskInfos, false, 0)
                onDataLoaded(data)
            }
        )
    }

}
