/*
 * Declares the app's HTTP API as a Retrofit interface: each suspend function becomes one request
 * once Retrofit builds an implementation, and it suspends until the reply is parsed by the
 * configured converter. Most replies come wrapped in ApiResponse, with paged lists nested in
 * ApiPagerResponse and nullable return types. The request shape follows the annotations: @Field
 * and @FieldMap need @FormUrlEncoded, @Part and @PartMap need @Multipart, and @Body objects are
 * serialized whole. A few methods give an absolute URL or take @Url, which Retrofit uses in place
 * of the base URL for that call only.
 */
package com.eltaria.mi.network

import com.eltaria.mi.data.model.AddLivesInfo
import com.eltaria.mi.data.model.AllowCallInfo
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.ApiResponse
import com.eltaria.mi.data.model.ApiSpecialResponse
import com.eltaria.mi.data.model.AppSettingInfo
import com.eltaria.mi.data.model.BagGiftInfo
import com.eltaria.mi.data.model.BdTranslateResultInfo
import com.eltaria.mi.data.model.BdTranslateTokenInfo
import com.eltaria.mi.data.model.CommentInfo
import com.eltaria.mi.data.model.CurrencyBalanceInfo
import com.eltaria.mi.data.model.DirectGiveInfo
import com.eltaria.mi.data.model.DynamicInfo
import com.eltaria.mi.data.model.EarningsInfo
import com.eltaria.mi.data.model.FriendInfo
import com.eltaria.mi.data.model.GiftGoodsBoxInfo
import com.eltaria.mi.data.model.GoodsInfo
import com.eltaria.mi.data.model.GroupingListInfo
import com.eltaria.mi.data.model.IncomeInfo
import com.eltaria.mi.data.model.IncomeOrOutlayInfo
import com.eltaria.mi.data.model.LoginSussInfo
import com.eltaria.mi.data.model.LuckBarInfo
import com.eltaria.mi.data.model.QuickLoginVM
import com.eltaria.mi.data.model.RankListInfo
import com.eltaria.mi.data.model.RequestAnswerInfo
import com.eltaria.mi.data.model.ScrollCommonInfo
import com.eltaria.mi.data.model.SendGiftInfoRequest
import com.eltaria.mi.data.model.TaskInfo
import com.eltaria.mi.data.model.ThirdPlatformAccountInfo
import com.eltaria.mi.data.model.UiSettingInfo
import com.eltaria.mi.data.model.UpDatePriceInfo
import com.eltaria.mi.data.model.UpdateVersionInfo
import com.eltaria.mi.data.model.UserBalanceInfo
import com.eltaria.mi.data.model.UserDictionaryInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.data.model.UserInfoRequestBean
import com.eltaria.mi.data.model.VideoStreamInfo
import com.eltaria.mi.data.model.WxLoginVM
import com.eltaria.mi.module.mine.model.AlbumInfo
import com.eltaria.mi.module.mine.model.AlbumResourceInfo
import com.eltaria.mi.module.mine.model.AnchorEarningsInfo
import com.eltaria.mi.module.mine.model.AttentionInfo
import com.eltaria.mi.module.mine.model.AuthInfo
import com.eltaria.mi.module.mine.model.BlackInfo
import com.eltaria.mi.module.mine.model.ComplaintInfo
import com.eltaria.mi.module.mine.model.DurationInfo
import com.eltaria.mi.module.mine.model.FeedbackExchangeInfo
import com.eltaria.mi.module.mine.model.GuildInfo
import com.eltaria.mi.module.mine.model.IntegralGradeInfo
import com.eltaria.mi.module.mine.model.InviteDateGroupInfo
import com.eltaria.mi.module.mine.model.ModifyInfo
import com.eltaria.mi.module.mine.model.PayRechargeInfo
import com.eltaria.mi.module.mine.model.PaySetInfo
import com.eltaria.mi.module.mine.model.PayWithDrawInfo
import com.eltaria.mi.module.mine.model.PayWithdrawMeInfo
import com.eltaria.mi.module.mine.model.ReasonCataLogInfo
import com.eltaria.mi.module.mine.model.RechargeInfo
import com.eltaria.mi.module.mine.model.RecordTextInfo
import com.eltaria.mi.module.mine.model.SetAnchorSettingInfo
import com.eltaria.mi.module.start.model.ModifyModel
import com.eltaria.mi.module.start.model.QuickPhoneNumModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

