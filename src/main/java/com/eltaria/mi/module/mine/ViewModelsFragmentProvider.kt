/*
 * Returns the same fragment it was built with on every call, as a function value.
 */
package com.eltaria.mi.module.mine

import androidx.fragment.app.Fragment

// --- ViewModel delegate helpers for Fragment.viewModels ---

class ViewModelsFragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
