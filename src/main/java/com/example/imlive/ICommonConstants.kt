/*
 * Defines two distinct integer SDK identifiers, 0 and 1.
 */
package com.example.imlive

 interface ICommonConstants {
    companion object {
        const val WY_SDK = 0
        const val HX_SDK = 1
    }
}
