/*
 * Login screen for account and password: the layout binds its inputs to LoginRegViewModel and
 * sends clicks to ProxyClick. ProxyClick checks that both fields are non-empty before it asks
 * AppHomeViewModel to log in. The result comes back through the loginSussInfo observer. On success
 * the observer stores the result with CacheUtil and navigates to the main screen, and on failure
 * it shows the error message in a toast. initView must put viewModel and proxyClick into the
 * binding, because the layout's click callbacks reach ProxyClick only through it.
 */
package com.eltaria.mi.module.start

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.databinding.FragmentAccountPsdBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.request.AppHomeViewModel
import com.eltaria.mi.viewmodel.state.LoginRegViewModel
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.util.toast

class AccountPsdFragment : BaseFragment<LoginRegViewModel, FragmentAccountPsdBinding>() {

    private val homeViewModel: AppHomeViewModel by viewModels()


    override fun createObserver() {
        super.createObserver()
        // Bound to viewLifecycleOwner, so the callback stops when the view is destroyed and is not
        // added twice when the view is recreated.
        homeViewModel.loginSussInfo.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState, {
                CacheUtil.setLoginSussInfo(it)
                nav().navigateAction(R.id.action_loginFragment_to_main_fragment)
            },{
                toast(it.errorMsg)
            })

        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        //挂载基础viewmodel
        addLoadingObserve(homeViewModel)

        mDatabind.viewModel=mViewModel
        mDatabind.proxyClick=ProxyClick()

        //返回按钮初始化
        mDatabind.includeToolbar.toolbar.initClose(getString(R.string.login)){
            nav().navigateUp()
        }

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(mDatabind.includeToolbar.toolbar).statusBarDarkFont(isStatusBarDarkFont()).init()
    }


    override fun layoutId(): Int
        = R.layout.fragment_account_psd


    inner class ProxyClick() {

        /** 登录验证 */
        fun onLoginClick() {
            val username = mViewModel.username.get()
            if (username.length == 0) {
                toast(R.string.please_account_number)
                return

            }
            val password = mViewModel.password.get()
            if (password.length == 0) {
                toast(R.string.please_fill_password)
                return
            }
          // Reached only when both fields are non-empty, and every call passes the same true flag
          // and "1".
          homeViewModel.login(mViewModel.username.get(), mViewModel.password.get(), true,"1")
        }

        /*
       * 清除编辑框文本
       * */
        fun clearUsername() {
            mViewModel.username.set("")
        }

        //忘记密码
        fun onForgotPasswordClick() {
            nav().navigateAction(R.id.action_loginFragment_to_find_password_fragment)
        }
        //验证码登陆
        fun onPhoneCodeLoginClick() {
            nav().navigateAction(R.id.action_quick_login_fragment_to_phone_code_fragment)
        }
    }


}
