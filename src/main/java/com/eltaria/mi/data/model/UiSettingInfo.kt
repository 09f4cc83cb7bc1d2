/*
 * Groups the default tab, three promotion strings, the tab list and a reassignable params value.
 */
package com.eltaria.mi.data.model

data class UiSettingInfo(
    val defaultTab: String,
    val promotionSameCityRandom: String,
    val promotionOnlineQualityRandom: String,
    val promotionOnlineRandom: String,
    val tabs: List<UiTagInfo>,
    var params: UiParams
)
