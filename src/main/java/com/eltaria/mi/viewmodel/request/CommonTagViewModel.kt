/*
 * Builds user lists for tag-driven screens. It fetches a page of users from a caller-supplied URL,
 * marks each user with a liked flag read from the Room database, wraps each user in a
 * CommonTagInfo whose integer type follows the tag's view mode, and posts the page to
 * commonTagList. The other calls either pass results straight into LiveData, send a paid message
 * and react to its outcome, or play a one-shot like animation over a view group. Liked records are
 * written and read through the same DAO, and both sides use TimeUtil.getTime for the timestamp.
 */
package com.eltaria.mi.viewmodel.request

import android.animation.Animator
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.eltaria.mi.App
import com.eltaria.mi.R
import com.eltaria.mi.data.enum_.ViewModeType
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.CommonTagInfo
import com.eltaria.mi.data.model.EarningsInfo
import com.eltaria.mi.data.model.UiSettingInfo
import com.eltaria.mi.data.model.UiTagInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.module.ad.NativeAdManager
import com.eltaria.mi.network.apiService
import com.eltaria.mi.room.AppDataBase
import com.eltaria.mi.room.model.LikedInfo
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.SendMessageUtil
import com.eltaria.mi.util.showRechargeNewDialog
import com.eltaria.mi.util.toRequestBody
import com.eltaria.mi.widget.LikeView
import com.google.android.gms.ads.nativead.NativeAd
import com.ixnonix.common.base.appContext
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.callback.livedata.event.LiveDataBus
import com.ixnonix.common.ext.launch
import com.ixnonix.common.ext.request
import com.ixnonix.common.ext.util.getScreenHeight
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.TimeUtil
import com.ixnonix.common.util.toast
import okhttp3.RequestBody
import java.util.Date
import java.util.HashMap
import java.util.LinkedList
import java.util.UUID

class CommonTagViewModel : BaseViewModel() {

    /**
     * searchAnchorInfo and anyInfo are filled by the request overload that takes a LiveData, so
     * they carry ResultState. commonTagList holds a plain page that is posted only after a
     * successful search.
     */
    var searchAnchorInfo = MutableLiveData<ResultState<ApiPagerResponse<ArrayList<UserInfo>>?>>()
    var commonTagList = MutableLiveData<ApiPagerResponse<List<CommonTagInfo>>>()
    var anyInfo = MutableLiveData<ResultState<Any>>()
    var earningsInfo = MutableLiveData<ResultState<EarningsInfo?>>()


    /**
     * 查询是否喜欢
     */
    private fun getLikedState(userId: String?): Int {
        // Returns 1 only when a record exists and its createTime string equals
        // TimeUtil.getTime(now). An older record, or no record at all, gives 0.
        val likedInfo = AppDataBase.getDatabase(appContext).getLikeDao().getLikedInfoCo(userId)
        if (likedInfo != null) {
            val curDate = Date()
            val time = TimeUtil.getTime(curDate)
            return if (TextUtils.equals(likedInfo.createTime, time)) {
                1
            } else 0
        }
        return 0
    }

    /**
     * 记录喜欢
     */
    fun addLikedDb(otherId: String, selfUserId: String?) {
        launch({
            // The timestamp comes from the same formatter that getLikedState compares against, so
            // the user reads as liked only while that string stays unchanged. Errors are ignored
            // because the error lambda is empty.
            val info = LikedInfo(otherId, selfUserId, TimeUtil.getTime(Date()))
            AppDataBase.getDatabase(appContext).getLikeDao().putLiked(info)
        }, {})
    }

