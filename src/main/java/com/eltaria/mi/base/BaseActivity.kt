/*
 * Adapts the shared view-model and data-binding activity base for this app: subclasses must still
 * supply a layout id and view setup, loading requests go to the app's loading extensions, and
 * observer registration does nothing by default.
 */
package com.eltaria.mi.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.eltaria.mi.ext.dismissLoadingExt
import com.eltaria.mi.ext.showLoadingExt
import com.ixnonix.common.base.activity.BaseVmDbActivity
import com.ixnonix.common.base.viewmodel.BaseViewModel

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    abstract override fun initView(savedInstanceState: Bundle?)
    abstract override fun layoutId(): Int
    override fun showLoading(message: String) {
        showLoadingExt( message )
    }

    override fun createObserver() {}

    override fun dismissLoading() {
        dismissLoadingExt()
    }


}
