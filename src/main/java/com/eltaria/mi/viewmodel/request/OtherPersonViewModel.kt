/*
 * Sends server requests for another user's profile screen: loading their info, managing the
 * friendship, follow and block state, working with albums, and sending gifts. Each method builds
 * its inputs and passes a suspend lambda to the shared request helper. Most results land in one of
 * the ResultState LiveData fields for observers to watch. Other results go to success and error
 * callbacks. The methods do not depend on each other; the ones that pass empty lambdas hand the
 * caller neither the result nor the error.
 */
package com.eltaria.mi.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.eltaria.mi.data.model.AddLivesInfo
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.DirectGiveInfo
import com.eltaria.mi.data.model.GiftGoodsBoxInfo
import com.eltaria.mi.data.model.GoodsInfo
import com.eltaria.mi.data.model.GroupingListInfo
import com.eltaria.mi.data.model.SendGiftInfoRequest
import com.eltaria.mi.data.model.ThirdPlatformAccountInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.data.model.UserInfoRequestBean
import com.eltaria.mi.module.mine.model.AlbumInfo
import com.eltaria.mi.module.mine.model.AlbumResourceInfo
import com.eltaria.mi.module.mine.model.BlackInfo
import com.eltaria.mi.network.getApiService
import com.eltaria.mi.util.toRequestBody
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.ext.request
import com.ixnonix.common.network.AppException
import com.ixnonix.common.state.ResultState

