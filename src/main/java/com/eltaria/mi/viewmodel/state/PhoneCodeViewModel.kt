/*
 * Holds the bound phone number and verification code text fields.
 */
package com.eltaria.mi.viewmodel.state

import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.callback.databind.StringObservableField

class PhoneCodeViewModel: BaseViewModel() {

    var phoneNum = StringObservableField()

    var verifyCode = StringObservableField()
}
