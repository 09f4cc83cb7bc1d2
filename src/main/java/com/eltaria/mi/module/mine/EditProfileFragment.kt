/*
 * Shows the signed-in user's profile as a list of editable rows, with a header view that previews
 * albums and dynamics. initView reads the user from CacheUtil into userInfo, and loadData turns
 * that snapshot into EditInformationInfo rows for the base list. Item clicks dispatch on each
 * row's onclickType, either to navigate or to open a voice-price picker. The header is filled by
 * observers on DynamicViewModel and OtherPersonViewModel, and initData starts those requests.
 * Albums load in a chain: getUserAlbums, then albumInfoList stores each album and asks for its
 * first items, then the per-kind lists reach the header.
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
import com.eltaria.mi.databinding.FragmentEditProfileBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.module.mine.model.AlbumInfo
import com.eltaria.mi.module.mine.model.IntegralGradeInfo
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.FiltrateLister
import com.eltaria.mi.util.showCommonOptionsPicker
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.DynamicViewModel
import com.eltaria.mi.viewmodel.request.EditInfoViewModel
import com.eltaria.mi.viewmodel.request.OtherPersonViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.util.TimeUtil
import com.ixnonix.common.util.toast

/**
 * 修改资料
 */
class EditProfileFragment : BaseListFragment<MainViewModel, FragmentEditProfileBinding>() {
    override fun layoutId(): Int = R.layout.fragment_edit_profile
    /**
     * Cached user snapshot taken in initView. loadData and the click handlers read it through !!,
     * so it must be set before either runs. onResume reads the cache again but passes it only to
     * the header, leaving this field and the list rows unchanged.
     */
    private  var userInfo: UserInfo? = null
    /**
     * Created in createAdapter; initData attaches the row click listener through it.
     */
    private var infoAdapter: DataInfoAdapter? = null
    /**
     * Null until getHeaderView runs, which is why every update goes through ?.
     */
    private var headerView: EditUserHeaderView? = null
    //相册
    private var publicAlbum: AlbumInfo? = null
    /**
     * Set by the albumInfoList observer. While an album is still null, clicking it calls
     * establishAlbums instead of opening the album page.
     */
    private var privateAlbum: AlbumInfo? = null
    private var publicVideoAlbum: AlbumInfo? = null

    //积分等级集合
    private var integralGrades: ArrayList<IntegralGradeInfo>? = null
    //金额
    private var priceOptions: MutableList<String>? = null

    /**
     * Reused for every loadData call: it is cleared and refilled, and the same instance is handed
     * to onDataLoaded each time.
     */
    private val infoItems = mutableListOf<EditInformationInfo>()
    /**
     * The three view models come from viewModels(), so they are scoped to this fragment and
     * created on first access.
     */
    private val dynamicViewModel: DynamicViewModel by viewModels()
    private val otherPersonViewModel: OtherPersonViewModel by viewModels()
    private val editInfoViewModel: EditInfoViewModel by viewModels()

