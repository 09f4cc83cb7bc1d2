/*
 * Keeps one registry for the whole app that maps integer keys to implementation classes for live
 * streaming, video views and four IM features, and builds a new object from the stored class when
 * asked. Setup code registers a class under a key with a put method; library code later calls the
 * matching get method with the same key. Each feature has its own map, so one key can name a
 * different class in each. The single shared manager is reached through getInstance, which returns
 * the object built by the nested holder.
 */
package com.example.imlive

import android.util.ArrayMap

import com.example.imlive.im.IAVCall
import com.example.imlive.im.IConversationOpe
import com.example.imlive.im.IInitializeIm
import com.example.imlive.im.IP2PMessage
import com.example.imlive.live.ILive
import com.example.imlive.live.IVideoView

class LiveManager private constructor() {

    /**
     * Classes are stored instead of objects, so each lookup constructs a new, independent instance
     * and no state is shared between callers.
     */
    private val mLives: ArrayMap<Int, Class<out ILive>> = ArrayMap()
    private val mVideoViews: ArrayMap<Int, Class<out IVideoView>> = ArrayMap()

    //IM SDK 相关
    private val mImSdk: ArrayMap<Int, Class<out IP2PMessage>> = ArrayMap()
    private val mImInit: ArrayMap<Int, Class<out IInitializeIm>> = ArrayMap()
    private val mImConver: ArrayMap<Int, Class<out IConversationOpe>> = ArrayMap()
    private val mImAVCall: ArrayMap<Int, Class<out IAVCall>> = ArrayMap()

    //---------------------  对外部相关接口  --------------

    fun putLive(key: Int, live: Class<out ILive>?) {
        // Registering again under the same key replaces the earlier class; passing null stores a
        // null entry, so a later getLive for that key returns null.
        mLives[key] = live
    }

    fun putVideoView(key: Int, videoView: Class<out IVideoView>?) {
        mVideoViews[key] = videoView
    }

    fun putImMessage(key: Int, imMessage: Class<out IP2PMessage>?) {
        mImSdk[key] = imMessage
    }

    fun putImInit(key: Int, imMessage: Class<out IInitializeIm>?) {
        mImInit[key] = imMessage
    }

    fun putImConversation(key: Int, conversation: Class<out IConversationOpe>?) {
        mImConver[key] = conversation
    }

    fun putImAVCall(key: Int, avIAVCall: Class<out IAVCall>?) {
        mImAVCall[key] = avIAVCall
    }

    //---------------------  对库相关接口  --------------

    fun getLive(key: Int) = try {
        // A missing key gives null without any construction. Otherwise the class's no-argument
        // constructor runs on every call. An abstract class, or one with no no-argument
        // constructor, fails with InstantiationException, and a private constructor fails with
        // IllegalAccessException; both are logged and turned into null. An exception thrown inside
        // the constructor itself is not caught and reaches the caller.
        mLives[key]?.newInstance()
    } catch (e: InstantiationException) {
        //实例化失败
        e.printStackTrace()
        null
    } catch (e: IllegalAccessException) {
        //构造器不可访问
        e.printStackTrace()
        null

    }


    fun getVideoView(key: Int) = try {
        // Works the same way as getLive: null for an unregistered key or a failed reflective
        // construction, otherwise a new instance on each call.
        mVideoViews[key]?.newInstance()
    } catch (e: InstantiationException) {
        //实例化失败
        e.printStackTrace()
        null
    } catch (e: IllegalAccessException) {
        //构造器不可访问
        e.printStackTrace()
        null
    }

    fun getImMessage(key: Int) = try {
        mImSdk[key]?.newInstance()
    } catch (e: InstantiationException) {
        //实例化失败
        e.printStackTrace()
        null
    } catch (e: IllegalAccessException) {
        //构造器不可访问
        e.printStackTrace()
        null
    }

    fun getImInit(key: Int) = try {
        mImInit[key]?.newInstance()
    } catch (e: InstantiationException) {
        //实例化失败
        e.printStackTrace()
        null
    } catch (e: IllegalAccessException) {
        //构造器不可访问
        e.printStackTrace()
        null
    }

    fun getImConversation(key: Int) = try {
        mImConver[key]?.newInstance()
    } catch (e: InstantiationException) {
        //实例化失败
        e.printStackTrace()
        null
    } catch (e: IllegalAccessException) {
        //构造器不可访问
        e.printStackTrace()
        null
    }

    fun getImAVCall(key: Int) = try {
        mImAVCall[key]?.newInstance()
    } catch (e: InstantiationException) {
        //实例化失败
        e.printStackTrace()
        null
    } catch (e: IllegalAccessException) {
        //构造器不可访问
        e.printStackTrace()
        null
    }

    // 持有单例
    object LiveManagerHolder {
        /**
         * Kotlin initializes this object on first access, so the manager is created once, lazily,
         * when the holder is first used.
         */
        val manager = LiveManager()
    }

    companion object {
        /**
         * The private constructor makes this the way to obtain the manager, so all callers share
         * the same registrations.
         */
        fun getInstance(): LiveManager {
            return LiveManagerHolder.manager
        }
    }


}
