package com.eltaria.mi.viewmodel.mine

/**
 * The markOpenApp result is not used. The call only notifies the backend.
 */
val MarkOpenAppCallback = { _: Any ->
    // do nothing
}
