/*
 * Shows a full-width action sheet at the bottom of the screen, with up to three option rows and a
 * cancel row. The arguments Bundle picks a preset: initView reads "type" and "black" to relabel
 * and hide rows, then makes this class the click handler for all four rows. onClick forwards the
 * option rows to the registered OnClickListener. Only cancel dismisses, so closing after an option
 * is left to the listener.
 */
package com.eltaria.mi.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.databinding.DialogCommonBottomBinding
import com.eltaria.mi.viewmodel.MainViewModel
import com.ixnonix.common.ext.util.getScreenWidth

class CommonBottomDialog : BaseDialogFragment<MainViewModel, DialogCommonBottomBinding>(),
    View.OnClickListener {

    /**
     * Preset read from arguments; it is 0 when the key is absent, which keeps the layout's own
     * texts.
     */
    var type = 0

    interface OnClickListener {
        fun onTopClick()
        fun onBottomClick()
        fun onCenterClick()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_top -> clickListener?.onTopClick()
            R.id.tv_center -> clickListener?.onCenterClick()
            R.id.tv_bottom -> clickListener?.onBottomClick()
            R.id.tv_cecal -> dismissAllowingStateLoss()
        }
    }

    private var clickListener: OnClickListener? = null

    override fun layoutId(): Int = R.layout.dialog_common_bottom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle)
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        if (window != null) {
            val lp = window.attributes
            // Bottom gravity plus full screen width keeps the sheet flush with the bottom edge.
            lp.gravity = Gravity.BOTTOM
            lp.width = getScreenWidth()
            window.attributes = lp
        }
    }

    fun setClickListener(listener: OnClickListener) {
        this.clickListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle == null) {
            return
        }
        // Without arguments the method has already returned before any click listener is attached.
        // Type 1 gives report plus a block toggle picked by "black" (true shows cancel_black,
        // false pull_black). Type 2 gives report plus mute. Both hide the bottom row and its
        // divider, leaving two options.
        type = bundle.getInt("type")
        if (type == 1) {
            val isBlack = bundle.getBoolean("black")
            mDatabind.topText.setText(R.string.report)
            if (isBlack) {
                mDatabind.centerText.setText(R.string.cancel_black)
            } else {
                mDatabind.centerText.setText(R.string.pull_black)
            }
            mDatabind.bottomText.visibility = View.GONE
            mDatabind.lineThreeView.visibility = View.GONE
        } else if(type==2){
            mDatabind.topText.setText(R.string.report)
            mDatabind.centerText.setText(R.string.mute)
            mDatabind.bottomText.visibility = View.GONE
            mDatabind.lineThreeView.visibility = View.GONE

        }

        mDatabind.cecalText.setText(R.string.cecal)

        mDatabind.topText.setOnClickListener(this)
        mDatabind.centerText.setOnClickListener(this)
        mDatabind.bottomText.setOnClickListener(this)
        mDatabind.cecalText.setOnClickListener(this)
    }
}
