/*
 * Runs a real-name verification screen: the entered ID number and name go to
 * AuthViewModel.realPersonAuth, and the string it returns through trueFaceResult starts RPVerify's
 * native face check. When that check reports AUDIT_PASS, a countdown dialog's confirm calls
 * inspectRealPersonAuth. A "success" status in the authInfo reply then marks the cached user as
 * verified and leaves the screen. On opening, a cached user whose anchor flag is false first sees
 * ApplyAnchorDialog, and declining it closes the screen.
 */
package com.eltaria.mi.module.mine

import android.text.TextUtils
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.alibaba.security.realidentity.RPEventListener
import com.alibaba.security.realidentity.RPResult
import com.alibaba.security.realidentity.RPVerify
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentRealNameAuthBinding
import com.eltaria.mi.dialog.ApplyAnchorDialog
import com.eltaria.mi.dialog.TimeCountdownDialog
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.module.mine.model.AuthInfo
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.AuthViewModel
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.toast

/**
 * 实名认证
 */
class RealNameAuthenticationFragment :
    BaseFragment<MainViewModel, FragmentRealNameAuthBinding>() {
    /**
     * Read from the cache in initView. If it is null, the flag update below is skipped by the safe
     * call, but setUserInfo is still called with null.
     */
    private var userInfo: UserInfo? = null
    private var applyAnchor = false
    private val authViewModel: AuthViewModel by viewModels()


    private fun onTrueFaceResult(resultState: ResultState<String>) {
        // Only the success branch is supplied. The string it carries is the token handed to
        // RPVerify in startAuth.
        parseState(resultState, { authInfo: String ->
            startAuth(authInfo)
        })
    }

    private fun onAuthInfoResult(resultState: ResultState<AuthInfo>) {
        // Only "success" and "fail" are handled, so any other status string produces no reaction.
        parseState(resultState, { authInfo: AuthInfo ->
            if (TextUtils.equals("success", authInfo.authStatus)) {
                //认证成功
                userInfo?.truefaceauthok = true
                // Saving the changed flag back makes it visible to later reads of the cached user.
                CacheUtil.setUserInfo(userInfo)
                nav().navigateUp()
            } else if (TextUtils.equals("fail", authInfo.authStatus)) {
                //认证失败
                toast(getString(R.string.auth_failed))
            }
        })
    }

    private fun initSubmitButton() {
        setOnclickNoRepeat(mDatabind.tvAuthenticate) {
            // Both values are trimmed, so input made only of spaces, such as "  ", becomes "" and
            // counts as empty.
            val cardNumber = mDatabind.etNumber.text.toString().trim()
            val cardName = mDatabind.etName.text.toString().trim()
            // The number is checked before the name, so at most one toast appears per tap.
            if (TextUtils.isEmpty(cardNumber)) {
                toast(getString(R.string.please_enter_valid_num))
            } else if (TextUtils.isEmpty(cardName)) {
                toast(getString(R.string.please_enter_valid_char))
            } else {
                // The reply is not returned here. It arrives through the trueFaceResult observer.
                authViewModel.realPersonAuth(cardNumber, cardName)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Observing with the fragment as owner stops delivery once it is destroyed.
        authViewModel.trueFaceResult.observe(this) {
            onTrueFaceResult(it)
        }
        authViewModel.authInfo.observe(this) {
            onAuthInfoResult(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.initClose(getString(R.string.real_name_verified)) {
            nav().navigateUp()
        }
        userInfo = CacheUtil.getUserInfo()
        // Comparing with == false means a null user or a null anchor flag skips the dialog. Only
        // an explicit false shows it.
        if (userInfo?.anchor == false) {
            val applyAnchorDialog = ApplyAnchorDialog()
            applyAnchorDialog.setOnDialogFinishListener(object :
                ApplyAnchorDialog.OnDialogFinishListener {
                override fun onFinish(applyAnchor: Boolean) {
                    this@RealNameAuthenticationFragment.applyAnchor = applyAnchor
                    // Accepting keeps the user on this screen to verify, while declining leaves
                    // it.
                    if (!applyAnchor) {
                        nav().navigateUp()
                    }
                }

            })
            applyAnchorDialog.show(childFragmentManager, "applyAnchorDialog")
        }
        mDatabind.tvAuthenticate.text = getString(R.string.real_name_now)
        initSubmitButton()
    }

    private fun startAuth(auth: String?) {
        RPVerify.startByNative(context, auth, object : RPEventListener() {
            override fun onFinish(
                auditResult: RPResult, code: String,
                msg: String
            ) {
                // Results other than these three fall into the empty else and are ignored
                // silently.
                when (auditResult) {
                    RPResult.AUDIT_PASS -> {
                        //认证通过
                        val building = TimeCountdownDialog()
                        building.setButtonLister(object : TimeCountdownDialog.ButtonLister {
                            override fun onConfirm() {
                                // This dismissal does not throw if the fragment's state has
                                // already been saved.
                                building.dismissAllowingStateLoss()
                                // This starts the server-side check, whose result reaches
                                // onAuthInfoResult through authInfo.
                                authViewModel.inspectRealPersonAuth()
                            }
                        })
                        building.show(childFragmentManager, "SinglePromptDialog")
                    }

                    RPResult.AUDIT_FAIL -> {
                        //认证不通过
                        toast(getString(R.string.real_name_auth_failed))
                    }

                    RPResult.AUDIT_NOT -> {
                        //未认证
                        toast(getString(R.string.real_name_not_auth_success))
                    }

                    else -> {}
                }
            }
        })
    }


    override fun initImmersionBar() {
        // titleBar offsets the toolbar below the status bar, so its content is not drawn under it.
        ImmersionBar.with(this).titleBar(mDatabind.includeToolbar.toolbar)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }

    override fun layoutId() = R.layout.fragment_real_name_auth

}
