/*
 * Declares a view model that adds no state or methods to BaseViewModel.
 */
package com.eltaria.mi.viewmodel.state

import com.ixnonix.common.base.viewmodel.BaseViewModel

class QuickLoginViewModel : BaseViewModel()
