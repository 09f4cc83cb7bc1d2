/*
 * Login screen that binds the LoginRegViewModel (mViewModel) and a ProxyClick handler into the
 * layout, and gives the toolbar a close button that navigates up. A second model, the
 * AppHomeViewModel (viewModel), is passed to addLoadingObserve and supplies the login result
 * observed in createObserver. Every path out of this screen leads to the main fragment: the
 * forgot-password action goes elsewhere, but both login outcomes land on main.
 */
package com.eltaria.mi.module.start

import android.os.Bundle
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.databinding.FragmentLoginBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.request.AppHomeViewModel
import com.eltaria.mi.viewmodel.state.LoginRegViewModel
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.state.ResultState

/**
 * @Description:     登陆
 */
class LoginFragment : BaseFragment<LoginRegViewModel, FragmentLoginBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // viewModel is a lazy viewModels() delegate, so using it here before its declaration is
        // fine; it is created on first access.
        addLoadingObserve(viewModel)
        mDatabind.viewModel = mViewModel
        //点击事件绑定
        mDatabind.proxyClick = ProxyClick()
        /**
         * 设置toollbar
         */
        mDatabind.includeToolbar.toolbar.initClose(getString(R.string.login)) {
            //左侧按钮回调
            nav().navigateUp()
        }
    }

    /**
     * The layout calls these methods through the proxyClick binding variable, so renaming them
     * needs a matching change in the layout.
     */
    inner class ProxyClick {
        /** 清除输入框数据 */
        fun clearUsername() {
            mViewModel.username.set("")
        }

        /** 忘记密码 */
        fun onClickForgotPassword() {
            nav().navigateAction(R.id.action_loginFragment_to_find_password_fragment)
        }

        /** 勾选状态变化监听，默认不做处理 */
        var onCheckedChangeListener =
                CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                }

        /** 进入主界面 */
        fun onClickEnterMain() {
            nav().navigateAction(R.id.action_loginFragment_to_main_fragment)
        }

    }

    /**
     *注册 LiveData
     */
    override fun createObserver() {
        super.createObserver()
        // Observing with viewLifecycleOwner stops callbacks once this fragment's view is
        // destroyed. Only a successful result is cached; a failed one still navigates to main, so
        // nothing is saved.
        viewModel.loginSussInfo.observe(viewLifecycleOwner, Observer { resultState ->
            //登录回调
            parseState(resultState, {
                //CacheUtil用户信息工具保存用户信息
                //登陆成功后需要存下自己的用户信息
                CacheUtil.setLoginSussInfo(it)
                //页面跳转
                nav().navigateAction(R.id.action_loginFragment_to_main_fragment)
            },{
                //登录失败也进入主界面
                nav().navigateAction(R.id.action_loginFragment_to_main_fragment)
            })
        })
    }



    /** by viewModels()出现了, 生成viewmodel */
    val viewModel: AppHomeViewModel by viewModels()

    override fun layoutId() = R.layout.fragment_login

    override fun initImmersionBar() {
        // The toolbar is passed as the title bar, and status bar icon darkness follows
        // isStatusBarDarkFont().
        ImmersionBar.with(this)
            .titleBar(mDatabind.includeToolbar.toolbar)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }
}
