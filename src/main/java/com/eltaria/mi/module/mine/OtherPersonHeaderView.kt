/*
 * Builds the profile header shown for another user: a paged banner of that user's images with a
 * matching horizontal thumbnail strip, private album and public video strips, share, gift and chat
 * buttons, and a banner ad that can be switched off. Each constructor inflates and binds the
 * layout, attaches adapters and listeners, and sizes the banner. bindUserInfo seeds albumResources
 * with the header image and attaches the banner adapter and page listener, so that image stays
 * first when appendBannerResources later adds more. albumResources is shared by the banner, the
 * thumbnail strip, the count label and the full-screen preview, while button and album-item clicks
 * are passed on to mOnClickListener.
 */
package com.eltaria.mi.module.mine

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.eltaria.mi.R
import com.eltaria.mi.data.model.AppSettingInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.ViewNewOtherPersonHeaderBinding
import com.eltaria.mi.ext.setGrade
import com.eltaria.mi.ext.setGradeStr
import com.eltaria.mi.ext.setShowUserAddress
import com.eltaria.mi.ext.showOnline
import com.eltaria.mi.module.mine.model.AlbumResourceInfo
import com.eltaria.mi.module.mine.model.SeePersonAlbumResInfo
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.widget.GlideEngine
import com.eltaria.mi.widget.ImageAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ixnonix.common.ext.util.horizontal
import com.ixnonix.common.ext.util.getScreenHeight
import com.ixnonix.common.util.ResUtil
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

class OtherPersonHeaderView : LinearLayout,View.OnClickListener {

    /**
     * Last user passed to bindUserInfo; it is also pushed into the data binding so the layout can
     * read its fields.
     */
    private var userInfo: UserInfo? = null
    /**
     * Single source for the banner pages, the thumbnail strip, the "n/total" label and the preview
     * list, kept in the same order so one index means the same image in all four.
     */
    private var albumResources:MutableList<AlbumResourceInfo> = arrayListOf()
    private var personPhotoAdapter: PersonPhotoAdapter? = null
    private var privateAlbumAdapter: SeePersonPhotoAdapter?=null
    private var publicVideoAdapter: SeePersonPhotoAdapter?=null
    private var loadingAnimation: AnimationDrawable? = null
    private var binding: ViewNewOtherPersonHeaderBinding? = null
    /**
     * Receives the forwarded clicks; while it is null, button and album-item clicks are dropped
     * without effect.
     */
    var mOnClickListener:OnClickListener?=null

    /**
     * Inside this class the name OnClickListener means this nested interface, which is why the
     * class header names View.OnClickListener in full.
     */
    interface OnClickListener {
        fun onGiftClick()
        fun onChatClick()
        /**
         * type is 1 for the WeChat button and 3 for the Instagram, LINE and Facebook buttons, as
         * mapped in onClick.
         */
        fun onShareClick(type:Int)
        fun onPrivateAlbumItemClick(
            position: Int,
            albumResourceList: List<SeePersonAlbumResInfo>
        )

        fun onPublicVideoItemClick(
            position: Int,
            albumResourceList: List<SeePersonAlbumResInfo>
        )
    }

    /**
     * Takes the nested interface, so it is an overload next to View.setOnClickListener, not an
     * override; it only stores the callback in mOnClickListener.
     */
    fun setOnClickListener(mOnClickListener: OnClickListener?) {
        this.mOnClickListener = mOnClickListener
    }

