/*
 * Parcelable record of a guild id, video, voice and text prices, a star value and a voice string;
 * @Parcelize generates the parceling.
 */
package com.eltaria.mi.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnchorInfo(
    val id: Int,
    val guildid: String,
    var videoprice: Int,
    var voiceprice: Int,
    var textpricce: Int,
    var star: Int,
    var voice: String,
    var enablevideo: Boolean? = false,
    var enablevoice: Boolean? = false
) : Parcelable
