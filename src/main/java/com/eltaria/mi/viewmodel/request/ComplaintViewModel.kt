/*
 * Sends complaint-related network calls and publishes each outcome for observers. Every public
 * method passes an apiService call to the inherited request helper along with the LiveData field
 * that receives its ResultState, so callers watch fields instead of return values. List and
 * conversation fetches are paged by page and size, and the two submit methods first build a
 * multipart map from text and local image files.
 */
package com.eltaria.mi.viewmodel.request

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.CommonImageInfo
import com.eltaria.mi.module.mine.model.ComplaintInfo
import com.eltaria.mi.module.mine.model.FeedbackExchangeInfo
import com.eltaria.mi.module.mine.model.ReasonCataLogInfo
import com.eltaria.mi.network.apiService
import com.eltaria.mi.util.toRequestBody
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.ext.request
import com.ixnonix.common.state.ResultState
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class ComplaintViewModel : BaseViewModel() {

    var complaintInfoList =
        MutableLiveData<ResultState<ApiPagerResponse<ArrayList<ComplaintInfo>>>>()

    var feedbackExchangeInfoList =
        MutableLiveData<ResultState<ApiPagerResponse<ArrayList<FeedbackExchangeInfo>>>>()

    var reasonCatLogList = MutableLiveData<ResultState<ArrayList<ReasonCataLogInfo>>>()

    /**
     * Shared by complaintFeedback and createComplaint, so this field alone does not show which
     * submission finished.
     */
    var addComplainSucceed = MutableLiveData<ResultState<String>>()

    var deleteComplainSucceed = MutableLiveData<ResultState<String>>()


    fun getComplaint(
        page: Int,
        size: Int
    ) {
        request(

            { apiService.complaint(page,size) }//请求体

            , complaintInfoList
            , true
        )
    }

    fun complaintContents(
        id: String,
        page: Int,
        size: Int
    ) {
        request(

            { apiService.complaintContents(id,page,size) }//请求体

            , feedbackExchangeInfoList
            , true
        )
    }

    fun complaintDelete(
        id: String
    ) {
        request(

            { apiService.complaintDelete(id) }//请求体

            , deleteComplainSucceed
            , true
        )
    }

    fun complaintFeedback(
        catalogId: String?,
        content: String,
        imageInfoList: List<CommonImageInfo>?
    ) {
        val params = hashMapOf<String, RequestBody>()
        params["content"] = content.toRequestBody()

        // Files are attached only when the list has more than one item: a one-item list sends no
        // file, while three items with one marked itemTe 1 yield two file parts.
        if(imageInfoList != null && imageInfoList.size>1){
            imageInfoList.forEach {
                // Items whose itemTe is 1 are skipped; every other item's url is opened as a local
                // File, so it must name a readable path when the request is sent.
                if (it.itemTe != 1) {
                    val file = File(it.url)
                    val photoBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                    // The key closes the part name and adds a filename, so each image goes out
                    // under the part name files with its own file name; two images with the same
                    // file name share one map key and only the last is kept.
                    params["files\"; filename=\"" + file.name] = photoBody
                }
            }
        }

        //发起请求
        request(
            { apiService.complaintFeedback(catalogId, params) }//请求体
            , addComplainSucceed
            , true
        )
    }

    fun createComplaint(
        catalogId: String?,
        content: String,
        targetUserid: String?,
        imageInfoList: List<CommonImageInfo>?
    ) {
        val params = hashMapOf<String, RequestBody>()
        params["catalogid"] = catalogId.toRequestBody()
        params["content"] = content.toRequestBody()
        // TextUtils.isEmpty is true for null and for an empty string, so targetUserid is sent only
        // when it has text.
        if (!TextUtils.isEmpty(targetUserid)) {
            params["targetUserid"] = targetUserid.toRequestBody()
        }
        // Uses the same attachment rule as complaintFeedback.
        if(imageInfoList != null && imageInfoList.size>1){
            imageInfoList.forEach {
                if (it.itemTe != 1) {
                    val file = File(it.url)
                    val photoBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                    params["files\"; filename=\"" + file.name] = photoBody
                }
            }
        }

        //发起请求
        request(
            { apiService.createComplaint(params) }//请求体
            , addComplainSucceed
            , true
        )
    }

    /**
     * Takes no paging arguments; the whole catalog goes into reasonCatLogList.
     */
    fun complaintReasonCatalog() {
        request(

            { apiService.complaintReasonCatalog() }//请求体

            , reasonCatLogList
            , true
        )
    }
}
