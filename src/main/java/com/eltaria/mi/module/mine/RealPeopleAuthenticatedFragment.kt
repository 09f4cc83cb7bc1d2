/*
 * Shows the status of two verification rows, face (real-person) and real-name, and starts the
 * steps still open. initView reads the cached user and app settings once, then paints both rows
 * and may ask whether to apply as an anchor. A face-row click asks AuthViewModel for a token
 * through trueFaceAuth. createObserver hands that token to startNativeVerify, which runs the
 * native verification SDK. A passed audit leads to inspectRealPersonAuth, whose authInfo result
 * updates the cached user and leaves the screen.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.security.realidentity.RPEventListener
import com.alibaba.security.realidentity.RPResult
import com.alibaba.security.realidentity.RPVerify
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.data.model.AppSettingInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentRealPeopleAuthBinding
import com.eltaria.mi.dialog.ApplyAnchorDialog
import com.eltaria.mi.dialog.TimeCountdownDialog
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.request.AuthViewModel
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.util.ResUtil
import com.ixnonix.common.util.SpannableStringUtils
import com.ixnonix.common.util.toast
import com.noober.background.drawable.DrawableCreator

class RealPeopleAuthenticatedFragment :
    BaseFragment<AuthViewModel, FragmentRealPeopleAuthBinding>() {

    private val viewModel by viewModels<AuthViewModel>()

    /**
     * Snapshots of the cache taken in initView; later cache writes by other screens are not seen
     * here, and only the authInfo observer changes userInfo.
     */
    private var appSettingInfo: AppSettingInfo? = null
    private var userInfo: UserInfo? = null
    /**
     * Records the answer from the anchor dialog; it is never read within this class.
     */
    var isAnchorApplied = false

    override fun layoutId(): Int = R.layout.fragment_real_people_auth

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.initClose(getString(R.string.real_person_verified)) {
            nav().navigateUp()
        }
        // A null cache leaves both fields null, so every flag check below fails and both rows show
        // their unverified state.
        appSettingInfo = CacheUtil.getAppSettingData()
        userInfo = CacheUtil.getUserInfo()
        if (userInfo?.truefaceauthok == true) {
            mDatabind.rtvImmortal.text = getString(R.string.real_person_auth_completed)
            val drawable = DrawableCreator.Builder()
                .setSolidColor(ResUtil.getColor(R.color.color_EF1263))
                .setCornersRadius(dp2px(22f))
                .build()
            mDatabind.rtvImmortal.background = drawable
            mDatabind.rtvAward.visibility = View.GONE
        } else {
            mDatabind.rtvImmortal.text = getString(R.string.real_person_verified)
            mDatabind.rtvAward.visibility = View.VISIBLE
            // A null settings cache appends an empty amount.
            val builderAward = SpannableStringUtils.getBuilder(getString(R.string.award))
                .append(appSettingInfo?.authTruefaceReward?.toString() ?: "")
                .setProportion(1.4f)
                .append(getString(R.string.yuan))
                .create()
            mDatabind.rtvAward.text = builderAward
            mDatabind.rtvAward.text
        }
        // This block runs after the truefaceauthok block and can overwrite it: when
        // realpersonauthok is true, the face row shows completed and its award hides, even if
        // truefaceauthok is false.
        if (userInfo?.realpersonauthok == true) {
            mDatabind.rtvImmortal.text = getString(R.string.real_person_auth_completed)
            val drawable = DrawableCreator.Builder()
                .setSolidColor(ResUtil.getColor(R.color.color_EF1263))
                .setCornersRadius(dp2px(22f))
                .build()
            mDatabind.rtvImmortal.background = drawable
            mDatabind.rtvAward.visibility = View.GONE
            mDatabind.rtvReal.text = getString(R.string.real_name_auth_completed)
            val realDrawable = DrawableCreator.Builder()
                .setSolidColor(ResUtil.getColor(R.color.color_3C56C6))
                .setCornersRadius(dp2px(22f))
                .build()
            mDatabind.rtvReal.background = realDrawable
            mDatabind.rtvAwardPrice.visibility = View.GONE
        } else {
            mDatabind.rtvReal.text = getString(R.string.real_name_verified)
            mDatabind.rtvAwardPrice.visibility = View.VISIBLE
            val builderPrice = SpannableStringUtils.getBuilder(getString(R.string.award))
                .append(appSettingInfo?.authRealReward.toString())
                .setProportion(1.4f)
                .append(getString(R.string.yuan))
                .create()
            mDatabind.rtvAwardPrice.text = builderPrice
        }

        // Compared against false, so a null userInfo or a null anchor flag shows no dialog.
        if (userInfo?.anchor == false) {
            val dialog = ApplyAnchorDialog()
            dialog.setOnDialogFinishListener(object : ApplyAnchorDialog.OnDialogFinishListener {
                override fun onFinish(applyAnchor: Boolean) {
                    // Declining closes the screen at once; accepting only stores true and leaves
                    // the screen open.
                    isAnchorApplied = applyAnchor
                    if (!applyAnchor) {
                        nav().navigateUp()
                    }
                }
            })
            dialog.show(childFragmentManager, "applyAnchorDialog")
        }
        initClickListeners()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mDatabind.includeToolbar.toolbar)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }

    fun initClickListeners() {
        // One shared handler serves both rows and branches on the clicked view's id.
        setOnclickNoRepeat(mDatabind.rllImmortal, mDatabind.rllReal) {
            when (it.id) {
                R.id.rll_immortal -> {
                    // Both flags must be exactly false, so a null userInfo or a completed
                    // real-name step blocks the face request. For example, truefaceauthok = false
                    // with realpersonauthok = true does nothing.
                    if (userInfo?.truefaceauthok == false) {
                        if (userInfo?.realpersonauthok == false) {
                            viewModel.trueFaceAuth()
                        }
                    }
                }
                R.id.rll_real -> {
                    // Real-name entry is a separate screen; this fragment does not refresh its
                    // rows when that screen returns, since initView's flags come from the
                    // snapshot.
                    if (userInfo?.realpersonauthok == false) {
                        nav().navigateAction(R.id.action_to_RealNameAuthenticationFragment)
                    }

                }
                else -> {}
            }

        }

    }

    override fun createObserver() {
        super.createObserver()
        // Only the success branch of parseState is given, so a failed token request starts no
        // verification here.
        viewModel.trueFaceResult.observe(this) {

            parseState(it, { data ->
                startNativeVerify(data)
            })
        }
        viewModel.authInfo.observe(this) {

            // Only the exact statuses "success" and "fail" act; any other status, or a null one,
            // is ignored without feedback.
            parseState(it, { data ->
                if (TextUtils.equals("success", data.authStatus)) {
                    // The face flow marks realpersonauthok, not truefaceauthok, and saves the
                    // whole cached user so later screens read the new flag. With a null userInfo
                    // nothing is saved.
                    userInfo?.realpersonauthok = true
                    CacheUtil.setUserInfo(userInfo)
                    nav().navigateUp()
                } else if (TextUtils.equals("fail", data.authStatus)) {
                    toast(getString(R.string.auth_failed))
                }
            })
        }
    }

    /**
     * authFace is the token from trueFaceResult. The SDK reports back through onFinish, and only
     * AUDIT_PASS continues the flow.
     */
    fun startNativeVerify(authFace: String) {
        RPVerify.startByNative(context,
            authFace, object : RPEventListener() {
                override fun onFinish(
                    auditResult: RPResult,
                    code: String,
                    msg: String
                ) {
                    when (auditResult) {
                        RPResult.AUDIT_PASS -> {
                            // The dialog gates the server check, so inspectRealPersonAuth runs
                            // only after the user confirms. It is shown on childFragmentManager,
                            // so it is tied to this fragment.
                            val dialog = TimeCountdownDialog()
                            dialog.setButtonLister(object : TimeCountdownDialog.ButtonLister {
                                override fun onConfirm() {
                                    // Dismisses with state loss allowed, so the call cannot throw
                                    // if the fragment state is already saved.
                                    dialog.dismissAllowingStateLoss()
                                    // The result arrives on authInfo, handled in createObserver.
                                    viewModel.inspectRealPersonAuth()
                                }
                            })
                            dialog.show(childFragmentManager, "SinglePromptDialog")
                        }
                        RPResult.AUDIT_FAIL -> {
                            toast(getString(R.string.real_person_auth_failed))
                        }

                        RPResult.AUDIT_NOT -> {
                            toast(getString(R.string.real_person_auth_unsuccessful))
                        }
                        else -> {}
                    }
                }
            })
    }
}