@JvmSuppressWildcards
interface ApiService {
    /**
     * Holds constants that callers read as ApiService.SERVER_URL without needing an instance. The
     * Retrofit-generated implementation leaves it untouched, because only the abstract annotated
     * functions become requests.
     */
    companion object {
        const val SERVER_URL = "https://api.service.example/api/v2/"
    }

    /**
     * App Config
     */
    @GET("app/setting")
    suspend fun getAppSetting(): ApiResponse<AppSettingInfo>?

    /**
     * App Version
     */
    @GET("app/version")
    suspend fun version(): ApiResponse<UpdateVersionInfo>?

    @GET("app/uisetting")
    suspend fun uiSetting(): ApiResponse<UiSettingInfo>?

    @POST("app/mytips")
    suspend fun postAppMyTips(): ApiResponse<ArrayList<ScrollCommonInfo>>?

    @Multipart
    @POST("app/heart")
    suspend fun heart(@Part("status") status: RequestBody?): ApiResponse<Any>?

    /**
     * region 支付相关
     */
    
    /**
     * 充值
     */
    @FormUrlEncoded
    @POST("pay/recharges")
    suspend fun payRecharges(@FieldMap map: MutableMap<String, Any>): ApiResponse<PayRechargeInfo>?

    /**
     * 获取充值目录
     */
    @GET("pay/rechargecatalogs")
    suspend fun getRechargeCatalogs(@QueryMap map: MutableMap<String, Any>): ApiResponse<ArrayList<RechargeInfo>>?

    /**
     * 获取支付设置
     */
    @GET("pay/paysettings")
    suspend fun paySettings(@Query("catalogid") catalogId: Long): ApiResponse<PaySetInfo>?

    /**
     * 获取充值记录
     */
    @GET("pay/recharges")
    suspend fun payRechargeRecord(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("createTime") createTime: String?
    ): ApiResponse<ApiSpecialResponse<IncomeInfo>>?

    /**
     * endregion 支付相关
     */

    @FormUrlEncoded
    @POST("pay/checkrecharge/{id}")
    suspend fun checkRecharge(
        @Path("id") id: String,
        @FieldMap map: MutableMap<String, Any>
    ): ApiResponse<Any>?

    @POST("pay/markopenappstore/{id}")
    suspend fun markOpenAppStore(@Path("id") id: String): ApiResponse<Any>?

    @GET("task/mytasklist")
    suspend fun myTaskList(): ApiResponse<ArrayList<TaskInfo>>?

    /**
     * Used to obtain the integral expense level.
     */
    @POST("app/pointlevel/anchor")
    suspend fun postAnchorPointLevel(): ApiResponse<ArrayList<IntegralGradeInfo>>?

    @POST("app/dict/userattribute")
    suspend fun postUserDictionary(): ApiResponse<ArrayList<UserDictionaryInfo>>?

    @POST("pay/exchange/mybag/togamecoin")
    suspend fun postMyBagToGameCoin(@QueryMap map: Map<String, Any>): ApiResponse<String>?

    @GET("user/balance")
    suspend fun userBalance(): ApiResponse<UserBalanceInfo>?

    @GET("user/currencybalance")
    suspend fun getCurrencyBalance(
        @Query(
            "currencyTypeList",
            encoded = false
        ) currencyTypeList: List<String>
    ): ApiResponse<HashMap<String, CurrencyBalanceInfo>>?

    @Multipart
    @POST("user/voice")
    suspend fun voice(@Part file: MultipartBody.Part?): ApiResponse<String>?

    @GET("assistant/{anchorid}")
    suspend fun assistant(@Path("anchorid") anchorId: String?, @Query("tags") tags: String?): ApiResponse<Any>?

    @POST("https://aip.baidubce.com/oauth/2.0/token?client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&grant_type=client_credentials")
    suspend fun getToken(): BdTranslateTokenInfo?

    @FormUrlEncoded
    @POST("https://aip.baidubce.com/rpc/2.0/mt/texttrans/v1")
    suspend fun textTrans(@Query("access_token") access_token: String?, @FieldMap map: Map<String, Any>): BdTranslateResultInfo?

