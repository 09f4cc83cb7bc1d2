/*
 * Four view factories, each taking a nullable Context and returning a nullable View, one per video
 * role.
 */
package com.example.imlive.live

import android.content.Context
import android.view.View

interface IVideoView {
    fun getUserVideoView(context: Context?): View?
    fun getHostVideoView(context: Context?): View?
    fun getPKVideoView(context: Context?): View?
    fun getLinkVideoView(context: Context?): View?
}
