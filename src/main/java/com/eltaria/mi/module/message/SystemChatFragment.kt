/*
 * Shows the system messages for one user and message type. newInstance packs both into the
 * arguments, initView reads them back, and loadData asks SystemMessageViewModel to query them. Its
 * messageModelList is observed, and every emission is passed whole to onDataLoaded, wrapped in an
 * ApiPagerResponse.
 */
package com.eltaria.mi.module.message

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.databinding.FragmentListCommonBinding
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.SystemMessageViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixnonix.common.ext.util.vertical
import java.util.ArrayList

class SystemChatFragment : BaseListFragment<MainViewModel, FragmentListCommonBinding>() {
    private var messageAdapter: SysChatMessageAdapter? = null

    private val viewModel by viewModels<SystemMessageViewModel>()

    private var userId: String? = ""
    private var messageType: String? = ""

    companion object {
        fun newInstance(userId: String?, messageType: String): SystemChatFragment {
            val args = Bundle()
            args.putString("userId", userId)
            args.putString("type", messageType)
            val fragment = SystemChatFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        // The adapter is kept in a field so that initData can attach the item click listener to
        // it.
        messageAdapter = SysChatMessageAdapter(ArrayList());
        return messageAdapter as SysChatMessageAdapter
    }

    override fun createObserver() {
        super.createObserver()
        // If messageModelList is null, no observer is registered and the list stays empty.
        viewModel.messageModelList?.observe(this, Observer { mMessageList ->
            onDataLoaded(ApiPagerResponse(mMessageList, false, 0))
        })
    }

    override fun initData() {
        super.initData()
        requestData(false)
        // 条目点击暂无处理
        messageAdapter?.setOnItemClickListener { _, _, _ -> }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            userId = getString("userId")
            messageType = getString("type")
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return context?.vertical()
    }

    override fun loadData(getMore: Boolean) {
        // getMore is ignored, so the full list is requested on every load. The !! throws if either
        // argument is missing, since getString returns null for an absent key and newInstance
        // accepts a null userId.
        viewModel.getQueryMessageModelList(userId!!, messageType!!)
    }
}
