/*
 * Exposes friend, following and follower lists as LiveData; each method passes one apiService call
 * and its matching field to the shared request helper, so observers read results from the field
 * rather than a return value.
 */
package com.eltaria.mi.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.FriendInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.module.mine.model.AttentionInfo
import com.eltaria.mi.network.apiService
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.ext.request
import com.ixnonix.common.state.ResultState

class FriendViewModel : BaseViewModel() {

    var friendInfo = MutableLiveData<ResultState<ArrayList<FriendInfo>>>()

    var attentionList = MutableLiveData<ResultState<ApiPagerResponse<ArrayList<AttentionInfo>>>>()

    /**
     * Filled by followedMeList, which passes page and size through unchanged.
     */
    var fansList = MutableLiveData<ResultState<ApiPagerResponse<ArrayList<UserInfo>>>>()

    fun followedMeList(page: Int, size: Int) {
        request({ apiService.followedMeList(page, size) }, fansList, true)
    }

    fun getFriendList() {
        // Unpaged, so its holder carries a plain list, not an ApiPagerResponse.
        request({ apiService.getFriendList() }, friendInfo, true)
    }

    fun getMyFollowList(page: Int, size: Int) {
        request({ apiService.getMyFollowList(page, size) }, attentionList, true)
    }

}
