package com.eltaria.mi.ext

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.eltaria.mi.R
import com.eltaria.mi.dialog.LoadingDialog

/**
 * The one loading dialog of the app (the base screens' showLoading/dismissLoading). It belongs to
 * the activity it was opened on and is dropped when dismissed.
 */
private var loadingDialog: LoadingDialog? = null

fun Activity.showLoadingExt(message: String) {
    if (isFinishing || isDestroyed) return
    // A dialog left open on another activity is dropped, and this activity gets its own.
    if (loadingDialog?.ownerActivity != this) {
        dismissLoadingExt()
        loadingDialog = LoadingDialog(this, true).apply { setOwnerActivity(this@showLoadingExt) }
    }
    loadingDialog?.findViewById<TextView>(R.id.message)?.text = message
    loadingDialog?.show()
}

fun Fragment.showLoadingExt(message: String) {
    activity?.showLoadingExt(message)
}

fun Activity.dismissLoadingExt() {
    try {
        loadingDialog?.dismiss()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    loadingDialog = null
}

fun Fragment.dismissLoadingExt() {
    try {
        loadingDialog?.dismiss()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    loadingDialog = null
}
