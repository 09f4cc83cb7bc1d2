/*
 * Shows the settings screen for a chat with one other user, whose UserInfo arrives as the
 * "userInfo" argument. initView fills the header from that user and creates the list. loadData
 * then builds a fresh list of SettingInfo rows from the user's follow, friend and block flags, and
 * hands them to the adapter through onDataLoaded. A click reads the row's SettingInfo from the
 * item view's tag and dispatches on its id, so the ids given in loadData and the branches in
 * onSettingItemClick must stay in step. The grouping row works in two steps: the click requests
 * the grouping list, and the observer registered in createObserver opens a picker when the result
 * arrives.
 */
package com.eltaria.mi.module.message

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.GroupingListInfo
import com.eltaria.mi.data.model.SettingInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.data.model.UserInfoRequestBean
import com.eltaria.mi.databinding.FragmentChatSettingBinding
import com.eltaria.mi.dialog.CommonTipDialog
import com.eltaria.mi.dialog.EditDialog
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.ext.setGrade
import com.eltaria.mi.ext.setGradeStr
import com.eltaria.mi.ext.setOnlineStr
import com.eltaria.mi.ext.setShowImgReal
import com.eltaria.mi.ext.setShowRealPersonAuth
import com.eltaria.mi.ext.setShowTrueFaceAuthok
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.FiltrateLister
import com.eltaria.mi.util.SYS_USER_SYSTEM
import com.eltaria.mi.util.isServeImSend
import com.eltaria.mi.util.lookContact
import com.eltaria.mi.util.showCommonOptionsPicker
import com.eltaria.mi.viewmodel.request.ChatMessageViewModel
import com.eltaria.mi.viewmodel.request.OtherPersonViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.ImageHelper
import com.ixnonix.common.util.ResUtil
import com.ixnonix.common.util.decoration.RecycleViewDivider