    /**
     * 公共host 搜索User
     */
    fun commonHostSearchUser(url: String, map: Map<String, Any?>, uiTagInfo: UiTagInfo) {
        request({ apiService.commonSearchUser(url, map) }, { pagerResponse ->
            val uiSettingData: UiSettingInfo? = CacheUtil.getUiSettingData()
            val params = uiSettingData?.params
            val content = pagerResponse.content
            var commonTagList: MutableList<CommonTagInfo> = ArrayList()

            val ads: LinkedList<NativeAd> = NativeAdManager.ads

            // The per-user database lookups run inside launch, and the page is delivered with
            // postValue, which may be called from any thread.
            launch({
                for (i in content.indices) {
                    val userInfo = content[i]
                    userInfo.isLike = getLikedState(userInfo.id)
                    // For USER_LIST, newToday 1 gives type 6, newToday 2 gives type 7, and any
                    // other value or null gives type 1.
                    if (TextUtils.equals(uiTagInfo.viewmode, ViewModeType.USER_LIST.value)) {
                        val newToday: Int? = uiTagInfo.params?.newToday

                        if (newToday != null && newToday == 1) {
                            commonTagList.add(CommonTagInfo(userInfo, 6, null))
                        } else if (newToday != null && newToday == 2) {
                            commonTagList.add(CommonTagInfo(userInfo, 7, null))
                        } else {
                            commonTagList.add(CommonTagInfo(userInfo, 1, null))   //默认
                        }
                    } else if (TextUtils.equals(uiTagInfo.viewmode, ViewModeType.USER_IMAGE.value)) {
                        // For USER_IMAGE, a column value of 1 or less gives type 5, and a larger
                        // value gives type 4. The !! requires params.column to be present. A view
                        // mode matching neither branch adds no item for that user.
                        if (uiTagInfo.params?.column!!.toInt() <= 1) {
                            commonTagList.add(CommonTagInfo(userInfo, 5, null))
                        } else {
                            commonTagList.add(CommonTagInfo(userInfo, 4, null))
                        }
                    }
                    // 第一个用户之后插入一条原生广告
                    if (i == 0 && !ads.isEmpty()) {
                        commonTagList.add(CommonTagInfo(userInfo, 8, ads.poll()))
                    }
                }
                // hasNext and number are copied from the server page so that paging continues
                // correctly.
                val result: ApiPagerResponse<List<CommonTagInfo>> = ApiPagerResponse(commonTagList, pagerResponse.hasNext, pagerResponse.number)
                this@CommonTagViewModel.commonTagList.postValue(result)
            }, {})
        }, {}, true)
    }


    fun commonPromotion(url: String) {
        request({ apiService.commonPromotion(url) }, anyInfo, true)
    }

    fun commonSearchUser(url: String, map: Map<String, Any?>) {
        request({ apiService.commonSearchUser(url, map) }, searchAnchorInfo, true)
    }

    /**
     * 发送消息请求
     */
    fun inspectMessage(toUserId: String?, content: String, taskCardId: String?, type: String) {
        // The parts map always contains type. text and taskcardid are added only when they are
        // non-empty.
        val map: MutableMap<String, RequestBody> = HashMap()
        if (!TextUtils.isEmpty(content)) {
            map["text"] = content.toRequestBody()
        }
        if (!TextUtils.isEmpty(taskCardId)) {
            map["taskcardid"] = taskCardId.toRequestBody()
        }
        map["type"] = type.toRequestBody()
        // A fresh random UUID is generated for every call.
        request({ apiService.inspectMessage(UUID.randomUUID().toString(), toUserId, map) }, {
            // Posts "1" on the update_backpack bus so that listeners refresh.
            LiveDataBus.get().with("update_backpack").value = "1"
            if (!TextUtils.isEmpty(taskCardId)) {
                // When a task card was sent, toUserId is asserted non-null. A plain text message
                // is only forwarded when toUserId is non-null.
                SendMessageUtil.getInstance(0).sendCardMessage(toUserId!!)
            } else {
                if (toUserId != null) {
                    SendMessageUtil.getInstance(0).anchorSendCardMessage(toUserId, content)
                }
            }
            toast(R.string.successfully_strike)
        }, {
            // On failure, the recharge dialog opens only if the current activity is a
            // FragmentActivity.
            if (App.currentActivity is FragmentActivity) {
                (App.currentActivity as FragmentActivity).showRechargeNewDialog()
            }
        }, true)
    }

    fun startMon(viewGroup: ViewGroup, context: Context?) {
        val likeView = LikeView(context, 1)
        val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.height = getScreenHeight()
        // Passing index childCount places the overlay above every existing child, and its height
        // is set to the full screen height.
        viewGroup.addView(likeView, viewGroup.childCount, layoutParams)
        likeView.startLikeAnimation("icon_accost_1", object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The overlay removes itself when the animation ends, so repeated calls do not
                // leave views behind.
                viewGroup.removeView(likeView)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

}
