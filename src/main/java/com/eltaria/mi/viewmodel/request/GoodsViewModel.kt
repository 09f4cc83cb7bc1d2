/*
 * Loads the user's bag, the gift list and bag-to-coin exchanges through the API service, and
 * groups keyboard gift entries into tabs by giftBarTab after filtering them by gift scene.
 * transform does the grouping on Dispatchers.IO and posts the result to goodsLan. transformCofy
 * returns the same grouping as a cold Flow for the caller to collect. The network methods pass
 * their suspend calls to request, which fills goodsList or exchangeResult; giftList hands its data
 * to CacheUtil instead.
 */
package com.eltaria.mi.viewmodel.request

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eltaria.mi.data.enum_.GiftSceneEnum
import com.eltaria.mi.data.model.BagGiftInfo
import com.eltaria.mi.data.model.GoodsInfo
import com.eltaria.mi.data.model.KeyBoardInfo
import com.eltaria.mi.network.getApiService
import com.eltaria.mi.util.CacheUtil
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.ext.request
import com.ixnonix.common.state.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class GoodsViewModel:BaseViewModel() {

    //我的背包
    var goodsList = MutableLiveData<ResultState<ArrayList<BagGiftInfo>>>()
    //礼物列表滞空列表
    var giftList = MutableLiveData<ResultState<ArrayList<GoodsInfo>>>()
    //兑换成金币
    var exchangeResult = MutableLiveData<ResultState<String>>()
    /**
     * Tab name mapped to the gifts shown under that tab; written only by transform, through
     * postValue.
     */
    var goodsLan = MutableLiveData<Map<String, ArrayList<GoodsInfo>>>()


    fun transform(giftScene: String, keyBoardList: List<KeyBoardInfo>) {
        // Created once per call, so separate transform calls each fill and post their own map.
        val map = mutableMapOf<String, ArrayList<GoodsInfo>>()
        // The work runs in viewModelScope without holding the calling thread; postValue lets goodsLan
        // be updated from any thread.
        viewModelScope.launch {
            flow { emit(keyBoardList) }
                .map { list ->
                    list.forEach {
                        // Every element must really be a GoodsInfo; any other KeyBoardInfo makes
                        // this cast throw, and the coroutine fails.
                        val kbki = it as GoodsInfo
                        //1 如果不匹配的,直接剔除
                        if (TextUtils.equals(it.allowScene, GiftSceneEnum.NONE.value)) {
                            return@forEach
                        }
                        //2 进行剔除
                        if (TextUtils.equals(giftScene,GiftSceneEnum.CHAT_ROOM.value) && TextUtils.equals(kbki.allowScene,GiftSceneEnum.IM_AND_YUAN_BAR.value) ||
                            TextUtils.equals(giftScene,GiftSceneEnum.IM_AND_YUAN_BAR.value) && TextUtils.equals(kbki.allowScene,GiftSceneEnum.CHAT_ROOM.value)) {
                            //直接剔除
                            return@forEach
                        }
                        //3 剩下不会为空的数据
                        if (null == map[it.giftBarTab]) {
                            // A null giftBarTab fails here with a NullPointerException, so every
                            // item kept after filtering needs a tab.
                            map[it.giftBarTab!!] = ArrayList()
                        }
                        // An item reaches this point when its allowScene is neither NONE nor the
                        // opposite scene. For example, with giftScene CHAT_ROOM, an item allowed
                        // only in IM_AND_YUAN_BAR was skipped, while one allowed in CHAT_ROOM or
                        // any other value lands in its tab's list.
                        map[it.giftBarTab]!!.add(it)
                        map[it.giftBarTab!!] = map[it.giftBarTab]!!
                    }
                    // mutableMapOf keeps insertion order, so tabs appear in the order they first
                    // occur in keyBoardList.
                    map
                }.flowOn(Dispatchers.IO)
                .collect {
                    goodsLan.postValue(it)
                }
        }
    }

    /**
     * There is no flowOn here, so the filtering runs in whatever context the collector uses. The
     * rules for the cast, the skipped scenes and null tabs match transform.
     */
    fun transformCofy(giftScene: String, keyBoardList: List<KeyBoardInfo>):Flow<Map<String,ArrayList<GoodsInfo>>>{
        // Each collection of the returned flow builds its own map.
        return flow { emit(keyBoardList) }
            .map { list ->
                val map = mutableMapOf<String, ArrayList<GoodsInfo>>()
                list.forEach {
                    val kbki = it as GoodsInfo
                    //1 如果不匹配的,直接剔除
                    if (TextUtils.equals(it.allowScene, GiftSceneEnum.NONE.value)) {
                        return@forEach
                    }
                    //2 进行剔除
                    if (TextUtils.equals(giftScene,GiftSceneEnum.CHAT_ROOM.value) && TextUtils.equals(kbki.allowScene,GiftSceneEnum.IM_AND_YUAN_BAR.value) ||
                        TextUtils.equals(giftScene,GiftSceneEnum.IM_AND_YUAN_BAR.value) && TextUtils.equals(kbki.allowScene,GiftSceneEnum.CHAT_ROOM.value)) {
                        //直接剔除
                        return@forEach
                    }
                    //3 剩下不会为空的数据
                    if (null == map[it.giftBarTab]) {
                        map[it.giftBarTab!!] = ArrayList()
                    }
                    map[it.giftBarTab]!!.add(it)
                    map[it.giftBarTab!!] = map[it.giftBarTab]!!
                }
                map
            }
    }




    /**
     * 获取我的背包
     */
    fun getMyBag() {
        request({
            // The myBag result is delivered into goodsList as a ResultState.
            getApiService().myBag()
        }, goodsList, true)
    }


    /**
     * 背包提交兑换金币
     */
    fun postMyBagToGameCoin(map: Map<String, Any>) {
        request({
            // map is passed unchanged to postMyBagToGameCoin, and the outcome lands in
            // exchangeResult.
            getApiService().postMyBagToGameCoin(map)
        }, exchangeResult, true)
    }


    /**
     * 获取礼物列表
     */
    fun giftList() {
        request({
            // Success data goes only to CacheUtil for later reads; errors fall into the empty
            // handler and are dropped.
            getApiService().giftList()
        }, {
            //缓存礼物列表
            CacheUtil.setGiftListData(it)
        }, {}, true)
    }


}
