/*
 * Single-button prompt dialog, full screen width, whose look depends on type: a wait icon, a
 * success icon, or a large countdown that confirms on its own. The confirm button calls the
 * ButtonLister if one is set and otherwise only dismisses. A host that sets a listener therefore
 * takes over dismissal.
 */
package com.eltaria.mi.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.databinding.DialogSinglePromptBinding
import com.eltaria.mi.viewmodel.MainViewModel
import com.ixnonix.common.ext.util.countDownCoroutines
import com.ixnonix.common.ext.util.getScreenWidth

class SinglePromptDialog(var type: Int, var mContent: String, var buttonStr: String) :
    BaseDialogFragment<MainViewModel, DialogSinglePromptBinding>() {
    private var buttonListener: ButtonLister? = null

    override fun layoutId(): Int {
        return R.layout.dialog_single_prompt
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle)
    }

    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        if (window != null) {
            val lp = window.attributes
            lp.width = getScreenWidth()
            window.attributes = lp
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only 0, 1 and 3 are handled; any other type, such as 2, keeps the icon and layout from
        // the XML.
        when (type) {
            0 -> {
                mDatabind.icon.setImageResource(R.drawable.ic_status_wait)
            }

            1 -> {
                mDatabind.icon.setImageResource(R.drawable.ic_status_success)
            }

            3 -> {
                mDatabind.contentText.textSize = 24f
                mDatabind.icon.visibility = View.GONE
                mDatabind.bottomText.visibility = View.GONE
                mDatabind.hintText.visibility = View.VISIBLE
                // Counts from 5 and writes each tick value into the content text. On completion it
                // calls onConfirm only when a listener has been set by then; without one the
                // dialog stays open.
                countDownCoroutines(5, {
                    mDatabind.contentText.text = it.toString()
                }, {
                    if (buttonListener != null) {
                        buttonListener!!.onConfirm()
                    }
                })
            }
        }
        // Runs after the countdown has been started, so for type 3 the prompt text shows until a
        // tick overwrites it with the count.
        mDatabind.contentText.text = mContent
        mDatabind.bottomText.text = buttonStr

        mDatabind.bottomText.setOnClickListener {
            if (buttonListener != null) {
                buttonListener!!.onConfirm()
            } else {
                dismissAllowingStateLoss()
            }
        }
    }


    fun setButtonLister(onButtonLister: ButtonLister?) {
        buttonListener = onButtonLister
    }

    interface ButtonLister {
        fun onConfirm();
    }

}
