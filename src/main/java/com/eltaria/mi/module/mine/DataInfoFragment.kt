/*
 * Shows another user's profile as a scrolling list of information rows, with an album header for
 * anchor users and a gift footer. initView reads the UserInfo from the arguments, and loadData
 * turns it into EditInformationInfo rows. requestData asks OtherPersonViewModel for the user's
 * albums and gift box. The observers in createObserver pick albums by name, fetch their previews
 * and check purchase of paid ones, then push the results into the header and footer. The observers
 * and the header click handlers share currentAlbum, publicAlbum and isPrivateAccess, so what a
 * click passes on depends on which results have already arrived.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.EditInformationInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentListCommonBinding
import com.eltaria.mi.module.mine.model.AlbumInfo
import com.eltaria.mi.util.lookContact
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.OtherPersonViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.util.TimeUtil

class DataInfoFragment : BaseListFragment<MainViewModel, FragmentListCommonBinding>() {
    companion object {
        /**
         * Stores the user under the "userInfo" key, which is the key initView reads back; a null
         * user is stored too.
         */
        fun newInstance(userInfo: UserInfo?): DataInfoFragment {
            val fragment = DataInfoFragment()
            val bundle = Bundle()
            bundle.putParcelable("userInfo", userInfo)
            fragment.arguments = bundle
            return fragment
        }
    }
    private var dataInfoAdapter: DataInfoAdapter? = null
    private var userInfo: UserInfo? = null
    /**
     * Set by the album and purchase observers and read again when private results arrive and when
     * the private album is clicked.
     */
    private var isPrivateAccess: Boolean = false
    /**
     * Holds the private album or a non-public album from the last album list; a later matching
     * album overwrites an earlier one.
     */
    private var currentAlbum:AlbumInfo? = null
    private var publicAlbum:AlbumInfo? = null
    private var headerView:NewDataInfoHeaderView? = null
    private var footerView:NewDataInfoFooterView? = null
    private val viewModel: OtherPersonViewModel by viewModels()
    override fun createAdapter(): BaseQuickAdapter<*, *> {
        dataInfoAdapter = DataInfoAdapter(arrayListOf())
        return dataInfoAdapter!!
    }

    /**
     * The header is built only for anchor users; for anyone else headerView is never assigned, so
     * null is returned and the observers' null checks drop album results.
     */
    override fun getHeaderView(): View? {
        if (userInfo?.anchor == true) {
            headerView = NewDataInfoHeaderView(context)
            headerView?.setUserInfo(userInfo!!)
            headerView?.mOnClickListener = object : NewDataInfoHeaderView.OnClickListener{
                // The public album always opens with state true, whatever the purchase check said.
                override fun onPublicAlbumClick() {
                    val arguments = Bundle()
                    arguments.putParcelable("albumInfo", publicAlbum)
                    arguments.putParcelable("userInfo",userInfo)
                    arguments.putBoolean("state",true)
                     nav().navigateAction(R.id.action_to_SeePersonAlbumFragment, arguments)
                }
                // Passes isPrivateAccess as it is at click time, so a click before canSeeAlbum
                // answers a paid album passes false.
                override fun onPrivateAlbumClick() {
                    val arguments = Bundle()
                    arguments.putParcelable("albumInfo", currentAlbum)
                    arguments.putParcelable("userInfo",userInfo)
                    arguments.putBoolean("state",isPrivateAccess)
                    nav().navigateAction(R.id.action_to_SeePersonAlbumFragment, arguments)
                }

                override fun onRoundChatClick() {

                }

            }
            return headerView
        } else {
            return headerView
        }
    }
    override fun getFooterView(): View? {
         footerView = NewDataInfoFooterView(context)
        return footerView
    }
    /**
     * Kept as a field and only appended to by loadData.
     */
    private var infoList = mutableListOf<EditInformationInfo>()
    /**
     * Adds rows in a fixed order: QQ and WeChat contact rows for anchors only (click types 8 and
     * 9), the monologue (10), the basic information (11), the labels (12) and the hobbies (13);
     * the click types must match the when in requestData.
     */
    override fun loadData(getMore: Boolean) {
        if (userInfo?.anchor == true){
            val attr = getString(R.string.view_qq)
            infoList.add(EditInformationInfo(attr,"********",8))
            val title = getString(R.string.view_wechat)
            infoList.add(EditInformationInfo(title,"********",9))
        }
        // A null or empty slogan shows the not_set text; between the two branches only the last
        // colour argument differs.
        if (TextUtils.isEmpty(userInfo?.slogan)){
            val attr = getString(R.string.inner_monologue)
            val title = getString(R.string.not_set)
            infoList.add(EditInformationInfo(attr,title,10,false,"",false, 0xFF333333.toInt(),0xFF999999.toInt()))
        }else{
            userInfo?.slogan?.let {
                val attr = getString(R.string.inner_monologue)
                val title = it
                infoList.add(EditInformationInfo(attr,title,10,false,"",false,0xFF333333.toInt(),0xFFFFFFFF.toInt()))
            }
        }
        val basic = getString(R.string.basic_information)
        val basicInformationInfo = EditInformationInfo(basic,"",11,false,"",true)
        basicInformationInfo.mLable = arrayListOf()
        val goupId = userInfo?.sex
        // Only sex 2 selects the women string; any other value, null included, gives man, so sex 1
        // or null both read as man.
        val isBoy = (goupId != null && goupId == 2)
        val sex:String = if (!isBoy) getString(R.string.man) else getString(R.string.women)
        (basicInformationInfo.mLable as ArrayList<String>).add(sex+ " " + TimeUtil.getAgeByBirth(userInfo!!.birthday)+getString(R.string.sui))
        // Location is shown only for non-anchors; a null city is joined as the text null.
        if (userInfo?.anchor != true){
            (basicInformationInfo.mLable as ArrayList<String>).add(getString(R.string.location)+userInfo?.city)
        }
        // Each non-empty setting field adds one "label + value" entry, so height "170" becomes the
        // height text followed by "170cm". Both branches add the section, so it always appears
        // with at least the sex and age entry.
        if (userInfo!!.setting!=null){
            val attr =  userInfo!!.setting

            if (!TextUtils.isEmpty(attr!!.profession)){
                val profession = getString(R.string.profession)
                (basicInformationInfo.mLable as ArrayList<String>).add(profession+attr.profession)
            }
            if (!TextUtils.isEmpty(attr!!.height)){

                val height = getString(R.string.height)
                (basicInformationInfo.mLable as ArrayList<String>).add(height+attr.height+"cm")
            }

            if (!TextUtils.isEmpty(attr!!.weight)){

                (basicInformationInfo.mLable as ArrayList<String>).add(getString(R.string.weight)+attr.weight+"kg")
            }

            if (!TextUtils.isEmpty(attr!!.bodyType)){

                (basicInformationInfo.mLable as ArrayList<String>).add(getString(R.string.body_type)+attr.bodyType)
            }

            if (!TextUtils.isEmpty(attr!!.charmPart)){

                (basicInformationInfo.mLable as ArrayList<String>).add(getString(R.string.attractive_part)+attr.charmPart)
            }

            if (!TextUtils.isEmpty(attr!!.annualIncome)){

                (basicInformationInfo.mLable as ArrayList<String>).add(getString(R.string.annual_income)+attr.annualIncome)
            }

            if (!TextUtils.isEmpty(attr!!.education)){

                (basicInformationInfo.mLable as ArrayList<String>).add(getString(R.string.education)+attr.education)

            }

            if (!TextUtils.isEmpty(attr!!.affectiveState)){
                (basicInformationInfo.mLable as ArrayList<String>).add(getString(R.string.emotional_state)+attr.affectiveState)
            }

            if (!TextUtils.isEmpty(attr!!.inhabitingInfo)){
                (basicInformationInfo.mLable as ArrayList<String>).add(getString(R.string.housing_situation)+attr.inhabitingInfo)
            }
            if (!TextUtils.isEmpty(attr!!.cohabitation)){

                (basicInformationInfo.mLable as ArrayList<String>).add(getString(R.string.cohabitation_marriage)+attr.cohabitation)
            }
            if (!TextUtils.isEmpty(attr!!.hascar)){

                (basicInformationInfo.mLable as ArrayList<String>).add(getString(R.string.is_have_car)+attr.hascar)
            }

            if (!TextUtils.isEmpty(attr!!.engagement)){
                val acceptApp = getString(R.string.accept_appointment)
                (basicInformationInfo.mLable as ArrayList<String>).add(acceptApp+attr.engagement)
            }
            infoList.add(basicInformationInfo)
        }else{
            infoList.add(basicInformationInfo)
        }
        val myTag = getString(R.string.my_label)
        val myTags = EditInformationInfo(myTag,"",12,false,"",true)
        myTags.mLable = arrayListOf()
        var isRs = false
        // The labels and hobbies rows are always added; their label lists are filled only when the
        // matching tag list is non-null and non-empty.
        if (userInfo?.tags != null){
             if (userInfo!!.tags!!.mytag != null && userInfo!!.tags!!.mytag!!.isNotEmpty()){
                 isRs =   true
             }
            if (isRs) {
                (myTags.mLable as ArrayList<String>).addAll(userInfo!!.tags!!.mytag!!)
            }
        }
        infoList.add(myTags)

        val hobby = getString(R.string.hobby)
        val likeTag = EditInformationInfo(hobby,"",13,false,"",true)
        likeTag.mLable = arrayListOf()
        var isLike = false
        if (userInfo?.tags != null){

            if ( userInfo!!.tags!!.liketag != null &&  userInfo!!.tags!!.liketag!!.isNotEmpty()) {
                isLike = true
            }

            if (isLike){
                (likeTag.mLable as ArrayList<String>).addAll( userInfo!!.tags!!.liketag!!)
            }
        }
        infoList.add(likeTag)
        // The whole list goes out as one response built locally, without paging through the
        // server.
        onDataLoaded(ApiPagerResponse(infoList,false,0))
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.albumInfoList.observe(this) {
            parseState(it,
                {
                    // Albums are sorted by name. "public" is loaded as public, "video" is ignored,
                    // and "private" or any other album with accessMode "pay" is treated as
                    // private. A paid one (coinPrice above 0) waits for checkBuyAlbums, whose
                    // answer arrives in canSeeAlbum, while a free one is marked accessible and
                    // loaded at once. Every load asks for page 0 with 20 items. An empty list
                    // hides the album area.
                    if (it.content.isNotEmpty())
                        for (item in it.content) {
                            if (item.name == "public") {
                                publicAlbum = item
                                viewModel.getPublicAlbumsList(item.id, 0, 20,"")
                            } else if (item.name == "private") {
                               currentAlbum = item
                                //判断是否是付费相册
                                if (item.coinPrice > 0) {
                                    //检测是否已购买该相册
                                    viewModel.checkBuyAlbums(item.id)
                                }else{
                                    isPrivateAccess = true
                                    viewModel.getPrivateAlbumsList(item.id, 0, 20,"")
                                }
                            } else if (item.name == "video") {

                            } else {
                                // Other names that are not "pay" still become currentAlbum but are
                                // loaded through the public list.
                                currentAlbum = item
                                if (TextUtils.equals("pay",item.accessMode)){
                                    //判断是否是付费相册
                                    if (item.coinPrice > 0) {
                                        //检测是否已购买该相册
                                        viewModel.checkBuyAlbums(item.id)
                                    }else{
                                        isPrivateAccess = true
                                        viewModel.getPrivateAlbumsList(item.id, 0, 20,"")
                                    }
                                }else{
                                    viewModel.getPublicAlbumsList(item.id, 0, 20,"")
                                }
                            }

                        } else {
                        headerView?.hideAlbums()
                    }
                }
            )
        }
        // Public previews are always shown with access true.
        viewModel.albumResourcePublicList.observe(this) {
            parseState(it,
                {
                    val content = it.content
                    val totalElements = it.totalElements
                    if (headerView != null) {
                        headerView?.showPublicAlbum(content,true,totalElements)
                    }
                }
            )
        }
        // Private previews use isPrivateAccess as it stands when the result arrives, which the
        // purchase check may have set just before.
        viewModel.albumResourcePrivateList.observe(this) {
            parseState(it,
                {
                    val content = it.content
                    val totalElements = it.totalElements
                    if (headerView != null) {
                        headerView?.showPrivateAlbum(content,isPrivateAccess,totalElements)
                    }
                }
            )
        }
        // Success and failure both fetch the private previews; only the access flag differs, so
        // the header shows the album either way.
        viewModel.canSeeAlbum.observe(this){
            parseState(it, {
                isPrivateAccess = true
                if (currentAlbum != null){
                    viewModel.getPrivateAlbumsList(currentAlbum!!.id, 0, 20,"")
                }
            },{
                isPrivateAccess = false
                if (currentAlbum != null){
                    viewModel.getPrivateAlbumsList(currentAlbum!!.id, 0, 20,"")
                }
            })
        }

        // Failure to load gifts is ignored, leaving the footer unchanged.
        viewModel.giftGoodList.observe(this){
            parseState(it, {
                footerView?.setGiftList(it)
            },{

            })
        }
    }

    /**
     * Sends the album request with the base list's page and 3, and the gift request only when
     * showGift is true.
     */
    override fun requestData(getMore: Boolean) {
        super.requestData(getMore)
        userInfo?.id?.let {
            viewModel.getUserAlbums(it,page,3)
        }
        // The list is built locally in one pass, so pull-to-refresh and load-more are turned off.
        refreshLayout?.setEnableRefresh(false)
        refreshLayout?.setEnableLoadMore(false)
        if(userInfo?.showGift == true)
        viewModel.getGiftBoxAll(userInfo?.id)
        // The 60dp bottom padding keeps the last rows clear of the screen's bottom edge.
        recyclerView.setPadding(0, 0, 0, dp2px(60f))
        // The handler needs each item view's tag to be its EditInformationInfo; otherwise the cast
        // throws. Types 8 and 9 match the contact rows added in loadData.
        dataInfoAdapter?.setOnItemClickListener { adapter, view, position ->
            val anchorInfo = view.tag as EditInformationInfo
            when (anchorInfo.onclickType) {
                8 -> {
                    lookContact(3)
                }
                9 -> {
                    lookContact(2)
                }
            }
        }

    }

    /**
     * This must run before the header and loadData read userInfo; if there are no arguments,
     * userInfo stays null.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            userInfo = it.getParcelable("userInfo")
        }
    }
    /**
     * Loading starts only on the lazy load, with a fresh first request.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        requestData(false)
    }

    /**
     * Returns a vertical layout manager, or null when the fragment has no context.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        context?.let { it.vertical() }?.let {
            return it
        }
        return null
    }
}
