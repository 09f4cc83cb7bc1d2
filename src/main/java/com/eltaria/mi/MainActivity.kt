/*
 * Hosts the app's navigation graph, starting on the quick-login screen when no user info is cached
 * and on the main screen otherwise, and sends back presses through the nav controller with a
 * press-twice-to-exit rule on the main screen. On init it requests app settings, and
 * createObserver stores the result in CacheUtil. The rewarded-ad bus event later reads those
 * cached settings and loads an ad only when they exist and enable it. Event-bus channels for call
 * answers and IM messages are forwarded to CallUtil. Activity results go to a QuickLoginFragment
 * found inside the nav host, and touch listeners are notified before normal touch dispatch.
 */
package com.eltaria.mi

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.eltaria.mi.base.BaseActivity
import com.eltaria.mi.constant.CommConstants
import com.eltaria.mi.databinding.MainActivityBinding
import com.eltaria.mi.module.ad.RewardedAdManager
import com.eltaria.mi.module.message.call.CallUtil
import com.eltaria.mi.module.start.QuickLoginFragment
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.AppHomeViewModel
import com.example.imlive.im.data.AnswerChatData
import com.example.imlive.im.data.ImMessage
import com.example.imlive.util.CommonUtil
import com.gyf.immersionbar.ImmersionBar
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.ixnonix.common.callback.livedata.event.LiveDataBus
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.navigation.NavHostFragment
import com.ixnonix.wyimsdk.ObserveEventHelper
import com.ixnonix.wyimsdk.util.ThCommonUtil

class MainActivity : BaseActivity<MainViewModel, MainActivityBinding>() {
    private val appHomeViewModel: AppHomeViewModel by viewModels()
    /**
     * Time in ms of the last back press on the main screen that showed the toast; it starts at
     * zero, so the first press always shows the toast.
     */
    var lastBackPressTime = 0L

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(appHomeViewModel)

        var controller = Navigation.findNavController(this, R.id.host_fragment)
        var navGraph =
            controller.navInflater.inflate(R.navigation.main_navation)
        // The start destination must be set before the graph is assigned below, because assigning
        // the graph is what navigates to the start destination.
        if (CacheUtil.getUserInfo() == null) {
            navGraph.setStartDestination(R.id.quick_login_fragment)
        } else {
            navGraph.setStartDestination(R.id.main_fragment)
        }
        controller.graph = navGraph

        // The callback is enabled from creation and registered with this activity as its lifecycle
        // owner, so it replaces the default back behaviour for the whole activity.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    val cur = controller.currentDestination
                    // Any destination other than main_fragment navigates up, finishing when it
                    // cannot. Only main_fragment, or a null destination, reaches the double-press
                    // exit check.
                    if (cur != null && cur.id != R.id.main_fragment) {
                        if (!controller.navigateUp()) {
                            this@MainActivity.finish()
                        }
                    } else {
                        // Example: a press at 10000 ms shows the toast and stores the time; a
                        // press at 11500 ms is 1500 ms later, not over 2000, so the activity
                        // finishes; a press at 12500 ms would show the toast again.
                        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                            Toast.makeText(
                                this@MainActivity,
                                getString(R.string.press_again_exit_program),
                                Toast.LENGTH_SHORT
                            ).show()
                            lastBackPressTime = System.currentTimeMillis()
                        } else {
                            this@MainActivity.finish()
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        this.onBackPressedDispatcher.addCallback(this, callback)
        // Only starts the request; the result arrives through appSettingInfo, which is observed in
        // createObserver.
        appHomeViewModel.getAppSettingData()
        ObserveEventHelper.instance.setRegisterCustomAttachment()
        ObserveEventHelper.instance.setObserveEventLister(true)

        this.supportActionBar?.hide()
        CommonUtil.setTransferCommon(ThCommonUtil())
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).barColor(R.color.color_121720).keyboardEnable(true)
            .statusBarDarkFont(isStatusBarDarkFont()).init()
    }

    /**
     * The first fragment in the activity's manager is taken as the nav host; among its children
     * the first one whose class is the given class or a subclass is returned, or null when none
     * matches.
     */
    fun <F : Fragment> AppCompatActivity.getFragment(fragmentClass: Class<F>): F? {
        val navHost = supportFragmentManager.fragments.first() as NavHostFragment
        return navHost.childFragmentManager.fragments.firstOrNull { fragmentClass.isAssignableFrom(it.javaClass) } as F?
    }

    /**
     * Listeners see every event first, but the returned result comes only from the superclass
     * dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        for (listener in getOnTouchListeners()) {
            listener.onTouch(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The quick-login fragment gets the result only while it is among the nav host's children;
     * otherwise only super handles it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getFragment(QuickLoginFragment::class.java)?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    override fun createObserver() {
        super.createObserver()
        // Success overwrites the cached settings; the error branch is empty, so a failed request
        // leaves any earlier cached settings in place.
        appHomeViewModel.appSettingInfo.observe(this) {
            parseState(it, {
                CacheUtil.setAppSettingData(it)
            }, {
            })
        }
        LiveDataBus.get()
            .with("broadCastReceiver", AnswerChatData::class.java)
            .observe(this, { messageInfo ->
                CallUtil.handleAnswerChatData(messageInfo)
            })
        LiveDataBus.get()
            .with("imReceiveMessage", ImMessage::class.java)
            .observe(this, Observer { messageInfo ->
                if (messageInfo.msgType == 103) {
                    CallUtil.handleAssistantMessage(messageInfo)
                }
            })
        // A false event does nothing; a true one loads an ad only if cached settings exist and
        // client_rewardad_enable equals 1, and the earned-reward callback then passes "google" to
        // the view model.
        LiveDataBus.get().with(CommConstants.SEE_REWARDED_AD, Boolean::class.java)
            .observe(this, {
                if (it) {
                    var appSettingInfo = CacheUtil.getAppSettingData()
                    if (appSettingInfo != null) {
                        var client_rewardad_enable = appSettingInfo.client_rewardad_enable
                        if (client_rewardad_enable == 1) {
                            //如果是开启状态
                            RewardedAdManager.loadRewardAd(this, this,
                                OnUserEarnedRewardListener {
                                    //获取激励视频广告，
                                    appHomeViewModel.getRewardvVideoAdResult("google")
                                })
                        }
                    }
                }
            })
    }

    /**
     * Read by initImmersionBar to choose a dark status-bar font.
     */
    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.main_activity
    }


    override fun onResume() {
        super.onResume()
    }
}
