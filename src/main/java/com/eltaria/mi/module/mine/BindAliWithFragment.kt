/*
 * Lets the cached user bind or change an Alipay account, confirmed by an SMS code. initView reads
 * the "type" argument into bindType, which sets the title, the button text and whether tvName
 * shows; it also loads the cached UserInfo and fills in its phone number. Clicks send either a
 * code request or a bind request through EditInfoViewModel. createObserver handles both results: a
 * sent code starts the countdown, and a successful bind saves the updated UserInfo and shows a
 * dialog that navigates back.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.data.enum_.SMSCodeType
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentBindAliNumBinding
import com.eltaria.mi.dialog.SinglePromptDialog
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.request.EditInfoViewModel
import com.eltaria.mi.widget.CustomTimeDeadTextView
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.util.toast

class BindAliWithFragment : BaseFragment<EditInfoViewModel, FragmentBindAliNumBinding>(),View.OnClickListener {
    /**
     * Taken from the "type" argument: 1 and 2 get their own success messages, 3 only changes the
     * title and hides tvName. It stays 0 when there are no arguments.
     */
    private var bindType = 0
    /**
     * In-memory copy of the cached user. Its alipay field is set when bind is tapped and written
     * back to the cache only when the bind succeeds.
     */
    private var userInfo: UserInfo?=null
    val viewModel by viewModels<EditInfoViewModel>()
    override fun createObserver() {
        super.createObserver()
        viewModel.smsCode.observe(this){ resultState->
            parseState(resultState, {
                // The countdown starts only after the code request succeeds, so a failed request
                // leaves the button usable.
                mDatabind.tvGetVerify.startCountdown()
                toast(it)
            }, { toast(it.errorMsg) })
        }
        viewModel.bindPhone.observe(this){ resultState->
            parseState(resultState, {
                toast(it)
                // userInfo already holds the new alipay value from onClick, so the cache is
                // updated only after the server accepts the bind.
                CacheUtil.setUserInfo(userInfo)
                // Types other than 1 and 2 give the dialog an empty message.
                val message= if (bindType == 1) {
                    getString(R.string.account_bound)
                }else if (bindType==2){
                    getString(R.string.account_success_modified)
                }else{""}
                val buttonName=getString(R.string.closure)
                var dialog= SinglePromptDialog(1,message,buttonName)
                dialog.setButtonLister(object : SinglePromptDialog.ButtonLister {
                    override fun onConfirm() {
                        // Dismissing while allowing state loss avoids an exception if the fragment
                        // state was already saved.
                        dialog.dismissAllowingStateLoss()
                        nav().navigateUp()
                    }
                })

                dialog.show(childFragmentManager,"singlePromptDialog")
            }, { toast(it.errorMsg) })
        }

    }


    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mDatabind.includeToolbar.toolbar)
            .init()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_bind_ali_num
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_bind_now -> {
                val str= mDatabind.tvAccount.editTextContent.trim().toString()
                val phone=mDatabind.tvPhoneNumber.sContent
                val verifyCode=mDatabind.etVerifyCode.text.toString().trim().toString()
                if (TextUtils.isEmpty(str)){
                    toast(R.string.with_account_not_empty)
                    return
                }
                if (TextUtils.isEmpty(verifyCode)){
                    toast(R.string.verification_code_error)
                    return
                }
                viewModel.bindAliPay(str,verifyCode)
                // This runs after the request is sent. If the bind fails, the in-memory object
                // keeps the new value, but the cache does not.
                userInfo?.alipay=str
            }
            R.id.tv_get_verify->{
                // A code can only be requested when the cached user has a mobile number.
                if (TextUtils.isEmpty(userInfo?.mobile)){
                    val message= getString(R.string.bind_phone_first)
                    toast(message)
                } else{
                    viewModel.sendUserSMSCode(SMSCodeType.BINDALIPAY.value)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments, initView returns early: no title is set, no listeners are attached,
        // and userInfo stays null.
        val args = arguments ?: return
        bindType=args.getInt("type")
        userInfo= CacheUtil.getUserInfo()
        val title=when(bindType){
            1 -> {
                mDatabind.tvName.isVisible=true
                getString(R.string.bind_withdrawal_account)
            }
            2 -> {
                mDatabind.tvBindNow.text= getString(R.string.edit_now)
                mDatabind.tvName.isVisible=true
                getString(R.string.modify_account_number)
            }
            3-> {
                mDatabind.tvName.isVisible=false
                getString(R.string.invitation_reward)
            }
            else ->""
        }
        mDatabind.includeToolbar.toolbar.initClose(title){
            nav().navigateUp()
        }
        // The get-code button is enabled again when its countdown ends.
        mDatabind.tvGetVerify.callback = object : CustomTimeDeadTextView.Callback {
            override fun done() {
                mDatabind.tvGetVerify.isEnabled=true
            }
        }
        mDatabind.tvBindNow.setOnClickListener(this)
        mDatabind.tvGetVerify.setOnClickListener(this)
        // The emptiness check also rules out a null userInfo, so the !! on the next line cannot
        // fail.
        if (!TextUtils.isEmpty(userInfo?.mobile)){
            mDatabind.tvPhoneNumber.setEditText(userInfo!!.mobile)
        }

    }
}