    @FormUrlEncoded
    @POST("account/google/login")
    suspend fun googleLogin(@FieldMap map: MutableMap<String, Any>): ApiResponse<LoginSussInfo>?

    @FormUrlEncoded
    @POST("account/facebook/login")
    suspend fun facebookLogin(@FieldMap map: MutableMap<String, Any>): ApiResponse<LoginSussInfo>?

    @POST("account/wxlogin")
    suspend fun weChatLogin(@Body wxLoginVM: WxLoginVM?): ApiResponse<LoginSussInfo>?

    @GET
    suspend fun commonSearchUser(
        @Url url: String?,
        @QueryMap map: Map<String, Any?>
    ): ApiResponse<ApiPagerResponse<ArrayList<UserInfo>>>?

    @GET
    suspend fun commonPromotion(@Url url: String?): ApiResponse<Any>?

    @GET("assistant/batch")
    suspend fun assistantBatch(@Query("anchorids") anchorIds: String?): ApiResponse<Any>?

    @POST("assistant/answer")
    suspend fun assistantAnswer(@Body vm: RequestAnswerInfo): ApiResponse<Any>?

    @FormUrlEncoded
    @POST("account/simplelogin")
    suspend fun simpleLogin(@Field("selectedLanguage") selectedLanguage: String?): ApiResponse<LoginSussInfo>?

    @FormUrlEncoded
    @POST("account/register")
    suspend fun register(@FieldMap map: Map<String, Any>?): ApiResponse<UserInfo>?

    @POST("account/verifycode/register/{verifycode}")
    suspend fun postVerifycodeRegister(
        @Path("verifycode") verifycode: String?,
        @Body vm: ModifyModel?
    ): ApiResponse<LoginSussInfo>?

    @POST("account/verifycode/login/{verifycode}")
    suspend fun postVerifycodeLogin(
        @Path("verifycode") verifycode: String?,
        @Query("phonenum") phonenum: String?
    ): ApiResponse<LoginSussInfo>?

    @GET("account/phonelogin/verifycode/find")
    suspend fun phoneLoginFind(
        @Query("verifyCode") verifyCode: String,
        @Query("phonenum") phonenum: String?
    ): ApiResponse<QuickPhoneNumModel>?

    @FormUrlEncoded
    @POST("account/phonelogin/verifycode/login/{verifycode}")
    suspend fun phoneLogin(
        @Path("verifycode") verifyCode: String,
        @Field("phonenum") phonenum: String?,
        @Field("selectedLanguage") selectedLanguage: String
    ): ApiResponse<LoginSussInfo>?

    @POST("account/directgetphone/{accessToken}")
    suspend fun postDirectGetPhone(@Path("accessToken") accessToken: String?): ApiResponse<QuickPhoneNumModel>?

    @GET("account/verifycode/findbyphonenum")
    suspend fun getFindByPhoneNum(
        @Query("verifyCode") verifyCode: String?,
        @Query("phonenum") phonenum: String?
    ): ApiResponse<QuickPhoneNumModel>?

    @POST("account/directlogin/{accessToken}")
    suspend fun quickLogin(
        @Path("accessToken") accessToken: String?,
        @Body vm: QuickLoginVM?
    ): ApiResponse<LoginSussInfo>?

    @FormUrlEncoded
    @POST("account/login")
    suspend fun login(
        @Field("userName") username: String?,
        @Field("password") password: String?,
        @Field("rememberMe") rememberMe: Boolean,
        @Field("type") type: String?
    ): ApiResponse<LoginSussInfo>?

    @FormUrlEncoded
    @POST("user/phone/forgotpassword")
    suspend fun forgetPassword(@FieldMap map: MutableMap<String, Any>): ApiResponse<String>?

    @GET("user/realpersonauth")
    suspend fun inspectRealPersonAuth(): ApiResponse<AuthInfo>?

    @POST("user/realpersonauth")
    suspend fun realPersonAuth(@QueryMap map: MutableMap<String, Any>): ApiResponse<String>?

