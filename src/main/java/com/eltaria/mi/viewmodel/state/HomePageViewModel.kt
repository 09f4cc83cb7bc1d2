/*
 * Holds two bound values for the home page: an announce flag that starts false and filter text
 * that starts as Online.
 */
package com.eltaria.mi.viewmodel.state

import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.callback.databind.BooleanObservableField
import com.ixnonix.common.callback.databind.StringObservableField

class HomePageViewModel : BaseViewModel() {

    var isAnnounce = BooleanObservableField(false)
    var filterContent = StringObservableField("Online")

}
