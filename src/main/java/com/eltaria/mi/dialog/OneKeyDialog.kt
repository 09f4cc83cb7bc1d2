/*
 * Shows a one-click like dialog that greets the cached user with a city-specific match title and
 * reports user actions through DismissListener. The host registers the listener with
 * setDismissListener before showing. onDismiss forwards every dismissal, including those from the
 * close and like buttons. The next-page button calls onNextPage and leaves the dialog open.
 * initView closes the dialog at once when no user is cached, and show adds it reflectively so it
 * works after state is saved.
 */
package com.eltaria.mi.dialog

import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.DialogOneKeyLikeBinding
import com.eltaria.mi.ext.getCity
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.MainViewModel
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.util.LogUtils
import com.ixnonix.common.util.SpannableStringUtils
import com.ixnonix.common.util.decoration.GridSpacingItemDecoration

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class OneKeyDialog : BaseDialogFragment<MainViewModel, DialogOneKeyLikeBinding>()  {

    var userInfo: UserInfo? = null
    var adapter: OneKeyLikeAdapter? = null
    /**
     * Optional; when it is unset, dismissals and next-page taps are not reported.
     */
    private var dismissListener: DismissListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.CloseOnTouchAlertDialogStyle)
    }
    /**
     * Runs on every dismissal path, so the listener also hears the close and like buttons.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.let {
            LogUtils.debugInfo("-------------------------------------mDismissListener-----------------------------")
            it.onDismiss()
        }
    }

    fun setDismissListener(dismissListener: DismissListener){
        this.dismissListener = dismissListener
    }
    /**
     * 反射修改mDismissed和mShownByMe字段
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Sets the flags the stock show sets and commits allowing state loss; errors are only
        // logged.
        try {
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown[this] = true
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Throwable) {
            LogUtils.debugInfo(e.toString())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        userInfo = CacheUtil.getUserInfo()
        if(userInfo == null){
            dismissAllowingStateLoss()
            return
        }
        // Two columns with 15 dp spacing, with the outer edges included.
        mDatabind.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, dp2px(15f),true))
        adapter = OneKeyLikeAdapter(ArrayList())
        var city: String? = getCity()
        try {
            // Keeps the raw value if the charset is rejected. For example, "S%C3%A3o" decodes to
            // "São".
            city = URLDecoder.decode(city, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // Picks the brother text for anchors and the sister text otherwise, filling the decoded
        // city into its placeholder. A null anchor flag counts as not an anchor.
        val  height = if (userInfo?.anchor == true) String.format(getString(R.string.little_brother),city) else String.format(getString(R.string.little_sister),city)

        // The match phrase is appended at 1.5x after the plain prefix.
        val ssb =SpannableStringUtils.getBuilder(getString(R.string.matched_for_you))
            .append(height).setProportion(1.5f)
            .create()
        mDatabind.centerTitle.text = ssb
        mDatabind.like.text = getString(R.string.one_click_like)
        setOnclickNoRepeat(mDatabind.closeIcon,mDatabind.like,mDatabind.nextPage) { v ->
            when(v.id){
                R.id.iv_close -> {
                    dismissAllowingStateLoss()
                }
                R.id.rtv_like -> {
                    dismissAllowingStateLoss()
                }
                R.id.tv_next_page -> {
                    // Does not dismiss, so the dialog stays open and the host decides what the
                    // next page shows.
                    dismissListener?.onNextPage()
                }
            }

        }


    }

    override fun layoutId(): Int = R.layout.dialog_one_key_like

    /**
     * onNextPage comes from the next-page button, and onDismiss comes from every dismissal.
     */
    interface DismissListener{
        fun onNextPage()
        fun onDismiss()
    }

}
