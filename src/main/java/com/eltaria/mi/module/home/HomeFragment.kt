/*
 * Builds the home screen: a tab pager whose tabs come from server UI settings, a scrolling
 * announcement, a banner with card counts from the user's bag, and a one-shot location fix cached
 * for later use. initView starts the UI-settings, tips, balance and bag requests and binds the
 * pager and indicator to the shared fragments and titles lists. createObserver handles the
 * results, and the UI-settings result fills those lists once. lazyLoadData asks for location
 * permission and starts the heartbeat; onDestroy cancels the heartbeat, destroys the native ad and
 * stops location updates.
 */
package com.eltaria.mi.module.home

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.constant.CommConstants
import com.eltaria.mi.data.enum_.ViewModeType
import com.eltaria.mi.data.model.BagGiftInfo
import com.eltaria.mi.data.model.UiSettingInfo
import com.eltaria.mi.data.model.UiTagInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentHomeBinding
import com.eltaria.mi.dialog.PromptPaymentDialog
import com.eltaria.mi.dialog.SelectLinePopupWindow
import com.eltaria.mi.ext.bindViewPager18Chat
import com.eltaria.mi.ext.bindViewPager18Love
import com.eltaria.mi.ext.bindViewPager2
import com.eltaria.mi.ext.bindViewPager2LoveChat
import com.eltaria.mi.ext.bindViewPagerDateLove
import com.eltaria.mi.ext.init
import com.eltaria.mi.module.ad.NativeAdManager
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.request.AppHomeViewModel
import com.eltaria.mi.viewmodel.request.BalanceViewModel
import com.eltaria.mi.viewmodel.state.HomePageViewModel
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.callback.databind.BooleanObservableField
import com.ixnonix.common.callback.livedata.event.LiveDataBus
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.util.TimeUtil
import com.ixnonix.common.util.toast
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.Locale

class HomeFragment : BaseFragment<HomePageViewModel, FragmentHomeBinding>(), LocationListener {

    /**
     * Read from the cache in initView; its anchor flag picks which header widgets are shown and
     * whether tips are requested.
     */
    private var userInfo: UserInfo? = null
    /**
     * Created on the first filter click and reused for later clicks.
     */
    private var linePopupWindow: SelectLinePopupWindow? = null
    /**
     * Set in requestLocation and used by onLocationChanged and onDestroy to unregister this
     * fragment as a listener.
     */
    private var locationManager: LocationManager? = null

    /**
     * viewModels() scopes both view models to this fragment, so they outlive any single view of
     * it.
     */
    private val appHomeViewModel: AppHomeViewModel by viewModels()
    private val balanceViewModel: BalanceViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Filled only by applyUiSetting; titles[i] is the tab label for fragments[i].
     */
    var fragments = ArrayList<Fragment>()
    private var titles = ArrayList<String>()

