/*
 * Resets a password in two steps: the click handler checks the typed username and password and
 * requests an SMS code, then the observer submits the password change once that request succeeds.
 * Both steps read the same view model fields, bound to the layout in initView. Success shows a
 * toast and navigates up.
 */
package com.eltaria.mi.module.start

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.data.enum_.SMSCodeType
import com.eltaria.mi.databinding.FragmentFindPasswordBinding
import com.eltaria.mi.viewmodel.request.AppHomeViewModel
import com.eltaria.mi.viewmodel.state.LoginRegViewModel
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.util.toast

class FindPassWordFragment : BaseFragment<LoginRegViewModel,FragmentFindPasswordBinding>()  {
    val appViewModel: AppHomeViewModel by viewModels()

    override fun layoutId(): Int =R.layout.fragment_find_password
    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.proxyClick=(ProxyClick())
        mDatabind.viewmodel =(mViewModel)


    }
    override fun createObserver() {
        super.createObserver()
        // A success state triggers forgetPassword; the failure callback is empty, so nothing is
        // shown.
        appViewModel.getSmsCode.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                appViewModel.forgetPassword(mViewModel.username.get(), mViewModel.password.get(), "111111"
                    , { toast(R.string.successfully_modified) ;nav().navigateUp()})
            }, { })
        }

    }
    inner class ProxyClick() {
        fun login(){

            val length = mViewModel.username.get().length
            // Only length zero is rejected, so a username of spaces still passes.
            if (length == 0) {
                toast(R.string.please_account_number)
                return
            }

            if (mViewModel.password.get().length == 0) {
                toast(R.string.please_fill_password)
                return
            }


            // This only requests the code; the password change waits for this call's result in
            // createObserver.
            appViewModel.sendSMSCode(mViewModel.username.get(),SMSCodeType.REGISTER.value)

        }
    }
}
