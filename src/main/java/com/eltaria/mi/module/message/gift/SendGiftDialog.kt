/*
 * A bottom-anchored dialog that reads its recipients and options from the fragment arguments in
 * initView. On each resume it sizes the window to the screen width at the bottom, with no dimming,
 * and takes the cached gift list. It then hands that list, the listener, the recipients, the
 * scene, the state flag and the GoodsViewModel to the gift keyboard view.
 * setOnCommonSelectedListener must be called before the dialog resumes, or the keyboard receives a
 * null listener.
 */
package com.eltaria.mi.module.message.gift

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.data.model.GoodsInfo
import com.eltaria.mi.data.model.SendUserInfo
import com.eltaria.mi.databinding.DialogSendGiftBinding
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.GoodsViewModel
import com.ixnonix.common.ext.util.getScreenWidth

/**
 * 礼物列表对话框
 */
class SendGiftDialog : BaseDialogFragment<MainViewModel, DialogSendGiftBinding>() {
	private var sendGiftListener: OnSendGiftListener? = null
	private var userInfoList: ArrayList<SendUserInfo>? = null
	private var stateFlag: Boolean = false
	private val viewModel: GoodsViewModel by viewModels()
	private var eventId: String? = ""
	private var giftScene: String? = ""
	var userId: String? = ""

	/**
	 * Binds nothing when the list is null or empty, or when userInfoList was never read from the
	 * arguments; the list is copied into a new ArrayList before it is passed on.
	 */
	fun updateGiftList(giftInfoList: List<GoodsInfo>?) {
		if (giftInfoList != null){
			if (!giftInfoList.isNullOrEmpty()){
				userInfoList?.let {
					mDatabind.giftKeyboard
						.bindGoodsData(ArrayList<GoodsInfo>(giftInfoList), sendGiftListener, it, this, childFragmentManager, giftScene, stateFlag, viewModel, this)
				}
			}
		}

	}

	override fun layoutId(): Int
		= R.layout.dialog_send_gift

	override fun initView(savedInstanceState: Bundle?) {
		// Without arguments every field keeps its default, so userInfoList stays null and
		// updateGiftList later binds nothing.
		if (arguments == null) return
		//获取上层传递下来的数据
		userInfoList = arguments?.getParcelableArrayList("userInfo")
		userId = arguments!!.getString("userId")
		eventId = arguments!!.getString("type")
		stateFlag = arguments!!.getBoolean("state")
		giftScene = arguments!!.getString("giftScene") //从哪里跳进组件
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle)
	}

	override fun onResume() {
		super.onResume()
		val window = dialog!!.window
		if (window != null) {
			val params = window.attributes
			params.gravity = Gravity.BOTTOM
			params.width = getScreenWidth()
			params.dimAmount = 0f
			//动画样式
			window.setWindowAnimations(R.style.BottomAnimation)
			window.attributes = params
			val giftList : List<GoodsInfo>? = CacheUtil.getGiftListData()
			if (!giftList.isNullOrEmpty()) {
				// With exactly one recipient, that recipient is preselected; with several, each
				// keeps the selection it came with.
				if (userInfoList !=null && userInfoList!!.size==1)
					userInfoList!![0].select = true
				mDatabind.giftKeyboard.setEventId(eventId)
				updateGiftList(giftList)
			}
		}
	}

	fun setOnCommonSelectedListener(onSendGiftListener: OnSendGiftListener) {
		sendGiftListener = onSendGiftListener
	}
}