    /**
     * Returns null when the fragment has no context, for example when it is detached.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return context?.let { it.vertical() }
    }

    /**
     * The adapter starts empty; rows reach it only through onDataLoaded in loadData.
     */
    override fun createAdapter(): BaseQuickAdapter<*, *> {
        infoAdapter = DataInfoAdapter(mutableListOf())
        // Just assigned above, so the !! cannot see null here.
        return infoAdapter!!
    }
    /**
     * Builds the header and wires its clicks. The three album clicks share one pattern. With a
     * cached AlbumInfo they navigate and pass it under "albumInfo". Otherwise they call
     * establishAlbums with the album name, and the albumInfo observer in createObserver navigates
     * once that result arrives.
     */
    override fun getHeaderView(): View? {
        headerView =EditUserHeaderView(context)
        headerView?.setOnClickListener(object : EditUserHeaderView.OnClickListener{
            override fun onPrivateAlbumClick() {
                    // "private" is the same name the albumInfo-list observer matches to fill
                    // privateAlbum.
                    if(privateAlbum==null){
                        otherPersonViewModel.establishAlbums("private")
                    }else{
                        val bundle = Bundle()
                        bundle.putParcelable("albumInfo",privateAlbum)
                        nav().navigateAction(R.id.action_to_UserAlbumFragment,bundle)
                    }
            }

            override fun onPublicAlbumClick() {
                if(publicAlbum==null){
                    otherPersonViewModel.establishAlbums("public")
                }else{
                    val bundle = Bundle()
                    bundle.putParcelable("albumInfo",publicAlbum)
                    nav().navigateAction(R.id.action_to_UserAlbumFragment,bundle)
                }
            }

            override fun onPublicVideoClick() {
                if(publicVideoAlbum==null){
                    // Asks for "publicVideo", one of the two names the list observer maps to
                    // publicVideoAlbum.
                    otherPersonViewModel.establishAlbums("publicVideo")
                }else{
                    val bundle = Bundle()
                    bundle.putParcelable("albumInfo",publicVideoAlbum)
                    nav().navigateAction(R.id.action_to_UserAlbumFragment,bundle)
                }
            }

            // Opens the dynamics page with type 3 and the user's id; the id is null if userInfo is
            // null.
            override fun onDynamicClick() {
                val bundle=Bundle()
                bundle.putInt("type",3)
                bundle.putString("userId",userInfo?.id)
                nav().navigateAction(R.id.action_to_DynamicFragment,bundle)
            }
        })
        return headerView
    }

