/*
 * Shows a paged list of complaints for the user id passed in the arguments, fetching pages of 20
 * through complaintViewModel and feeding each result into the base list's onDataLoaded. Results
 * arrive through the complaintInfoList observer, which either fills the list or shows the error
 * message as a toast. A result with no items sends the user straight to the create-complaint
 * screen. Tapping an item opens the conversation screen for that complaint, and the complain
 * button opens the create screen, both carrying the user id or complaint in a Bundle.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.databinding.FragmentMyComplainBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.module.mine.model.ComplaintInfo
import com.eltaria.mi.viewmodel.request.ComplaintViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.toast

class MyComplaintFragment : BaseListFragment<ComplaintViewModel, FragmentMyComplainBinding>() {

    override fun layoutId(): Int
        = R.layout.fragment_my_complain

    val complaintViewModel: ComplaintViewModel by viewModels()

    private var userId: String? = ""

    /**
     * Stays null until createAdapter runs, so the click listener in initData attaches only if that
     * has happened first.
     */
    var adapter: ComplaintAdapter? = null

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        adapter =  ComplaintAdapter(arrayListOf())
        return adapter as ComplaintAdapter
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mDatabind.includeToolbar.toolbar)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }

    override fun createObserver() {
        super.createObserver()
        complaintViewModel.complaintInfoList.observe(this) {
            handleResultState(it)
        }

    }

    override fun initData() {
        super.initData()
        //请求刷新数据
        requestData(false)
        //item 点击事件
        adapter?.setOnItemClickListener { baseQuickAdapter, view, position ->
            onItemClick(baseQuickAdapter, view, position)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments, the method returns here, so the toolbar and button handlers are never
        // set up.
        val arguments = arguments ?: return
        userId = arguments.getString("userId")
        // 设置标题
        mDatabind.includeToolbar.toolbar.initClose(getString(R.string.suggestions)) {
            nav().navigateUp()
        }
        setOnclickNoRepeat(
            mDatabind.complainButton,
        ) {
            // Only a view whose id is rtv_complain triggers navigation; other ids fall through
            // silently.
            when (it.id) {
                R.id.rtv_complain -> {
                    val bundle = Bundle().apply { putString("userId", userId) }
                    nav().navigateAction(R.id.action_to_CreateComplaintFragment , bundle)
                }
            }
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        // Returns null while the fragment has no context.
        return context?.let { it.vertical() }
    }

    override fun loadData(getMore: Boolean) {
        // getMore is not read; the page index comes from the base class field page.
        complaintViewModel.getComplaint(page, 20)
    }

    private fun handleResultState(resultState: ResultState<ApiPagerResponse<ArrayList<ComplaintInfo>>>) {
        parseState(resultState, {
            val content = it.content
            onDataLoaded(ApiPagerResponse(content, it.hasNext, it.number))
            // This check runs for every page, so any page with zero items opens the create screen.
            if(content.size == 0) {
                val bundle = Bundle().apply { putString("userId", userId) }
                nav().navigateAction(R.id.action_to_CreateComplaintFragment, bundle)
            }
        }, {
            toast(it.errorMsg)
        })
    }

    private fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast requires the clicked view's tag to hold a ComplaintInfo; any other tag throws
        // ClassCastException.
        var complaint = view.tag as ComplaintInfo

        var bundle = Bundle().apply { putParcelable("complaintInfo", complaint) }
        nav().navigateAction(R.id.action_to_ComplaintConversationFragment,bundle)

    }

}