    /**
     * Used when the view is created from code; the two constructors below run the same setup for
     * XML inflation.
     */
    constructor(context: Context?) : super(context) {
        // With this view as the root, View.inflate attaches the layout and returns this view
        // itself, so the tag below is set on the header.
        val inflate = View.inflate(getContext(), R.layout.view_new_other_person_header, this)
        // Data binding checks the root's tag against this layout-and-index form before it binds,
        // so the tag has to be in place before bind runs.
        inflate.tag = "layout/view_new_other_person_header_0"
        binding = DataBindingUtil.bind<ViewNewOtherPersonHeaderBinding>(inflate)

        // All three strips get a horizontal layout manager so their items scroll sideways.
        binding?.recyclerView?.layoutManager = getContext().horizontal()
        binding?.rvPrivatePhoto?.layoutManager = getContext().horizontal()
        binding?.rvVideoPhoto?.layoutManager = getContext().horizontal()

        personPhotoAdapter = PersonPhotoAdapter(mutableListOf())
        binding?.recyclerView?.adapter = personPhotoAdapter

        privateAlbumAdapter = SeePersonPhotoAdapter(mutableListOf())
        binding?.rvPrivatePhoto?.adapter = privateAlbumAdapter
        publicVideoAdapter = SeePersonPhotoAdapter(mutableListOf())
        binding?.rvVideoPhoto?.adapter = publicVideoAdapter

        binding?.llPrivateAlbum?.setOnClickListener(this)

        binding?.roundChat?.setOnClickListener(this)
        binding?.tvWechat?.setOnClickListener(this)
        binding?.tvLine?.setOnClickListener(this)
        binding?.ivGift?.setOnClickListener(this)
        binding?.tvFacebook?.setOnClickListener(this)
        binding?.tvInstagram?.setOnClickListener(this)

        // Must run after the two SeePersonPhotoAdapter instances exist, because
        // bindAdapterListeners dereferences them with !!.
        bindAdapterListeners()

        binding?.banner?.setStartPosition(0)

        // Banner and its background take 70% or 50% of the screen height
        if (TextUtils.equals("0", "1")){
            val params=binding?.banner?.layoutParams
            params?.height= (getScreenHeight()*0.7).toInt()
            binding?.banner?.layoutParams=params
            val params2=binding?.viewBg?.layoutParams
            params2?.height= (getScreenHeight()*0.7).toInt()
            binding?.viewBg?.layoutParams=params2
        }else{
            val params=binding?.banner?.layoutParams
            params?.height= (getScreenHeight()*0.5).toInt()
            binding?.banner?.layoutParams=params
            val params2=binding?.viewBg?.layoutParams
            params2?.height= (getScreenHeight()*0.5).toInt()
            binding?.viewBg?.layoutParams=params2
        }

        // Keeps the thumbnails and the banner in step when a thumbnail is tapped.
        personPhotoAdapter?.setOnItemClickListener(object : OnItemClickListener {

            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                try {
                    // The tapped view's tag must hold an AlbumResourceInfo; any other tag makes
                    // the cast throw, and the catch leaves selection and banner as they were.
                    val albumResourceInfo = view.tag as AlbumResourceInfo
                    //刷新小图
                    personPhotoAdapter?.data!!.forEach {
                        // Exactly the entries whose id matches the tapped one are selected; with
                        // ids 5, 7 and 9 and a tap on 7, only 7 ends up selected.
                        it.select = albumResourceInfo.id == it.id
                    }
                    // The banner is moved to position + 1, one above the thumbnail's adapter
                    // position, without animation.
                    binding?.banner?.setCurrentItem(position + 1, false)
                    // The label is one-based: tapping the second of three thumbnails (position 1)
                    // shows "2/3".
                    binding?.tvImageCount?.text = "${position + 1}/${albumResources.size}"
                    adapter.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        binding?.banner?.setOnBannerListener(object : OnBannerListener<AlbumResourceInfo?> {
            override fun OnBannerClick(data: AlbumResourceInfo?, position: Int) {
                // Opens a full-screen preview of every image, starting at the page the banner
                // reports as clicked, which works because buildLocalMediaList keeps the order of
                // albumResources.
                PictureSelector.create(this@OtherPersonHeaderView.context)
                    .openPreview()
                    .setImageEngine(GlideEngine.getInstance())
                    .isHidePreviewDownload(false)
                    .startActivityPreview(position, false, buildLocalMediaList())
            }
        })

        //平台开关为1才显示广告
        val appSettingInfo: AppSettingInfo? = CacheUtil.getAppSettingData()
        // The ad shows only when the cached settings exist and the flag is exactly 1; a missing
        // cache or any other value hides the ad view.
        if (appSettingInfo != null && appSettingInfo.client_bannerad_enable == 1) {
            binding?.adview?.visibility = VISIBLE
            val adRequest = AdRequest.Builder().build()
            binding?.adview?.loadAd(adRequest)
            binding?.adview?.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {}
                override fun onAdClicked() {}
            }
        } else {
            binding?.adview?.visibility = GONE
        }
    }


    /**
     * XML constructor with attributes; its setup matches the one-argument constructor step for
     * step.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val inflate = View.inflate(getContext(), R.layout.view_new_other_person_header, this)
        inflate.tag = "layout/view_new_other_person_header_0"
        binding = DataBindingUtil.bind<ViewNewOtherPersonHeaderBinding>(inflate)

        binding?.recyclerView?.layoutManager = getContext().horizontal()
        binding?.rvPrivatePhoto?.layoutManager = getContext().horizontal()
        binding?.rvVideoPhoto?.layoutManager = getContext().horizontal()

        personPhotoAdapter = PersonPhotoAdapter(mutableListOf())
        binding?.recyclerView?.adapter = personPhotoAdapter

        privateAlbumAdapter = SeePersonPhotoAdapter(mutableListOf())
        binding?.rvPrivatePhoto?.adapter = privateAlbumAdapter
        publicVideoAdapter = SeePersonPhotoAdapter(mutableListOf())
        binding?.rvVideoPhoto?.adapter = publicVideoAdapter

        binding?.llPrivateAlbum?.setOnClickListener(this)

        binding?.roundChat?.setOnClickListener(this)
        binding?.tvWechat?.setOnClickListener(this)
        binding?.tvLine?.setOnClickListener(this)
        binding?.ivGift?.setOnClickListener(this)
        binding?.tvFacebook?.setOnClickListener(this)
        binding?.tvInstagram?.setOnClickListener(this)

        bindAdapterListeners()

        binding?.banner?.setStartPosition(0)

        // Banner and its background take 70% or 50% of the screen height
        if (TextUtils.equals("0", "1")){
            val params=binding?.banner?.layoutParams
            params?.height= (getScreenHeight()*0.7).toInt()
            binding?.banner?.layoutParams=params
            val params2=binding?.viewBg?.layoutParams
            params2?.height= (getScreenHeight()*0.7).toInt()
            binding?.viewBg?.layoutParams=params2
        }else{
            val params=binding?.banner?.layoutParams
            params?.height= (getScreenHeight()*0.5).toInt()
            binding?.banner?.layoutParams=params
            val params2=binding?.viewBg?.layoutParams
            params2?.height= (getScreenHeight()*0.5).toInt()
            binding?.viewBg?.layoutParams=params2
        }

        personPhotoAdapter?.setOnItemClickListener(object : OnItemClickListener {

            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                try {
                    val albumResourceInfo = view.tag as AlbumResourceInfo
                    //刷新小图
                    personPhotoAdapter?.data!!.forEach {
                        it.select = albumResourceInfo.id == it.id
                    }
                    binding?.banner?.setCurrentItem(position + 1, false)
                    binding?.tvImageCount?.text = "${position + 1}/${albumResources.size}"
                    adapter.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        binding?.banner?.setOnBannerListener(object : OnBannerListener<AlbumResourceInfo?> {
            override fun OnBannerClick(data: AlbumResourceInfo?, position: Int) {
                PictureSelector.create(this@OtherPersonHeaderView.context)
                    .openPreview()
                    .setImageEngine(GlideEngine.getInstance())
                    .isHidePreviewDownload(false)
                    .startActivityPreview(position, false, buildLocalMediaList())
            }
        })

        //平台开关为1才显示广告
        val appSettingInfo: AppSettingInfo? = CacheUtil.getAppSettingData()
        if (appSettingInfo != null && appSettingInfo.client_bannerad_enable == 1) {
            binding?.adview?.visibility = VISIBLE
            val adRequest = AdRequest.Builder().build()
            binding?.adview?.loadAd(adRequest)
            binding?.adview?.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {}
                override fun onAdClicked() {}
            }
        } else {
            binding?.adview?.visibility = GONE
        }
    }

    /**
     * XML constructor with a default style attribute; it repeats the same setup as the other two.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflate = View.inflate(getContext(), R.layout.view_new_other_person_header, this)
        inflate.tag = "layout/view_new_other_person_header_0"
        binding = DataBindingUtil.bind<ViewNewOtherPersonHeaderBinding>(inflate)

        binding?.recyclerView?.layoutManager = getContext().horizontal()
        binding?.rvPrivatePhoto?.layoutManager = getContext().horizontal()
        binding?.rvVideoPhoto?.layoutManager = getContext().horizontal()

        personPhotoAdapter = PersonPhotoAdapter(mutableListOf())
        binding?.recyclerView?.adapter = personPhotoAdapter

        privateAlbumAdapter = SeePersonPhotoAdapter(mutableListOf())
        binding?.rvPrivatePhoto?.adapter = privateAlbumAdapter
        publicVideoAdapter = SeePersonPhotoAdapter(mutableListOf())
        binding?.rvVideoPhoto?.adapter = publicVideoAdapter

        binding?.llPrivateAlbum?.setOnClickListener(this)

        binding?.roundChat?.setOnClickListener(this)
        binding?.tvWechat?.setOnClickListener(this)
        binding?.tvLine?.setOnClickListener(this)
        binding?.ivGift?.setOnClickListener(this)
        binding?.tvFacebook?.setOnClickListener(this)
        binding?.tvInstagram?.setOnClickListener(this)

        bindAdapterListeners()

        binding?.banner?.setStartPosition(0)

        // Banner and its background take 70% or 50% of the screen height
        if (TextUtils.equals("0", "1")){
            val params=binding?.banner?.layoutParams
            params?.height= (getScreenHeight()*0.7).toInt()
            binding?.banner?.layoutParams=params
            val params2=binding?.viewBg?.layoutParams
            params2?.height= (getScreenHeight()*0.7).toInt()
            binding?.viewBg?.layoutParams=params2
        }else{
            val params=binding?.banner?.layoutParams
            params?.height= (getScreenHeight()*0.5).toInt()
            binding?.banner?.layoutParams=params
            val params2=binding?.viewBg?.layoutParams
            params2?.height= (getScreenHeight()*0.5).toInt()
            binding?.viewBg?.layoutParams=params2
        }

        personPhotoAdapter?.setOnItemClickListener(object : OnItemClickListener {

            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                try {
                    val albumResourceInfo = view.tag as AlbumResourceInfo
                    //刷新小图
                    personPhotoAdapter?.data!!.forEach {
                        it.select = albumResourceInfo.id == it.id
                    }
                    binding?.banner?.setCurrentItem(position + 1, false)
                    binding?.tvImageCount?.text = "${position + 1}/${albumResources.size}"
                    adapter.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        binding?.banner?.setOnBannerListener(object : OnBannerListener<AlbumResourceInfo?> {
            override fun OnBannerClick(data: AlbumResourceInfo?, position: Int) {
                PictureSelector.create(this@OtherPersonHeaderView.context)
                    .openPreview()
                    .setImageEngine(GlideEngine.getInstance())
                    .isHidePreviewDownload(false)
                    .startActivityPreview(position, false, buildLocalMediaList())
            }
        })

        //平台开关为1才显示广告
        val appSettingInfo: AppSettingInfo? = CacheUtil.getAppSettingData()
        if (appSettingInfo != null && appSettingInfo.client_bannerad_enable == 1) {
            binding?.adview?.visibility = VISIBLE
            val adRequest = AdRequest.Builder().build()
            binding?.adview?.loadAd(adRequest)
            binding?.adview?.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {}
                override fun onAdClicked() {}
            }
        } else {
            binding?.adview?.visibility = GONE
        }
    }
    /**
     * Maps each album entry to a LocalMedia holding only its id and url as path; an empty
     * albumResources gives an empty list.
     */
    private fun buildLocalMediaList(): ArrayList<LocalMedia> {
        val localMediaList = arrayListOf<LocalMedia>()
        albumResources.forEach {
            val localMedia = LocalMedia()
            localMedia.id = it.id
            localMedia.path = it.url
            localMediaList.add(localMedia)
        }
        return localMediaList
    }

    /**
     * Stops and clears the held animation; with nothing held it returns at once, so a second call
     * does nothing.
     */
    fun stopLoading(){
        if (loadingAnimation != null) {
            loadingAnimation!!.stop()
            loadingAnimation = null
        }
    }



    /**
     * Hides the private album and public video sections in one call.
     */
    fun hideAlbumHeaders(){
        binding?.llPrivateAlbum?.visibility=GONE
        binding?.llVideoAlbum?.visibility=GONE
    }

    /**
     * Routes taps in the public video and private album strips to the host along with the
     * adapter's current list; when no listener is set the tap is ignored.
     */
    fun bindAdapterListeners(){
        publicVideoAdapter!!.setOnItemClickListener { adapter, view, position ->
            mOnClickListener?.let {
                @Suppress("UNCHECKED_CAST")
                it.onPublicVideoItemClick(position, adapter.data as MutableList<SeePersonAlbumResInfo>)
            }
        }
        privateAlbumAdapter!!.setOnItemClickListener { adapter, view, position ->
            mOnClickListener?.let {
                @Suppress("UNCHECKED_CAST")
                it.onPrivateAlbumItemClick(position, adapter.data as MutableList<SeePersonAlbumResInfo>)
            }
        }

    }
    /**
     * Appends one page of private album items and updates the header count; a totalElements of 0
     * or less hides the whole section and ignores the list.
     */
    fun appendPrivateAlbum(
        albumResourceList: ArrayList<AlbumResourceInfo>,
        isShow: Boolean,
        totalElements: Int,
    ) {
        if (totalElements > 0) {
            // The header shows the total from the server, not the number of items loaded, e.g. the
            // album label followed by "(12)" when totalElements is 12.
            val photoCount = ResUtil.getString(R.string.private_album)+"($totalElements)"
            binding?.tvPrivateCount!!.text = photoCount
            val seePersonAlbumList=arrayListOf<SeePersonAlbumResInfo>()
            albumResourceList.forEach {
                // isShow becomes the wrapper's flag, 1 for true and 0 for false, set the same on
                // every item in this batch.
                seePersonAlbumList.add(SeePersonAlbumResInfo(it,if (isShow)1 else 0))
            }
            privateAlbumAdapter?.addData(seePersonAlbumList)
        }else{
            binding?.llPrivateAlbum?.visibility=GONE
        }

    }

    /**
     * Same as appendPrivateAlbum except setList replaces the strip's items instead of adding to
     * them, for a first load or a refresh.
     */
    fun setPrivateAlbum(
        albumResourceList: ArrayList<AlbumResourceInfo>,
        isShow: Boolean,
        totalElements: Int,
    ) {
        if (totalElements > 0) {
            val photoCount = ResUtil.getString(R.string.private_album)+"($totalElements)"
            binding?.tvPrivateCount!!.text = photoCount
            val seePersonAlbumList=arrayListOf<SeePersonAlbumResInfo>()
            albumResourceList.forEach {
                seePersonAlbumList.add(SeePersonAlbumResInfo(it,if (isShow)1 else 0))
            }
            privateAlbumAdapter?.setList(seePersonAlbumList)
        }else{
            binding?.llPrivateAlbum?.visibility=GONE
        }

    }

    /**
     * Adds more images after the header image, refreshes both the banner and the thumbnail strip,
     * and jumps back to the first page; if totalElements is 0 or less nothing changes.
     */
    fun appendBannerResources(
        albumResourceList: ArrayList<AlbumResourceInfo>,
        isShow: Boolean,
        totalElements: Int,
    ){
        if (totalElements>0){
            albumResources.addAll(albumResourceList)
            binding?.banner?.setDatas(albumResources)
            // Resets to banner item 1, the item that onItemClick reaches for thumbnail position 0,
            // so the label below reads "1/n".
            binding?.banner?.setCurrentItem(1,false)
            personPhotoAdapter?.setList(albumResources)
            // With the header image plus four added images the label reads "1/5".
            binding?.tvImageCount?.text = "${1}/${albumResources.size}"
        }

    }
    /**
     * Fills the header for one user and sets up the banner; owner ties the banner's lifecycle
     * observer to the host.
     */
    fun bindUserInfo(userInfo: UserInfo, owner: LifecycleOwner){
        binding?.userInfo = this.userInfo
        this.userInfo=userInfo
        binding?.userInfo = userInfo
        // Only users with anchor == true get the video, private album and social sections; false
        // or null hides all three.
        if(userInfo.anchor==true){
            binding?.llVideoAlbum?.visibility=VISIBLE
            binding?.llPrivateAlbum?.visibility=VISIBLE
            binding?.llSocial?.visibility= VISIBLE
        }else{
            binding?.llVideoAlbum?.visibility= GONE
            binding?.llPrivateAlbum?.visibility=GONE
            binding?.llSocial?.visibility= GONE
        }

        //添加UserInfo里headerImg初始数据
        val resourceInfo = AlbumResourceInfo(System.currentTimeMillis())
        userInfo.headerImg?.let {
            resourceInfo.url = it
        }
        userInfo.headerImg?.let {
            resourceInfo.thumbnailUrl = it
        }
        // Marked selected so its thumbnail is highlighted before any page change.
        resourceInfo.select = true
        albumResources.add(resourceInfo)

        // Turns off automatic page turning so pages change only when swiped or set from code.
        binding?.banner?.isAutoLoop(false)
        binding?.banner?.addBannerLifecycleObserver(owner)?.setAdapter(ImageAdapter(albumResources))
        binding?.banner?.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // position is used directly as an index into the thumbnail list; an out-of-range index
            // or a missing entry throws and the catch leaves the highlight unchanged.
            override fun onPageSelected(position: Int) {
                try {
                    // One-based label: selecting position 2 of four images shows "3/4".
                    binding?.tvImageCount?.text = "${position + 1}/${albumResources.size}"
                    //刷新小图
                    val albumResourceInfo = personPhotoAdapter?.data?.get(position)
                    personPhotoAdapter?.data!!.forEach {
                        it.select = albumResourceInfo!!.id == it.id
                    }
                    personPhotoAdapter?.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Grade views are for non-anchors only; on that branch anchor and viplevel must be
        // non-null, because both are forced with !!.
        if(userInfo.anchor==true){
            binding!!.llGradeBg.visibility=GONE
        }else{
            setGrade(userInfo.anchor!!, userInfo.viplevel, binding!!.llGradeBg)
            setGradeStr(userInfo.anchor!!, userInfo.viplevel!!, binding!!.tvGradeStr)
        }
        // The online indicator is updated only when online is non-null, whereas the address is
        // always passed on, even if city is null.
        userInfo.online?.let { showOnline(it, binding!!.ivOnline, 0) }
        setShowUserAddress(userInfo.city, binding!!.tvAddress)

    }
    /**
     * Appends one page of public videos and updates the header count; a totalElements of 0 or less
     * hides the video section and ignores the list.
     */
    fun appendPublicVideo(albumResourceList: ArrayList<AlbumResourceInfo>,
                          isShow: Boolean,
                          totalElements: Int) {
        if (totalElements > 0) {
            // For example, a totalElements of 3 gives the video label followed by "(3)".
            val photoCount = ResUtil.getString(R.string.public_video)+"($totalElements)"
            binding?.tvPublicCount!!.text = photoCount
            val seePersonAlbumList=arrayListOf<SeePersonAlbumResInfo>()
            albumResourceList.forEach {
                seePersonAlbumList.add(SeePersonAlbumResInfo(it,if (isShow)1 else 0))
            }
            publicVideoAdapter?.addData(seePersonAlbumList)
        }else{
            binding?.llVideoAlbum?.visibility=GONE
        }

    }
    /**
     * Hides only the private album section and leaves the video section as it is.
     */
    fun hidePrivateAlbumHeader(){
        binding?.llPrivateAlbum?.visibility=GONE
    }

    fun hidePublicVideoHeader(){
        binding?.llVideoAlbum?.visibility=GONE
    }

    /**
     * Forwards button clicks by view id: Instagram, LINE and Facebook all send share type 3,
     * WeChat sends 1, and the gift and chat buttons call their own callbacks; llPrivateAlbum is
     * registered too but matches no branch, so its clicks do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_instagram->{
                mOnClickListener?.onShareClick(3)
            }
            R.id.tv_line->{
                mOnClickListener?.onShareClick(3)
            }
            R.id.tv_facebook->{
                mOnClickListener?.onShareClick(3)
            }
            R.id.iv_gift->{
                mOnClickListener?.onGiftClick()
            }

            R.id.tv_wechat->{
                mOnClickListener?.onShareClick(1)
            }

            R.id.round_chat->{
                mOnClickListener?.onChatClick()
            }


        }
    }



}
