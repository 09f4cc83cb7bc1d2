package com.eltaria.mi.widget

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine
import kotlin.math.min

/**
 * PictureSelector's crop step. It cuts the picked image to its centred square (at most 1080 px
 * a side) and writes it as JPEG to the destination PictureSelector gives, then hands the result
 * back to PictureSelector's fragment the way a crop screen would (request code, RESULT_OK and
 * the output Uri), so the LocalMedia comes back with cutPath set.
 */
class ImageFileCropEngine : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        val context = fragment.requireContext().applicationContext
        val main = Handler(Looper.getMainLooper())
        Thread {
            val result = Intent()
            var resultCode = Activity.RESULT_OK
            try {
                val source = context.contentResolver.openInputStream(srcUri).use { input ->
                    BitmapFactory.decodeStream(input)
                } ?: throw IllegalStateException("cannot decode $srcUri")
                val side = min(source.width, source.height)
                val x = (source.width - side) / 2
                val y = (source.height - side) / 2
                var square = Bitmap.createBitmap(source, x, y, side, side)
                if (side > MAX_SIDE) {
                    square = Bitmap.createScaledBitmap(square, MAX_SIDE, MAX_SIDE, true)
                }
                context.contentResolver.openOutputStream(destinationUri).use { out ->
                    square.compress(Bitmap.CompressFormat.JPEG, 90, out!!)
                }
                result.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
                result.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, square.width)
                result.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, square.height)
                result.putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, x)
                result.putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, y)
                result.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f)
            } catch (e: Exception) {
                e.printStackTrace()
                resultCode = Crop.RESULT_CROP_ERROR
                result.putExtra(Crop.EXTRA_ERROR, e)
            }
            main.post {
                if (fragment.isAdded) {
                    @Suppress("DEPRECATION")
                    fragment.onActivityResult(requestCode, resultCode, result)
                }
            }
        }.start()
    }

    companion object {
        private const val MAX_SIDE = 1080
    }
}
