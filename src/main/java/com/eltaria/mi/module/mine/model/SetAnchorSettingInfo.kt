/*
 * Carries one boolean flag, showGift, for an anchor setting.
 */
package com.eltaria.mi.module.mine.model

data class SetAnchorSettingInfo(
    var showGift: Boolean,
)
