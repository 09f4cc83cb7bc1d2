/*
 * Shows a frameless dialog with a cover image, a name, some content text and an open button. Its
 * width is the screen width minus dp2px(100f). The close button dismisses it. The open button only
 * calls the BagListener, and the dialog stays open unless that listener closes it. The text, name
 * and cover setters write directly to the binding, so they must be called after the view has been
 * created.
 */
package com.eltaria.mi.dialog

import android.os.Bundle
import androidx.annotation.StringRes
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.databinding.DialogBagBinding
import com.eltaria.mi.viewmodel.MainViewModel
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.getScreenWidth
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.util.ImageHelper

class BagDialog : BaseDialogFragment<MainViewModel, DialogBagBinding>() {

    interface BagListener {
        fun onOpen()
    }

    override fun layoutId(): Int
        = R.layout.dialog_bag

    private var listener: BagListener? = null
    fun setBagListener(bagListener: BagListener) {
        this.listener = bagListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle)
    }

    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        if (window != null) {
            val layoutParams = window.attributes
            // For example, on a 1080-pixel-wide screen where dp2px(100f) returns 300, the window
            // is 780 pixels wide; the height is left unchanged.
            layoutParams.width = getScreenWidth() - dp2px(100f)
            window.attributes = layoutParams
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both buttons share one handler that branches on the clicked view's id; any other id is
        // ignored.
        setOnclickNoRepeat(mDatabind.openButton, mDatabind.closeButton) {
            when (it.id) {
                R.id.iv_close -> {
                    dismissAllowingStateLoss()
                }
                R.id.tv_open_btn -> {
                    // Does not dismiss; with no listener set, the tap has no effect.
                    listener?.onOpen()
                }
                else -> {}
            }
        }
    }

    /**
     * This and the setters below touch mDatabind at once and rely on initView having run.
     */
    fun setButtonTextRes(@StringRes content: Int) {
        mDatabind.openButton.setText(content)
    }

    fun setButtonText(content: CharSequence?) {
        mDatabind.openButton.text = content
    }

    fun setContentRes(@StringRes content: Int) {
        mDatabind.contentText.setText(content)
    }

    fun setContentText(content: CharSequence?) {
        mDatabind.contentText.text = content
    }

    fun loadCover(url: String?){
        // Loading is left to ImageHelper with this fragment's current context, so the image may
        // appear after the call returns.
        ImageHelper.loadImage(context, url, mDatabind.coverImage)
    }

    fun setNameRes(@StringRes name: Int) {
        mDatabind.nameText.setText(name)
    }

    fun setName(name: String?) {
        mDatabind.nameText.text = name
    }

}
