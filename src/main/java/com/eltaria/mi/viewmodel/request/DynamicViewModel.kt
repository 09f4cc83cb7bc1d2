/*
 * Sends the network requests for dynamic posts, including lists, details, creation, deletion,
 * comments, attached files and a share URL, and publishes the results. Each method builds its
 * arguments and passes an `apiService` call to `request` with `true` as the last argument. Most
 * methods name a LiveData field, which receives the outcome wrapped in `ResultState`. Nearby and
 * per-user lists both write to `dynamicInfoList`, and creation and details both write to
 * `dynamicInfo`, so observers of one field see whichever call finished last.
 */
package com.eltaria.mi.viewmodel.request

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.eltaria.mi.data.model.AddLivesInfo
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.CommentInfo
import com.eltaria.mi.data.model.CommonImageInfo
import com.eltaria.mi.data.model.DynamicInfo
import com.eltaria.mi.network.apiService
import com.eltaria.mi.util.toRequestBody
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.ext.request
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.toast
import java.io.File
import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class DynamicViewModel : BaseViewModel() {
    //列表
    var dynamicInfoList: MutableLiveData<ResultState<ApiPagerResponse<ArrayList<DynamicInfo>>>> =
        MutableLiveData()
    var dynamicInfo: MutableLiveData<ResultState<DynamicInfo>> =
        MutableLiveData()
    var addResString: MutableLiveData<ResultState<String>> =
        MutableLiveData()
    var commentList: MutableLiveData<ResultState<ApiPagerResponse<ArrayList<CommentInfo>>>> =
        MutableLiveData()
    var commentInfo: MutableLiveData<ResultState<CommentInfo>> =
        MutableLiveData()
    var shareUrl: MutableLiveData<ResultState<String>> =
        MutableLiveData()

    /**
     * 添加动态有资源
     */
    fun addResources(dynamicId: Long, selectList: MutableList<CommonImageInfo>) {
        // The map is keyed by the part key built below, so two selected files with the same name
        // collapse into one entry and only the later file is sent.
        val params = HashMap<String, RequestBody>()
        selectList.forEach {
            // Entries whose `itemTe` is 1 are skipped, and no file is read for them.
            if (it.itemTe != 1) {
                val file = File(it.url)
                val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                // The key closes the part name and appends a filename, so each file goes out under
                // the part name `files` with its URL-encoded file name. For example, `a b.jpg`
                // becomes `a+b.jpg`.
                params["files\"; filename=\"" + URLEncoder.encode(file.name)] =
                    requestBody
            }
        }
        request({ apiService.addResources(dynamicId, params) }, addResString, true)
    }

    /**
     * 评论
     */
    fun comment(dynamicId: Long,content: String) {
        val body = content.toRequestBody()
        request({ apiService.comment(dynamicId.toString(),body) }, commentInfo,true)
    }

    /**
     * 创建动态
     */
    fun createDynamic(content: String) {
        val addLivesInfo = AddLivesInfo(content)
        request({ apiService.createDynamic(addLivesInfo)}, dynamicInfo,true)
    }
    /**
     * 删除评论
     */
    fun deleteComment(liveId: String, commentInfo: CommentInfo,dynamicId: Long) {
        // The result is not stored in a LiveData field; it is passed to `toast` in one callback,
        // and the other callback is empty.
        request({ apiService.deleteComment(liveId,commentInfo.id.toString(),dynamicId.toString())}, {
            toast(it)
        }, {},true)
    }
    /**
     * 动态详情
     */
    fun dynamicDetails(dynamicId: Long,password:String) {
        request({ apiService.dynamicDetails(dynamicId.toString(),password)}, dynamicInfo,true)
    }

    /**
     * 附近的动态
     */
    fun getNearByDynamic(page:Int) {
        val params = ArrayMap<String, Any>()
        params["page"] = page
        // Page size is fixed at 20 here and sent as a string, while the user list takes its size
        // from the caller.
        params["size"] = "20"
        request({ apiService.nearbyDynamicList(params)}, dynamicInfoList,true)
    }

    /**
     * 某个人的动态
     */
    fun getUserDynamicList(userId: String, page:Int,size:Int) {
        val params = ArrayMap<String, Any>()
        params["page"] = page
        params["size"] = size
        request({ apiService.dynamicList(userId,params)}, dynamicInfoList,true)
    }
    /**
     * 删除动态
     */
    fun deleteDynamic(dynamicId: Long) {
        request({ apiService.deleteDynamic(dynamicId.toString()) }, {
            toast(it)
        }, {},true)
    }
    /**
     * 获取评论
     */
    fun getComment(dynamicId: Long, page:Int) {
        // Comments are requested 100 per page.
        request({ apiService.getComment(dynamicId.toString(),page,100)}, commentList, true)
    }
    /**
     * 分享地址URL
     */
    fun myInviteUrl() {
        request({ apiService.myInviteUrl()}, shareUrl, true)
    }

}
