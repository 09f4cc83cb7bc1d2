/*
 * Turns text into a square ARGB bitmap, or returns null for empty text, a size of zero or less, or
 * any encoding failure. ZXing builds a size-by-size bit matrix, which is copied pixel by pixel
 * into the bitmap.
 */
package com.eltaria.mi.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * 生成二维码: a black-on-white QR code of the text (ZXing), with an optional logo in the middle
 * (a fifth of the side; the high error-correction level keeps the code readable under it).
 */
object ZXingCreateQrBitmap {

    private const val DEFAULT_SIZE = 500

    fun createQRCodeBitmap(content: String?, logo: Bitmap?): Bitmap? {
        return createQRCodeBitmap(content, DEFAULT_SIZE, logo)
    }

    fun createQRCodeBitmap(content: String?, size: Int, logo: Bitmap?): Bitmap? {
        if (TextUtils.isEmpty(content) || size <= 0) return null
        return try {
            val hints = HashMap<EncodeHintType, Any>()
            hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            // The quiet border is one module wide, which is narrower than the QR default.
            hints[EncodeHintType.MARGIN] = 1
            // The writer scales the code to fill size×size, so the matrix lines up one-to-one with
            // the pixels.
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
            val pixels = IntArray(size * size)
            for (y in 0 until size) {
                for (x in 0 until size) {
                    // The pixels are stored row by row, so (x, y) lands at y*size+x.
                    pixels[y * size + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size)
            if (logo != null) {
                // The side uses integer division, so size 500 gives a 100-pixel logo in the
                // rectangle 200..300 on both axes.
                val logoSide = size / 5
                val left = (size - logoSide) / 2
                Canvas(bitmap).drawBitmap(logo, null, Rect(left, left, left + logoSide, left + logoSide), null)
            }
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
