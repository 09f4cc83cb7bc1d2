/*
 * Contract for setting up the IM SDK with a Context, logging in and out, and reading the online
 * status.
 */
package com.example.imlive.im

import android.content.Context

interface IInitializeIm {
    fun initSdk(context: Context)

    fun loginIm(account: String, password: String, token: String)

    fun logoutIm()

   /**
    * The status may be null.
    */
   fun getOnLineStatus(): String?
}
