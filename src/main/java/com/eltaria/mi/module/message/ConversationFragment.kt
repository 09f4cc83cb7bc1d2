/*
 * Shows the user's recent conversations under a header with system-message and feedback entries. A
 * full load reads IM conversation source 0 into the view model. Successful conversationList
 * results go through updateConversation, and each conversationChangeList emission refills the
 * adapter and is rebroadcast on the "unRecentContact" bus. Partial updates from the
 * "recentContact" bus are merged into the adapter's data, sorted, and sent back through
 * updateConversation. "deleteRecentContact" drops one row directly. messageAdapter is lateinit and
 * set only in createAdapter, so any use before that call throws.
 */
package com.eltaria.mi.module.message

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentListCommonBinding
import com.eltaria.mi.dialog.CommonTipDialog
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.SYS_USER_CUSTOMER_SERVICE
import com.eltaria.mi.util.userToUserInfo
import com.eltaria.mi.viewmodel.request.ConversationViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.example.imlive.LiveManager
import com.example.imlive.im.data.ConversationInfo
import com.example.imlive.im.data.ConversationRechargeInfo
import com.example.imlive.im.data.Status
import com.example.imlive.util.CommonUtil
import com.ixnonix.common.callback.livedata.event.LiveDataBus
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.util.ResUtil
import com.ixnonix.common.util.decoration.RecycleViewDivider
import java.util.Collections

