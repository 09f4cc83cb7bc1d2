/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.eltaria.mi.viewmodel

import com.ixnonix.common.base.viewmodel.BaseViewModel

class MainViewModel : BaseViewModel()