    @GET("im/allowcall")
    suspend fun allowCall(
        @Query("type") type: String,
        @Query("toUserId") toUserId: String
    ): ApiResponse<AllowCallInfo>?

    @POST("im/start/{type}/{toUserId}/{sessionid}")
    @FormUrlEncoded
    suspend fun startCharge(
        @Path("type") type: String?,
        @Path("toUserId") toUserId: String?,
        @Path("sessionid") sessionId: String?, @FieldMap map: MutableMap<String, Any>
    ): ApiResponse<UserBalanceInfo>?

    @Multipart
    @POST("im/snapshot/{sessionid}")
    suspend fun snapshot(
        @Path("sessionid") sessionId: String?,
        @Part file: MultipartBody.Part?
    ): ApiResponse<Any>?

    @Multipart
    @POST("im/snapshot/{sessionid}")
    suspend fun snapshot(
        @Path("sessionid") sessionId: String?,
        @PartMap map: Map<String, RequestBody>?
    ): ApiResponse<Any>?

    @Multipart
    @POST("im/saverecord/{sessionid}")
    suspend fun saveRecord(
        @Path("sessionid") sessionId: String?,
        @PartMap map: Map<String, RequestBody>): ApiResponse<Any>?

    @POST("im/tick/{sessionid}")
    suspend fun tickTime(
        @Path("sessionid") sessionId: String
    ): ApiResponse<UpDatePriceInfo>?

    @Multipart
    @POST("im/message/{toUserId}/{sessionid}")
    suspend fun inspectMessage(
        @Path("sessionid") sessionId: String?,
        @Path("toUserId") toUserId: String?,
        @PartMap map: MutableMap<String, RequestBody>
    ): ApiResponse<EarningsInfo>?

    @POST("im/calllog/{type}/{resultType}/{toUserId}")
    suspend fun callLog(
        @Path("type") type: String?,
        @Path("resultType") resultType: String?,
        @Path("toUserId") toUserId: String?,
        @Query("sessionid") sessionid: String?
    ): ApiResponse<Any>?

    @GET("im/canfreeim")
    suspend fun canFreeIm(
        @Query("toUserId") toUserId: String?,
        @Query("type") type: String?
    ): ApiResponse<Boolean>?

    @POST("im/checksession/{sessionid}")
    suspend fun postCheckSession(@Path("sessionid") sessionid: String?): ApiResponse<Any>?

    @POST("im/checktick/{sessionid}")
    suspend fun postCheckTick(@Path("sessionid") sessionid: String?): ApiResponse<Any>?

    @Multipart
    @POST("user/backgroundimage")
    suspend fun backgroundImage(@Part file: MultipartBody.Part?): ApiResponse<String>?

    @POST("user/signin")
    suspend fun everyDaySignIn(): ApiResponse<String>?

    @GET("user/mybag")
    suspend fun myBag(): ApiResponse<ArrayList<BagGiftInfo>>?

    @POST("taskcard/abort/{taskid}")
    suspend fun abortTask(@Path("taskid")taskId:String?): ApiResponse<String>?

    @POST("user/truefaceauth")
    suspend fun trueFaceAuth(): ApiResponse<String>?

    @POST("taskcard/complete/{taskid}")
    suspend fun completeTask(@Path("taskid")taskId: String?): ApiResponse<String>?

    @POST("im/finish/{sessionid}")
    suspend fun finishIm(
        @Path("sessionid")
        sessionId: String,
        @Query("finishMode")
        finishMode: String?
    ): ApiResponse<Any>

    @POST("taskcard/use/{goodsid}")
    suspend fun useTaskCard(@Path("goodsid")goodsId: String?,
                            @Query("toUserid")toUserId: String?): ApiResponse<String>?

    @GET("user/logoff")
    suspend fun getLogOff(): ApiResponse<String>?

    @Multipart
    @POST("user/lives/{id}/resources")
    suspend fun addResources(
        @Path("id") dynamicId: Long,
        @PartMap map: MutableMap<String, RequestBody>
    ): ApiResponse<String>?

    @Multipart
    @POST("user/albums/{id}/resources")
    suspend fun addAlbumsResources(
        @Path("id") id: Long,
        @PartMap map: MutableMap<String, RequestBody>
    ): ApiResponse<ArrayList<AlbumResourceInfo>>?