    override fun createObserver() {

        super.createObserver()
        // The settings are cached through CacheUtil before they are applied; a failed request
        // changes nothing.
        appHomeViewModel.uiSettingInfo.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                CacheUtil.setUiSettingData(it)
                //根据后台配置更新首页数据
                applyUiSetting(it)
            }, {
            })
        })

        // The announcement group is hidden on success and on failure alike; on success the scroll
        // layout still gets the HTML items and starts scrolling.
        appHomeViewModel.scrollCommonList.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                //公告的数据
                mDatabind.mRlAnnouncementGroup.visibility = View.GONE
                val scrollLayout = mDatabind.mScrollLayout
                scrollLayout.apply {
                    setHtmlDataSource(it)
                    startScrolling()
                }
            }, {
                mDatabind.mRlAnnouncementGroup.visibility = View.GONE
            })
        })


        // Only the success branch acts, storing the balance through CacheUtil.
        balanceViewModel.userBalanceInfo.observe(this, Observer {
            parseState(it, {
                //用户余额的数据
                CacheUtil.setUserBalanceData(it)
            })
        })

        // Value "1" reloads the bag as type 2, which only refreshes the banner, and "2" reloads as
        // type 1, which may also open the payment prompt. Either reload happens only while the
        // banner is showing; other values are ignored.
        LiveDataBus.get().with("update_backpack").observe(viewLifecycleOwner, Observer {
            if (TextUtils.equals("1", it.toString())) {
                if (mDatabind.mViewTop.visibility == View.VISIBLE) {
                    loadBag(2)
                }
            } else if (TextUtils.equals("2", it.toString())) {
                if (mDatabind.mViewTop.visibility == View.VISIBLE) {
                    loadBag(1)
                }
            }

        })
    }

    private fun applyUiSetting(uiSettingInfo: UiSettingInfo) {
        // The fragment outlives its view and each new view asks for the settings again: the tabs
        // are added once, while the lists are empty. A new view's pager is handed them in initView.
        if (fragments.isNotEmpty()) {
            mDatabind.mViewPager.offscreenPageLimit = fragments.size
            return
        }
        // toMutableList makes a new list, so sorting leaves the settings object's list alone;
        // Collections.sort relies on UiTagInfo's own ordering.
        val tabs: MutableList<UiTagInfo> = uiSettingInfo.tabs.toMutableList()
        Collections.sort(tabs)
        val size = tabs.size
        for (i in 0 until size) {
            // Chat room banner tabs are dropped before a title or page is made for them.
            if (TextUtils.equals(tabs[i].viewmode, ViewModeType.CHAT_ROOM_BANNER.value)) {
                continue
            }
            // A title that contains the {area} placeholder is shown as the people-nearby string
            // rather than its raw text.
            val contains = tabs[i].title?.contains("{area}")
            if (contains == true) {
                titles.add(
                    if (TextUtils.isEmpty(
                            ""
                        )
                    ) getString(R.string.people_nearby) else ""
                )
            } else {
                tabs[i].title?.let { titles.add(it) }
            }
            // Chat room banner tabs add neither a title nor a fragment, so titles match
            // fragments.
            if (!TextUtils.equals(tabs[i].viewmode, ViewModeType.CHAT_ROOM_BANNER.value)) {
                fragments.add(CommonTagChildFragment.newInstance(tabs[i]))
            }
            if (TextUtils.equals(uiSettingInfo.defaultTab, tabs[i].key)) {
            }
        }

        // Both the indicator and the pager adapter are told the lists changed, so the new tabs
        // appear. offscreenPageLimit equals the page count so that every page stays alive: with 4
        // tabs and one banner tab, 3 fragments are added and the limit is 3.
        mDatabind.mCoolTitle.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.mViewPager.adapter?.notifyDataSetChanged()
        mDatabind.mViewPager.offscreenPageLimit = fragments.size
    }


    /**
     * ImmersionBar offsets mViewTitle below the status bar and picks the status bar font shade
     * from isStatusBarDarkFont().
     */
    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
            .titleBar(mDatabind.mViewTitle)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }

    /**
     * Undoes what lazyLoadData and initView started: the heartbeat, the preloaded native ad and
     * any pending location updates.
     */
    override fun onDestroy() {
        super.onDestroy()
        appHomeViewModel.cancelHeart()
        NativeAdManager.destroyAd()
        locationManager?.removeUpdates(this)
    }

    /**
     * Runs the permission request and starts the heartbeat, which onDestroy stops.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        requestLocationPermission()
        appHomeViewModel.heart()
    }

    /**
     * PermissionX asks for both location permissions. requestLocation runs only when all of them
     * are granted; otherwise a toast is shown and the request is not repeated.
     */
    private fun requestLocationPermission() {
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    requestLocation();
                } else {
                    toast(R.string.location_permission_available);
                }
            }
    }

    /**
     * Preloads a native ad only when the cached app settings enable it and more than 20 * 60 *
     * 1000 = 1,200,000 ms have passed since the time stored under NATIVE_AD_TIME. An elapsed time
     * of 900,000 ms skips the load.
     */
    override fun initView(savedInstanceState: Bundle?) {
        userInfo = CacheUtil.getUserInfo()
        val cacheAppSettingData = CacheUtil.getAppSettingData()
        if (cacheAppSettingData != null) {
            if (cacheAppSettingData.client_nativead_enable == 1) {
                val nativeAdTime = CacheUtil.getLong(CommConstants.NATIVE_AD_TIME)
                if (TimeUtil.getCurrentTimeMillis() - nativeAdTime > 20 * 60 * 1000) {
                    // context is null when the fragment is detached, and no ad is loaded then.
                    var context = context;
                    if (context != null) {
                        NativeAdManager.loadNativeAd(context)
                    }
                }
            }
        }


        // The request is sent before the pager is set up; its result reaches applyUiSetting
        // through the observer set in createObserver.
        appHomeViewModel.getUiSetting()
        //设置viewPager2
        mDatabind.mViewPager.init(
            this,
            fragments
        )
        //选择tab条的样式
        when {
            TextUtils.equals("0", "1") -> {
                mDatabind.mCoolTitle.magicIndicator.bindViewPager2(mDatabind.mViewPager, titles)
            }
            TextUtils.equals("1", "1") -> {
                mDatabind.mCoolTitle.magicIndicator.bindViewPager2LoveChat(
                    mDatabind.mViewPager,
                    titles
                )
            }
            TextUtils.equals("2", "1") -> {
                mDatabind.mCoolTitle.magicIndicator.bindViewPager18Love(mDatabind.mViewPager, titles)
            }
            TextUtils.equals("3", "1") -> {
                mDatabind.mCoolTitle.magicIndicator.bindViewPager18Chat(mDatabind.mViewPager, titles)
            }
            TextUtils.equals("4", "1") -> {
                mDatabind.mCoolTitle.magicIndicator.bindViewPagerDateLove(mDatabind.mViewPager, titles)
            }
            else -> {
                mDatabind.mCoolTitle.magicIndicator.bindViewPager18Love(mDatabind.mViewPager, titles)
            }
        }

        // The title include and the root binding each get their own HomeClickProxy; both work on
        // this fragment's state.
        mDatabind.mCoolTitle.viewModel = mViewModel
        mDatabind.mCoolTitle.clickProxy = HomeClickProxy()
        mDatabind.viewModel = mViewModel
        mDatabind.clickProxy = HomeClickProxy()

        // mViewHead is hidden on both paths. Anchors get the online filter widget and no
        // announcement group; other users get no filter and trigger the tips request instead.
        if (userInfo?.anchor == true) {
            mDatabind.mViewHead.visibility = View.GONE
            mDatabind.mRlAnnouncementGroup.visibility = View.GONE
            mDatabind.mCoolTitle.rllOnline.visibility = View.VISIBLE
        } else {
            mDatabind.mViewHead.visibility = View.GONE
            mDatabind.mCoolTitle.rllOnline.visibility = View.GONE
            //获取首页的消息
            appHomeViewModel.postAppMyTips()
        }

        // With these literal comparisons the voice wave ends up hidden for every user.
        if (TextUtils.equals("0", "1")) {
            if (userInfo?.anchor == true) {
                mDatabind.mVoiceWave.visibility = View.GONE
            } else {
                mDatabind.mVoiceWave.visibility = View.VISIBLE
            }
        } else if (TextUtils.equals("1", "1")) {
            mDatabind.mVoiceWave.visibility = View.GONE
        } else {
            mDatabind.mVoiceWave.visibility = View.GONE
        }
        // The balance and the bag load again on each new view; type 2 refreshes the banner without
        // the payment prompt.
        balanceViewModel.userBalance()

        loadBag(2)
    }

    /**
     * Geocoding runs on the IO dispatcher in the view model's scope. The coordinates and address
     * parts are cached as strings under fixed keys. Any exception, including a null or empty
     * result list, is caught and printed, and the values cached before stay in place.
     */
    override fun onLocationChanged(location: Location) {
        // 使用Geocoder将经纬度转换为地址
        appHomeViewModel.viewModelScope.launch (Dispatchers.IO){
            try {
                val geocoder = Geocoder(requireActivity(), Locale.getDefault());
                val addresses: List<Address>? = geocoder.getFromLocation(
                    location.latitude,
                    location.longitude,
                    1
                );
                val address = addresses!![0];
                val streetAddress =
                    address.getAddressLine(0);
                val cityName =
                    address.getAddressLine(1);
                val countryName =
                    address.getAddressLine(2);
                CacheUtil.saveString("latitude", location.latitude.toString())
                CacheUtil.saveString("longitude", location.longitude.toString())
                CacheUtil.saveString("province", address.adminArea)
                CacheUtil.saveString("city", address.locality)
                CacheUtil.saveString("district", address.subLocality)
                CacheUtil.saveString("address", address.thoroughfare)
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
        // Unregistering after the first fix makes this a one-shot lookup. When requestLocation
        // passes in the last known location, this also removes the listener it has just
        // registered.
        if (locationManager != null) {
            locationManager!!.removeUpdates(this); // 移除位置监听器
        }
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }

    /**
     * The permission check is repeated because requestLocationUpdates needs a granted location
     * permission. The passive provider only receives fixes that other requests produce. A minimum
     * time of 0 and a minimum distance of 0 deliver each of those fixes, and a cached last fix is
     * handled at once.
     */
    private fun requestLocation() {
        try {
            locationManager =
                requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // 检查位置权限
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // 没有定位权限时直接返回
                return;
            }

            // 使用被动位置提供者
            locationManager?.requestLocationUpdates(
                LocationManager.PASSIVE_PROVIDER,
                0,
                0f,
                this
            )
            val lastLocation =
                locationManager?.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
            if (lastLocation != null) {
                onLocationChanged(lastLocation);
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }


    /**
     * Declared inner so its handlers can reach mDatabind, mViewModel and the popup field; initView
     * binds instances of it to the layouts.
     */
    inner class HomeClickProxy {
        fun onFilterClick() {
            // 处理筛选按钮点击事件
            if (linePopupWindow == null) {
                // context!! requires the fragment to be attached when the filter is clicked.
                linePopupWindow = SelectLinePopupWindow(context!!)
            }
            // A popup that is still open is dismissed first, so every click shows it anchored at
            // rllOnline again. The item listener is set anew on every click.
            if (linePopupWindow!!.isShowing) {
                linePopupWindow?.dismiss()
            }
            linePopupWindow?.showAtAnchor(mDatabind.mCoolTitle.rllOnline)
            linePopupWindow?.setItemClickListener(object : SelectLinePopupWindow.ItemClickListener {
                override fun onStatusSelected(isOnline: Boolean) {
                    if (isOnline) {
                        mDatabind.mCoolTitle.messageChange.text = getString(R.string.online)
                    } else {
                        mDatabind.mCoolTitle.messageChange.text = getString(R.string.whole)
                    }
                    // The choice is posted on the IS_ONLINE bus key for whatever observes it,
                    // after the label shows "online" or "whole".
                    LiveDataBus.get().with(CommConstants.IS_ONLINE).value = isOnline
                    linePopupWindow?.dismiss()
                }
            })
        }

        fun dismissAnnouncement() {
            // A new BooleanObservableField holding false replaces the view model's field rather
            // than changing its value.
            mViewModel.isAnnounce = BooleanObservableField(false)
        }

        fun toVoice() {
            // Both navigation handlers go through the fragment's NavController with fixed action
            // ids.
            nav().navigateAction(R.id.action_to_VoiceChatFragment)
        }

        fun onRankClick() {
            nav().navigateAction(R.id.action_to_RankListFragment)
        }

    }

    /**
     * Counts voice and chat cards in the bag and shows or hides the top banner. For each name the
     * last item with a positive count sets the value, since counts are assigned, not added.
     * Example: chat 3 and voice 0 gives banner (3, 0), and type 1 also opens the payment dialog
     * with type "voice_card". A failed request does nothing.
     */
    private fun loadBag(type: Int) {
        balanceViewModel.myBag({
            val bagGiftInfo: ArrayList<BagGiftInfo> = it as ArrayList<BagGiftInfo>
            var chatCount = 0;
            var voiceCount = 0;
            if (bagGiftInfo.size > 0) {
                for (info in bagGiftInfo) {
                    // goodsInfo!! requires every bag item to carry goods info.
                    if (TextUtils.equals(info.goodsInfo!!.name, "语音卡")) {
                        if (info.count > 0) {
                            voiceCount = info.count
                        }
                        continue
                    }
                    if (TextUtils.equals(info.goodsInfo!!.name, "视频卡")) {
                        if (info.count > 0) {
                        }
                        continue
                    }
                    if (TextUtils.equals(info.goodsInfo!!.name, "聊天卡")) {
                        if (info.count > 0) {
                            chatCount = info.count
                        }
                        continue
                    }
                }
            }

            // Only type 1 can prompt; type 2 never opens the dialog.
            if (type == 1) {
                if (voiceCount == 0) {
                    val dialog = PromptPaymentDialog()
                    val bundle = Bundle()
                    bundle.putString("type", "voice_card")
                    dialog.arguments = bundle
                    dialog.show(childFragmentManager, "promptPaymentDialog")
                }
            }

            // The banner shows if either count is positive; with both at zero it is hidden, which
            // also stops "update_backpack" events from reloading the bag.
            if (chatCount > 0 || voiceCount > 0) {
                mDatabind.mViewTop.visibility = View.VISIBLE
                mDatabind.mViewTop.showCounts(chatCount, voiceCount)
            } else {
                mDatabind.mViewTop.visibility = View.GONE
            }
        }, {
        })
    }

}
