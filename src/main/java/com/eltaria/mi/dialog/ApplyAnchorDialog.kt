/*
 * Asks the user to accept an anchor agreement and then apply to become an anchor. The success
 * button posts the request through authViewModel, and initData observes that view model's
 * userInfo. A successful result caches the user, sets applyResult to true and dismisses. Every
 * dismissal passes applyResult to the finish listener from onDismiss, so the cancel and close
 * buttons report false. The agreement checkbox only gates the request through the agreed flag.
 */
package com.eltaria.mi.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.data.model.AppSettingInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentApplyAnchorBinding
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.toWebFragment
import com.eltaria.mi.viewmodel.request.AuthViewModel
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.toast

class ApplyAnchorDialog : BaseDialogFragment<AuthViewModel, FragmentApplyAnchorBinding>(),
    View.OnClickListener {

    /**
     * Read by onDismiss; it becomes true only in the success branch of onResultState.
     */
    var applyResult = false
    /**
     * Starts as true, so applying works unless the checkbox change listener reports it unchecked.
     */
    private var agreed = true
    private var finishListener: OnDialogFinishListener? = null

    interface OnDialogFinishListener {
        fun onFinish(applyAnchor: Boolean)
    }

    override fun layoutId(): Int
        = R.layout.fragment_apply_anchor

    /**
     * A fragment-scoped instance; postBeAnchor is called on it and its userInfo is observed, so
     * both must be the same object.
     */
    val authViewModel: AuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle)
    }

    /**
     * Runs for every dismissal, including back press or a touch outside, so the listener always
     * receives the current applyResult.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        finishListener?.onFinish(applyResult)

    }

    override fun initView(savedInstanceState: Bundle?) {
        // All three spans run from index 2 to the end, so the first two characters stay plain and
        // the rest is clickable, grey and bold. With a 10-character string, indices 2 to 9 are
        // styled. The string needs at least two characters, or setSpan rejects the range.
        val tips = getString(R.string.agree_anchor_agreement)
        val agreeAnchorAgreement = SpannableString(tips)
        agreeAnchorAgreement.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Without cached app settings the click does nothing; otherwise it opens the
                // anchorProtocol address in a web fragment.
                val data: AppSettingInfo? = CacheUtil.getAppSettingData()
                data?.let {
                    this@ApplyAnchorDialog.toWebFragment(
                        getString(R.string.anchor_agreement),
                        it.anchorProtocol
                    )
                }
            }
        }, 2, tips.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        agreeAnchorAgreement.setSpan(object : UnderlineSpan() {
            // Overridden so this span only sets the grey color and turns underlining off instead
            // of drawing an underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#C1C7CF")
                ds.isUnderlineText = false
            }
        }, 2, tips.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        agreeAnchorAgreement.setSpan(
            StyleSpan(Typeface.BOLD),
            2,
            tips.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mDatabind.tipText.movementMethod = LinkMovementMethod.getInstance() //不设置 没有点击事件
        mDatabind.tipText.highlightColor = Color.TRANSPARENT //设置点击后的颜色为透明
        mDatabind.tipText.text = agreeAnchorAgreement

        mDatabind.cancelButton.setOnClickListener(this)
        mDatabind.successButton.setOnClickListener(this)
        mDatabind.dismissImage.setOnClickListener(this)
        mDatabind.checkBox.setOnCheckedChangeListener(this::onAgreeChecked)
    }

    override fun initData() {
        super.initData()
        // Observed with the fragment as owner, so results stop arriving once it is destroyed.
        authViewModel.userInfo.observe(this, this::onResultState)
    }

    private fun onResultState(state: ResultState<UserInfo>) {
        // Only a success handler is given here, so other states leave the dialog open and
        // applyResult unchanged.
        parseState(state, onSuccess = {
            if (it.sex != 2) {
                toast(R.string.success_applied)
            }
            CacheUtil.setUserInfo(it)
            applyResult = true
            dismissAllowingStateLoss()
        })
    }

    private fun onAgreeChecked(button: CompoundButton, checked: Boolean) {
        agreed = checked
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Both ids end the dialog without applying; onDismiss then reports false.
        if (id == R.id.iv_dismiss || id == R.id.bt_cancel) {
            applyResult = false
            dismissAllowingStateLoss()
        } else if (id == R.id.bt_success) {
            if (!agreed) {
                toast(R.string.please_agree_host_agreement)
                return
            }
            // The outcome arrives later through onResultState, not here.
            authViewModel.postBeAnchor()
        }
    }

    /**
     * Passing null clears the listener, so onDismiss reports to no one.
     */
    fun setOnDialogFinishListener(onDialogFinishListener: OnDialogFinishListener?) {
        finishListener = onDialogFinishListener
    }
}
