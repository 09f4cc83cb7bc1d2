/*
 * Keeps the bound username and password text and derives a visibility value from each one for the
 * layout to read.
 */
package com.eltaria.mi.viewmodel.state

import android.view.View
import androidx.databinding.ObservableInt
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.callback.databind.StringObservableField

class LoginRegViewModel : BaseViewModel() {
    var username = StringObservableField()

    /**
     * Built with username as its dependency, so it notifies again whenever username changes, and
     * get recomputes each time: empty text gives View.GONE and any character gives View.VISIBLE;
     * passwordVisible applies the same rule to password.
     */
    var clearVisible: ObservableInt = object : ObservableInt(username) {
        override fun get(): Int {
            return if (username.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    var password = StringObservableField()

    var passwordVisible: ObservableInt = object : ObservableInt(password) {
        override fun get(): Int {
            return if (password.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
