/*
 * Wraps Glide to load images into an ImageView, with each loader building a RequestOptions of
 * placeholder and error drawables, full disk caching and a crop or transformation chain. Each
 * loader runs only when it gets a non-null context, except the Int overload of loadImage, whose
 * context is non-null by type. The two animated loaders, loadWebp and loadOneTimeGif, attach a
 * RequestListener. Once the drawable is ready, the listener reads each frame's delay from the
 * drawable's private decoder by reflection and adds them up. It then posts
 * GifListener.gifPlayComplete on the view after that many milliseconds. The object keeps no state
 * between calls.
 */
package com.ixnonix.common.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.gifdecoder.GifDecoder
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ixnonix.common.R
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object ImageHelper {

    /**
     * The same resourceId serves as placeholder and error image, so a failed load looks the same
     * as one still in progress. A null context skips the load and the view keeps whatever it
     * showed before.
     */
    fun loadImage(context: Context?, url: String?, imageView: ImageView, @DrawableRes resourceId: Int = R.drawable.icon_default_head_side) {
        val requestOptions = RequestOptions().centerCrop().placeholder(resourceId).error(resourceId).diskCacheStrategy(DiskCacheStrategy.ALL)
        // Because context is nullable, the type check here works as the null check that guards
        // every Glide call.
        if (context is Context) Glide.with(context).load(url).apply(requestOptions).into(imageView)
    }

    /**
     * Here url is loaded as a drawable resource id rather than a path; the context cannot be null,
     * so there is no guard.
     */
    fun loadImage(context: Context, url: Int, imageView: ImageView) {
        val requestOptions = RequestOptions().centerCrop().placeholder(R.drawable.icon_default_head_side).error(R.drawable.icon_default_head_side).diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(context).load(url).apply(requestOptions).into(imageView)
    }

    fun loadImage(context: Context?, url: Any?, imageView: ImageView) {
        // Skip loading into an Activity that is already destroyed
        try {
            // For an Application or Service context the cast throws ClassCastException, and for
            // null it throws a NullPointerException. Both are caught, so only an Activity context
            // can stop the load early.
            if ((context as Activity).isDestroyed) return
        } catch (e: Exception) {
            // After this catch, a non-Activity context still loads, while a null one is skipped by
            // the type check below.
            LogUtils.debugInfo("activity----------转换异常")
        }
        val requestOptions = RequestOptions().centerCrop().placeholder(R.drawable.icon_default_head_side).error(R.drawable.icon_default_head_side).diskCacheStrategy(DiskCacheStrategy.ALL)
        if (context is Context) Glide.with(context).load(url).apply(requestOptions).into(imageView)
    }

    /**
     * Returns true for null, for an Activity that is finishing and for one already destroyed.
     */
    fun isDestroy(mActivity: Activity?): Boolean {
        return mActivity == null || mActivity.isFinishing || mActivity.isDestroyed
    }

    fun loadImageSize(context: Context?, url: String?, imageView: ImageView, width: Int, height: Int) {
        // override(width, height) sets the pixel size Glide decodes to, and centerCrop fills that
        // box. For example, 200 by 100 crops a square source to its middle band.
        val requestOptions =
            RequestOptions().centerCrop().placeholder(R.drawable.icon_default_head_side).error(R.drawable.icon_default_head_side).override(width, height).diskCacheStrategy(
                DiskCacheStrategy.ALL
            )
        if (context is Context) Glide.with(context).load(url).apply(requestOptions).into(imageView)
    }

    fun loadImageSize(context: Context?, url: Int, imageView: ImageView, width: Int, height: Int) {
        val requestOptions =
            RequestOptions().centerCrop().placeholder(R.drawable.icon_default_head_side).error(R.drawable.icon_default_head_side).override(width, height).diskCacheStrategy(
                DiskCacheStrategy.ALL
            )
        if (context is Context) Glide.with(context).load(url).apply(requestOptions).into(imageView)
    }

    fun loadImageSize(context: Context?, url: Any?, imageView: ImageView, width: Int, height: Int) {
        val requestOptions =
            RequestOptions().centerCrop().placeholder(R.drawable.icon_default_head_side).error(R.drawable.icon_default_head_side).override(width, height).diskCacheStrategy(
                DiskCacheStrategy.ALL
            )
        if (context is Context) Glide.with(context).load(url).apply(requestOptions).into(imageView)
    }

    fun loadCircleImage(context: Context?, url: String?, imageView: ImageView) {
        // Uses icon_default_head for placeholder and error, where the other loaders use
        // icon_default_head_side.
        val requestOptions = RequestOptions().centerCrop().circleCrop().placeholder(R.drawable.icon_default_head).error(R.drawable.icon_default_head).diskCacheStrategy(
            DiskCacheStrategy.ALL
        )
        if (context is Context) Glide.with(context).load(url).apply(requestOptions).into(imageView)
    }

    fun loadCircleImage(context: Context?, url: Int, imageView: ImageView) {
        val requestOptions = RequestOptions().centerCrop().circleCrop().placeholder(R.drawable.icon_default_head).error(R.drawable.icon_default_head).diskCacheStrategy(
            DiskCacheStrategy.ALL
        )
        if (context is Context) Glide.with(context).load(url).apply(requestOptions).into(imageView)
    }

    fun loadRoundCircleImage(context: Context?, url: String?, imageView: ImageView, radius: Int) {
        // The transformations run in the order given: CenterCrop first, then RoundedCorners with
        // radius in pixels.
        val requestOptions =
            RequestOptions().placeholder(R.drawable.icon_default_head_side).error(R.drawable.icon_default_head_side).diskCacheStrategy(DiskCacheStrategy.ALL).transform(CenterCrop(), RoundedCorners(radius))
        if (context is Context) Glide.with(context).load(url).apply(requestOptions).into(imageView)
    }

    fun loadCustRoundCircleImage(context: Context?, url: String?, imageView: ImageView, radius: Int, type: RoundedCornersTransformation.CornerType?) {
        // The 0 is the margin passed to RoundedCornersTransformation, and type chooses which
        // corners get rounded with radius.
        val requestOptions = RequestOptions().placeholder(R.drawable.icon_default_head_side).error(R.drawable.icon_default_head_side).diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(CenterCrop(), RoundedCornersTransformation(radius, 0, type))

        if (context is Context) Glide.with(context).load(url).apply(requestOptions).into(imageView)
    }

    fun loadRoundCircleImage(context: Context?, url: Int, imageView: ImageView, radius: Int) {
        val requestOptions =
            RequestOptions().placeholder(R.drawable.icon_default_head_side).error(R.drawable.icon_default_head_side).diskCacheStrategy(DiskCacheStrategy.ALL).transform(CenterCrop(), RoundedCorners(radius))
        if (context is Context) Glide.with(context).load(url).apply(requestOptions).into(imageView)
    }

    fun loadRoundCircleImage(context: Context?, url: Uri?, imageView: ImageView, radius: Int) {
        val requestOptions =
            RequestOptions().placeholder(R.drawable.icon_default_head_side).error(R.drawable.icon_default_head_side).diskCacheStrategy(DiskCacheStrategy.ALL).transform(CenterCrop(), RoundedCorners(radius))
        if (context is Context) Glide.with(context).load(url).apply(requestOptions).into(imageView)
    }

    fun loadBlackCircleImage(context: Context?, url: String?, imageView: ImageView) {
        // The image is cropped to a circle first, and the grayscale filter then runs on the
        // circular bitmap.
        val requestOptions = RequestOptions().transform(CenterCrop(), CircleCrop(), GrayscaleTransformation()).placeholder(R.drawable.icon_default_head_side).error(R.drawable.icon_default_head_side)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        if (context is Context) Glide.with(context).load(url).apply(requestOptions).into(imageView)
    }

    fun loadBlackImage(context: Context?, url: String?, imageView: ImageView) {
        val requestOptions =
            RequestOptions().transform(CenterCrop(), GrayscaleTransformation()).placeholder(R.drawable.icon_default_head_side).error(R.drawable.icon_default_head_side).diskCacheStrategy(DiskCacheStrategy.ALL)
        if (context is Context) Glide.with(context).load(url).apply(requestOptions).into(imageView)
    }

    fun loadBlurImage(context: Context?, res: Int, imageView: ImageView, blur: Int) {
        // blur is handed straight to BlurTransformation, and it runs on the already cropped
        // bitmap.
        val requestOptions = RequestOptions().transform(CenterCrop(), BlurTransformation(blur)).placeholder(R.drawable.icon_default_head_side).error(R.drawable.icon_default_head_side).diskCacheStrategy(
            DiskCacheStrategy.ALL
        )
        if (context is Context) Glide.with(context).load(res).apply(requestOptions).into(imageView)
    }

    fun loadBlurImage(context: Context?, url: String?, imageView: ImageView, blur: Int) {
        val requestOptions =
            RequestOptions().transform(CenterCrop(), BlurTransformation(blur)).placeholder(R.drawable.icon_default_head_side).error(R.drawable.icon_default_head_side).diskCacheStrategy(DiskCacheStrategy.ALL)
        if (context is Context) Glide.with(context).load(url).apply(requestOptions).into(imageView)
    }

    fun loadBlurImage(context: Context?, url: String?, imageView: ImageView, blur: Int, radius: Int, type: RoundedCornersTransformation.CornerType?) {
        // Rounding runs after the blur, so the blurred image is what gets its corners cut by
        // radius on the corners type selects.
        val requestOptions = RequestOptions().transform(CenterCrop(), BlurTransformation(blur), RoundedCornersTransformation(radius, 0, type))
            .placeholder(R.drawable.icon_default_head_side).error(R.drawable.icon_default_head_side).diskCacheStrategy(
                DiskCacheStrategy.ALL
            )

        if (context is Context) Glide.with(context).load(url).apply(requestOptions).into(imageView)
    }

    fun isGif(extension: String): Boolean {
        // An empty string gives false. The compare is case-insensitive, using the default locale,
        // so "GIF" and "gif" both match.
        return !TextUtils.isEmpty(extension) && extension.lowercase(Locale.getDefault()) == "gif"
    }

    fun loadGif(context: Context?, url: Any?, imageView: ImageView) {
        // asGif makes Glide decode the model as an animated GIF, and no placeholder, error or
        // cache options are applied.
        if (context is Context) Glide.with(context).asGif().load(url).into(imageView)
    }

    fun loadWebp(context: Context?, model: Any?, imageView: ImageView, loopCount: Int, gifListener: GifListener?) {
        // The same CircleCrop instance serves as the plain Bitmap transform and, wrapped, as the
        // per-frame transform for WebpDrawable, so still and animated results both come out
        // circular.
        val circleCrop = CircleCrop()
        val webpDrawableTransformation = WebpDrawableTransformation(circleCrop)

        if (context is Context) Glide.with(context).load(model).listener(object : RequestListener<Drawable?> {
            // Returning false lets Glide carry on with its own failure handling. No completion
            // callback is posted on failure.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                try {
                    // The cast fails for any result that is not an animated WebP, for example a
                    // BitmapDrawable from a still image. The listener then returns without posting
                    // the callback.
                    setLoopCount(resource as WebpDrawable, 1)
                } catch (e: Exception) {
                    return false
                }

                // Here resource is non-null because the cast above succeeded. The delay is the
                // length of one loop, matching the loop count of 1 just set.
                val webpPlayTime = getWebpPlayTime(resource!!)
                imageView.postDelayed({
                    if (gifListener != null) gifListener.gifPlayComplete()
                }, webpPlayTime.toLong())
                // Returning false lets Glide put the drawable into imageView as usual.
                return false
            }
        }).optionalTransform(circleCrop).optionalTransform(WebpDrawable::class.java, webpDrawableTransformation).into(imageView)
    }

    // Sums the frame delays of one loop, read from the decoder via reflection
    private fun getWebpPlayTime(resource: Drawable): Int {
        val drawable = resource as WebpDrawable
        try {
            // Walks the private chain WebpDrawable.state, then WebpState.frameLoader, then
            // WebpFrameLoader.webpDecoder, making each field accessible first.
            val fieldDrawableState = WebpDrawable::class.java.getDeclaredField("state")
            fieldDrawableState.isAccessible = true

            val stateClass: Class<*> = Class.forName("com.bumptech.glide.integration.webp.decoder.WebpDrawable\$WebpState")
            val frameLoader = stateClass.getDeclaredField("frameLoader")
            frameLoader.isAccessible = true

            val loaderClass: Class<*> = Class.forName("com.bumptech.glide.integration.webp.decoder.WebpFrameLoader")
            val fieldWebpDecoder = loaderClass.getDeclaredField("webpDecoder")
            fieldWebpDecoder.isAccessible = true

            // Reads the chain from the inside out: state from resource, then frameLoader from that
            // state, then the decoder from that loader.
            val webpDecoder = fieldWebpDecoder[frameLoader[fieldDrawableState[resource]]]
            // getDelay is looked up on the GifDecoder interface, and invoking it on the decoder
            // object runs that object's implementation.
            val getDelay: Method = GifDecoder::class.java.getDeclaredMethod("getDelay", Int::class.javaPrimitiveType)
            getDelay.isAccessible = true
            val delays: Int = drawable.frameCount
            var time = 0
            // For example, three frames with delays of 100, 100 and 200 give 400 ms for one loop.
            // A frame count of zero gives 0.
            for (i in 0 until delays) {
                time += getDelay.invoke(webpDecoder, i) as Int
            }
            return time
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        // Any of the caught reflection failures returns 0, so loadWebp posts gifPlayComplete
        // almost at once.
        return 0
    }

    private fun setLoopCount(resource: WebpDrawable, count: Int) {
        resource.setLoopCount(count)
    }

    fun loadOneTimeGif(context: Context?, model: Any, imageView: ImageView, loopCount: Int, gifListener: GifListener?) {
        // model is non-null here, unlike in the other loaders.
        LogUtils.debugInfo("Room--------imageUrl=$model")

        if (context is Context) Glide.with(context).asGif().load(model).listener(object : RequestListener<GifDrawable?> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable?>?, isFirstResource: Boolean): Boolean {
                return false
            }

            // Unlike loadWebp, this listener does not check the drawable type before use, and on
            // any caught reflection failure it posts no callback at all.
            override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                /**
                 * 一轮播放的总时间
                 */
                var duration: Int
                try {
                    // Field "state" and class "GifDrawable$GifState" are matched by exact name. A
                    // mismatch lands in the catch blocks below.
                    val fieldDrawableState = GifDrawable::class.java.getDeclaredField("state")
                    fieldDrawableState.isAccessible = true

                    // Reaches the GIF decoder by the same three-step field chain used for WebP:
                    // drawable state, then frame loader, then decoder.
                    val stateClass: Class<*> = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable\$GifState")
                    val frameLoader = stateClass.getDeclaredField("frameLoader")
                    frameLoader.isAccessible = true

                    val fieldGifDecoder = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder")
                    fieldGifDecoder.isAccessible = true
                    val gifDecoder = fieldGifDecoder[frameLoader[fieldDrawableState[resource]]]
                    val getDelay: Method = GifDecoder::class.java.getDeclaredMethod("getDelay", Int::class.javaPrimitiveType)
                    getDelay.isAccessible = true

                    // The loop count is applied to the drawable before the total time is computed,
                    // so the playback and the timer use the same count.
                    resource?.setLoopCount(loopCount)
                    val count: Int = resource!!.frameCount
                    LogUtils.debugInfo("Room--------count=$count")
                    duration = 0
                    // Adds up one loop's frame delays in milliseconds, read from the decoder
                    // through getDelay.
                    for (i in 0 until count) {
                        duration += getDelay.invoke(gifDecoder, i) as Int
                    }
                    // Only counts above 1 scale the total. For example, frames of 50, 50 and 100
                    // ms with loopCount 3 give 600 ms, while loopCount 0 or 1 leaves 200 ms.
                    if (loopCount > 1) duration *= loopCount
                    LogUtils.debugInfo("Room--------delay=$duration")

                    // postDelayed runs the callback on the view's UI thread once the computed play
                    // time has passed.
                    imageView.postDelayed({
                        if (gifListener != null) gifListener.gifPlayComplete()
                    }, duration.toLong())
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                    LogUtils.debugInfo("Room--------e=$e")
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                    LogUtils.debugInfo("Room--------e=$e")
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                    LogUtils.debugInfo("Room--------e=$e")
                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                    LogUtils.debugInfo("Room--------e=$e")
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                    LogUtils.debugInfo("Room--------e=$e")
                }
                // Returning false lets Glide display the GIF in imageView no matter what the
                // timing code did.
                return false
            }
        }).into(imageView)
    }

    /**
     * Callback used by loadWebp and loadOneTimeGif. gifPlayComplete is posted at most once for
     * each resource delivered to the listener.
     */
    interface GifListener {
        fun gifPlayComplete()
    }
}