    @Multipart
    @POST("user/headerimg")
    suspend fun headerImg(@Part file: MultipartBody.Part): ApiResponse<String>?

    @GET("gift/{userid}/all")
    suspend fun getGiftBoxAll(@Path("userid") userid: String?): ApiResponse<ArrayList<GiftGoodsBoxInfo>>?

    @POST("gift/directgive/{giftid}")
    suspend fun sendGift(@Path("giftid") giftId: String, @Body vm: SendGiftInfoRequest): ApiResponse<DirectGiveInfo>?

    @GET("user/albums/{id}/resources")
    suspend fun getAlbumsList(
        @Path("id") id: Long,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("password") password: String?
    ): ApiResponse<ApiPagerResponse<ArrayList<AlbumResourceInfo>>>?

    @POST("user/settings")
    suspend fun postUserSetting(@Body map: MutableMap<String, Any>): ApiResponse<UserInfo>?

    @GET("user/albums/{id}/purchased")
    suspend fun checkBuyAlbums(@Path("id") id: Long): ApiResponse<String>?

    @POST("user/albums/{id}/buy")
    suspend fun buyAlbums(@Path("id") id: Long): ApiResponse<String>?

    @GET("user/albums/user/{id}")
    suspend fun getUserAlbums(
        @Path("id") id: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<AlbumInfo>>>?

    @GET("user/lives/user/{id}")
    suspend fun dynamicList(
        @Path("id") id: String,
        @QueryMap map: Map<String, Any>
    ): ApiResponse<ApiPagerResponse<ArrayList<DynamicInfo>>>?

    @POST("user/albums")
    suspend fun establishAlbums(@Body userAlbumInfo: AddLivesInfo): ApiResponse<AlbumInfo>?

    @POST("user/lives")
    suspend fun createDynamic(@Body addLivesInfo: AddLivesInfo): ApiResponse<DynamicInfo>?

    @DELETE("user/lives/{id}")
    suspend fun deleteDynamic(@Path("id") id: String?): ApiResponse<String>?

    @POST("user/lives/like/{id}")
    suspend fun livesLike(
        @Path("id") id: String?,
        @Query("like") like: String?
    ): ApiResponse<String>?

    @DELETE("user/lives/like/{id}")
    suspend fun deleteLivesLike(@Path("id") id: String?): ApiResponse<String>?

    @GET("user/lives/{id}/comment")
    suspend fun getComment(
        @Path("id") dynamicId: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<CommentInfo>>>?

    @Multipart
    @POST("user/lives/{id}/comment")
    suspend fun comment(
        @Path("id") dynamicId: String?,
        @Part("content") content: RequestBody?
    ): ApiResponse<CommentInfo>?

    @Multipart
    @POST("user/friend/{id}")
    suspend fun addFriend(
        @Path("id") id: String?,
        @Part("remark") remark: RequestBody?
    ): ApiResponse<String>?

    @DELETE("user/friend/{id}")
    suspend fun deleteFriends(@Path("id") userId: String?): ApiResponse<String>?

    @GET("user/friend")
    suspend fun getFriendList(): ApiResponse<ArrayList<FriendInfo>>?

    @GET("user/black")
    suspend fun getMyBlackList(@Query("page") page: Int, @Query("size") size: Int): ApiResponse<ApiPagerResponse<ArrayList<BlackInfo>>>?

    @POST("user/black/{id}")
    suspend fun black(@Path("id") otherUserId: String): ApiResponse<String>?

    @DELETE("user/black/{id}")
    suspend fun unBlack(@Path("id") otherUserId: String): ApiResponse<String>?

    @GET("user/followed")
    suspend fun getMyFollowList(@Query("page") page: Int, @Query("size") size: Int): ApiResponse<ApiPagerResponse<ArrayList<AttentionInfo>>>?

    @POST("user/followed/{id}")
    suspend fun followed(@Path("id") otherUserId: String): ApiResponse<String>?

    @DELETE("user/followed/{id}")
    suspend fun unFollow(@Path("id") otherUserId: String): ApiResponse<String>?

    @GET("user/followme")
    suspend fun followedMeList(@Query("page") page: Int, @Query("size") size: Int): ApiResponse<ApiPagerResponse<ArrayList<UserInfo>>>?

    @GET("user/{id}")
    suspend fun getOtherUserInfo(@Path("id") id: String): ApiResponse<UserInfo>?

    @FormUrlEncoded
    @PUT("user/friend/{id}/group")
    suspend fun moveGrouping(
        @Field("groupid") groupid: String,
        @Path("id") id: String
    ): ApiResponse<String>?

    @PUT("user/friend/{id}/setting")
    suspend fun friendSetting(
        @Path("id") id: String?,
        @Body settingRequest: UserInfoRequestBean?
    ): ApiResponse<String>?

    @GET("user/friendgroup")
    suspend fun getGroupingList(): ApiResponse<ArrayList<GroupingListInfo>>?

    @GET("gift")
    suspend fun giftList(): ApiResponse<ArrayList<GoodsInfo>>?

    @DELETE("user/lives/{liveid}/comment/{commentid}")
    suspend fun deleteComment(
        @Path("liveid") liveid: String?,
        @Path("commentid") commentId: String?,
        @Query("id") dynamicId: String?
    ): ApiResponse<String>?

    @GET("user/online/minutes")
    suspend fun onlineMinutes(@QueryMap map: Map<String, Any>): ApiResponse<ApiPagerResponse<ArrayList<DurationInfo>>>?

    @GET("ad/rewardvideoad/{platform}")
    suspend fun getRewardvVideoAdResult(@Path("platform") platform: String?): ApiResponse<String>?

    @GET("anchor/guildinfo")
    suspend fun getGuildInfo(@Query("inviteCode") inviteCode: String?): ApiResponse<GuildInfo>?

    @POST("user/beanchor")
    suspend fun postBeAnchor(): ApiResponse<UserInfo>?

    @POST("anchor/setting")
    suspend fun postAnchorSetting(@Body vm: SetAnchorSettingInfo?): ApiResponse<Any>?

    @POST("anchor/addguild")
    suspend fun putAddGuild(@Query("guildid") guildId: String?): ApiResponse<String>?

    @Multipart
    @POST("gift/blessing/{detailid}")
    suspend fun fateBlessing(
        @Path("detailid") detailid: String?,
        @Part("blessing") blessing: RequestBody?
    ): ApiResponse<String>?

    @POST("record")
    suspend fun record(): ApiResponse<RecordTextInfo>?

    @GET("chat/nation/Alllist")
    suspend fun nationAllList(): ApiResponse<String>?

    @GET("user/lives/{id}")
    suspend fun dynamicDetails(@Path("id") id: String?, @Query("password") password: String?): ApiResponse<DynamicInfo>?

    @GET("complaint")
    suspend fun complaint(@Query("page") page: Int, @Query("size") size: Int): ApiResponse<ApiPagerResponse<ArrayList<ComplaintInfo>>>?

    @Multipart
    @POST("complaint")
    suspend fun createComplaint(@PartMap map: MutableMap<String, RequestBody>): ApiResponse<String>?

    @GET("complaint/reasoncatalog")
    suspend fun complaintReasonCatalog(): ApiResponse<ArrayList<ReasonCataLogInfo>>?

    @DELETE("complaint/{id}")
    suspend fun complaintDelete(@Path("id") id: String?): ApiResponse<String>?

    @Multipart
    @POST("complaint/{compliantid}/feedback")
    suspend fun complaintFeedback(
        @Path("compliantid") compliantId: String?,
        @PartMap map: MutableMap<String, RequestBody>
    ): ApiResponse<String>?

    @GET("complaint/{id}/contents")
    suspend fun complaintContents(
        @Path("id") id: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<FeedbackExchangeInfo>>>?

    @GET("anchor/incomelist")
    suspend fun anchorIncomeList(@QueryMap map: Map<String, Any>): ApiResponse<ApiPagerResponse<ArrayList<AnchorEarningsInfo>>>?

    @GET("promotion/income/anchor")
    suspend fun postIncomeAnchor(@QueryMap map: Map<String, Any>): ApiResponse<InviteDateGroupInfo>?

    @GET("promotion/income/register")
    suspend fun postIncomeRegister(@QueryMap map: Map<String, Any>): ApiResponse<InviteDateGroupInfo>?

    @GET("promotion/income/user")
    suspend fun postIncomeUser(@QueryMap map: Map<String, Any>): ApiResponse<InviteDateGroupInfo>?

    @GET("pay/incomeoroutlay")
    suspend fun postIncomeOrOutlay(@QueryMap map: Map<String, Any>): ApiResponse<IncomeOrOutlayInfo>?

    @GET("pay/withdraw")
    suspend fun getPayWithdrawList(@QueryMap map: Map<String, Any>): ApiResponse<ApiPagerResponse<ArrayList<PayWithDrawInfo>>>?

    @GET("user/myinviteurl")
    suspend fun myInviteUrl(): ApiResponse<String>?

    @GET("user/albums/ablum/videos")
    suspend fun getAlbumVideoList(@QueryMap map: Map<String, Any>): ApiResponse<ApiPagerResponse<List<VideoStreamInfo>>>?

    @Multipart
    @POST("pay/withdraw/apply")
    suspend fun postPayWithdrawApply(
        @Part("currencyType")
        currencyType: RequestBody?,
        @Part("money")
        money: RequestBody?,
        @Part("payPlatform")
        payPlatform: RequestBody?
    ): ApiResponse<String>?

    @PUT("viewer/anchor/price")
    suspend fun setAlonePrice(@QueryMap map: Map<String, Any>): ApiResponse<String>?

    @GET("user/extinfo/{id}")
    suspend fun extInfo(@Path("id") userId: String): ApiResponse<ThirdPlatformAccountInfo>?

    @GET("gift/yuanbar/newest")
    suspend fun getNewYuanBarList(
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): ApiResponse<ApiPagerResponse<ArrayList<LuckBarInfo>>>?

    @GET("gift/yuanbar")
    suspend fun getYuanBarList(
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): ApiResponse<ApiPagerResponse<ArrayList<LuckBarInfo>>>?

    @GET("pay/withdraw/me")
    suspend fun getWithdrawMe(@Query("currencyType") currencyType: String): ApiResponse<PayWithdrawMeInfo>?

    @GET("user/me")
    suspend fun getUserInfo(): ApiResponse<UserInfo>?

    @GET("user/batch")
    suspend fun getUserBatch(@Query("userids") userids: List<String>): ApiResponse<HashMap<String, UserInfo>>?

    @POST("user/bind/phone")
    suspend fun bindPhoneNumber(
        @Query("phone") phoneNumber: String,
        @Query("code") code: String
    ): ApiResponse<String>?

    @POST("pay/bind/alipay")
    suspend fun bindAliPay(
        @Query("alipayAccount") aliPayAccount: String,
        @Query("verifyCode") verifyCode: String?
    ): ApiResponse<String>?

    @POST("user")
    suspend fun modifyingData(@Body vm: ModifyInfo): ApiResponse<UserInfo>?

    @GET("viewer/anchor/{id}")
    suspend fun anchorInfo(@Path("id") id: String?): ApiResponse<UserInfo>?

    @GET("user/lives/nearby")
    suspend fun nearbyDynamicList(@QueryMap map: MutableMap<String, Any>): ApiResponse<ApiPagerResponse<ArrayList<DynamicInfo>>>?

    /**
     * 榜单列表
     */
    @GET("rankinglist/user/{catalog}")
    suspend fun getUserRankList(
        @Path("catalog") catalog: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<RankListInfo>>>?

    @GET("rankinglist/anchor/{catalog}")
    suspend fun getHostRankList(
        @Path("catalog") catalog: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<RankListInfo>>>?

    @GET("user/verifycode/bindphone/sms")
    suspend fun sendBindSMSCode(@Query("phonenum") phoneNum: String): ApiResponse<String>?

    @GET("account/verifycode/sms")
    suspend fun sendCode(@Query("phonenum") phoneNum: String?): ApiResponse<String>?

    @GET("account/phonelogin/verifycode/smscode")
    suspend fun sendSMSCode(
        @Query("phonenum") phoneNum: String,
        @Query("type") type: String
    ): ApiResponse<String>?

    @GET("user/smscode")
    suspend fun sendUserSMSCode(@Query("type") type: String): ApiResponse<String>?
}