import java.io.File
import java.net.URLEncoder

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class OtherPersonViewModel : BaseViewModel() {
    /**
     * Filled by both getOtherUserInfo and getAnchorUserInfo, so observers cannot tell which call
     * produced the value; whichever call delivers last sets it.
     */
    var userInfo: MutableLiveData<ResultState<UserInfo>> = MutableLiveData()
    var canSeeAlbum: MutableLiveData<ResultState<String>> = MutableLiveData()
    /**
     * Receives the String result of buyAlbums, while canSeeAlbum receives the result of
     * checkBuyAlbums.
     */
    var bugSucceedsAlbum: MutableLiveData<ResultState<String>> = MutableLiveData()
    var addPictureSuccess: MutableLiveData<ResultState<ArrayList<AlbumResourceInfo>>> =
        MutableLiveData()

    var albumInfo: MutableLiveData<ResultState<AlbumInfo>> = MutableLiveData()

    var albumInfoList: MutableLiveData<ResultState<ApiPagerResponse<ArrayList<AlbumInfo>>>> =
        MutableLiveData()
    var albumResourcePublicList: MutableLiveData<ResultState<ApiPagerResponse<ArrayList<AlbumResourceInfo>>>> =
        MutableLiveData()
    var videoResourcePublicList: MutableLiveData<ResultState<ApiPagerResponse<ArrayList<AlbumResourceInfo>>>> =
        MutableLiveData()
    var albumResourcePrivateList: MutableLiveData<ResultState<ApiPagerResponse<ArrayList<AlbumResourceInfo>>>> =
        MutableLiveData()
    var giftGoodList: MutableLiveData<ResultState<ArrayList<GiftGoodsBoxInfo>>> =
        MutableLiveData()
    var blackInfoList: MutableLiveData<ResultState<ApiPagerResponse<ArrayList<BlackInfo>>>> =
        MutableLiveData()

    var groupingList: MutableLiveData<ResultState<ArrayList<GroupingListInfo>>> =
        MutableLiveData()

    //获取玩家信息
    fun getOtherUserInfo(userId: String) {
        request({ getApiService().getOtherUserInfo(userId) }, userInfo, true)
    }

    fun getAnchorUserInfo(userId: String) {
        request({ getApiService().anchorInfo(userId) }, userInfo, true)
    }


    //获取默认分组列表
    fun getGroupingList_2() {
        request({ getApiService().getGroupingList() }, groupingList, true)
    }

    //删除
    fun deleteFriends(userId: String) {
        request({ getApiService().deleteFriends(userId) }, { }, { }, true)
    }

    //移动分组
    fun moveGrouping(groupId: String, userId: String) {
        request({ getApiService().moveGrouping(groupId, userId) }, { }, { },
            true)
    }

    //加入黑名单
    fun black(userId: String) {
        request({ getApiService().black(userId) }, { }, { }, true)
    }

    /**
     * Unlike the other friendship actions, this one lets the caller receive the outcome; both
     * callbacks default to doing nothing.
     */
    fun unBlack(userId: String, success: (String) -> Unit = { }, error: (AppException) -> Unit = { }) {
        request({ getApiService().unBlack(userId) }, success, error, true)
    }

    fun unFollow(userId: String) {
        request({ getApiService().unFollow(userId) }, { }, { }, true)
    }


    fun followed(userId: String) {
        request({ getApiService().followed(userId) }, { }, { }, true)
    }


    //好友设置
    fun friendSetting(userId: String, settingRequest: UserInfoRequestBean) {
        request(
            { getApiService().friendSetting(userId, settingRequest) },
            { },
            { }, true)
    }

    fun addFriend(userId: String, remark: String) {
        // The remark is sent as a request body built by the toRequestBody extension, not as a
        // plain string parameter.
        val remarkRequest = remark.toRequestBody()
        request({ getApiService().addFriend(userId, remarkRequest) }, { }, { }, true)
    }

    //相册业务
    //================= 创建相册
    fun establishAlbums(content: String) {
        // The album content is wrapped in AddLivesInfo as the request body; the created AlbumInfo
        // is posted to albumInfo.
        val requestVm = AddLivesInfo(content)
        request({ getApiService().establishAlbums(requestVm) }, albumInfo, true)
    }

    //向相册中添加图片
    fun addAlbumsResources(albumId: Long, pathList: List<String>) {
        // With an empty list, no request is made and addPictureSuccess keeps its previous value.
        if (pathList.size == 0) return
        val params: MutableMap<String, RequestBody> = hashMapOf()
        for (imagePath in pathList) {
            val file = File(imagePath)
            val requestFile: RequestBody =
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            // The map key carries a filename inside the part name, so the form-data header reads
            // name="files"; filename="...". For example, "a b.jpg" is encoded to "a+b.jpg", giving
            // the key files"; filename="a+b.jpg. Two paths with the same file name produce the
            // same key, so only the later file stays in the map.
            params["files\"; filename=\"" + URLEncoder.encode(file.name)] = requestFile
        }
        request({ getApiService().addAlbumsResources(albumId, params) },
            addPictureSuccess, true)
    }

    fun backgroundImage(file: String) {
        val param = File(file)
        // Declared as image/jpeg whatever the file's actual format, and sent as a single part
        // named "file" that uses the file's own name.
        val requestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), param)
        val body = MultipartBody.Part.createFormData("file", param.name, requestBody)
        request({ getApiService().backgroundImage(body) }, { }, { }, true)
    }

    //私密相册业务
    fun buyAlbums(albumId: Long) {
        request({ getApiService().buyAlbums(albumId) }, bugSucceedsAlbum, true)
    }

    fun checkBuyAlbums(albumId: Long) {
        request({ getApiService().checkBuyAlbums(albumId) }, canSeeAlbum, true)
    }

    //获取背包中的
    fun getGiftBoxAll(userId: String?) {
        // A null userId is passed to the API unchanged.
        request({ getApiService().getGiftBoxAll(userId) }, giftGoodList, true)
    }

    //赠送礼物
    fun sendGift(
        goodsInfo: GoodsInfo,
        vm: SendGiftInfoRequest,
        success: (DirectGiveInfo) -> Unit,
        error: (AppException) -> Unit = { },
    ) {
        // goodsInfo.id must be non-null; the !! operator throws NullPointerException before any
        // request starts.
        request({ getApiService().sendGift(goodsInfo.id!!, vm) }, success, error)
    }

    //获取第三方账号信息
    fun extInfo(
        userId: String,
        success: (ThirdPlatformAccountInfo) -> Unit,
        error: (AppException) -> Unit = { },
    ) {
        request({ getApiService().extInfo(userId) }, success, error)
    }

    //黑名单列表
    fun getMyBlackList(page: Int, size: Int) {
        // The page and size values are forwarded unchanged; the paged response goes to
        // blackInfoList.
        request({ getApiService().getMyBlackList(page, size) }, blackInfoList, true)
    }

    fun getUserAlbums(userId: String, page: Int, size: Int) {
        request({ getApiService().getUserAlbums(userId, page, size) },
            albumInfoList, true)
    }

    //获取相册中的公开图片
    fun getPublicAlbumsList(
        albumId: Long,
        page: Int,
        size: Int,
        password: String,
    ) {
        request({
            getApiService().getAlbumsList(albumId, page, size,
                password)
        }, albumResourcePublicList, true)
    }

    /**
     * Calls the same getAlbumsList endpoint as getPublicAlbumsList with the same arguments; only
     * the target LiveData differs, which lets the photo and video observers stay separate.
     */
    fun getPublicVideoList(
        albumId: Long,
        page: Int,
        size: Int,
        password: String,
    ) {
        request({
            getApiService().getAlbumsList(albumId, page, size,
                password)
        }, videoResourcePublicList, true)
    }

    /*
    获取相册中的私密图片
     */
    fun getPrivateAlbumsList(
        albumId: Long,
        page: Int,
        size: Int,
        password: String,
    ) {
        // Uses the same endpoint and arguments as the public lists and posts to
        // albumResourcePrivateList, so this method and the public ones differ only in which
        // LiveData they fill.
        request({
            getApiService().getAlbumsList(albumId,
                page,
                size,
                password)
        },
            albumResourcePrivateList, true)
    }
}
