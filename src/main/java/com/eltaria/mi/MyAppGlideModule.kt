/*
 * Configures Glide when it is built: caches, pools, executors, logging and default decode format,
 * plus an OkHttp-based network loader. applyOptions sizes the memory cache from the VM heap limit
 * and uses fixed sizes for the bitmap and array pools. The source executor's thread count comes
 * from availableProcessors. registerComponents swaps the GlideUrl loader so image downloads go
 * through OkHttp. cpuCount is a separate count of CPU directories in sysfs.
 */
package com.eltaria.mi

import android.content.Context
import android.os.StrictMode
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.io.InputStream
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import okhttp3.OkHttpClient

/**
 * @description : 自定义配置
 */
@GlideModule
class MyAppGlideModule : AppGlideModule() {
    /**
     * 自定义内存缓存/硅片缓存大小的计算公式
     */

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 获取最大的运行内存
        val maxMemory = Runtime.getRuntime().maxMemory()
        // Example: a 256 MB heap limit gives 262144 KB; one eighth is 32768 KB, and multiplying by
        // 1024 below gives a 33554432-byte memory cache.
        val maxMemory2: Int = (maxMemory / 1024).toInt() //k

        //类比LruCache的sizeOf的覆写
        val memoryCache = maxMemory2 / 8 //取最大内存的8分之1

        //设置图片池大小（根据自身内存情况来设置）
        val diskCacheSize = 50 * 1024 * 1024L
        // Fixed at 52428800 bytes, whatever the heap size.
        builder.setBitmapPool(LruBitmapPool(diskCacheSize))

        //设置内存缓存大小
        builder.setMemoryCache(LruResourceCache(memoryCache.toLong() * 1024))

        //设置磁盘缓存
        //内部缓存模式
        builder.setDiskCache(InternalCacheDiskCacheFactory(context))

        // Array pool fixed at 5242880 bytes.
        builder.setArrayPool(LruArrayPool(5 * 1024 * 1024))

        //设置线程池
        //1,池大小;2,线程池等待60s后不再使用就会被杀掉
        builder.setSourceExecutor(
            GlideExecutor.newSourceBuilder().setThreadCount(this.availableProcessors * 2).setThreadTimeoutMillis(60000)
                .build()
        )
        builder.setDiskCacheExecutor(
            GlideExecutor.newDiskCacheExecutor()
        )

        builder.setLogLevel(Log.VERBOSE)

        //设置默认的请求类型，默认是ARGB_8888， 每个像素占用4bytes；优化后可以设置为RGB_565，每个像素占用2bytes
        //在自定义配置后的GlideModule项目中，可以在这里设置
        val disOption = RequestOptions().format(DecodeFormat.PREFER_RGB_565)
        // RGB_565 is only preferred, so Glide can still decode images that need alpha as
        // ARGB_8888.
        builder.setDefaultRequestOptions(disOption)
    }


    //通过手机cpu核数设置加载图片的线程池大小
    val availableProcessors: Int
        get() = Runtime.getRuntime().availableProcessors()


    val TAG = "MyGlideAppModule"
    val cpuDirPath = "/sys/devices/system/cpu/"
    val cpuPathPattern = "cpu[0-9]+"

    // 通过 /sys/devices/system/cpu/ 下的 cpuN 目录数统计核数，至少为 1
    val cpuCount: Int
        get() {
            var cpuCount = 0
            // Listing sysfs is a disk read on the calling thread, so StrictMode reads are allowed
            // here and the old policy is restored in finally, even when listing throws.
            val policy = StrictMode.allowThreadDiskReads()

            try {
                val dir = File(cpuDirPath)
                val pattern = Pattern.compile(cpuPathPattern)
                // The regex must match the whole name, so "cpu0" counts and "cpufreq" does not; a
                // null listing counts as 0.
                cpuCount = dir.listFiles { p1, fileName -> pattern.matcher(fileName).matches() }?.size ?: 0
            } catch (t: Throwable) {
                if (Log.isLoggable(TAG, Log.ERROR)) {
                    Log.e(TAG, "Failed to calculate accurate cpu count", t)
                }
                cpuCount = 0
            } finally {
                StrictMode.setThreadPolicy(policy)
            }
            // Never below 1; zero matches or a failure give 1.
            return Math.max(1, cpuCount)
        }

    // 将 registerComponents 方法中的网络框架替换成 OkHttp
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Replacing rather than appending makes OkHttp handle every GlideUrl stream load, with a
        // 120 s read timeout and OkHttp defaults otherwise.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(
                OkHttpClient.Builder().readTimeout(
                    120,
                    TimeUnit.SECONDS
                ).build()
            )
        )
    }


}
