/*
 * Backs the settings screens by exposing each server call as a method that hands an apiService
 * call, with the LiveData field for its result, to the shared request helper, so observers read
 * outcomes from fields rather than return values. The version check is the exception: it takes
 * success and failure callbacks and stores only the bare result. The APK download runs in
 * viewModelScope and reports its progress through downloadData.
 */
package com.eltaria.mi.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eltaria.mi.R
import com.eltaria.mi.data.model.UpdateVersionInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.module.mine.model.GuildInfo
import com.eltaria.mi.module.mine.model.SetAnchorSettingInfo
import com.eltaria.mi.network.apiService
import com.ixnonix.common.base.appContext
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.ext.download.DownLoadManager
import com.ixnonix.common.ext.download.DownloadResultState
import com.ixnonix.common.ext.download.FileTool
import com.ixnonix.common.ext.download.downLoadExt
import com.ixnonix.common.ext.request
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.toast
import kotlinx.coroutines.launch
import java.util.HashMap

class SettingViewModel : BaseViewModel() {
    /**
     * Filled by postUserSetting, so a settings change updates this user-info field.
     */
    var userInfo = MutableLiveData<ResultState<UserInfo>>()
    /**
     * Holds the plain value instead of a ResultState because version() posts it from its own
     * success callback.
     */
    var updateVersionInfo = MutableLiveData<UpdateVersionInfo>()
    var logOff = MutableLiveData<ResultState<String>>()
    var guildInfo = MutableLiveData<ResultState<GuildInfo>>()
    var joinGuild = MutableLiveData<ResultState<String>>()
    var anchorSetSuccess = MutableLiveData<ResultState<Any>>()

    //文件下载进度
    var downloadData = MutableLiveData<DownloadResultState>()


    //更改主播设置
    fun postAnchorSetting(setAnchorSettingInfo: SetAnchorSettingInfo) {
        request({ apiService.postAnchorSetting(setAnchorSettingInfo) }, anchorSetSuccess, true)
    }


    //更改用户设置
    fun postUserSetting(name: String, value: Any) {
        // Sends exactly one setting per call; for example name "x" and value 1 give the body
        // {x=1}.
        val map = HashMap<String, Any>()
        map[name] = value
        request({ apiService.postUserSetting(map) }, userInfo, true)


    }

    //加入公会
    fun putAddGuild(guildId: String) {
        request({ apiService.putAddGuild(guildId) }, joinGuild, true)

    }

    //获取公会信息
    fun getGuildInfo(inviteCode: String) {
        request({ apiService.getGuildInfo(inviteCode) }, guildInfo, true)
    }

    /**
     * 用户注销
     */
    fun requestLogOff() {
        request({ apiService.getLogOff() }, logOff, true)
    }

    /**
     *新版本下载
     */
    fun startDownLoad(url: String) {
        // Runs in viewModelScope, so the download coroutine is cancelled when this view model is
        // cleared.
        viewModelScope.launch {
            // Saves into the app cache directory under a fixed file name, whatever the url, and
            // feeds progress to downloadData through downLoadExt.
            DownLoadManager.downLoad(
                "",
                url,
                FileTool.getCachePath(appContext),
                "1.1.0.apk",
                false,
                downLoadExt(downloadData)
            )
        }
    }

    /**
     *版本更新接口
     */
    fun version() {
        // On failure, updateVersionInfo is left unchanged and only the version_detail string is
        // shown as a toast.
        request({ apiService.version() }, {
            updateVersionInfo.postValue(it)
        }, {
            toast(R.string.version_detail)
        }, true)
    }
}
