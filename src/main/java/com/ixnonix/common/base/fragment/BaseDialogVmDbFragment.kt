/*
 * Setup runs each time the fragment's view is created. onCreateView inflates the binding, and
 * onViewCreated fetches the ViewModel and then runs initView, createObserver, the loading
 * observers and initData in that order. onResume posts lazyLoadData once per view after
 * lazyLoadTime() ms, and onDestroyView drops a post that is still pending.
 */
package com.ixnonix.common.base.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.ixnonix.common.base.getVmClazz
import com.ixnonix.common.base.viewmodel.BaseViewModel

/**
 * DialogFragment 基类：按泛型创建 ViewModel，布局用 DataBinding 填充到 mDatabind；
 * 第一次可见（onResume）后延迟 lazyLoadTime() 毫秒调用 lazyLoadData()
 */
abstract class BaseDialogVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : DialogFragment() {

    /**
     * A main-thread handler, so lazyLoadData runs on the UI thread. onDestroyView empties it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 是否还没做过懒加载，每次重新创建视图时重置
     */
    private var isFirst: Boolean = true

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    /**
     * 创建 LiveData 观察者
     */
    abstract fun createObserver()

    /**
     * 懒加载：页面第一次可见时调用
     */
    abstract fun lazyLoadData()

    /**
     * 视图和观察者都就绪后调用
     */
    open fun initData() {}

    /**
     * 懒加载延迟，毫秒，避免页面切换动画时加载卡顿
     */
    open fun lazyLoadTime(): Long = 300

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Uses the view lifecycle, so binding observers stop with the dialog's view even if the
        // fragment lives on.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset here so that a recreated view gets its own lazy load.
        isFirst = true
        mViewModel = ViewModelProvider(this).get(getVmClazz<VM>(this))
        initView(savedInstanceState)
        createObserver()
        addLoadingObserve(mViewModel)
        initData()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    private fun onVisible() {
        // During onResume the fragment's own lifecycle is still STARTED; it turns RESUMED after.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            // Cleared before posting, so later resumes of the same view queue nothing.
            isFirst = false
            handler.postDelayed({
                // Skips the load if the view is gone when the delay ends.
                if (view != null) lazyLoadData()
            }, lazyLoadTime())
        }
    }

    /**
     * 让其他 ViewModel（如 Activity 共享的 ViewModel）的加载事件也显示在本页面
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
            viewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
