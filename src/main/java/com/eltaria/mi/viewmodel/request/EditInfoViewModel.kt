/*
 * Wraps profile-editing API calls for a screen: each method builds an apiService call inside a
 * lambda and hands it to request, along with either a LiveData that receives the ResultState or a
 * pair of success and error callbacks. Screens observe the LiveData fields, several of which are
 * shared. bindAliPay and bindPhoneNumber both post to bindPhone. modifyingData and postUserSetting
 * both post to userInfo. The two SMS methods both post to smsCode.
 */
package com.eltaria.mi.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.eltaria.mi.data.model.UserDictionaryInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.module.mine.model.IntegralGradeInfo
import com.eltaria.mi.module.mine.model.ModifyInfo
import com.eltaria.mi.module.mine.model.RecordTextInfo
import com.eltaria.mi.network.apiService
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.ext.request
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.toast
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class EditInfoViewModel : BaseViewModel() {

    var userDictionaryInfo = MutableLiveData<ResultState<ArrayList<UserDictionaryInfo>>>()
    var integralGradeList = MutableLiveData<ResultState<ArrayList<IntegralGradeInfo>>>()
    var userInfo = MutableLiveData<ResultState<UserInfo>>()
    var smsCode = MutableLiveData<ResultState<String>>()
    /**
     * Fed by both bindAliPay and bindPhoneNumber, so an observer cannot tell which call produced a
     * given result.
     */
    var bindPhone = MutableLiveData<ResultState<String>>()
    var recordTextInfo = MutableLiveData<ResultState<RecordTextInfo>>()
    var setVoiceSuccess = MutableLiveData<ResultState<String>>()


    fun bindAliPay(aliPayAccount: String, verifyCode: String) {
        request({ apiService.bindAliPay(aliPayAccount, verifyCode) }, bindPhone, true)
    }

    fun bindPhoneNumber(phoneNumber: String, code: String) {
        request({ apiService.bindPhoneNumber(phoneNumber, code) }, bindPhone, true)
    }


    /**
     * Sends the file at headImagePath as a form part named "file" under its own file name.
     */
    fun headerImg(headImagePath:String){
        val file= File(headImagePath)
        val requestBody= RequestBody.create("multipart/form-data".toMediaTypeOrNull(),file)
        val part=MultipartBody.Part.createFormData("file",file.name,requestBody)
        // The success and error callbacks are empty, so no field or callback here receives the
        // upload's outcome.
        request({apiService.headerImg(part)} ,{},{},true)
    }

    fun modifyingData(modifyInfo: ModifyInfo) {
        request({ apiService.modifyingData(modifyInfo) }, userInfo, true)
    }

    /**
     * Sends a one-entry map; for example, name "age" with value 20 sends {age=20}, and the reply
     * lands in userInfo just as modifyingData's does.
     */
    fun postUserSetting(name: String, value: Any) {
        val hashMap = HashMap<String, Any>()
        hashMap[name] = value
        request({ apiService.postUserSetting(hashMap) }, userInfo, true)

    }

    /**
     * Shares smsCode with sendUserSMSCode.
     */
    fun sendBindSMSCode(phoneNumber: String) {
        request({apiService.sendBindSMSCode(phoneNumber)},smsCode,true)
    }

    fun sendUserSMSCode(type:String) {
        request({apiService.sendUserSMSCode(type)},smsCode,true)
    }

    fun  setAlonePrice(map: Map<String, Any>){
        // The success value is shown as a toast, and errors are shown as a toast too.
        request({apiService.setAlonePrice(map)},{ toast(it) },{ toast(it.errorMsg) },true)
    }

    /**
     * Uploads the file at this path as form part "file"; the outcome goes to setVoiceSuccess.
     */
    fun voice(file: String) {
        var file =File(file)
        val requestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        request({ apiService.voice(part)},setVoiceSuccess,true)
    }



    /**
     * Fetches the grade list into integralGradeList.
     */
    fun postAnchorPointLevel(){
        request({apiService.postAnchorPointLevel()},integralGradeList,true)
    }

    fun postUserDictionary(){
        request({apiService.postUserDictionary()},userDictionaryInfo,true)
    }
    fun record(){
        request({apiService.record()},recordTextInfo,true)
    }

}
