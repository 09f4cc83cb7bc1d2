/*
 * Shows a two-column grid of users, loaded page by page from the "viewer/anchor" search. Tapping a
 * card opens that user's profile, and tapping its voice button starts a voice call. The base list
 * fragment drives paging through createAdapter, createLayoutManager and loadData. loadData asks
 * the view model for a page, and the observer in createObserver hands each non-empty page back
 * through onDataLoaded.
 */
package com.eltaria.mi.module.home

import android.os.Bundle
import android.util.ArrayMap
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentCommonTitleListBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.module.message.call.CallUtil
import com.eltaria.mi.util.toOtherPersonPage
import com.eltaria.mi.viewmodel.request.CommonTagViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.imlive.im.enum_.CallType
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.grid
import com.ixnonix.common.util.decoration.GridSpacingItemDecoration

class VoiceChatFragment : BaseListFragment<CommonTagViewModel, FragmentCommonTitleListBinding>() {

    override fun layoutId(): Int = R.layout.fragment_common_title_list

    val viewModel: CommonTagViewModel by viewModels()
    private var adapter: VoiceChatAdapter? = null

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        adapter = VoiceChatAdapter(ArrayList())
        // The field keeps the concrete adapter so initData can attach listeners to it; if initData
        // ran before createAdapter, the safe calls would skip them silently.
        return adapter as VoiceChatAdapter
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        // Returns null when the fragment has no context.
        return context?.let { it.grid(2) }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.searchAnchorInfo.observe(this){
            parseState(it,{ it ->
                if (it.content.isNotEmpty()) {
                    onDataLoaded(ApiPagerResponse(it.content,it.hasNext,it.number))
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        requestData(false)
        adapter?.setOnItemClickListener { adapter, view, position ->
            val data = view.tag as UserInfo
            // The profile opens only when anchor is non-null; otherwise the tap does nothing.
            data.anchor?.run {
                toOtherPersonPage(data.id, this)
            }
        }
        adapter?.addChildClickViewIds(R.id.ll_call_voice)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val data = view.tag as UserInfo
            context?.run {
                CallUtil.startCall(
                    this,
                    data.id,
                    CallType.VOICE_CALL.value,
                    null,
                    0,
                    false,
                    data
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.initClose(getString(R.string.voice_chat)) { nav().navigateUp() }
        // The span count of 2 matches the grid set in createLayoutManager.
        mDatabind.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2, dp2px(13f), true
            )
        )
    }

    override fun loadData(loadMore: Boolean) {
        val map: MutableMap<String, Any> = ArrayMap()
        // The loadMore flag is ignored here; the base class's page counter alone decides which
        // page is requested, 20 users at a time.
        map["page"] = page
        map["size"] = "20"
        viewModel.commonSearchUser("viewer/anchor", map)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mDatabind.includeToolbar.toolbar)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }

}
