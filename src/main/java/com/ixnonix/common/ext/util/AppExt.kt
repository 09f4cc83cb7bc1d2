/*
 * Returns the current process name. From Android P it uses Application.getProcessName; otherwise
 * it matches this pid among ActivityManager's running processes. Returns null when neither gives a
 * name.
 */
package com.ixnonix.common.ext.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * 当前进程名（主进程时与包名相同），取不到时返回 null
 */
fun getPackageNameName(context: Context): String? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val name = Application.getProcessName()
        if (!name.isNullOrEmpty()) return name
    }
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    val pid = Process.myPid()
    manager?.runningAppProcesses?.forEach {
        if (it.pid == pid) return it.processName
    }
    return null
}
