/*
 * Shows a one-field input dialog whose heading, hint, keyboard, length limit and counter depend on
 * the "type" integer in its arguments. initView wires the buttons first, then sets up the chosen
 * type, then adds a watcher that keeps the counter current for types 1 to 3. Confirm passes the
 * current text to the listener and leaves the dialog open. Cancel notifies the listener and
 * dismisses.
 */
package com.eltaria.mi.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.DialogFragment
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.databinding.DialogEditContentBinding
import com.eltaria.mi.viewmodel.MainViewModel
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.getScreenWidth

class EditDialog : BaseDialogFragment<MainViewModel, DialogEditContentBinding>() {

    /**
     * Set from the arguments in initView and read again by the watcher. 0, the value when the key
     * is absent, and any value outside 1 to 5 leave the layout unchanged.
     */
    private var type = 0
    private var clickListener: ClickLister? = null

    fun setClickListener(clickLister: ClickLister) {
        this.clickListener = clickLister
    }

    public interface ClickLister {
        fun onCecal()
        fun onConfirm(content : String?)
    }

    override fun layoutId(): Int {
        return R.layout.dialog_edit_content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle)
    }

    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.width = getScreenWidth() - dp2px(70f)
            window.attributes = layoutParams
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Confirm hands over the text but does not dismiss, so the caller decides when to close,
        // for example after checking a password.
        mDatabind.confirm.setOnClickListener { clickListener?.onConfirm(mDatabind.editContent.text.toString()) }
        mDatabind.cancel.setOnClickListener { clickListener?.onCecal(); dismissAllowingStateLoss() }
        val bundle = arguments
        // With no arguments, neither the per-type setup nor the counter watcher is installed, but
        // both buttons still work.
        if (bundle == null) {
            return
        }
        type = bundle.getInt("type")
        val title = bundle.getString("title")
        when (type) {
            1 -> {
                mDatabind.content.setText(R.string.edit_room_name)
                mDatabind.editContent.hint = getString(R.string.please_enter_room_name)
                mDatabind.editContent.setText(title)
                mDatabind.count.text = "0/8"
                mDatabind.editContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
                // Type 1 needs a non-null "title" argument. The counter starts from its length, so
                // "Lounge" shows "6/8".
                mDatabind.count.text = title!!.length.toString() +"/8"
            }
            2 -> {
                mDatabind.content.setText(R.string.set_room_password)
                mDatabind.editContent.hint = getString(R.string.please_enter_4_digit_password)
                mDatabind.count.text = "0/4"
                // Types 2 and 3 share a numeric keyboard and a four-character limit and differ
                // only in their heading.
                mDatabind.editContent.inputType = InputType.TYPE_CLASS_NUMBER
                mDatabind.editContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
            }
            3 -> {
                mDatabind.content.setText(R.string.room_password)
                mDatabind.editContent.hint = getString(R.string.please_enter_4_digit_password)
                mDatabind.count.text = "0/4"
                mDatabind.editContent.inputType = InputType.TYPE_CLASS_NUMBER
                mDatabind.editContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
            }
            4 -> {
                mDatabind.content.text = getString(R.string.quantity_delivered)
                mDatabind.editContent.hint = getString(R.string.please_enter_quantity_deliver)
                // Types 4 and 5 hide the counter, and the watcher below has no branch for them.
                mDatabind.count.visibility = View.GONE
                mDatabind.editContent.inputType = InputType.TYPE_CLASS_NUMBER
                mDatabind.editContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
            }
            5 -> {
                mDatabind.content.text = getString(R.string.modify_remarks)
                mDatabind.editContent.hint = getString(R.string.modify_remarks)
                mDatabind.count.visibility = View.GONE
                mDatabind.editContent.inputType = InputType.TYPE_CLASS_TEXT
                mDatabind.editContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
            }
            else -> {
            }
        }
        // Added after the initial setText, so it does not fire for the title preset in type 1;
        // that counter was already set above.
        mDatabind.editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                when (type) {
                    // Counts the text after each edit, so typing a third digit in type 2 shows
                    // "3/4".
                    1 -> mDatabind.count.text = editable.length.toString() + "/8"
                    2 -> mDatabind.count.text = editable.length.toString() + "/4"
                    3 -> mDatabind.count.text = editable.length.toString() + "/4"
                    else -> {
                    }
                }
            }
        })

    }
}
