/*
 * Dialog version of the app's fragment base: showing and dismissing loading go to the app's
 * loading extensions, and the data, observer and lazy-load hooks are empty so subclasses override
 * only what they need.
 */
package com.eltaria.mi.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.eltaria.mi.ext.dismissLoadingExt
import com.eltaria.mi.ext.showLoadingExt
import com.ixnonix.common.base.fragment.BaseDialogVmDbFragment
import com.ixnonix.common.base.viewmodel.BaseViewModel

abstract class BaseDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseDialogVmDbFragment<VM, DB>() {

    override fun initData() {}

    abstract override fun initView(savedInstanceState: Bundle ?)

    abstract override fun layoutId(): Int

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

    /**
     * Every dialog built on this base uses a lazy-load delay of 300 unless a subclass overrides
     * it.
     */
    override fun lazyLoadTime(): Long {
        return 300
    }
}
