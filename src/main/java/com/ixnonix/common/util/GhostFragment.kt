/*
 * A helper fragment for startActivityForResult. Call init before the fragment is attached;
 * onAttach then launches the stored intent. onActivityResult passes the returned data to the
 * callback on success, and onDetach drops both references.
 */
package com.ixnonix.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

class GhostFragment : Fragment() {
    private var requestCode = -1
    private var intent: Intent? = null
    private var callback: ((Intent?) -> Unit)? = null
    fun init(requestCode: Int, intent: Intent, callback: (Intent?) -> Unit) {
        this.requestCode = requestCode
        this.intent = intent
        this.callback = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            // The callback gets null for a cancelled or failed result, and for a success that has
            // no data. Results with other request codes are ignored.
            callback?.invoke(if (resultCode == Activity.RESULT_OK && data != null) data else null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If init was never called, intent is null and nothing is launched.
        intent?.apply {
            startActivityForResult(this, requestCode)
        }
    }

    override fun onDetach() {
        super.onDetach()
        intent = null
        callback = null
    }
}
