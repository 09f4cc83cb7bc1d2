/*
 * Runs phone-number login by SMS code. ProxyClick handlers check the phone number and code held in
 * PhoneCodeViewModel, then start requests on AppHomeViewModel. The results arrive through the
 * observers set up in createObserver. A sent code starts the tvGetVerify countdown. A lookup
 * result either triggers phoneLogin or opens the complement-info screen, and a login result is
 * cached before the main screen opens.
 */
package com.eltaria.mi.module.start

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.databinding.FragmentPhoneCodeBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.isMobileNO
import com.eltaria.mi.viewmodel.request.AppHomeViewModel
import com.eltaria.mi.viewmodel.state.PhoneCodeViewModel
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.util.ResUtil
import com.ixnonix.common.util.toast

class PhoneCodeFragment : BaseFragment<PhoneCodeViewModel, FragmentPhoneCodeBinding>() {

    /**
     * Obtained with viewModels(), so it is scoped to this fragment, and its LiveData results are
     * observed with viewLifecycleOwner below.
     */
    private val appHomeViewModel: AppHomeViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_phone_code

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(appHomeViewModel)
        mDatabind.viewModel = mViewModel
        // The close action goes up one destination in the navigation graph.
        mDatabind.includeToolbar.toolbar.initClose(getString(R.string.login_phone)){
            nav().navigateUp()
        }
        mDatabind.proxyClick = ProxyClick()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(mDatabind.includeToolbar.toolbar).statusBarDarkFont(isStatusBarDarkFont()).init()
    }

    inner class ProxyClick {
        //请求验证码
        fun sendVerifyCode() {
            // The checks run in order, empty first and then isMobileNO, so only a number that
            // passes both is sent.
            if (mViewModel.phoneNum.get().isEmpty()) {
                toast(getString(R.string.please_enter_phone_hint))
            } else if (isMobileNO(mViewModel.phoneNum.get()).not()) {
                toast(getString(R.string.phone_code_error))
            } else {
                appHomeViewModel.sendSMSCode(
                    phoneNum = mViewModel.phoneNum.get(),
                    "LoginConfirmCode"
                )
            }
        }

        //验证码登录
        fun loginWithVerifyCode() {
            // Only the code is checked here; the phone number is sent exactly as held, with no
            // isMobileNO check.
            if (mViewModel.verifyCode.get().isEmpty()) {
                toast(R.string.input_verification_code)
            } else {
                appHomeViewModel.phoneLoginFind(
                    mViewModel.verifyCode.get(),
                    mViewModel.phoneNum.get()
                )
            }
        }

        //跳转到登录页
        fun navigateToLoginFragment() {
            nav().navigateAction(R.id.action_phone_code_fragment_to_login_fragment)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // On success the returned message is shown and the countdown starts; the empty failure
        // handler ignores errors.
        appHomeViewModel.getSmsCode.observe(viewLifecycleOwner) {
            parseState(it, { parseSmsCode ->
                toast(parseSmsCode)
                //验证码发送成功
                mDatabind.tvGetVerify.startCountdown()
            }, {
            })
        }
        appHomeViewModel.quickPhoneNumModel.observe(viewLifecycleOwner) {
            parseState(it, { parseQuickPhoneNumModel ->

                if (TextUtils.equals(parseQuickPhoneNumModel.action, "login")) {
                    // Login continues only when both verifycode and phonenum are non-null. Any
                    // action other than "login" or "register" does nothing.
                    parseQuickPhoneNumModel.verifycode?.let { code ->
                        parseQuickPhoneNumModel.phonenum?.let { phoneNum ->
                            appHomeViewModel.phoneLogin(code, phoneNum)
                        }
                    }
                } else if (TextUtils.equals(parseQuickPhoneNumModel.action, "register")) {
                    val bundle = Bundle()
                    // The next screen receives the whole result parcelled under the key
                    // "phoneNumInfo".
                    bundle.putParcelable("phoneNumInfo", parseQuickPhoneNumModel)
                    nav().navigateAction(R.id.action_phone_code_fragment_to_complement_info_fragment, bundle)
                }
            }, { toast(ResUtil.getString(R.string.login_fail)) })

        }

        appHomeViewModel.loginSussInfo.observe(viewLifecycleOwner) {
            parseState(it, { parseLoginSussInfo ->
                CacheUtil.setLoginSussInfo(parseLoginSussInfo)
                nav().navigateAction(R.id.action_phone_code_fragment_to_main_fragment)
            }, {
            })
        }

    }
}
