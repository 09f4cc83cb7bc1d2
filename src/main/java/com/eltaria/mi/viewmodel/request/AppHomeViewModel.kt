/*
 * Gathers the app's login, account, settings and heartbeat calls in one view model, and forwards
 * the IM calls to a delegate. Most methods hand a service call to the base class's request helper
 * along with one of the LiveData fields, so the outcome lands there as a ResultState for a screen
 * to observe. Others pass callbacks instead, or drop the result. The IInitializeIm overrides
 * forward to mIInitializeIm, which setInitializeIm must supply first. heart() and cancelHeart
 * share mScope to start and stop a repeating status post, and onCleared stops it too.
 */
package com.eltaria.mi.viewmodel.request

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.eltaria.mi.data.model.AppSettingInfo
import com.eltaria.mi.data.model.LoginSussInfo
import com.eltaria.mi.data.model.QuickLoginVM
import com.eltaria.mi.data.model.ScrollCommonInfo
import com.eltaria.mi.data.model.UiSettingInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.data.model.WxLoginVM
import com.eltaria.mi.module.start.model.ModifyModel
import com.eltaria.mi.module.start.model.QuickPhoneNumModel
import com.eltaria.mi.network.apiService
import com.eltaria.mi.network.newApiService
import com.eltaria.mi.util.toRequestBody
import com.example.imlive.im.IInitializeIm
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.ext.request
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.ConvertLanguageUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements IInitializeIm itself, so callers can use the view model as the IM entry point while
 * each IM call goes to the delegate.
 */
class AppHomeViewModel: BaseViewModel(), IInitializeIm {

    /**
     * Holds the scope of the running heartbeat loop. It is null until heart() first runs, and
     * cancelling it ends the loop.
     */
    var mScope: CoroutineScope? = null
    /**
     * While this is null, initSdk, loginIm and logoutIm do nothing and getOnLineStatus returns
     * null.
     */
    private var mIInitializeIm: IInitializeIm? = null

    var appSettingInfo: MutableLiveData<ResultState<AppSettingInfo>> = MutableLiveData()
    /**
     * Every login flow (Facebook, Google, password, phone, verify code, register, quick, simple,
     * WeChat) posts to this one LiveData, so an observer cannot tell which flow produced a value.
     */
    var loginSussInfo: MutableLiveData<ResultState<LoginSussInfo>> = MutableLiveData()
    var userInfo: MutableLiveData<ResultState<UserInfo>> = MutableLiveData()
    var uiSettingInfo: MutableLiveData<ResultState<UiSettingInfo>> = MutableLiveData()
    /**
     * Shared by getFindByPhoneNum, phoneLoginFind and postDirectGetPhone.
     */
    var quickPhoneNumModel: MutableLiveData<ResultState<QuickPhoneNumModel>> = MutableLiveData()
    /**
     * Only sendSMSCode fills this; sendCode posts nowhere.
     */
    var getSmsCode: MutableLiveData<ResultState<String>> = MutableLiveData()
    var scrollCommonList: MutableLiveData<ResultState<ArrayList<ScrollCommonInfo>>> = MutableLiveData()

    fun setInitializeIm(iInitializeIm: IInitializeIm?) {
        mIInitializeIm = iInitializeIm
    }

    fun facebookLogin(accessToken: String) {
        val requestBodyJsonObject = hashMapOf<String, Any>()
        requestBodyJsonObject.put("accessToken", accessToken)
        requestBodyJsonObject.put("selectedLanguage", ConvertLanguageUtil.instance!!.getLocaleLanguage())
        request({ newApiService.facebookLogin(requestBodyJsonObject) }, loginSussInfo, true, "")
    }
    fun getFindByPhoneNum(verifycode: String, phonenum: String) {
        request({ apiService.getFindByPhoneNum(verifycode, phonenum) }, quickPhoneNumModel, true, "")
    }

    fun getRewardvVideoAdResult(platform: String){
        // Both handlers are empty, so the reward result is neither stored nor reported.
        request({ apiService.getRewardvVideoAdResult(platform) }, {}, {})
    }

    fun googleLogin(idTokenString: String) {
        val requestBodyJsonObject = hashMapOf<String, Any>()
        requestBodyJsonObject.put("idTokenString", idTokenString)
        requestBodyJsonObject.put("selectedLanguage", ConvertLanguageUtil.instance!!.getLocaleLanguage())
        request({ newApiService.googleLogin(requestBodyJsonObject) }, loginSussInfo, true, "")
    }

    override fun initSdk(context: Context) {
        mIInitializeIm?.initSdk(context)
    }

    fun login(userName: String, password: String, rememberMe: Boolean, type: String) {
        request({ apiService.login(userName, password, rememberMe, type) }, loginSussInfo, true, "")
    }