class ConversationFragment : BaseListFragment<ConversationViewModel, FragmentListCommonBinding>() {
    companion object {
        fun newInstance(): ConversationFragment {
            val args = Bundle()
            val fragment = ConversationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Cached user read in initView; the feedback entry uses its customerServiceid to choose the
     * chat partner.
     */
    private var userInfo: UserInfo? = null
    private lateinit var messageAdapter: ConversationMessageAdapter

    // Mask over ConversationInfo.tag used as the primary sort key
    val sortMask = 1L

    private val conversationViewModel: ConversationViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        userInfo = CacheUtil.getUserInfo()
    }

    override fun getHeaderView(): View {
        val headView = ConversationHeadView(context)
        headView.setClickLister(object : ConversationHeadView.ClickLister {
            override fun onSystemClick(unReadCount: Int) {
                val params = Bundle()
                // Fixed id and type arguments go along with the unread count reported by the
                // header.
                params.putString("userId", "8000000001")
                params.putString("type", "0")
                params.putInt("count", unReadCount)
                this@ConversationFragment.nav().navigateAction(
                    R.id.action_to_SystemMessageFragment,
                    params
                )
            }

            // Opens a chat for feedback. TextUtils.isEmpty counts null as empty, so a missing,
            // empty, "0" or "2" id falls back to SYS_USER_CUSTOMER_SERVICE. Any other value is
            // used as is, so an id of "57" opens UserInfo("57"). The !! is reached only when the
            // id is non-empty.
            override fun onSuggestionClick() {
                //意见反馈
                val userInfo1 =
                    if (TextUtils.isEmpty(userInfo?.customerServiceid) || TextUtils.equals(
                            "0",
                            userInfo?.customerServiceid
                        ) || TextUtils.equals("2", userInfo?.customerServiceid)
                    ) {
                        UserInfo(SYS_USER_CUSTOMER_SERVICE)
                    } else {
                        UserInfo(userInfo?.customerServiceid!!)
                    }
                // The title is replaced with the localized feedback label, whichever target was
                // chosen.
                userInfo1.nickname = getString(R.string.complaint_suggestions)
                val params = Bundle()
                params.putParcelable("userInfo", userInfo1)
                this@ConversationFragment.nav().navigateAction(R.id.action_to_ChatFragment, params)
            }

            override fun onTabClick(position: Int) {
            }
        })
        return headView
    }

    /**
     * getMore is ignored: every call reloads the whole list from conversation source 0, and
     * nothing is set if that source is null.
     */
    override fun loadData(getMore: Boolean) {
        LiveManager.getInstance().getImConversation(0)?.let {
            conversationViewModel.setIConversation(it)
        }
        conversationViewModel.conversationList
    }

    override fun createObserver() {
        super.createObserver()
        LiveDataBus.get().with("recentContact", ConversationRechargeInfo::class.java)
            .observe(this, Observer {
                mergeConversations(it)
            })
        LiveDataBus.get().with("deleteRecentContact", ConversationInfo::class.java)
            .observe(this, Observer { conversationInfo ->
                try {
                    val dataList = messageAdapter.data
                    for (item in dataList) {
                        if (TextUtils.equals(conversationInfo.id, item.id)) {
                            dataList.remove(item)
                            messageAdapter.notifyDataSetChanged()
                            // Leaving the loop right after the remove keeps the list iterator from
                            // throwing ConcurrentModificationException on its next step. Only the
                            // first row with a matching id is removed.
                            break
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
    }

    /**
     * Empties only the adapter's list, not the view model. A later conversationChangeList emission
     * fills it again.
     */
    fun clearConversations() {
        try {
            messageAdapter.data.clear()
            messageAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initData() {
        super.initData()
        if (TextUtils.equals("2", "1")) {
            context?.let {
                val color = ContextCompat.getColor(it, R.color.white)
                mDatabind.rootLayout.setBackgroundColor(color)
            }
        }
        recyclerView.addItemDecoration(
            RecycleViewDivider(
                context,
                LinearLayoutManager.VERTICAL,
                dp2px(10f),
                ResUtil.getColor(R.color.transparent)
            )
        )
        // Expects each item view's tag to hold a ConversationInfo; any other tag makes the cast
        // throw. The chat partner's user is converted when present; otherwise a bare UserInfo is
        // built from the conversation id.
        messageAdapter.setOnItemClickListener { adapter, view, position ->
            val conversationInfo = view.tag as ConversationInfo
            val params = Bundle()
            val userInfo = conversationInfo.user?.let { userToUserInfo(it) }
            params.putParcelable(
                "userInfo",
                userInfo ?: UserInfo(conversationInfo.id)
            )
            nav().navigateAction(R.id.action_to_ChatFragment, params)
        }
        messageAdapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                val conversationInfo = view.tag as ConversationInfo
                val commonTipDialog = CommonTipDialog()
                // showNow commits at once, so the dialog is attached before its text and listener
                // are set on the next lines.
                commonTipDialog.showNow(childFragmentManager, "commonTipDialog")
                commonTipDialog.setContentText(R.string.confirm_delete_session)
                commonTipDialog.setClickLister(object : CommonTipDialog.ClickLister {
                    override fun onSure() {
                        // Deletion is handed to CommonUtil; this listener does not edit the
                        // adapter itself.
                        CommonUtil.deleteRecentContact(conversationInfo.id)
                        commonTipDialog.dismissAllowingStateLoss()
                    }

                    override fun onCecal() {
                        commonTipDialog.dismissAllowingStateLoss()
                    }
                })

                // Returning true consumes the long press, so the item's click listener does not
                // also fire.
                return true
            }
        })
        // Only SUCCESS results are passed on; other statuses leave the list unchanged.
        conversationViewModel.conversationList.observe(this, Observer {
            if (it.status == Status.SUCCESS) {
                it.data?.let { it1 -> conversationViewModel.updateConversation(it1) }
            }

        })
        conversationViewModel.conversationChangeList.observe(this) {
            // The whole list is handed to onDataLoaded as a single response.
            val apiPagerResponse = ApiPagerResponse(it, false, 0)
            onDataLoaded(apiPagerResponse)
            LiveDataBus.get().with("unRecentContact").setValue(ConversationRechargeInfo(it))
        }
    }

    // Tagged conversations first, then the newest message first
    private val conversationComparator: Comparator<ConversationInfo> = object : Comparator<ConversationInfo> {
        // Conversations whose tag has bit 0 set come first, newest first after that. For example,
        // tags 3 and 2 give 1 - 0 = 1, which returns -1, so o1 comes first. With equal bits, times
        // 200 and 100 give a positive difference, so the newer one (200) comes first. Returning
        // -1/1 instead of the Long difference avoids truncating it to Int.
        override fun compare(o1: ConversationInfo, o2: ConversationInfo): Int {
            val left = (o1.tag and sortMask) - (o2.tag and sortMask)
            if (left != 0L)
                return if (left > 0) -1 else 1

            val rightTime = o1.messageTime - o2.messageTime
            return when {
                rightTime == 0L -> 0
                rightTime > 0 -> -1
                else -> 1
            }
        }
    }

    @Synchronized
    private fun mergeConversations(t: ConversationRechargeInfo) {
        val notifyLog = t.conversationList
        if (notifyLog == null)
            return

        val dataList = messageAdapter.data
        for (dbLogInfo in notifyLog) {
            dataList.retainAll { it.id != dbLogInfo.id }
            dataList.add(dbLogInfo)
        }
        if (dataList.size == 0)
            return
        Collections.sort(dataList, conversationComparator)
        conversationViewModel.updateConversation(dataList)
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        // Starts a first, non-paging request after the base class's lazy-load work.
        requestData(false)
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        // Assigns the lateinit field here; the rest of the fragment reads this same instance.
        messageAdapter = ConversationMessageAdapter(ArrayList())
        return messageAdapter
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        // Returns null when the fragment has no context.
        return context?.vertical()
    }
}
