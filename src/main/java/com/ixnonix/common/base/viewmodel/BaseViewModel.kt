/*
 * Gives each ViewModel a lazily created loadingChange holder with two event LiveData: one asks
 * pages to show a loading dialog with a message, the other to close it.
 */
package com.ixnonix.common.base.viewmodel

import androidx.lifecycle.ViewModel
import com.ixnonix.common.callback.livedata.event.EventLiveData

/**
 * ViewModel 基类：通过 loadingChange 通知界面显示/关闭加载框
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * 加载框事件：showDialog 带提示文字，dismissDialog 关闭
     */
    inner class UiLoadingChange {
        val showDialog by lazy { EventLiveData<String>() }
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
}
