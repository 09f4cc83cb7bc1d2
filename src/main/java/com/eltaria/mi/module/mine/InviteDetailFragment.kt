/*
 * Shows a paged list of invite income records whose request depends on an invite type passed in
 * through the fragment arguments. initView reads the arguments. loadData then fills a shared
 * params map and posts it to BalanceViewModel. The observer on inviteDateGroupInfo sets the total
 * label and hands each page's content, hasNext flag and page number to the base list through
 * onDataLoaded.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.databinding.FragmentInviteDetailBinding
import com.eltaria.mi.module.mine.model.InviteDetailInfo
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.BalanceViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.util.TimeUtil
import com.ixnonix.common.util.toast
import java.util.Date
import java.util.HashMap

class InviteDetailFragment : BaseListFragment<MainViewModel, FragmentInviteDetailBinding>() {
    companion object {
        /**
         * The "type" and "bottomVisible" keys must match the keys that initView reads back.
         */
        fun newInstance(inviteType: String, bottomVisible: Boolean): InviteDetailFragment {
            val args = Bundle()
            args.putString("type", inviteType)
            args.putBoolean("bottomVisible", bottomVisible)
            val fragment = InviteDetailFragment()
            fragment.arguments = args
            return fragment
        }

    }

    private val balanceViewModel: BalanceViewModel by viewModels()
    private var inviteType: String? = null
    /**
     * This flag is read in initData, and when it is true the total label is hidden.
     */
    private var bottomVisible: Boolean? = false
    /**
     * One map is reused across requests, so every key written by an earlier call stays in it
     * unless it is overwritten.
     */
    var params: HashMap<String, Any> = hashMapOf()
    var inviteDetailAdapter: InviteDetailAdapter? = null


    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            inviteType = it.getString("type")
            bottomVisible = it.getBoolean("bottomVisible")
        }
    }

    override fun createObserver() {
        super.createObserver()
        // On success, data.first supplies the total text and data.second?.content supplies the
        // page items. If data.second is null, a null list is passed on. On failure the error
        // message is shown as a toast.
        balanceViewModel.inviteDateGroupInfo.observe(this) { resultState ->
            parseState(resultState, { data ->
                val total = "${data.first}"
                mDatabind.giftTotal.text = getString(R.string.total) + " " + total
                onDataLoaded(ApiPagerResponse(data.second?.content, data.hasNext, data.number))
            }, {
                toast(it.errorMsg)
            })
        }
    }

    /**
     * On each call this sets the page, a size of 20, currency "coin", and a start and end date
     * that are both the current time from TimeUtil.getTime. These replace the dates that initData
     * put in the map.
     */
    override fun loadData(isLoadMore: Boolean) {
        params["currencyType"] = "coin"
        params["page"] = page
        params["endDate"] = TimeUtil.getTime(Date())
        params["startDate"] = TimeUtil.getTime(Date())
        params["size"] = 20
        // Only "user", "anchor" and "regiest" send a request. For any other type, including null,
        // nothing is posted and no page arrives.
        when (inviteType) {
            "user" -> {
                balanceViewModel.postIncomeUser(params)
            }

            "anchor" -> {
                balanceViewModel.postIncomeAnchor(params)
            }

            "regiest" -> {
                balanceViewModel.postIncomeRegister(params)

            }
        }
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        inviteDetailAdapter = InviteDetailAdapter(mutableListOf<InviteDetailInfo>())
        // The adapter is kept in a field so the fragment can reach it with its concrete type,
        // while the base list receives it as the generic BaseQuickAdapter.
        return inviteDetailAdapter as InviteDetailAdapter
    }

    override fun layoutId(): Int {
        return R.layout.fragment_invite_detail;
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return context?.vertical()
    }

    /**
     * Both dates start as today's day from TimeUtil.getDay before the first request is made.
     */
    override fun initData() {
        super.initData()
        params["startDate"] = TimeUtil.getDay(System.currentTimeMillis())
        params["endDate"] = TimeUtil.getDay(System.currentTimeMillis())

        requestData(false)
        if (bottomVisible == true) {
            mDatabind.giftTotal.visibility = View.GONE
        }
    }
}
