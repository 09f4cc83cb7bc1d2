/*
 * Wraps the app's balance, withdrawal, income and invite-record API calls for the screens that
 * show them. Each method starts a call through the shared request helper and posts the ResultState
 * into one of the LiveData fields, which the UI observes. Several methods write into the same
 * field, so the newest response replaces the one before it. The last two methods pass results to
 * callbacks instead of LiveData.
 */
package com.eltaria.mi.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.ApiSpecialResponse
import com.eltaria.mi.data.model.CurrencyBalanceInfo
import com.eltaria.mi.data.model.IncomeInfo
import com.eltaria.mi.data.model.IncomeOrOutlayInfo
import com.eltaria.mi.data.model.UserBalanceInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.module.mine.model.InviteDateGroupInfo
import com.eltaria.mi.module.mine.model.PayWithDrawInfo
import com.eltaria.mi.module.mine.model.PayWithdrawMeInfo
import com.eltaria.mi.network.getApiService
import com.eltaria.mi.util.toRequestBody
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.ext.request
import com.ixnonix.common.network.AppException
import com.ixnonix.common.state.ResultState

class BalanceViewModel : BaseViewModel() {
	var userBalanceInfo = MutableLiveData<ResultState<UserBalanceInfo>>()
	/**
	 * Filled by both getCurrencyBalance overloads, holding balances keyed by string.
	 */
	var currencyBalanceMap = MutableLiveData<ResultState<HashMap<String, CurrencyBalanceInfo>>>()
	var payWithdrawMeInfo = MutableLiveData<ResultState<PayWithdrawMeInfo>>()
	var withdrawSurest = MutableLiveData<ResultState<String>>()
	var incomeOrOutlayInfo = MutableLiveData<ResultState<IncomeOrOutlayInfo>>()
	var payWithDrawInfoList = MutableLiveData<ResultState<ApiPagerResponse<ArrayList<PayWithDrawInfo>>>>()
	var incomeInfoList = MutableLiveData<ResultState<ApiSpecialResponse<IncomeInfo>>>()
	
	/**
	 * Shared by postIncomeUser, postIncomeAnchor and postIncomeRegister, so an observer sees only
	 * whichever of those three answered last.
	 */
	var inviteDateGroupInfo = MutableLiveData<ResultState<InviteDateGroupInfo>>()
	
	fun userBalance() {
		request({ getApiService().userBalance() }, userBalanceInfo, true)
	}
	
	
	fun getPayWithdrawList(hashMap: Map<String, Any>) {
		request({ getApiService().getPayWithdrawList(hashMap) }, payWithDrawInfoList, true)
	}
	
	/**
	 * Sends a two-element list with balanceType first and type second.
	 */
	fun getCurrencyBalance(balanceType: String, type: String) {
		val list = ArrayList<String>()
		list.add(balanceType)
		list.add(type)
		request({ getApiService().getCurrencyBalance(list) }, currencyBalanceMap, true)
	}
	
	/**
	 * Same call as the overload above but with a one-element list.
	 */
	fun getCurrencyBalance(balanceType: String) {
		val list = ArrayList<String>()
		list.add(balanceType)
		request({ getApiService().getCurrencyBalance(list) }, currencyBalanceMap, true)
	}
	
	fun getWithdrawMe(currencyType: String) {
		request({ getApiService().getWithdrawMe(currencyType) }, payWithdrawMeInfo, true)
	}
	
	fun postPayWithdrawApply(coinType: String, coinMoney: String, alipay: String) {
		// The service takes request bodies rather than plain strings, so each value is converted
		// before the call, and the String reply goes into withdrawSurest.
		val coinTypeBody = coinType.toRequestBody()
		val coinMoneyBody = coinMoney.toRequestBody()
		val alipayBody = alipay.toRequestBody()
		request({
			getApiService().postPayWithdrawApply(
				coinTypeBody,
				coinMoneyBody,
				alipayBody
			)
		}, withdrawSurest, true)
	}
	
	fun postIncomeOrOutlay(map: Map<String, Any>) {
		request({ getApiService().postIncomeOrOutlay(map) }, incomeOrOutlayInfo, true)
	}
	
	fun postIncomeUser(map: Map<String, Any>) {
		request({ getApiService().postIncomeUser(map) },inviteDateGroupInfo, true)
	}
	
	fun postIncomeAnchor(map: Map<String, Any>) {
		request({ getApiService().postIncomeAnchor(map) },inviteDateGroupInfo, true)
	}
	
	fun postIncomeRegister(map: Map<String, Any>) {
		request({ getApiService().postIncomeRegister(map) },inviteDateGroupInfo, true)
	}
	
	/**
	 * page, size and createTime go to the service unchanged.
	 */
	fun payRechargeRecord(page: Int, size: Int, createTime: String) {
		request({ getApiService().payRechargeRecord(page, size, createTime) }, incomeInfoList, true)
	}
	
	/**
	 * The error callback defaults to an empty lambda, so failures are dropped unless the caller
	 * passes a handler.
	 */
	fun myBag(success: (Any?) -> Unit, error: (AppException) -> Unit = {}) {
		request({ getApiService().myBag() }, success, error)
	}
	
	fun getUserInfo(success: (UserInfo?) -> Unit, error: (AppException) -> Unit = {}) {
		// Unlike the LiveData methods, this call passes false as the final request argument.
		request({ getApiService().getUserInfo() }, success, error, false)
	}
	
}