    /**
     * getMore is ignored: every call rebuilds the full row list from userInfo. The !! reads make a
     * set userInfo a precondition. Any exception is printed by the catch, and onDataLoaded is then
     * skipped, so the list keeps whatever it showed before.
     */
    override fun loadData(getMore: Boolean) {
        try {
            // Without this, repeated refreshes would append a second copy of every row.
            infoItems.clear()
            //会员
            infoItems.add(EditInformationInfo(getString(R.string.member), if (userInfo?.viplevel!! > 0) getString(R.string.already_opened) else getString(R.string.nonactivated), 1))
            //缘分号
            infoItems.add(EditInformationInfo(getString(R.string.call_chat_id), "${userInfo?.yuanfenhao}", 3))

            // Only anchors get the three price rows and the QQ and WeChat rows. Non-anchors go
            // straight to the monologue row.
            if(userInfo?.anchor==true){
                //私聊
                infoItems.add(EditInformationInfo(getString(R.string.private_letter), String.format(getString(R.string.spray_bar),"${userInfo?.anchorInfoVO?.textpricce}"), 4,false,"",false,0xFFEF1263.toInt(),0xFFFFFFFF.toInt()))
                //语音通话
                infoItems.add(EditInformationInfo(getString(R.string.voice_calls), String.format(getString(R.string.spray_bar),"${userInfo?.anchorInfoVO?.voiceprice}"), 5,false,"",false,0xFFEF1263.toInt(),0xFFFFFFFF.toInt()))
                //视频通话
                infoItems.add(EditInformationInfo(getString(R.string.video_call), String.format(getString(R.string.spray_bar),"${userInfo?.anchorInfoVO?.videoprice}"), 6,false,"",false,0xFFEF1263.toInt(),0xFFFFFFFF.toInt()))

                //QQ
                if (!TextUtils.isEmpty(userInfo?.qq)) {
                    // An empty or null QQ value shows the not-set text with the alternate colour
                    // pair instead.
                    infoItems.add(EditInformationInfo(getString(R.string.bind_qq), "${userInfo?.qq}", 8))
                } else {
                    infoItems.add(EditInformationInfo(getString(R.string.bind_qq), getString(R.string.not_set), 8, false, "", false, 0xFF333333.toInt(), 0xFF999999.toInt()))
                }
                //微信
                if (!TextUtils.isEmpty(userInfo?.wx)) {
                    infoItems.add(EditInformationInfo(getString(R.string.bind_WeChat), "${userInfo?.wx}", 9))
                } else {
                    infoItems.add(EditInformationInfo(getString(R.string.bind_WeChat), getString(R.string.not_set), 9, false, "", false, 0xFF333333.toInt(), 0xFF999999.toInt()))
                }
            }

            //内心独白
            if (!TextUtils.isEmpty(userInfo?.slogan))
                // Slogan row follows the same rule: its text when non-empty, otherwise the not-set
                // text with the greyer second colour.
                infoItems.add(EditInformationInfo(getString(R.string.inner_monologue), "${userInfo?.slogan}", 10, false, "", false, 0xFF333333.toInt(), 0xFFFFFFFF.toInt()))
            else
                infoItems.add(EditInformationInfo(getString(R.string.inner_monologue), getString(R.string.not_set), 10, false, "", false, 0xFF333333.toInt(), 0xFF999999.toInt()))

            //基础信息
            val basicInformation = EditInformationInfo(getString(R.string.basic_information), "", 11, false, "", true)
            // Every later cast to ArrayList<String> holds only because of this assignment. The
            // basic-information, my-tags and liked-tags rows each get their own list.
            basicInformation.mLable = ArrayList<String>()
            // Only sex == 2 yields the women label; any other value, including null, yields the
            // man label.
            val sex = if (userInfo?.sex == 2) getString(R.string.women) else getString(R.string.man)

            (basicInformation.mLable as ArrayList<String>).add(sex+ " "+TimeUtil.getAgeByBirth(userInfo!!.birthday) + getString(R.string.sui))
            // Location is listed only when anchor is not true.
            if(userInfo?.anchor!=true)
                (basicInformation.mLable as ArrayList<String>).add(getString(R.string.location)+userInfo?.city)

            // A null setting skips all extra labels. Each field is added only when non-empty, in
            // this fixed order, with its unit appended where one is used. For example, height
            // "170" becomes the height label followed by "170cm".
            userInfo!!.setting?.let {setting->
                if (!TextUtils.isEmpty(setting.profession))
                    (basicInformation.mLable as ArrayList<String>).add(getString(R.string.profession)+setting.profession)
                if (!TextUtils.isEmpty(setting.height))
                    (basicInformation.mLable as ArrayList<String>).add(getString(R.string.height)+setting.height+"cm")
                if (!TextUtils.isEmpty(setting.weight))
                    (basicInformation.mLable as ArrayList<String>).add(getString(R.string.weight)+setting.weight+"kg")
                if (!TextUtils.isEmpty(setting.bodyType))
                    (basicInformation.mLable as ArrayList<String>).add(getString(R.string.body_type)+setting.bodyType)
                if (!TextUtils.isEmpty(setting.charmPart))
                    (basicInformation.mLable as ArrayList<String>).add(getString(R.string.attractive_part)+setting.charmPart)
                if (!TextUtils.isEmpty(setting.annualIncome))
                    (basicInformation.mLable as ArrayList<String>).add(getString(R.string.annual_income)+setting.annualIncome)
                if (!TextUtils.isEmpty(setting.education))
                    (basicInformation.mLable as ArrayList<String>).add(getString(R.string.education)+setting.education)
                if (!TextUtils.isEmpty(setting.affectiveState))
                    (basicInformation.mLable as ArrayList<String>).add(getString(R.string.emotional_state)+setting.affectiveState)
                if (!TextUtils.isEmpty(setting.inhabitingInfo))
                    (basicInformation.mLable as ArrayList<String>).add(getString(R.string.housing_situation)+setting.inhabitingInfo)
                if (!TextUtils.isEmpty(setting.cohabitation))
                    (basicInformation.mLable as ArrayList<String>).add(getString(R.string.cohabitation_marriage)+setting.cohabitation)
                if (!TextUtils.isEmpty(setting.hascar))
                    (basicInformation.mLable as ArrayList<String>).add(getString(R.string.is_have_car)+setting.hascar)
                if (!TextUtils.isEmpty(setting.engagement))
                    (basicInformation.mLable as ArrayList<String>).add(getString(R.string.accept_appointment)+setting.engagement)
            }
            // The basic-information row is always added, even when it holds only the sex-and-age
            // label.
            infoItems.add(basicInformation)

            //我的标签
            val myTags = EditInformationInfo(getString(R.string.my_label), "", 12, false, "", true)
            myTags.mLable = ArrayList<String>()
            // Null or empty mytag leaves the label list empty, but the row is still added so it
            // can be tapped to pick tags.
            if(!userInfo?.tags?.mytag.isNullOrEmpty()){
                (myTags.mLable as ArrayList<String>).addAll(userInfo?.tags?.mytag!!)
            }
            infoItems.add(myTags)
            //喜欢的标签
            val likeTags = EditInformationInfo(getString(R.string.hobby), "", 13, false, "", true)
            likeTags.mLable = ArrayList<String>()
            if(!userInfo?.tags?.liketag.isNullOrEmpty()){
                (likeTags.mLable as ArrayList<String>).addAll(userInfo?.tags?.liketag!!)
            }
            // Liked tags follow the same rule as my tags: the row is added even when its label
            // list is empty.
            infoItems.add(likeTags)


            // Hands all rows to the base list in one response built from fixed constants, the same
            // on every call.
            onDataLoaded(ApiPagerResponse(infoItems, false, 0, 0))

            // The header shows the same snapshot the rows were built from.
            headerView?.setUserInfo(userInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Dynamics requested in initData go straight to the header.
        dynamicViewModel.dynamicInfoList.observe(this) {
            parseState(it, {
                headerView?.setDynamicList(it.content)
            })
        }

        // Matches albums by name. "public" and "private" fill their own fields, and "video" and
        // "publicVideo" both fill publicVideoAlbum. Any other name is ignored. If two albums share
        // a name, the later one wins, and each triggers its own items request.
        otherPersonViewModel.albumInfoList.observe(this) {
            parseState(it, {
                if(it.content.isNotEmpty()){
                    for(info in it.content){
                        when(info.name){
                            "public"->{
                                publicAlbum=info
                                // Each album's item request uses the same fixed arguments, 0, 2
                                // and an empty string, and its result arrives in the matching
                                // observer below.
                                otherPersonViewModel.getPublicAlbumsList(info.id,0,2,"")
                            }
                            "private"->{
                                privateAlbum=info
                                otherPersonViewModel.getPrivateAlbumsList(info.id,0,2,"")
                            }
                            "video", "publicVideo"->{
                                publicVideoAlbum=info
                                otherPersonViewModel.getPublicVideoList(info.id,0,2,"")
                            }

                        }
                    }
                }
            })
        }
        // The public, private and video result lists each feed only their matching header setter.
        otherPersonViewModel.albumResourcePublicList.observe(this) {
            parseState(it, {
                headerView?.setPublicAlbum(it.content)
            })
        }

        otherPersonViewModel.albumResourcePrivateList.observe(this) {
            parseState(it, {
                headerView?.setPrivateAlbum(it.content)
            })
        }

        otherPersonViewModel.videoResourcePublicList.observe(this) {
            parseState(it, {
                headerView?.setPublicVideo(it.content)
            })
        }

        // Result of establishAlbums: on success it opens the album page with the returned album,
        // and on failure it shows the error message as a toast.
        otherPersonViewModel.albumInfo.observe(this){
            parseState(it,{
                val bundle = Bundle()
                bundle.putParcelable("albumInfo",it)
                nav().navigateAction(R.id.action_to_UserAlbumFragment,bundle)
            },{
                toast(it.errorMsg)
            })
        }

        // Arrives after the first voice-price tap, which calls postAnchorPointLevel. The grades
        // are cached so later taps skip the request. The comma-separated voicePrices of the grade
        // whose star equals the user's anchor star become picker options, so "10,20,30" gives
        // three entries.
        editInfoViewModel.integralGradeList.observe(this){
            parseState(it,{
                integralGrades=it
                integralGrades?.forEach {integralGradeInfo ->
                    if(integralGradeInfo.star==userInfo!!.anchorInfoVO?.star){
                        integralGradeInfo.voicePrices?.let { voicePrices->
                            voicePrices.split(",").let { list->  priceOptions?.addAll(list)}
                        }
                    }
                }
                priceOptions?.let {
                    context?.showCommonOptionsPicker(it,object : FiltrateLister{
                        override fun onFiltrate(type: Int, content: String?) {
                        }
                    })
                }
            },{

            })
        }
    }

    /**
     * Must set userInfo and priceOptions before loadData and the click handlers read them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        userInfo =CacheUtil.getUserInfo()
        priceOptions= mutableListOf()
        // Toolbar back action pops this fragment.
        mDatabind.includeToolbar.toolbar.initClose(getString(R.string.edit_information)) {
            nav().navigateUp()
        }
    }

    /**
     * Re-reads the cache each time the fragment resumes, so the header reflects changes made on
     * pages opened from here.
     */
    override fun onResume() {
        super.onResume()
        headerView?.setUserInfo(CacheUtil.getUserInfo())
    }

    /**
     * The click handler takes the row from the clicked view's tag, so the adapter must store each
     * EditInformationInfo there or the cast throws. After wiring clicks, it requests dynamics with
     * arguments 0 and 2 and albums with 0 and 3, then calls requestData.
     */
    override fun initData() {
        super.initData()
        infoAdapter?.setOnItemClickListener { adapter, view, position ->
            val info=view.tag as EditInformationInfo
            // Any onclickType without a branch here does nothing when tapped.
            when(info.onclickType){

                //语音通话价格
                5 -> {
                    // On the first tap only the request is sent, and the observer opens the
                    // picker. Later taps rebuild the options from the cached grades.
                    if (integralGrades == null) {
                        editInfoViewModel.postAnchorPointLevel()
                    } else {
                        // Cleared so repeated taps do not stack the same prices twice.
                        priceOptions?.clear()
                        integralGrades?.forEach { integralGradeInfo ->
                            if (integralGradeInfo.star == userInfo!!.anchorInfoVO?.star) {
                                integralGradeInfo.voicePrices?.let { voicePrices ->
                                    voicePrices.split(",").let { list -> priceOptions?.addAll(list) }
                                }
                            }
                        }
                        priceOptions?.let {
                            context?.showCommonOptionsPicker(it, object : FiltrateLister {
                                override fun onFiltrate(type: Int, content: String?) {
                                }
                            })
                        }
                    }
                }
                //更换手机号
                7 -> {
                    nav().navigateAction(R.id.action_to_BindPhoneFragment)
                }
                //绑定qq
                8 -> {
                    // QQ, WeChat and the monologue all open BindCommonFragment, told apart by type
                    // 1, 2 and 3.
                    val bundle=Bundle()
                    bundle.putInt("type",1)
                    nav().navigateAction(R.id.action_to_BindCommonFragment,bundle)
                }
                //绑定微信
                9 -> {
                    val bundle=Bundle()
                    bundle.putInt("type",2)
                    nav().navigateAction(R.id.action_to_BindCommonFragment,bundle)
                }
                //内心独白
                10 -> {
                    val bundle=Bundle()
                    bundle.putInt("type",3)
                    nav().navigateAction(R.id.action_to_BindCommonFragment,bundle)
                }
                11 -> {
                    nav().navigateAction(R.id.action_to_EditBasicInfoFragment)
                }
                12 -> {
                    // Null tags pass an empty list. Tags that are present with a null mytag pass
                    // null under "tagList".
                    val list: ArrayList<String>? = if (userInfo?.tags == null) {
                        arrayListOf()
                    }else{
                        userInfo?.tags!!.mytag
                    }
                    val bundle =Bundle()
                    bundle.putString("type","mytag")
                    bundle.putStringArrayList("tagList",list)
                    nav().navigateAction(R.id.action_to_SelectTagFragment,bundle)
                }
                13 -> {
                    // Same as above for liked tags, with "liketag" as the type.
                    val list: ArrayList<String>? = if (userInfo?.tags == null) {
                        arrayListOf()
                    }else{
                        userInfo?.tags!!.liketag
                    }
                    val bundle =Bundle()
                    bundle.putString("type","liketag")
                    bundle.putStringArrayList("tagList",list)
                    nav().navigateAction(R.id.action_to_SelectTagFragment,bundle)
                }
            }
        }
        // Both header requests are skipped when the cached user has no id.
        userInfo?.id?.let {id->  dynamicViewModel.getUserDynamicList(id,0,2) }
        userInfo?.id?.let { otherPersonViewModel.getUserAlbums(it,0,3) }
        requestData(false)
    }

    /**
     * 设置沉浸栏
     */
    override fun initImmersionBar() {
        // Applied to this fragment's toolbar, with dark status-bar text taken from
        // isStatusBarDarkFont.
        ImmersionBar.with(this)
            .titleBar(mDatabind.includeToolbar.toolbar) //解决状态栏和布局重叠问题
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }


}