    override fun loginIm(
        account: String,
        password: String,
        token: String
    ) {
        mIInitializeIm?.loginIm(account, password, token)
    }

    fun phoneLogin(verifyCode: String, phoneNum: String) {
        // Unlike simpleLogin, this reads the locale itself instead of taking the language from the
        // caller.
        request({ newApiService.phoneLogin(verifyCode, phoneNum, ConvertLanguageUtil.instance!!.getLocaleLanguage()) }, loginSussInfo, true, "")
    }

    fun phoneLoginFind(verifyCode: String, phoneNum: String) {
        request({ apiService.phoneLoginFind(verifyCode, phoneNum) }, quickPhoneNumModel, true, "")
    }
    fun postDirectGetPhone(accessToken: String) {
        request({ apiService.postDirectGetPhone(accessToken) }, quickPhoneNumModel, true, "")
    }
    fun postVerifycodeLogin(verifycode: String, phonenum: String) {
        request({ apiService.postVerifycodeLogin(verifycode, phonenum) }, loginSussInfo, true, "")
    }

    fun postVerifycodeRegister(verifycode: String?, vm: ModifyModel) {
        request({ apiService.postVerifycodeRegister(verifycode, vm) }, loginSussInfo, true, "")
    }

    fun forgetPassword(phone: String,newPwd: String,code: String, success: (String) -> Unit) {
        val requestBodyJsonObject = hashMapOf<String, Any>()
        requestBodyJsonObject.put("phone", phone)
        requestBodyJsonObject.put("newpwd", newPwd)
        requestBodyJsonObject.put("code", code)
        // The String result goes straight to the caller's success callback, and the failure
        // handler is empty, so nothing is published to LiveData.
        request({ newApiService.forgetPassword(requestBodyJsonObject) }, success, {}, true, "")
    }

    fun quickLogin(accessToken: String, quickLoginVM: QuickLoginVM) {
        request({ apiService.quickLogin(accessToken, quickLoginVM) }, loginSussInfo, true, "")
    }

    fun sendCode(phoneNum: String) {
        // The response is thrown away; use sendSMSCode when the screen needs the returned code.
        request({ apiService.sendCode(phoneNum) }, {}, {}, true, "")
    }

    fun sendSMSCode(phoneNum: String, type: String) {
        request({ apiService.sendSMSCode(phoneNum, type) }, getSmsCode, true, "")
    }

    fun simpleLogin(selectedLanguage: String) {
        request({ newApiService.simpleLogin(selectedLanguage) }, loginSussInfo, true, "")
    }

    fun weChatLogin(wxLoginVM: WxLoginVM) {
        request({ apiService.weChatLogin(wxLoginVM) }, loginSussInfo, true, "")
    }

    fun loadUserInfo() {
        request({ apiService.getUserInfo() }, userInfo, false, "")
    }

    /**
     * Each call cancels the previous scope and builds a new IO scope in mScope, so only one loop
     * runs at a time. The loop sends one beat and then waits 30*1000 = 30000 ms, giving about one beat
     * every 30 s until cancelled.
     */
    fun heart() {
        mScope?.cancel()
        // A plain CoroutineScope is not tied to the view model's lifecycle, which is why onCleared
        // must cancel it explicitly.
        mScope = CoroutineScope(Dispatchers.IO)
        mScope?.launch {
            //此循环会一直在协程中执行，当前仅当cancelHeart方法调用后，协程中断，循环停止
            while (true) {
                var status = getOnLineStatus()
                // TextUtils.isEmpty treats null and "" alike. For example, with no delegate set,
                // getOnLineStatus gives null and the beat sends "free".
                if(TextUtils.isEmpty(status)){
                    status = "free"
                }
                val body = status.toRequestBody()
                // The heartbeat's response and any error are ignored, so one failed beat does not
                // end the loop.
                request({ apiService.heart(body) }, {}, {}, false, "")
                delay(30*1000)
            }
        }
    }
    fun cancelHeart() {
        // mScope stays non-null but cancelled. A later heart() cancels it again, which has no
        // effect, and then replaces it with a fresh scope.
        mScope?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, the loop would keep posting after the view model is gone.
        mScope?.cancel()
    }

    fun getAppSettingData() {
        request({ apiService.getAppSetting() }, appSettingInfo, true, "")
    }

    override fun getOnLineStatus(): String? {
        // Returns null when no delegate is set, and heart() turns that null into "free".
        return mIInitializeIm?.getOnLineStatus()
    }

    fun getUiSetting() {
        request({ apiService.uiSetting() }, uiSettingInfo, true, "")
    }

    override fun logoutIm() {
        mIInitializeIm?.logoutIm()
    }

    fun postAppMyTips() {
        // Publishes the list of scroll items to scrollCommonList.
        request({ apiService.postAppMyTips() }, scrollCommonList, true)
    }
}
