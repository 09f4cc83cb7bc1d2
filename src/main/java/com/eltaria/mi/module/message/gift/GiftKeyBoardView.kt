/*
 * Renders a gift picker panel with these parts: gift categories in a ViewPager2 under a
 * MagicIndicator tab strip, a horizontal strip of recipients, a quantity popup, and send, request
 * and select-all buttons. A host calls bindGoodsData or bindBagData to supply recipients, the
 * scene and the GoodsViewModel. bindGoodsData builds the tabs from the view model's goodsLan map
 * and listens on the "selectGift" LiveDataBus channel, whose GiftWrapper goes to applyGift. The
 * shared state is selectedGift, sendCount and selectedUsers. applyGift sets the first two, and the
 * recipient click handlers and the select-all button keep selectedUsers in step with each
 * SendUserInfo.select flag. A send reads all three after isBalanceInsufficient checks coins or bag
 * stock, and outside the chat-room scene it is handed to OnSendGiftListener.
 */
package com.eltaria.mi.module.message.gift

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.eltaria.mi.R
import com.eltaria.mi.data.enum_.GiftSceneEnum
import com.eltaria.mi.data.model.AppSettingInfo
import com.eltaria.mi.data.model.BagGiftInfo
import com.eltaria.mi.data.model.GoodsInfo
import com.eltaria.mi.data.model.KeyBoardInfo
import com.eltaria.mi.data.model.SendCountInfo
import com.eltaria.mi.data.model.SendUserInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.dialog.EditDialog
import com.eltaria.mi.ext.init
import com.eltaria.mi.module.message.gift.optimize.GiftWrapper
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.getTwo
import com.eltaria.mi.util.showRechargeNewDialog
import com.eltaria.mi.viewmodel.request.GoodsViewModel
import com.eltaria.mi.widget.GiftCircleClickView
import com.eltaria.mi.widget.viewpager.TransitionTitleView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixnonix.common.callback.livedata.event.LiveDataBus
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.horizontal
import com.ixnonix.common.util.LogUtils
import com.ixnonix.common.util.toast
import com.ixnonix.common.util.decoration.RecycleViewDivider

