package com.eltaria.mi.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.security.MessageDigest

/**
 * A device fingerprint: the Android id and the hardware description (board, brand, device,
 * model, product…) hashed with SHA-1 to 40 hex digits. It stays the same for a device/app
 * signing key pair and carries no readable detail of the device.
 */
object DeviceIdUtil {

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        val sb = StringBuilder()
        val androidId = try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            null
        }
        if (!androidId.isNullOrEmpty()) {
            sb.append(androidId).append('|')
        }
        sb.append(Build.BOARD).append(Build.BRAND).append(Build.DEVICE)
            .append(Build.HARDWARE).append(Build.ID).append(Build.MODEL)
            .append(Build.PRODUCT).append(Build.MANUFACTURER)
        return sha1(sb.toString())
    }

    private fun sha1(text: String): String {
        val digest = MessageDigest.getInstance("SHA-1").digest(text.toByteArray())
        val hex = StringBuilder()
        for (b in digest) {
            hex.append(String.format("%02x", b))
        }
        return hex.toString()
    }
}
