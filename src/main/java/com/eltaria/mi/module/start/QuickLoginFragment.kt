/*
 * Runs a quick-login screen that offers phone, Facebook and Google sign-in, plus navigation to
 * account/password login. Two view models are involved: the inherited mViewModel is bound to the
 * layout, while the local AppHomeViewModel makes every request and exposes every result this
 * screen observes. initView fetches app settings, builds the Google One Tap request and registers
 * a Facebook callback. ProxyClick starts each flow. Facebook results come back through
 * callbackManager, and Google results through onActivityResult; each hands its token to the
 * request view model. createObserver caches the settings, turns a phone-number result into a
 * verify-code login, and on login success caches the session and moves to the main screen.
 */
package com.eltaria.mi.module.start

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.databinding.FragmentQuickLoginBinding
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.request.AppHomeViewModel
import com.eltaria.mi.viewmodel.state.QuickLoginViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.util.AntiShake
import com.ixnonix.common.util.ConvertLanguageUtil
import com.ixnonix.common.util.ResUtil
import com.ixnonix.common.util.toast

class QuickLoginFragment :
    BaseFragment<QuickLoginViewModel, FragmentQuickLoginBinding>() {
    private var oneTapClient: SignInClient? = null
    private var signInRequest: BeginSignInRequest? = null
    private var callbackManager: CallbackManager? = null
    /**
     * Used when launching the Google intent and matched again in onActivityResult to recognise its
     * result.
     */
    private val signInRequestCode = 111

    /**
     * Separate from the inherited mViewModel; all network calls and observed LiveData below go
     * through this instance.
     */
    private val viewModel: AppHomeViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_quick_login


    override fun initView(savedInstanceState: Bundle?) {
        // Ties the loading display to the request view model, so its requests show loading.
        addLoadingObserve(viewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = ProxyClick()
        // Runs on each initView; createObserver caches the result.
        viewModel.getAppSettingData()
        //google
        oneTapClient = Identity.getSignInClient(requireActivity())
        // With filter-by-authorized-accounts false, One Tap may offer any Google account on the
        // device, not only ones used before, and it asks for an ID token.
        signInRequest =
            BeginSignInRequest.builder()
                .setGoogleIdTokenRequestOptions(
                    BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                        .setSupported(true)
                        .setServerClientId("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                        .setFilterByAuthorizedAccounts(false)
                        .build()
                )
                .build()

        //初始化FacebookTool
        callbackManager = CallbackManager.Factory.create()
        // The callback is registered on the LoginManager singleton and fires only after
        // callbackManager receives the activity result. On success, only the raw token string is
        // sent to facebookLogin.
        LoginManager.getInstance().registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                val accessToken = result.accessToken
                viewModel.facebookLogin(accessToken.token)
            }

            override fun onCancel() {
                //授權終止
            }

            override fun onError(error: FacebookException) {
                //登入失敗
            }
        })
    }

    inner class ProxyClick {
        fun onPhoneLoginClick() {
            // Returns early whenever AntiShake.check() reports true, so rapid repeat taps start no
            // second request.
            if (AntiShake.check()) return
            // The !! throws if ConvertLanguageUtil has no instance.
            viewModel.simpleLogin(ConvertLanguageUtil.instance!!.getLocaleLanguage())
        }

        fun onFacebookLoginClick() {
            if (AntiShake.check()) return
            // The login result comes back through onActivityResult, which passes it to
            // callbackManager.
            LoginManager.getInstance()
                .logInWithReadPermissions(requireActivity(), listOf("public_profile", "email", "user_posts"))
        }

        fun onGoogleLoginClick() {
            if (AntiShake.check()) return
            startGoogleSignIn()
        }

        fun onAccountPasswordClick() {
            nav().navigateAction(R.id.action_to_account_psd_fragment)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Only this observer uses viewLifecycleOwner; the other two use the fragment itself, so
        // they stay active for the fragment's lifetime rather than the view's.
        viewModel.appSettingInfo.observe(viewLifecycleOwner) { result ->
            parseState(result, { appSettingInfo ->
                CacheUtil.setAppSettingData(appSettingInfo)
            }, { })
        }
        viewModel.quickPhoneNumModel.observe(this) { resultState ->
            parseState(resultState, { quickPhoneNumModel ->
                if (TextUtils.equals(quickPhoneNumModel.action, "login")) {
                    // Runs only when action equals "login"; any other action is ignored.
                    viewModel.postVerifycodeLogin(
                        quickPhoneNumModel.verifycode.toString(),
                        quickPhoneNumModel.phonenum.toString()
                    )
                }
            }, {
                toast(ResUtil.getString(R.string.login_fail))
            })
        }
        viewModel.loginSussInfo.observe(this) { result ->
            parseState(result, { loginSussInfo ->
                CacheUtil.setLoginSussInfo(loginSussInfo)
                // The session is cached before navigating, so the next screen can read it.
                nav().navigateAction(R.id.action_quick_login_fragment_to_main_fragment)
            }, { })
        }
    }

    private fun startGoogleSignIn() {
        // Both !! operators need initView to have run first. On success, the returned pending
        // intent is launched and its result arrives tagged with signInRequestCode.
        oneTapClient!!.beginSignIn(signInRequest!!)
            .addOnSuccessListener(requireActivity()) { result ->
                try {
                    startIntentSenderForResult(
                        result.pendingIntent.intentSender, signInRequestCode,
                        null, 0, 0, 0, null
                    )
                } catch (e: IntentSender.SendIntentException) {
                }
            }
            .addOnFailureListener(requireActivity()) { e: Exception -> //這裡是登入失敗的LOG
                e.printStackTrace()
            }
    }

    fun setCountdown(timeout: Int) {
    }

    fun directGetPhone(accessToken: String) {
        viewModel.postDirectGetPhone(accessToken)
    }

    fun resetState() {
    }

    fun handleSecretInfo(secretInfo: String) {

    }

    fun handleSecretInfoResult(secretInfo: String) {

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarView(mDatabind.view)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the Facebook manager first, whatever the request code, because its
        // login uses its own codes.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            signInRequestCode -> try {
                // If the user cancelled or sign-in failed, this throws, which the catch below
                // handles; a missing ID token means no login call.
                val credential = oneTapClient!!.getSignInCredentialFromIntent(data)
                val idToken = credential.googleIdToken
                if (idToken != null) {
                    viewModel.googleLogin(idToken)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