import java.util.ArrayList

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class GiftKeyBoardView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * View references are filled once in init from the inflated layout. Several methods
     * dereference them with !!, so they must be read only after construction.
     */
    private var nicknameText: TextView? = null
    private var walletNumText: TextView? = null
    private var rechargeText: TextView? = null
    private var giftPager: ViewPager2? = null
    private var syncCheck: CheckBox? = null
    private var bagSendText: TextView? = null
    private var lineView: View? = null
    private var userRecycler: RecyclerView? = null
    private var vipIcon: ImageView? = null
    private var selectNumText: TextView? = null
    private var applyText: TextView? = null
    private var tabIndicator: MagicIndicator? = null
    private var luckyExplainText: TextView? = null
    private var continuousSendText: TextView? = null
    private var continuousLayout: RelativeLayout? = null
    private var headLayout: RelativeLayout? = null
    private var bottomLayout: RelativeLayout? = null
    private var selectAllText: TextView? = null
    private var circleView: GiftCircleClickView? = null
    private var giftKeyLayout: ConstraintLayout? = null

    /**
     * These are parallel lists: the title at index n labels the fragment at pager position n.
     * bindGoodsData only fills them while tabFragments is still empty.
     */
    private var tabTitles: MutableList<String>? = null
    private var tabFragments: MutableList<Fragment>? = null

    /**
     * Incremented on each tap of the continuous-send layout, and only logged in this class.
     */
    private var comboCount = 0
    /**
     * Quantity sent to each recipient. It starts at 1, applyGift puts it back to 1, resetSelection
     * sets it to 0, and a typed custom value is capped at 100. The send button ignores taps while
     * it is 0 or less.
     */
    private var sendCount = 1
    /**
     * Presets shown in the quantity popup. An entry whose count is 0 asks for a custom number
     * instead.
     */
    private var countItems: MutableList<SendCountInfo>? = null
    private var countWindow: PopupWindow? = null
    /**
     * Gift chosen through applyGift. The code handles GoodsInfo, checked against the coin balance,
     * and BagGiftInfo, checked against its bag count.
     */
    private var selectedGift: KeyBoardInfo? = null
    private var appSetting: AppSettingInfo? = null
    private var userInfo: UserInfo? = null
    /**
     * Every recipient shown in the strip. It may include an entry with id -1 that works as "select
     * all", and the bind methods refill this same list in place.
     */
    private var userList: MutableList<SendUserInfo>? = null
    private var userAdapter: PersonAdapter? = null
    /**
     * Ticked recipients only. It is created lazily by whichever handler first needs it, and it is
     * the list passed to the send listener.
     */
    private var selectedUsers: MutableList<SendUserInfo>? = null
    private var sendListener: OnSendGiftListener? = null
    private var goodsViewModel: GoodsViewModel? = null
    private var fragmentManager: FragmentManager? = null
    private var keyBoardList: List<KeyBoardInfo>? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var parentFragment: Fragment? = null
    private var eventId: String? = null
    private var giftScene: String? = null
    /**
     * Bag-mode and select-all-button flag meaning every entry in userList is ticked. It also picks
     * the icon_all_link or icon_all_link_select background.
     */
    private var allSelected = false
    private var giftLucky = false
    private var sendPending = false
    private var goodsList: ArrayList<GoodsInfo>? = null


    /**
     * Uses an explicit iterator so entries can be removed while walking the list. Every entry with
     * a matching id is dropped, not just the first. selectedUsers must already exist.
     */
    private fun removeSelectedUser(sendUserInfo: SendUserInfo) {
        val iterator = selectedUsers!!.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().id == sendUserInfo.id) {
                iterator.remove()
            }
        }
    }

    /**
     * Clears the chosen gift and sets sendCount to 0. Until applyGift runs again, the send button
     * returns early at its sendCount check.
     */
    fun resetSelection() {
        selectedGift = null
        sendCount = 0
        if (circleView != null && circleView!!.visibility == VISIBLE) {
            circleView!!.visibility = GONE
        }
    }

    /**
     * Bag-mode binding: it stores the scene and collaborators and refills the recipient strip. It
     * also installs the recipient and sync-checkbox listeners. It builds no tabs and does not
     * subscribe to "selectGift".
     */
    fun bindBagData(
        parentFragment: Fragment?,
        goodsViewModel: GoodsViewModel?,
        fragmentManager: FragmentManager?,
        giftScene: String?,
        infoList: List<SendUserInfo>?,
        giftLucky: Boolean
    ) {
        this.parentFragment = parentFragment
        this.giftScene = giftScene
        this.giftLucky = giftLucky
        this.goodsViewModel = goodsViewModel
        this.fragmentManager = fragmentManager
        circleView?.visibility = GONE
        giftKeyLayout!!.visibility = VISIBLE
        if (tabFragments!!.size != 0 && tabTitles != null) {
            tabTitles!!.size
        }
        // Refilled in place, followed by notifyDataSetChanged below, so the strip redraws from the
        // new recipients.
        userList!!.clear()
        userList!!.addAll(infoList!!)
        if (selectedUsers != null) {
            selectedUsers!!.clear()
        }
        var i = 0
        val size: Int = userList!!.size
        while (i < size) {
            val sendUserInfo = userList!![i]
            // A previous select-all choice carries over, so every incoming recipient starts
            // ticked. Otherwise each recipient's own select flag decides.
            if (allSelected) {
                sendUserInfo.select = true
            }
            if (sendUserInfo.select) {
                if (selectedUsers == null) {
                    selectedUsers = ArrayList()
                }
                selectedUsers!!.add(sendUserInfo)
            }
            i++
        }
        if (userAdapter != null) userAdapter!!.notifyDataSetChanged()
        if (userAdapter != null) {
            // Tapping a recipient toggles its tick and keeps selectedUsers and allSelected in
            // step. Example: with 3 recipients and 2 ticked, ticking the third makes 3 == 3, which
            // turns allSelected on and shows the selected icon.
            userAdapter!!.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                val sendUserInfo = view.tag as SendUserInfo
                if (selectedUsers == null) {
                    selectedUsers = ArrayList()
                }
                if (sendUserInfo.select) {
                    sendUserInfo.select = false
                    removeSelectedUser(sendUserInfo)
                    // Unticking anyone ends the select-all state, and so does emptying the
                    // selection.
                    if (allSelected || selectedUsers!!.isEmpty()) {
                        allSelected = false
                        selectAllText?.setBackgroundResource(R.drawable.icon_all_link)
                    }
                } else {
                    sendUserInfo.select = true
                    selectedUsers!!.add(sendUserInfo)
                    if (userList!!.size == selectedUsers!!.size) {
                        allSelected = true
                        selectAllText?.setBackgroundResource(R.drawable.icon_all_link_select)
                    }
                }
                adapter.notifyDataSetChanged()
            })
        }
        // Whatever the user taps, the checkbox is forced to match the selected gift's coinPrice. A
        // price of 100 or more means checked and anything below means unchecked. Example: a price
        // of 50 always snaps back to unchecked. With no gift selected, the user's toggle stands.
        syncCheck!!.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (selectedGift !is GoodsInfo) {
                    if (selectedGift is BagGiftInfo) {
                        buttonView.isChecked =
                            !((selectedGift as BagGiftInfo?)?.goodsInfo?.coinPrice!! < 100)
                    }
                    return
                }
                val goodsInfo = selectedGift as GoodsInfo?
                if (goodsInfo?.coinPrice!! < 100) {
                    buttonView.isChecked = false
                    if (goodsInfo.giftBarTab?.contains("幸运礼物") == true) {
                    }
                } else {
                    buttonView.isChecked = true
                }
            }
        })
        // Brings the select-all icon into line with allSelected after rebinding.
        if (allSelected) {
            selectAllText?.setBackgroundResource(R.drawable.icon_all_link_select)
        } else {
            selectAllText?.setBackgroundResource(R.drawable.icon_all_link)
        }
    }

    /**
     * Goods-mode binding. On the first call it builds the category tabs from the view model. On
     * every call it refills the recipients, installs the recipient and sync-checkbox listeners,
     * and subscribes to "selectGift" with the given lifecycleOwner.
     */
    fun bindGoodsData(
        keyBoardList: List<KeyBoardInfo>?,
        sendListener: OnSendGiftListener?,
        infoList: List<SendUserInfo>,
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager?,
        giftScene: String?,
        giftLucky: Boolean,
        goodsViewModel: GoodsViewModel?,
        parentFragment: Fragment?
    ) {
        this.keyBoardList = keyBoardList
        this.sendListener = sendListener
        this.giftScene = giftScene
        this.giftLucky = giftLucky
        this.lifecycleOwner = lifecycleOwner
        this.parentFragment = parentFragment
        circleView?.visibility = GONE
        giftKeyLayout!!.visibility = VISIBLE
        selectAllText?.visibility = GONE
        this.goodsViewModel = goodsViewModel
        // Tabs are built only once. Later calls skip the view-model work and keep the existing
        // pager content and the stored fragmentManager.
        if (tabFragments!!.size == 0) {
            this.fragmentManager = fragmentManager
            if (this.keyBoardList != null && this.goodsViewModel != null) {
                // transform is given the scene and the raw list, and the grouped result is then
                // read back through goodsLan. giftScene must be non-null here.
                this.goodsViewModel!!.transform(this.giftScene!!, this.keyBoardList!!)
            }
            this.goodsViewModel?.goodsLan
                ?.observe(this.lifecycleOwner!!, Observer { goodsLan ->
                    val datas = ArrayList(goodsLan.keys)
                    // Each key of the goodsLan map becomes one tab whose fragment shows that key's
                    // goods list.
                    for (i in datas.indices) {
                        val key = datas[i]
                        if (TextUtils.equals(key, "幸运礼物")) {
                            // The "幸运礼物" key only gets a tab when giftLucky is set. Because i is
                            // the key's position in the map, once that key is skipped the index
                            // handed to later fragments is one more than their pager position.
                            if (this.giftLucky) {
                                this.tabTitles!!.add(key)
                                this.tabFragments!!.add(
                                    GiftClassFragment.newInstance(
                                        i,
                                        this.giftScene,
                                        goodsLan[key] as ArrayList<GoodsInfo>?,
                                    )
                                )
                            }
                        } else {
                            this.tabTitles!!.add(key)
                            this.tabFragments!!.add(
                                GiftClassFragment.newInstance(
                                    i,
                                    this.giftScene,
                                    goodsLan[key] as ArrayList<GoodsInfo>?,
                                )
                            )
                        }
                    }
                    // The pager receives the fragment list through the init extension, with
                    // parentFragment as host, so parentFragment must be non-null by now.
                    this.giftPager?.init(
                        this.parentFragment!!,
                        this.tabFragments as ArrayList<Fragment>,
                        false
                    )
                    // Runs after the lists are filled, because the navigator adapter reads
                    // tabTitles for its count and labels.
                    this.initTabNavigator()

                    // Sets the starting state of the explainer and apply texts for the first tab.
                    // Later tab changes are handled in onPageSelected.
                    if (this.tabTitles!!.isNotEmpty() && TextUtils.equals(
                            this.tabTitles!![0],
                            "幸运礼物"
                        )
                    ) {
                        this.luckyExplainText?.visibility = VISIBLE
                        this.applyText?.visibility = GONE
                    } else {
                        this.luckyExplainText?.visibility = GONE
                    }
                })
        }
        userList!!.clear()
        userList!!.addAll(infoList)
        if (selectedUsers != null) {
            selectedUsers!!.clear()
        }
        var i = 0
        val size: Int = userList!!.size
        while (i < size) {
            val sendUserInfo = userList!![i]
            // The id -1 "select all" entry is never added to selectedUsers, so only real
            // recipients are sent to.
            if (sendUserInfo.select && sendUserInfo.id != -1) {
                if (selectedUsers == null) {
                    selectedUsers = ArrayList()
                }
                selectedUsers!!.add(sendUserInfo)
            }
            i++
        }
        if (userAdapter != null) userAdapter!!.notifyDataSetChanged()
        if (userAdapter != null) {
            userAdapter!!.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                val sendUserInfo = view.tag as SendUserInfo
                // id -1 is the "select all" entry
                if (sendUserInfo.id == -1) {
                    // A ticked "select all" entry means this tap unticks everyone. An unticked one
                    // ticks every entry and refills selectedUsers with the real recipients.
                    if (sendUserInfo.select) {
                        for (info in infoList) {
                            info.select = false
                            selectedUsers!!.clear()
                        }
                    } else {
                        if (selectedUsers == null) {
                            selectedUsers = ArrayList()
                        }
                        selectedUsers!!.clear()
                        for (info in infoList) {
                            info.select = true
                            if (info.id != -1) {
                                selectedUsers!!.add(info)
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    if (selectedUsers == null) {
                        selectedUsers = ArrayList()
                    }
                    // A plain recipient toggles on its own, and the "select all" entry at index 0
                    // follows along.
                    if (sendUserInfo.select) {
                        sendUserInfo.select = false
                        removeSelectedUser(sendUserInfo)
                        // Unticking anyone clears the tick on the entry at index 0, which is the
                        // "select all" entry when its id is -1.
                        if (userList!![0].id == -1 || selectedUsers!!.isEmpty()) {
                            userList!![0].select = false
                        }
                    } else {
                        sendUserInfo.select = true
                        selectedUsers!!.add(sendUserInfo)
                        // The minus one leaves out the "select all" entry. Example: 5 entries
                        // including it and 4 real ones ticked gives 4 == 4, so entry 0 gets
                        // ticked.
                        if (userList!!.size - 1 == selectedUsers!!.size) {
                            userList!![0].select = true
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            })
        }
        // Same rule as in bag mode: the checkbox follows coinPrice >= 100 for either gift type,
        // whatever the user tapped.
        syncCheck!!.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (selectedGift is GoodsInfo) {
                    if ((selectedGift as GoodsInfo).coinPrice < 100) {
                        buttonView.isChecked = false
                        if ((selectedGift as GoodsInfo).giftBarTab?.contains("幸运礼物") == true) {
                        }
                    } else {
                        buttonView.isChecked = true
                    }
                } else if (selectedGift is BagGiftInfo) {
                    buttonView.isChecked =
                        !((selectedGift as BagGiftInfo).goodsInfo?.coinPrice!! < 100)
                }
            }
        })
        // Gift taps inside the tab fragments arrive on this bus channel as a GiftWrapper and
        // become the current selection. The subscription is tied to the caller's lifecycleOwner.
        LiveDataBus.get().with("selectGift", GiftWrapper::class.java)
            .observe(lifecycleOwner) { giftWrapper ->
                applyGift(
                    giftWrapper
                )
            }
    }

    /**
     * Builds the quantity popup once from init. It reuses the PopupWindow if one exists but
     * inflates new content each call.
     */
    fun initCountPopup() {
        if (countWindow == null) {
            countWindow = PopupWindow(context)
        }
        val inflate = View.inflate(context, R.layout.view_gift_count, null)
        val findViewById = inflate.findViewById<RecyclerView>(R.id.recyclerView)
        findViewById.layoutManager = LinearLayoutManager(context)
        val adapter = SelectCountAdapter(countItems)
        findViewById.adapter = adapter
        adapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            val sendCountInfo = view.tag as SendCountInfo
            // a count of 0 means the user enters a custom quantity
            if (sendCountInfo.count == 0) {
                // The custom-quantity dialog is shown in parentFragment's child fragment manager,
                // so a bind call must have supplied parentFragment first.
                val dialog = EditDialog()
                val bundle = Bundle()
                bundle.putInt("type", 4)
                dialog.arguments = bundle
                dialog.show(parentFragment!!.childFragmentManager, "editDialog")
                dialog.setClickListener(object : EditDialog.ClickLister {
                    override fun onConfirm(content: String?) {
                        if (!TextUtils.isEmpty(content)) {
                            // An empty entry keeps the previous sendCount. Otherwise the text is
                            // parsed as an Int.
                            sendCount = content!!.toInt()
                        }
                        // Example: typing 250 stores 100 and shows the up_free_gifts toast.
                        if (sendCount > 100) {
                            sendCount = 100
                            toast(R.string.up_free_gifts)
                        }
                        if (selectNumText != null) selectNumText!!.text = String.format(
                            context.getString(R.string.give_away_count), sendCount
                        )
                        // Both the dialog and the popup close after a confirmed value. Cancel
                        // closes only the popup.
                        dialog.dismissAllowingStateLoss()
                        countWindow!!.dismiss()
                    }

                    override fun onCecal() {
                        countWindow!!.dismiss()
                    }
                })
            } else {
                // A preset row (99, 66, 22 or 11) sets the quantity directly and updates the
                // label.
                sendCount = sendCountInfo.count
                selectNumText?.text =
                    String.format(context.getString(R.string.give_away_count), sendCount)
                countWindow!!.dismiss()
            }
        })
        countWindow!!.contentView = inflate
        // 120 dp wide and closed by a tap outside it. The empty BitmapDrawable gives the window a
        // background, which PopupWindow needs for outside taps to dismiss it.
        countWindow!!.width = dp2px(120f)
        countWindow!!.isOutsideTouchable = true
        countWindow!!.setBackgroundDrawable(BitmapDrawable())
        countWindow!!.isFocusable = false
        countWindow!!.setOnDismissListener { }
    }

    /**
     * Dispatches clicks by view id. Registered views with no branch here (wallet, VIP icon,
     * explainer, bottom layout, key layout, circle view) take the tap and do nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.bag_send -> {
                // The send guards run in order: a cached user, a positive quantity, a chosen gift,
                // at least one recipient, then enough balance or bag stock. The first failure
                // stops the send, with a toast for the gift and recipient cases.
                if (CacheUtil.getUserInfo() == null) {
                    return
                }
                if (this.sendCount <= 0) {
                    return
                }
                if (selectedGift == null) {
                    toast(R.string.please_select_gift)
                    return
                }
                if (selectedUsers == null || selectedUsers!!.isEmpty()) {
                    toast(R.string.please_select_giver)
                    return
                }
                if (isBalanceInsufficient()) {
                    if (continuousLayout != null && continuousLayout!!.visibility == VISIBLE) {
                        continuousLayout!!.visibility = GONE
                    }
                    return
                }
                sendPending = false
                // In the chat-room scene the send goes through onChatRoomSend, and the
                // continuous-send layout is shown if it exists and is hidden. Other scenes hand
                // the gift, recipients and sync flag to the listener.
                if (TextUtils.equals(
                        giftScene,
                        GiftSceneEnum.CHAT_ROOM.value
                    )
                ) {
                    onChatRoomSend()
                    if (!(continuousLayout != null && continuousLayout!!.visibility == VISIBLE)) {
                        if (continuousLayout == null) {
                            return
                        }
                        continuousLayout!!.visibility = VISIBLE
                    }
                } else {
                    sendListener?.onSendSelected(
                        selectedGift,
                        selectedUsers,
                        syncCheck!!.isChecked
                    )
                }
            }
            // Each combo tap repeats the balance check before counting.
            R.id.rl_continuous_send -> {
                if (isBalanceInsufficient()) {
                    return
                }
                ++comboCount
                sendPending = false
                LogUtils.debugInfo("tv_lucky_explain---------------------礼物连击次数--comboCount=$comboCount")
            }
            R.id.tv_select_num -> showCountPopup()
            // The recharge text acts as a request button only when its trimmed label reads "请求".
            // Only a GoodsInfo can be requested, and a bag gift gets the backpack_cannot_requested
            // toast.
            R.id.tv_recharge -> if (rechargeText?.text.toString()
                    .trim { it <= ' ' } == "请求"
            ) {
                if (sendListener != null) {
                    val gift = selectedGift
                    if (gift is GoodsInfo) {
                        sendListener?.onSendGift(gift, selectedUsers)
                    } else {
                        toast(R.string.backpack_cannot_requested)
                    }
                }
            }
            // Same request path as the labelled recharge button, without the label check.
            R.id.tv_gift_apply -> if (sendListener != null) {
                val gift = selectedGift
                if (gift is GoodsInfo) {
                    sendListener?.onSendGift(gift, selectedUsers)
                } else {
                    toast(R.string.backpack_cannot_requested)
                }
            }
            // Toggles every recipient. Selecting fills selectedUsers with all entries except id
            // -1, and deselecting clears the flags and the list, then the icon and adapter are
            // refreshed.
            R.id.tv_select_all -> {
                if (allSelected) {
                    for (info in userList!!) {
                        info.select = false
                        selectedUsers!!.clear()
                    }
                    allSelected = false
                    selectAllText?.setBackgroundResource(R.drawable.icon_all_link)
                } else {
                    if (selectedUsers == null) {
                        selectedUsers = ArrayList()
                    }
                    selectedUsers!!.clear()
                    for (info in userList!!) {
                        info.select = true
                        if (info.id != -1) {
                            selectedUsers!!.add(info)
                        }
                    }
                    allSelected = true
                    selectAllText?.setBackgroundResource(R.drawable.icon_all_link_select)
                }
                if (userAdapter != null) userAdapter!!.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    fun onChatRoomSend() {

    }

    /**
     * Returns true when the current gift cannot be sent at sendCount per recipient. As side
     * effects, it writes sendCount onto the gift and refreshes the wallet text.
     */
    fun isBalanceInsufficient(): Boolean {
        if (selectedGift is GoodsInfo) {
            val goodsInfo = selectedGift as GoodsInfo?
            goodsInfo!!.sendCount = sendCount
            val userBalanceData = CacheUtil.getUserBalanceData()
            if (userBalanceData != null) {
                // The cost is quantity × recipients × coinPrice. Example: 10 × 3 × 20 = 600
                // against a balance of 500 opens the recharge dialog and returns true.
                if (userBalanceData.canUserCoin < (sendCount * selectedUsers!!.size * goodsInfo.coinPrice)) {
                    if (parentFragment != null) {
                        parentFragment!!.showRechargeNewDialog()
                    }
                    return true
                }
                // With enough coins, the wallet label shows the cached balance formatted by
                // getTwo. A non-positive balance is clamped to 0.0 in the cached object first.
                if (userBalanceData.canUserCoin > 0) {
                    walletNumText?.text =
                        if (userBalanceData.canUserCoin > 0) {
                            getTwo(userBalanceData.canUserCoin)
                                .toString()
                        } else {
                            "0"
                        }
                } else {
                    userBalanceData.canUserCoin = 0.0
                    walletNumText?.text = getTwo(userBalanceData.canUserCoin)
                        .toString()
                }
            } else {
                walletNumText?.text = "0"
            }
        } else if (selectedGift is BagGiftInfo) {
            val goodsInfo = selectedGift as BagGiftInfo?
            goodsInfo?.goodsInfo?.sendCount = sendCount
            // Bag stock must cover every recipient. Example: 3 each to 2 users needs 6, so a bag
            // count of 5 shows the toast and blocks the send.
            if (sendCount * selectedUsers!!.size > goodsInfo!!.count) {
                toast("您赠送的数量超过背包的余额")
                return true
            }
        }
        return false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Hides the continuous-send layout and the circle view if they are showing. Used whenever the
     * gift or the tab changes.
     */
    private fun hideComboViews() {

        if (continuousLayout != null && continuousLayout!!.visibility == VISIBLE) {
            continuousLayout!!.visibility = GONE
        }
        if (circleView != null && circleView!!.visibility == VISIBLE) {
            circleView!!.visibility = GONE
        }
    }

    /**
     * Toggles the key layout between VISIBLE and INVISIBLE, so it keeps its space while hidden.
     * Hiding it also drops the continuous-send layout.
     */
    fun updateKeyLayout() {
        if (isKeyLayoutVisible()) {
            giftKeyLayout!!.visibility = INVISIBLE
            continuousLayout?.visibility = GONE
        } else {
            giftKeyLayout!!.visibility = VISIBLE
        }
    }

    fun isCircleVisible(): Boolean {
        return circleView != null && circleView!!.visibility == VISIBLE
    }

    fun isKeyLayoutVisible(): Boolean {
        return giftKeyLayout!!.visibility == VISIBLE
    }

    fun setEventId(eventId: String?) {
        this.eventId = eventId
    }

    /**
     * Makes the wrapped item the current gift, resetting its repeatedlySum and the quantity to 1.
     * Setting the sync box here also fires the listener installed by the bind methods, which
     * applies the same price rule. Any other type or a null wrapper leaves sendCount as it was.
     */
    fun applyGift(giftWrapper: GiftWrapper?) {
        selectedGift = giftWrapper?.keyBoardInfo
        if (selectedGift is GoodsInfo) {
            (selectedGift as GoodsInfo?)?.repeatedlySum = 0
            sendCount = 1
            // The sync box starts checked only for gifts costing 100 coins or more.
            syncCheck!!.isChecked = (selectedGift as GoodsInfo?)?.coinPrice!! >= 100
        } else if (selectedGift is BagGiftInfo) {
            (selectedGift as BagGiftInfo?)?.goodsInfo?.repeatedlySum = 0
            sendCount = 1
            if (selectedGift != null) {
                syncCheck!!.isChecked =
                    (selectedGift as BagGiftInfo?)?.goodsInfo?.coinPrice!! >= 100
            }
        }
        hideComboViews()

        this.selectNumText?.text = String.format(
            context.getString(R.string.give_away_count),
            sendCount
        )
    }

    /**
     * Anchors the popup to the bottom-end of the window, 5 dp from the edge. It sits 90 dp up in
     * the chat-room scene and 40 dp up elsewhere. Nothing is shown if the popup was never built.
     */
    fun showCountPopup() {
        if (TextUtils.equals(
                giftScene,
                GiftSceneEnum.CHAT_ROOM.value
            )
        ) {
            countWindow?.showAtLocation(selectNumText, Gravity.BOTTOM or Gravity.END, dp2px(5f), dp2px(90f))
        } else {
            countWindow?.showAtLocation(selectNumText, Gravity.BOTTOM or Gravity.END, dp2px(5f), dp2px(40f))
        }
    }

    /**
     * Binds the MagicIndicator to tabTitles and forwards pager events to it by hand, because the
     * indicator is not attached to the ViewPager2 directly.
     */
    fun initTabNavigator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.rightPadding = 0
        commonNavigator.leftPadding = 0
        commonNavigator.scrollPivotX = 0f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count follows tabTitles, so titles must be filled before the navigator
                // is set.
                return if (tabTitles != null) tabTitles!!.size else 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = TransitionTitleView(context)
                clipPagerTitleView.normalColor =
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                clipPagerTitleView.selectedColor =
                    ContextCompat.getColor(
                        context,
                        R.color.color_EF1263
                    )
                clipPagerTitleView.normalTextSize = 14
                clipPagerTitleView.selectedTextSize = 16
                clipPagerTitleView.text = tabTitles!![index]
                // Tapping a title moves the pager to that index, which relies on titles and
                // fragments sharing positions.
                clipPagerTitleView.setOnClickListener { view -> giftPager?.setCurrentItem(index) }
                return clipPagerTitleView
            }

            // Returning null draws no underline. Only the title colour and size show the
            // selection, at 14 sp normal and 16 sp selected.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        tabIndicator?.navigator = commonNavigator
        // Every pager scroll and selection event is forwarded to the indicator so its titles track
        // swipes.
        if (giftPager != null) giftPager!!.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (tabIndicator != null) {
                    tabIndicator!!.onPageScrollStateChanged(state)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(
                    position, positionOffset,
                    positionOffsetPixels
                )
                if (tabIndicator != null) {
                    tabIndicator!!.onPageScrolled(
                        position, positionOffset,
                        positionOffsetPixels
                    )
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (tabIndicator != null) {
                    tabIndicator!!.onPageSelected(position)
                }
                // The "幸运礼物" tab shows the explainer and hides the apply button. The "  背包  "
                // title, matched with its spaces, hides both.
                if (TextUtils.equals(tabTitles!![position], "幸运礼物")) {
                    luckyExplainText?.visibility = VISIBLE
                    applyText?.visibility = GONE
                } else if (TextUtils.equals(tabTitles!![position], "  背包  ")) {
                    applyText?.visibility = GONE
                    luckyExplainText?.visibility = GONE
                } else {
                    luckyExplainText?.visibility = GONE
                    // On other tabs, anchors see the apply button only when the app setting
                    // anchor_askforgift is 1. Non-anchors keep its current visibility.
                    if (userInfo != null && userInfo!!.anchor!!) {
                        if (appSetting != null && appSetting!!.anchor_askforgift == 1) {
                            if (applyText == null) {
                                hideComboViews()
                                return
                            }
                            applyText?.visibility = VISIBLE
                        } else {
                            applyText?.visibility = GONE
                        }
                    }
                }
                // Switching tabs always hides the combo and circle views.
                hideComboViews()
            }
        })
    }

    /**
     * Runs after all property initializers above it, because Kotlin runs initializers and init
     * blocks in declaration order. If it were moved above the fields, their "= null" or "= 0"
     * initializers would overwrite what init sets, such as tabTitles or sendCount.
     */
    init {
        val view = inflate(context, R.layout.gift_keyboard_cofy, this)
        this.nicknameText = view.findViewById(R.id.sign_nikename)
        this.walletNumText = view.findViewById(R.id.my_wallet_num)
        this.rechargeText = view.findViewById(R.id.tv_recharge)
        this.giftPager = view.findViewById(R.id.frag_gift_pager)
        this.syncCheck = view.findViewById(R.id.syncYfFlag)
        this.bagSendText = view.findViewById(R.id.bag_send)
        this.lineView = view.findViewById(R.id.view_line2)
        this.userRecycler = view.findViewById(R.id.recyclerview)
        this.vipIcon = view.findViewById(R.id.iv_vip)
        this.selectNumText = view.findViewById(R.id.tv_select_num)
        this.applyText = view.findViewById(R.id.tv_gift_apply)
        this.tabIndicator = view.findViewById(R.id.frag_pager_tab)
        this.headLayout = view.findViewById(R.id.gift_head_layout)
        this.luckyExplainText = view.findViewById(R.id.tv_lucky_explain)
        this.continuousSendText = view.findViewById(R.id.tv_continuous_send)
        this.continuousLayout = view.findViewById(R.id.rl_continuous_send)
        this.giftKeyLayout = view.findViewById(R.id.cll_gift_key)
        this.circleView = view.findViewById(R.id.gift_circle_view)
        this.selectAllText = view.findViewById(R.id.tv_select_all)
        this.bottomLayout = view.findViewById(R.id.rl_bottom)

        vipIcon?.setOnClickListener(this)
        rechargeText?.setOnClickListener(this)
        applyText?.setOnClickListener(this)
        walletNumText?.setOnClickListener(this)
        luckyExplainText?.setOnClickListener(this)
        bottomLayout?.setOnClickListener(this)
        giftKeyLayout?.setOnClickListener(this)
        bagSendText?.setOnClickListener(this)
        continuousLayout?.setOnClickListener(this)
        circleView?.setOnClickListener(this)
        selectAllText?.setOnClickListener(this)
        tabTitles = ArrayList()
        tabFragments = ArrayList()

        selectNumText?.setOnClickListener(this)
        countItems = ArrayList()
        // Quantity presets in display order: 99, 66, 22, 11, then the custom entry marked by count
        // 0.
        val item = SendCountInfo()
        item.count = 99
        item.content = context?.getString(R.string.love_you_long_time)
        val item1 = SendCountInfo()
        item1.count = 66
        item1.content = context?.getString(R.string.shun_shun_lili)
        val item2 = SendCountInfo()
        item2.count = 22
        item2.content = context?.getString(R.string.always_keep_other_company)
        val item3 = SendCountInfo()
        item3.count = 11
        item3.content = context?.getString(R.string.wholeheartedly)
        val item4 = SendCountInfo()
        item4.count = 0
        item4.content = context?.getString(R.string.other_quantities)
        countItems!!.add(item)
        countItems!!.add(item1)
        countItems!!.add(item2)
        countItems!!.add(item3)
        countItems!!.add(item4)
        // Built here, so showCountPopup has a window to show once the view exists.
        initCountPopup()
        selectNumText?.text = String.format(
            getContext().getString(R.string.give_away_count),
            sendCount
        )
        // Shows the cached balance, with values of zero or below written back as 0.0. Without
        // cached balance data the label shows "0".
        val userBalanceData = CacheUtil.getUserBalanceData()
        if (userBalanceData != null) {
            if (userBalanceData.canUserCoin <= 0) {
                userBalanceData.canUserCoin = 0.0
            }
            walletNumText?.text = getTwo(userBalanceData.canUserCoin).toString()
        } else {
            walletNumText?.text = "0"
        }
        appSetting = CacheUtil.getAppSettingData()
        this.userInfo = CacheUtil.getUserInfo()
        // Anchors lose the VIP, nickname, divider, recharge, recipient strip and header views.
        if (userInfo != null && userInfo?.anchor == true) {
            vipIcon?.visibility = GONE
            nicknameText?.visibility = GONE
            lineView?.visibility = GONE
            rechargeText?.visibility = GONE
            userRecycler?.visibility = GONE
            headLayout?.visibility = GONE
            if (appSetting != null && appSetting!!.anchor_askforgift == 1) {
                applyText?.visibility = VISIBLE
            } else {
                applyText?.visibility = GONE
            }
        } else {
            vipIcon?.visibility = GONE
            applyText?.visibility = GONE
            headLayout?.visibility = VISIBLE
        }
        applyText?.visibility = GONE
        // Created before PersonAdapter so the adapter is built on the list that the bind methods
        // later refill.
        userList = ArrayList()
        userRecycler?.layoutManager =
            if (context != null) context.horizontal() else null
        // Recipients scroll horizontally with a transparent 3 dp gap between items.
        userRecycler?.addItemDecoration(
            RecycleViewDivider(
                getContext(), LinearLayoutManager.HORIZONTAL, dp2px(3f),
                ContextCompat.getColor(getContext(), R.color.transparent)
            )
        )
        userAdapter = PersonAdapter(userList)
        userRecycler?.adapter = userAdapter
    }
}