class ChatSettingFragment :
    BaseListFragment<ChatMessageViewModel, FragmentChatSettingBinding>() {

    /**
     * The grouping picker callback also uses this reference to redraw the whole list after a group
     * is chosen.
     */
    private var chatSettingAdapter: ChatSettingAdapter? = null
    private var userInfo: UserInfo? = null
    /**
     * Created empty in initView, then cleared and refilled on every loadData call; if initView
     * returns early for missing arguments it stays null and every add in loadData is skipped.
     */
    private var settingList: MutableList<SettingInfo>? = null
    /**
     * The logged-in user from CacheUtil, read once in initView; only its anchor flag is used, to
     * decide whether the chat background row appears.
     */
    private var myUserInfo: UserInfo? = null

    /**
     * Overwritten on every row click; the picker callback writes the chosen group name into
     * whichever row was clicked last.
     */
    private var selectedSetting: SettingInfo? = null  //selected message setting

    /**
     * groupNames and groupingInfos are rebuilt together so that position i in the picker names the
     * same group as groupingInfos[i].
     */
    private val groupNames: ArrayList<String> = arrayListOf()
    private val groupingInfos: MutableList<GroupingListInfo> =
        arrayListOf()   //grouping list (keeps the ids for the API calls)

    private val otherPersonViewModel: OtherPersonViewModel by viewModels()

    /**
     * Handles the grouping list result: on success it rebuilds both lists with a default entry
     * first and opens a picker; no error callback is passed to parseState here.
     */
    private fun observeResultState(it: ResultState<ArrayList<GroupingListInfo>>) {
        parseState(it, { list ->
            groupNames.clear()
            groupingInfos.clear()

            // The default entry carries id "0" and the my_good_friend label, so picking index 0
            // moves the user to it.
            val defaultInfo = GroupingListInfo()
            defaultInfo.name = getString(R.string.my_good_friend)
            defaultInfo.id = "0"
            groupingInfos.add(defaultInfo)
            // Entries with a null name are dropped here and also skipped in the name loop below,
            // which keeps both lists aligned. Example: a result [A (name null), B] gives names
            // [default, B] and infos [default, B], so picking index 1 sends B's id.
            groupingInfos.addAll(list.filter { it.name != null })

            groupNames.add(getString(R.string.my_good_friend))
            list.forEach {
                it.name?.let { name ->
                    groupNames.add(name)
                }
            }
            // With no context (fragment detached) the lists are still rebuilt but no picker is
            // shown.
            context?.let { context ->
                context.showCommonOptionsPicker(
                    groupNames,
                    object : FiltrateLister {
                        // type is the picked index and is used directly as the index into
                        // groupingInfos; content is the picked label, shown as the row's
                        // right-hand text.
                        override fun onFiltrate(type: Int, content: String?) {
                            otherPersonViewModel.moveGrouping(
                                groupingInfos[type].id!!,
                                userInfo?.id!!
                            )
                            selectedSetting?.rightContent = content
                            chatSettingAdapter?.notifyDataSetChanged()
                        }
                    })
            }
        })
    }

    /**
     * Ids 1 to 3 are toggles: the request is chosen by the current selectStatus, and the status is
     * flipped locally at once, so the row shows the new state before the request returns.
     */
    private fun onSettingItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter must set each item view's tag to its SettingInfo; any other tag makes this
        // cast throw.
        selectedSetting = view.tag as SettingInfo
        when (selectedSetting?.id) {
            1 -> {   //follow
                if (selectedSetting?.selectStatus == 1) {
                    otherPersonViewModel.unFollow(userInfo?.id!!)
                    selectedSetting?.selectStatus = 0
                } else {
                    otherPersonViewModel.followed(userInfo?.id!!)
                    selectedSetting?.selectStatus = 1
                }
                adapter.notifyItemChanged(position)
            }

            2 -> {   //add friend
                if (selectedSetting?.selectStatus == 1) {
                    otherPersonViewModel.deleteFriends(userInfo?.id!!)
                    selectedSetting?.selectStatus = 0
                } else {
                    otherPersonViewModel.addFriend(userInfo?.id!!, "")
                    selectedSetting?.selectStatus = 1
                }
                adapter.notifyItemChanged(position)
            }

            3 -> {   //block
                if (selectedSetting?.selectStatus == 1) {
                    otherPersonViewModel.unBlack(userInfo?.id!!)
                    selectedSetting?.selectStatus = 0
                } else {
                    otherPersonViewModel.black(userInfo?.id!!)
                    selectedSetting?.selectStatus = 1
                }
                adapter.notifyItemChanged(position);
            }

            4 -> {   //remarks
                showEditRemarkDialog(selectedSetting!!)
            }

            5 -> {   //grouping
                // Only requests the list; the picker opens later from observeResultState once
                // groupingList emits.
                otherPersonViewModel.getGroupingList_2()
            }

            6 -> {   //pin chat to top
                // Flips selectStatus between 0 and 1 locally and redraws only this row.
                selectedSetting!!.selectStatus = if (selectedSetting!!.selectStatus == 1) {
                    0
                } else {
                    1
                }
                adapter.notifyItemChanged(position);
            }

            7 -> {   //chat background
                nav().navigateAction(R.id.action_to_ChatBgSetFragment)
            }

            8 -> {   //view WeChat
                lookContact(2)
            }

            9 -> {   //view QQ
                lookContact(3)
            }

            10 -> {   //clear chat records
                val commonTipDialog = CommonTipDialog()
                // showNow commits the fragment transaction synchronously, so the dialog is already
                // added when its text and listener are set.
                commonTipDialog.showNow(childFragmentManager, "commonTipDialog")
                commonTipDialog.setContentText(R.string.sure_delete_all_messages)
                commonTipDialog.setClickLister(object : CommonTipDialog.ClickLister {
                    override fun onSure() {
                        commonTipDialog.dismissAllowingStateLoss()
                    }

                    override fun onCecal() {
                        commonTipDialog.dismissAllowingStateLoss()
                    }

                })
            }

            11 -> {   //complaint / report
                val bundle = Bundle()
                // The report screen receives the other user's id under the "userId" key.
                bundle.putString("userId", userInfo?.id)
                nav().navigateAction(R.id.action_to_MyComplaintFragment, bundle)
            }
        }
    }

    override fun initData() {
        super.initData()
        requestData(false)

        //message setting item clicks
        chatSettingAdapter?.setOnItemClickListener { adapter, view, position ->
            onSettingItemClick(adapter, view, position)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments nothing is bound: userInfo, myUserInfo and settingList all stay null.
        if (arguments == null) return

        userInfo = arguments?.getParcelable("userInfo")

        mDatabind.toolbar.toolbar.initClose(
            getString(R.string.set_up),
            onBack = {
                nav().navigateUp()
            }
        )

        myUserInfo = CacheUtil.getUserInfo()

        settingList = mutableListOf()

        mDatabind.recyclerView.addItemDecoration(
            RecycleViewDivider(
                context,
                LinearLayoutManager.VERTICAL,
                dp2px(0.5f),
                ResUtil.getColor(R.color.color_e5e5e5)
            )
        )

        ImageHelper.loadRoundCircleImage(
            context, userInfo?.headerImg,
            mDatabind.endHead, dp2px(5f)
        )
        // Shows the alias when it is non-empty, otherwise the nickname; if both are null the text
        // is empty.
        mDatabind.nickName.text =
            if (TextUtils.isEmpty(userInfo?.alias)) {
                userInfo?.nickname
            } else {
                userInfo?.alias
            }

        // Anchors get a grade from star and a hidden address; other users get a grade from
        // viplevel and a visible city.
        if (userInfo?.anchor == true) {
            mDatabind.address.visibility = View.GONE
            setGrade(userInfo?.anchor!!, userInfo?.star, mDatabind.gradeBackground)
            setGradeStr(userInfo?.anchor!!, userInfo?.star!!, mDatabind.gradeText)
        } else {
            setGrade(userInfo?.anchor!!, userInfo?.viplevel, mDatabind.gradeBackground)
            setGradeStr(userInfo?.anchor!!, userInfo?.viplevel!!, mDatabind.gradeText)
            mDatabind.address.visibility = View.VISIBLE
            mDatabind.address.text = userInfo?.city
        }
        mDatabind.idText.text = "ID:${userInfo?.yuanfenhao}"

        setShowTrueFaceAuthok(userInfo?.truefaceauthok!!, mDatabind.authenticate)
        setShowRealPersonAuth(userInfo?.realpersonauthok!!, mDatabind.realName)
        setShowImgReal(userInfo?.headerImgReal!!, mDatabind.authenticateSelf)
        setOnlineStr(userInfo?.online, mDatabind.onlineStatus)
    }

    override fun loadData(more: Boolean) {
        settingList?.clear()

        // serve is true when isServeImSend accepts the user id; such chats lose the follow,
        // friend, block and report rows.
        val serve = isServeImSend(userInfo?.id)

        val isPullBlack = userInfo?.black
        val isFriend = userInfo?.friend
        val isAttention = userInfo?.followed

        //follow and add friend
        if (!serve) {
            // Rows are added in display order, and each id selects a branch in onSettingItemClick;
            // selectStatus 1 means the flag is currently on, and a null flag counts as off.
            settingList?.add(
                SettingInfo(
                    1,
                    getString(R.string.attention),
                    "",
                    isEnable = true,
                    isEnter = false,
                    selectStatus =
                    if (isAttention == true) {
                        1
                    } else {
                        0
                    }
                )
            )

            settingList?.add(
                SettingInfo(
                    2,
                    getString(R.string.add_friends),
                    "",
                    isEnable = true,
                    isEnter = false,
                    selectStatus =
                    if (isFriend == true) {
                        1
                    } else {
                        0
                    }
                )
            )

            //block
            settingList?.add(
                SettingInfo(
                    3,
                    getString(R.string.pull_black),
                    "",
                    isEnable = true,
                    isEnter = false,
                    selectStatus =
                    if (isPullBlack == true) {
                        1
                    } else {
                        0
                    }
                )
            )
        }

        //only for a friend who is not blocked
        if (isFriend == true && isPullBlack == false) {
            // Needs isFriend exactly true and isPullBlack exactly false, so a null block flag also
            // hides the remarks and grouping rows.
            settingList?.add(
                SettingInfo(
                    4,
                    getString(R.string.remarks),
                    "",
                    isEnable = false,
                    isEnter = false
                )
            )

            settingList?.add(
                SettingInfo(
                    5,
                    getString(R.string.grouping),
                    "",
                    isEnable = false,
                    isEnter = false
                )
            )
        }

        // The pin row is added in every case, with no selectStatus argument.
        settingList?.add(
            SettingInfo(
                6,
                getString(R.string.top_chat),
                "",
                isEnable = true,
                isEnter = false
            )
        )

        // The background row needs a non-serve chat and a logged-in user who is an anchor.
        // Otherwise the WeChat and QQ rows appear, unless the other user's id equals
        // SYS_USER_SYSTEM. Example: a non-serve friend who is not blocked, viewed by a non-anchor,
        // gets ids 1, 2, 3, 4, 5, 6, 8, 9, 10 and 11, ten rows.
        if (!serve && myUserInfo?.anchor == true) {
            settingList?.add(
                SettingInfo(
                    7,
                    getString(R.string.set_chat_background),
                    "",
                    isEnable = false,
                    isEnter = true
                )
            )
        } else if (!TextUtils.equals(SYS_USER_SYSTEM, userInfo?.id)) {
            settingList?.add(
                SettingInfo(
                    8,
                    getString(R.string.view_wechat),
                    "",
                    isEnable = false,
                    isEnter = false
                )
            )

            settingList?.add(
                SettingInfo(
                    9,
                    getString(R.string.view_qq),
                    "",
                    isEnable = false,
                    isEnter = false
                )
            )
        }

        settingList?.add(
            SettingInfo(
                10,
                getString(R.string.clear_chat_records),
                "",
                isEnable = false,
                isEnter = true
            )
        )

        if (!serve) {
            settingList?.add(
                SettingInfo(
                    11,
                    getString(R.string.report),
                    "",
                    isEnable = false,
                    isEnter = true
                )
            )
        }

        // The whole list is handed over as one response each time; because settingList was cleared
        // at the start, repeated loads do not pile up duplicate rows in it.
        onDataLoaded(
            ApiPagerResponse(
                settingList,
                false,
                0
            )
        )
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        // chatSettingAdapter is captured here so that initListener can attach the click handler. That
        // handler is attached only if createAdapter has already run.
        return ChatSettingAdapter(mutableListOf()).also { chatSettingAdapter = it }
    }

    /**
     * vertical() needs a context; when the fragment has none, the method returns null.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        context?.run {
            return vertical()
        }

        return null
    }

    override fun layoutId(): Int {
        return R.layout.fragment_chat_setting
    }

    override fun initImmersionBar() {
        // Attaches the status bar handling to the toolbar and takes the icon color choice from
        // isStatusBarDarkFont.
        ImmersionBar.with(this)
            .titleBar(mDatabind.toolbar.toolbar)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }

    override fun createObserver() {
        super.createObserver()

        // Observes with the fragment as lifecycle owner; each emission, including the result of a
        // grouping click, goes to observeResultState.
        otherPersonViewModel.groupingList.observe(this) {
            observeResultState(it)
        }
    }

    /**
     * Opens the remark editor. A confirmed non-empty text is sent to friendSetting as the new
     * alias and stored as the row's right-hand text, while empty text only closes the dialog.
     */
    private fun showEditRemarkDialog(settingInfo: SettingInfo) {
        //remark editing dialog
        val editDialog = EditDialog()
        val args = Bundle()
        args.putInt("type", 5)

        editDialog.arguments = args
        editDialog.show(childFragmentManager, "editDialog")
        editDialog.setClickListener(object : EditDialog.ClickLister {
            override fun onConfirm(content: String?) {
                if (!TextUtils.isEmpty(content)) {
                    val requestBean = UserInfoRequestBean()

                    requestBean.alias = content
                    otherPersonViewModel.friendSetting(userInfo?.id!!, requestBean)

                    settingInfo.rightContent = content
                }

                editDialog.dismissAllowingStateLoss()
            }

            override fun onCecal() {

            }
        })
    }
}
