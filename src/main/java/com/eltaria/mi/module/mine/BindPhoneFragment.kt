/*
 * Lets the signed-in user bind a phone number in two steps: one button asks the request view model
 * to send an SMS code, the other submits the number with that code. Each click first checks its
 * input fields and shows a toast if one is empty. The results come back through the two observers
 * set up in createObserver. When binding succeeds, the user info cached in initView gets the new
 * mobile, is saved back through CacheUtil, and the screen navigates up. The phoneNumber field
 * carries the submitted number from the click handler to that observer.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentBindPhoneBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.EditInfoViewModel
import com.eltaria.mi.widget.CustomTimeDeadTextView
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.util.toast

class BindPhoneFragment : BaseFragment<MainViewModel, FragmentBindPhoneBinding>() {

    private val viewModel by viewModels<EditInfoViewModel>()
    /**
     * Set only by the bind click and read later in the bindPhone observer, so the cached number is
     * the one last submitted, even if the field was edited since.
     */
    private var phoneNumber = ""
    private var userInfo: UserInfo? = null

    override fun createObserver() {
        super.createObserver()
        //绑定手机号
        viewModel.bindPhone.observe(this, Observer {
            parseState(it, {
                // If no user info was cached, the safe call skips the update and null is passed to
                // setUserInfo.
                userInfo?.mobile = phoneNumber
                CacheUtil.setUserInfo(userInfo)
                toast(it)
                nav().navigateUp()
            }, {
                toast(it.errorMsg)
            })
        })
        //获取短信验证码
        viewModel.smsCode.observe(this, Observer {
            parseState(it, {
                // The countdown starts only after the SMS request reports success, not when the
                // button is clicked.
                mDatabind.tvVerificationCode.startCountdown()
                toast(it)
            }, {
                toast(it.errorMsg)
            })
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        userInfo = CacheUtil.getUserInfo()
        mDatabind.includeToolbar.toolbar.initClose(getString(R.string.bind_phone_number)) {
            nav().navigateUp()
        }
        // Turns the code button back on when the countdown reports it is done.
        mDatabind.tvVerificationCode.callback = object : CustomTimeDeadTextView.Callback {
            override fun done() {
                mDatabind.tvVerificationCode.isEnabled = true
            }

        }
        setOnclickNoRepeat(mDatabind.tvBind, mDatabind.tvVerificationCode) {
            when (it.id) {
                //绑定手机号
                R.id.tv_bind -> {
                    phoneNumber = mDatabind.etNumber.text.toString()
                    val verificationCode = mDatabind.etVerificationCode.text.toString()
                    if (TextUtils.isEmpty(phoneNumber)) {
                        toast(R.string.phone_number_not_empty)
                        return@setOnclickNoRepeat
                    }
                    if (TextUtils.isEmpty(verificationCode)) {
                        toast(R.string.verification_code_not_empty)
                        return@setOnclickNoRepeat
                    }
                    viewModel.bindPhoneNumber(phoneNumber, verificationCode)
                }
                //获取短信验证码
                R.id.tv_verification_code -> {
                    // Read into a local, not into phoneNumber, so requesting a code never changes
                    // which number the bind observer caches.
                    val number = mDatabind.etNumber.text.toString()
                    if (TextUtils.isEmpty(number)) {
                        toast(R.string.phone_number_not_empty)
                        return@setOnclickNoRepeat
                    }
                    viewModel.sendBindSMSCode(number)
                }
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mDatabind.includeToolbar.toolbar)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }

    override fun layoutId(): Int = R.layout.fragment_bind_phone
}
