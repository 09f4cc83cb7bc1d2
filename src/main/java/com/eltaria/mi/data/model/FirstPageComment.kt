package com.eltaria.mi.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The first comment shown on a dynamic, an album or a resource. It travels inside those
 * parcelable models; no screen reads a field of it yet, so it carries none.
 */
@Parcelize
class FirstPageComment : Parcelable
