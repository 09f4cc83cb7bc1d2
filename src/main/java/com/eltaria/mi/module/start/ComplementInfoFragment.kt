/*
 * Collects the remaining profile details after a phone login and submits them as a registration.
 * initView reads the phone model from the arguments, selects male by default and wires the click
 * proxy. saveInfo builds a ModifyModel from the view model fields, cached location strings and the
 * chosen gender, then calls postVerifycodeRegister. The result comes back through the
 * loginSussInfo observer, which caches the login data and moves to the main screen, or shows a
 * failure toast.
 */
package com.eltaria.mi.module.start

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.data.model.LoginSussInfo
import com.eltaria.mi.databinding.FragmentComplementInfoBinding
import com.eltaria.mi.module.start.model.ModifyModel
import com.eltaria.mi.module.start.model.QuickPhoneNumModel
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.DateUtil
import com.eltaria.mi.viewmodel.request.AppHomeViewModel
import com.eltaria.mi.viewmodel.state.ComplementInfoViewModel
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.toast

class ComplementInfoFragment : BaseFragment<ComplementInfoViewModel,FragmentComplementInfoBinding>(){
    /**
     * Filled from the "phoneNumInfo" argument in initView, and supplies the phone number and
     * verify code for the request.
     */
    var phoneNumInfo:QuickPhoneNumModel?=null
    /**
     * Sent as sex: 1 for male, 2 for female, and 0 only until initView calls setGender(true).
     */
    var gender= 0

    /**
     * Scoped to this fragment through viewModels(), and separate from mViewModel, it sends the
     * registration request and holds its result.
     */
    private val appHomeViewModel: AppHomeViewModel by viewModels()
    private fun handleLoginResult(state: ResultState<LoginSussInfo>) {
        parseState(state, { data ->
            CacheUtil.setLoginSussInfo(data)
            nav().navigateAction(R.id.action_complement_info_fragment_to_main_fragment)
        }, {
            // 请求失败时提示用户
            toast(R.string.login_fail)
        })
    }
    /**
     * Keeps the gender code and both option views in step: true gives 1 with tvMan selected and
     * tvWoman cleared, and false gives 2 and the reverse.
     */
    fun setGender(isMan:Boolean){
        if(isMan){
            gender=1
        }else{
            gender=2
        }
        mDatabind.tvMan.isSelected=isMan
        mDatabind.tvWoman.isSelected=!isMan
    }

    override fun createObserver() {
        super.createObserver()
        appHomeViewModel.loginSussInfo.observe(viewLifecycleOwner,{
            handleLoginResult(it)
        })
    }
    override fun initView(savedInstanceState: Bundle?) {
        // The loading observer is hooked to appHomeViewModel because that model runs the
        // registration request.
        addLoadingObserve(appHomeViewModel)
        setGender(true)
        // The argument may be missing; saveInfo checks for null before building the
        // request.
        phoneNumInfo = arguments?.getParcelable("phoneNumInfo")
        // If the incoming model carries an action string, it is shown as a toast.
        phoneNumInfo?.action?.let {
            toast(it)
        }
        mDatabind.viewModel=mViewModel
        mDatabind.proxyClick=ProxyClick()
        // These listeners route taps through the bound proxy to setGender.
        mDatabind.tvMan.setOnClickListener { mDatabind.proxyClick?.selectMale() }
        mDatabind.tvWoman.setOnClickListener { mDatabind.proxyClick?.selectFemale() }
    }

    override fun layoutId(): Int  = R.layout.fragment_complement_info
    inner class ProxyClick{
        fun selectMale(){
            setGender(true)
        }
        fun selectFemale(){
            setGender(false)
        }
        fun saveInfo(){
            var promotionCode=mViewModel.promotionCode.get()
            DateUtil.getInstance().year
            // Without the phone model there is no number or verify code to send, so the user sees
            // the failure message and is sent back.
            if (phoneNumInfo==null){
                toast(R.string.login_fail)
                nav().navigateUp()
                return
            }
            val args= ModifyModel()
            // A null or empty code or nickname leaves the ModifyModel default untouched.
            if(!TextUtils.isEmpty(promotionCode)){
                args.promotionCode=promotionCode
            }
            if(!TextUtils.isEmpty(mViewModel.nickname.get())){
                args.nickname=mViewModel.nickname.get()
            }
            // Location is read from the "province", "district" and "city" cache keys, and district
            // is stored in region.
            args.province=CacheUtil.getString("province")
            args.region=CacheUtil.getString("district")
            args.city=CacheUtil.getString("city")
            args.sex=gender
            args.phonenum= phoneNumInfo?.phonenum
            // The outcome arrives through loginSussInfo and is handled by handleLoginResult.
            appHomeViewModel.postVerifycodeRegister(phoneNumInfo?.verifycode,args)
        }
    }
}
