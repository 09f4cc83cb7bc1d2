/*
 * Keeps local watch records in DbUtil and sends album video list and like requests to apiService.
 * Database work runs in viewModelScope coroutines and reports back through callbacks. The list
 * fetch instead posts its result into videoStreamList. getPlayVideoInfoList combines the cached
 * user and the stored records into a yes/no answer.
 */
package com.eltaria.mi.viewmodel.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.VideoStreamInfo
import com.eltaria.mi.network.apiService
import com.eltaria.mi.room.DbUtil
import com.eltaria.mi.room.model.PlayVideoInfo
import com.eltaria.mi.util.CacheUtil
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.ext.request
import com.ixnonix.common.state.ResultState
import kotlinx.coroutines.launch

class VideoStreamViewModel : BaseViewModel(){

    var playVideoInfoList: LiveData<List<PlayVideoInfo>>? = null

    /**
     * Upserts by resourceid: an existing row for that id is updated, otherwise the record is
     * inserted.
     */
    fun addOrUpdatePlayVideoInfo(playVideoInfo: PlayVideoInfo){
        viewModelScope.launch {
            DbUtil.getPlayVideoInfo(playVideoInfo.resourceid)?.let {
                DbUtil.updatePlayVideoInfo(playVideoInfo)
            } ?: let {
                DbUtil.addPlayVideoInfo(playVideoInfo)
            }
        }
    }

    /**
     * Receives each album list response, wrapped in ResultState by request.
     */
    var videoStreamList = MutableLiveData<ResultState<ApiPagerResponse<List<VideoStreamInfo>>>>()

    //获取专辑下的视频列表
    fun getVideoStreamList(map: Map<String, Any>) {
        request({ apiService.getAlbumVideoList(map) }, videoStreamList, true)
    }

    //视频点赞
    fun livesLike(id:String,like:String) {
        request({ apiService.livesLike(id,like) }, {
            //点赞成功
        }, {
            //点赞过程错误
        },true)
    }

    //取关视频作品
    fun deleteLivesLike(id:String) {
        request({ apiService.deleteLivesLike(id) }, {
            //取关成功
        }, {
            //取关定阅过程错误
        },true)
    }

    /**
     * Passes the stored record for resourceId to success, or null when none exists; a thrown
     * database error goes to error instead.
     */
    fun getOnePlayVideoInfo(resourceId:String, success:(PlayVideoInfo?)->Unit, error:(Throwable)->Unit = {}) {
        viewModelScope.launch {
            runCatching { DbUtil.getPlayVideoInfo(resourceId) }
                .onSuccess { success(it) }.onFailure { error(it) }
        }
    }

    fun getPlayVideoInfoList(createTime:String?, resourceId:String, success:(Boolean)->Unit, error:(Throwable)->Unit = {}) {
        viewModelScope.launch {
            //会员直接返回true；非会员在记录超过5条时，只有数据库中已有该resourceId才返回true
            runCatching {
                val userInfo = CacheUtil.getUserInfo()
                // A null viplevel makes !! throw, and runCatching routes that to the error
                // callback.
                if (userInfo != null && userInfo.viplevel!! > 0) {
                    true
                } else {
                    val list = DbUtil.playVideoInfoList(createTime)
                    // A null list counts as 0, so five or fewer records pass. With six records it
                    // passes only if resourceId is already stored.
                    if (list?.size ?: 0 > 5) {
                        DbUtil.getPlayVideoInfo(resourceId) != null
                    } else {
                        true
                    }
                }
            }.onSuccess { success(it) }.onFailure { error(it) }
        }
    }
}
