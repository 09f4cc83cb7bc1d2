/*
 * App-wide base for data-bound fragments that sends loading requests to the app's loading
 * extensions and sets up the status bar through ImmersionBar. Subclasses supply the layout and
 * view setup, and can override isStatusBarDarkFont to change the status-bar text colour that
 * initImmersionBar applies.
 */
package com.eltaria.mi.base

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import com.eltaria.mi.ext.dismissLoadingExt
import com.eltaria.mi.ext.showLoadingExt
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.base.fragment.BaseVmDbFragment
import com.ixnonix.common.base.viewmodel.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    override fun initData() {

    }

    abstract override fun initView(savedInstanceState: Bundle ?)

    abstract override fun layoutId(): Int

    /**
     * The two literals differ, so this returns false and the status bar is not set to dark text
     * unless a subclass overrides it.
     */
    open fun isStatusBarDarkFont(): Boolean {
        return TextUtils.equals("2", "1")
    }

    override fun showLoading(message: String) {
        showLoadingExt(message )
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {}
    override fun onPause() {
        super.onPause()
    }

    override fun lazyLoadTime(): Long {
        return 300
    }

    /**
     * keyboardEnable(true) is set in the same chain before init(), which applies the configured
     * options to this fragment.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }


}
