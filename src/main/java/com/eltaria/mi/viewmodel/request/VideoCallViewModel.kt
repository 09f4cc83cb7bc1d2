/*
 * Forwards the call operations it overrides, unchanged, to a delegate IAVCall, and sends the
 * backend requests for a call session through the base class's request helper. setIAVCall has to
 * run before any IAVCall method is used. Each network method passes session or user ids to an API
 * service method and hands the result or an AppException to the caller's lambdas, or to empty
 * ones. Upload methods build multipart bodies from a local file path. tickTime also copies the
 * returned balance into the cached user balance.
 */
package com.eltaria.mi.viewmodel.request

import android.content.Context
import android.text.TextUtils
import android.view.SurfaceView
import com.alibaba.fastjson.JSON
import com.eltaria.mi.constant.CommConstants
import com.eltaria.mi.data.model.FileRecordInfo
import com.eltaria.mi.network.getApiService
import com.eltaria.mi.network.getNewApiService
import com.eltaria.mi.util.CacheUtil
import com.example.imlive.AVChatControllerCallback
import com.example.imlive.im.IAVCall
import com.example.imlive.im.IAvChatState
import com.example.imlive.im.data.CallChatData
import com.example.imlive.im.data.ExtendMessage
import com.example.imlive.im.enum_.CallType
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.ext.request
import com.ixnonix.common.network.AppException
import com.eltaria.mi.util.FileUtils
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class VideoCallViewModel : BaseViewModel(), IAVCall {

  /**
   * Delegate for every IAVCall override in this class. Because it is lateinit, calling any of
   * those overrides before setIAVCall throws UninitializedPropertyAccessException.
   */
  private lateinit var mIAVCall: IAVCall

  fun setIAVCall(iavCall: IAVCall) {
    mIAVCall = iavCall
  }

  /**
   * Results reach the caller only through the callback, which is handed to the delegate without
   * being wrapped.
   */
  override fun doCalling(
    callType: CallType, account: String, extendMessage: ExtendMessage, callback: AVChatControllerCallback<CallChatData>
  ) {
    mIAVCall.doCalling(callType, account, extendMessage, callback)
  }


  override fun closeCamera() {
    mIAVCall.closeCamera()
  }

  override fun muteLocalAudio(muted: Boolean) {
    mIAVCall.muteLocalAudio(muted)
  }

  override fun muteLocalVideo(muted: Boolean) {
    mIAVCall.muteLocalVideo(muted)
  }

  /**
   * All seven arguments are passed on in the same order. A null avChatData stays null.
   */
  override fun initRegisterObserve(
    register: Boolean,
    isComingCall: Boolean,
    state: Int,
    anchor: Boolean,
    isKf: Boolean,
    iAvChatState: IAvChatState,
    avChatData: CallChatData?
  ) {
    mIAVCall.initRegisterObserve(register, isComingCall, state, anchor, isKf, iAvChatState, avChatData)
  }

  override fun openPreview(callType: CallType) {
    mIAVCall.openPreview(callType)
  }

  override fun startRecord() {
    mIAVCall.startRecord()
  }

  override fun takeSnapshot(userId: String) {
    mIAVCall.takeSnapshot(userId)
  }

  override fun initLargeSurfaceView(largeAccount: String, callback: AVChatControllerCallback<SurfaceView>) {
    mIAVCall.initLargeSurfaceView(largeAccount, callback)
  }

  override fun initSmallSurfaceView(smallAccount: String, callback: AVChatControllerCallback<SurfaceView>) {
    mIAVCall.initSmallSurfaceView(smallAccount, callback)
  }

  override fun hangUp(type: Int) {
    mIAVCall.hangUp(type)

  }

  override fun switchCamera() {
    mIAVCall.switchCamera()
  }

  override fun answerPhone(
    callType: CallType, avChatData: CallChatData?, callback: AVChatControllerCallback<Void>
  ) {
    mIAVCall.answerPhone(callType, avChatData, callback)
  }

  override fun toggleSpeaker() {
    mIAVCall.toggleSpeaker()
  }


  override fun removeTimeoutNotification(register: Boolean, isComingCall: Boolean) {
    mIAVCall.removeTimeoutNotification(register, isComingCall)
  }

  override fun addIntoPreviewLayout(surfaceView: SurfaceView, isLarge: Boolean) {
    mIAVCall.addIntoPreviewLayout(surfaceView, isLarge)
  }

  override fun switchRender(smallAccount: String, largeAccount: String) {
    mIAVCall.switchRender(smallAccount, largeAccount)
  }

  override fun createSurface(context: Context) {
    mIAVCall.createSurface(context)
  }

  /**
   * The success result is ignored, so callers learn only about failures.
   */
  fun postCheckTick(sessionId: String, error: (AppException) -> Unit = {}) {
    request({ getApiService().postCheckTick(sessionId) }, {}, error)
  }

  /**
   * Both handlers are empty, so neither the result nor a failure reaches the caller.
   */
  fun finishIm(sessionId: String, finishMode: String) {
    request({ getApiService().finishIm(sessionId, finishMode) }, {}, {})
  }

  /**
   * Uploads the file at path for the session. On success the local file is deleted. On failure the
   * session id and path are stored as JSON under CommConstants.FILE_PATH, and the file is kept.
   */
  private fun saveRecord(sessionId: String, path: String) {
    val type = "multipart/form-data".toMediaTypeOrNull()
    val hashMap = HashMap<String, RequestBody>()
    val file = File(path)
    // The body reads the file when the request is written, not here, so the file must still exist
    // at that point.
    val bodyFile = RequestBody.create(type, file)
    // The map key also carries the file name into the part header
    hashMap["files\"; filename=\"" + file.name] = bodyFile
    // The success lambda deletes the file only after the server call returns without error.
    request({ getApiService().saveRecord(sessionId, hashMap) }, {
      FileUtils.deleteFile(file)
    }, {
      val fileRecordInfo = FileRecordInfo(sessionId, path)
      CacheUtil.saveString(CommConstants.FILE_PATH, JSON.toJSONString(fileRecordInfo))
    })
  }

  /**
   * Builds a standard multipart part under the form field "files" with the file's own name. On
   * success the local file is deleted. A failure is ignored and leaves the file in place.
   */
  fun snapShot(sessionId: String, path: String) {
    val type = "multipart/form-data".toMediaTypeOrNull()
    val file = File(path)
    val fileBody: RequestBody = RequestBody.create(type, file)
    val filePart: MultipartBody.Part = MultipartBody.Part.createFormData("files", file.name, fileBody)
    request({ getApiService().snapshot(sessionId, filePart) }, {
      FileUtils.deleteFile(file)
    }, {
    })
  }

  fun myBag(success: (Any) -> Unit, error: (AppException) -> Unit = {}) {
    request({ getApiService().myBag() }, success, error)
  }

  fun userBalance(success: (Any) -> Unit, error: (AppException) -> Unit = {}) {
    request({ getApiService().userBalance() }, success, error)
  }

  fun useTaskCard(
    goodsId: String, toUserId: String,
    success: (Any) -> Unit, error: (AppException) -> Unit = {}
  ) {
    request({ getApiService().useTaskCard(goodsId, toUserId) }, success, error)
  }

  fun canFreeIm(
    toUserId: String,
    type: String,
    success: (Any) -> Unit,
    error: (AppException) -> Unit = {}
  ) {
    request({ getApiService().canFreeIm(toUserId, type) }, success, error)
  }

  fun completeTask(
    taskId: String, success: (Any) -> Unit, error: (AppException) -> Unit = {}
  ) {
    request({ getApiService().completeTask(taskId) }, success, error)
  }

  fun abortTask(
    taskId: String, success: (Any) -> Unit, error: (AppException) -> Unit = {}
  ) {
    request({ getApiService().abortTask(taskId) }, success, error)
  }

  fun postCheckSession(sessionId: String, error: (AppException) -> Unit = {}) {
    request({ getApiService().postCheckSession(sessionId) }, {}, error)
  }

  fun callLog(type: String, resultType: String, toUserId: String, sessionId: String) {
    request({ getApiService().callLog(type, resultType, toUserId, sessionId) }, {}, {})
  }

  /**
   * Unlike the other requests, this one uses getNewApiService. Its success handler is empty.
   */
  fun startCharge(
    sessionId: String,
    toUserId: String,
    type: String,
    taskGoodsId: String?,
    error: (AppException) -> Unit = {}
  ) {
    val params = HashMap<String, Any>()
    // TextUtils.isEmpty returns true for null as well as "", so the !! below runs only on a
    // non-empty string. For example, null or "" sends an empty map, while "g1" sends
    // {taskGoodsId=g1}.
    if (!TextUtils.isEmpty(taskGoodsId)) {
      params["taskGoodsId"] = taskGoodsId!!
    }
    request({ getNewApiService().startCharge(type, toUserId, sessionId, params) }, {

    }, error)
  }

  /**
   * On success, the response's balance replaces canUserCoin in the cached balance data.
   */
  fun tickTime(sessionId: String, error: (AppException) -> Unit = {}) {
    request({ getApiService().tickTime(sessionId) }, {
      var mUserBalanceInfo = CacheUtil.getUserBalanceData()
      if (mUserBalanceInfo != null) {
        mUserBalanceInfo.canUserCoin = it.balance
      }
      // This call runs even when nothing was cached, and in that case it passes null back to
      // setUserBalanceData.
      CacheUtil.setUserBalanceData(mUserBalanceInfo)
    }, error)
  }


  /**
   * The result is passed unchanged to the caller's success lambda. The error lambda defaults to
   * doing nothing.
   */
  fun allowCall(type: String, toUserId: String, success: (Any) -> Unit, error: (AppException) -> Unit = {}) {
    request({ getApiService().allowCall(type, toUserId) }, success, error)
  }

}
