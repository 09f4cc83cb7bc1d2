/*
 * Shows a paged list of lucky-bar entries and picks the new or standard endpoint from the type
 * argument given to newInstance. loadData asks BarListViewModel for a page of 20. Results come
 * back through the luckBarInfoList observer registered in initData, which wraps each entry in a
 * BarInfo, marks the first entry of page 0 as the top row, and hands the page to onDataLoaded. A
 * tap on the blessing icon toggles the blessing on the shared LuckBarInfo at once, reports it to
 * the server and rebinds the row. A tap on an avatar may open that user's page, and currentUser,
 * read in initView, drives both paths.
 */
package com.eltaria.mi.module.find

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.BarInfo
import com.eltaria.mi.data.model.LuckBarInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentBarListBinding
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.toOtherPersonPage
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.BarListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.vertical

class BarListFragment : BaseListFragment<MainViewModel, FragmentBarListBinding>() {
    /**
     * Request view model scoped to this fragment, separate from the MainViewModel type parameter;
     * it owns the list LiveData and the blessing call.
     */
    private val viewModelOf by viewModels<BarListViewModel>()
    /**
     * Only a value of 1 selects the new list; 0, null or any other value loads the standard list.
     */
    private var type: Int? = 0
    private var adapter: BarListAdapter? = null
    private var currentUser: UserInfo? = null

    companion object {
        /**
         * The type is stored in the arguments Bundle, so initView reads it back even after the
         * system recreates the fragment.
         */
        fun newInstance(type: Int): BarListFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val fragment = BarListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return context?.vertical()
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        adapter = BarListAdapter(ArrayList())
        // The typed reference is kept so that initData can register child-click ids and the
        // listener on the same adapter the base class shows.
        return adapter!!
    }

    override fun layoutId(): Int {
        return R.layout.fragment_bar_list
    }

    /**
     * page comes from the base list fragment; the result is not returned here but arrives later
     * through the luckBarInfoList observer.
     */
    override fun loadData(getMore: Boolean) {//加载数据
        if (type != null && type == 1) {
            viewModelOf.getNewYuanBarList(page, 20)
        } else {
            viewModelOf.getYuanBarList(page, 20)
        }
    }

    override fun initData() {
        super.initData()
        adapter?.addChildClickViewIds(R.id.accept_user_header, R.id.praise_text)
        adapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.praise_text -> {
                        val luckBarInfo = view.tag as LuckBarInfo
                        // Unblessing removes every entry whose id matches the current user, yet
                        // lowers the count by exactly one whatever number of entries was removed.
                        if (luckBarInfo.blessing) {
                            luckBarInfo.blessing = false
                            // walk backwards so a removal does not shift the entries still to visit
                            for (index in luckBarInfo.blessingUserList.size - 1 downTo 0) {
                                val blessingUserList = luckBarInfo.blessingUserList[index]
                                if (blessingUserList.id == currentUser?.id) {
                                    luckBarInfo.blessingUserList.remove(blessingUserList)
                                }
                            }
                            luckBarInfo.blessingCount = luckBarInfo.blessingCount - 1
                            viewModelOf.fateBlessing(luckBarInfo.id, "false")
                        } else {
                            // Blessing puts the current user first so their avatar leads the
                            // strip; with no cached user only the flag and the count change.
                            currentUser?.let {
                                luckBarInfo.blessingUserList.add(0, it)
                            }
                            luckBarInfo.blessing = true
                            luckBarInfo.blessingCount = luckBarInfo.blessingCount + 1
                            viewModelOf.fateBlessing(luckBarInfo.id, "true")
                        }
                        // Rebinding rebuilds the nested avatar strip and the icon from the model
                        // that was just edited, before the server replies.
                        adapter.notifyItemChanged(position)
                    }
                    R.id.accept_user_header ->//个人中心页
                    {
                        // Users flagged kf or anchor never navigate from an avatar.
                        if (currentUser?.kf == true || currentUser?.anchor == true) {
                            return
                        }
                        val userInfo = view.tag as UserInfo
                        // Navigation needs a different user id and a different anchor flag from
                        // the current user; a target with a null anchor is skipped.
                        if (currentUser?.id != userInfo.id && currentUser?.anchor != userInfo.anchor) {
                            userInfo.anchor?.let {
                                this@BarListFragment.toOtherPersonPage(userInfo.id, it)
                            }
                        }
                    }
                }
            }
        })
        viewModelOf.luckBarInfoList.observe(this) { resultState ->
            parseState(resultState, { pager ->
                val list = ArrayList<BarInfo>()
                val size = pager.content.size
                for (index in 0 until size) {
                    // Example: page 0 with three entries gives TOP, DEFAULT, DEFAULT; every entry
                    // on a later page is DEFAULT.
                    if (index == 0 && page == 0) {
                        list.add(BarInfo(pager.content[index], BarInfo.ITEM_TYPE_TOP))
                    } else {
                        list.add(BarInfo(pager.content[index], BarInfo.ITEM_TYPE_DEFAULT))
                    }
                }
                // hasNext and number are copied from the server page, so the base class can decide
                // whether more pages exist.
                val apiPagerResponse = ApiPagerResponse<ArrayList<BarInfo>>(list, pager.hasNext, pager.number)
                onDataLoaded(apiPagerResponse)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        type = arguments?.getInt("type")
        currentUser = CacheUtil.getUserInfo()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first request runs on lazy load instead of at creation; false marks it as a fresh
        // load rather than a load of more pages.
        requestData(false)
    }
}
