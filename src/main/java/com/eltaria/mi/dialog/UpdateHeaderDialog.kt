/*
 * Shows a full-width dialog pinned to the bottom of the screen, with confirm and cancel buttons
 * that only forward taps to an UpdateListener. The owner registers that listener through
 * setUpdateListener. Neither click handler here dismisses the dialog, so closing it is left to the
 * listener.
 */
package com.eltaria.mi.dialog

import android.os.Bundle
import android.view.Gravity
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.databinding.DialogUpdateHeaderBinding
import com.eltaria.mi.viewmodel.MainViewModel
import com.ixnonix.common.ext.util.getScreenWidth

class UpdateHeaderDialog : BaseDialogFragment<MainViewModel, DialogUpdateHeaderBinding>() {
    /**
     * While null, both buttons do nothing when tapped.
     */
    private var listener: UpdateListener? = null

    override fun layoutId(): Int {
        return R.layout.dialog_update_header
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle)

    }

    override fun onResume() {
        super.onResume()

        // Show the dialog at the bottom with the full screen width
        dialog!!.window?.let {
            val params = it.attributes
            params.gravity = Gravity.BOTTOM
            params.width = getScreenWidth()
            it.attributes = params
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvConfirm.setOnClickListener { view ->
            listener?.onConfirm()
        }
        mDatabind.tvCancel.setOnClickListener { view ->
            listener?.onCancel()
        }

    }

    fun setUpdateListener(dialogListener: UpdateListener?) {
        listener = dialogListener
    }

    /**
     * Callbacks for the two buttons; each one is called on every tap of its button.
     */
    interface UpdateListener {
        fun onConfirm()
        fun onCancel()
    }
}
