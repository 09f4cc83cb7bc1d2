/*
 * onCreate fixes the setup order. The binding becomes the content view first, then the ViewModel
 * is fetched for the generic type and its loading events are hooked up, then the immersion bar,
 * initView and createObserver run. Subclasses can therefore use mDatabind and mViewModel in both
 * initView and createObserver.
 */
package com.ixnonix.common.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.base.getVmClazz
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.callback.MyOnTouchListener

/**
 * Activity 基类：按泛型创建 ViewModel，用 DataBinding 设置布局到 mDatabind，并把 ViewModel 的加载事件交给
 * showLoading / dismissLoading
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    /**
     * 分发到 dispatchTouchEvent 的触摸监听，由子类在 dispatchTouchEvent 中逐个调用
     */
    private val onTouchListeners: MutableList<MyOnTouchListener> = ArrayList()

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    /**
     * 创建 LiveData 观察者
     */
    abstract fun createObserver()

    /**
     * 状态栏字体是否深色
     */
    open fun isStatusBarDarkFont(): Boolean = false

    /**
     * 沉浸式状态栏，在 initView 之前调用
     */
    open fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont()).init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        // Lets LiveData in binding expressions update the layout while this activity is active.
        mDatabind.lifecycleOwner = this
        // ViewModelProvider returns the same instance after a configuration change, so ViewModel
        // state survives rotation.
        mViewModel = ViewModelProvider(this).get(getVmClazz<VM>(this))
        addLoadingObserve(mViewModel)
        initImmersionBar()
        initView(savedInstanceState)
        createObserver()
    }

    /**
     * Returns the list itself, not a copy, so callers add and remove listeners on it directly.
     */
    fun getOnTouchListeners(): MutableList<MyOnTouchListener> = onTouchListeners

    /**
     * 让其他 ViewModel（如共享的 ViewModel）的加载事件也显示在本页面
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
            viewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        }
    }
}
