/*
 * Shows a web page inside a fragment whose toolbar title and page address come from the argument
 * keys "title" and "url". initView configures the WebView's settings, its clients and a script
 * bridge before loading the address. onDestroy tears the WebView down. If no arguments are
 * supplied, nothing is configured or loaded.
 */
package com.eltaria.mi.module.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.databinding.FragmentWebViewBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.viewmodel.MainViewModel
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav

class WebFragment : BaseFragment<MainViewModel, FragmentWebViewBinding>() {

    var title: String? = ""
    var url: String? = ""

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(mDatabind.includeToolbar.toolbar)
                .statusBarDarkFont(isStatusBarDarkFont())
                .init()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_web_view
    }

    override fun onDestroy() {
        super.onDestroy()
        // History is cleared, a blank page is swapped in and loading is stopped before the cache
        // is cleared and destroy() is called, after which the WebView must not be used.
        mDatabind.webView.apply {
            clearHistory()
            loadUrl("about:blank")
            stopLoading()
            clearCache(true)
            destroyDrawingCache()
            destroy()
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            title = getString("title")
            url = getString("url")
            // A missing title skips toolbar setup, which leaves the screen without a close action.
            title?.let { mDatabind.includeToolbar.toolbar.initClose(it) { nav().navigateUp() } }
            mDatabind.webView.settings.apply {
                setSupportZoom(true)
                loadWithOverviewMode = true
                useWideViewPort = true
                defaultTextEncodingName = "utf-8"
                loadsImagesAutomatically = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                javaScriptEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(false)
            }
            // The override only forwards to super, so page titles never change the toolbar text.
            mDatabind.webView.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView, title: String) {
                    super.onReceivedTitle(view, title)
                }

            }
            mDatabind.webView.webViewClient = WebViewClient()
            // Page scripts reach the bridge object under the name androidJs.
            mDatabind.webView.addJavascriptInterface(WebPageInteraction(), "androidJs")
            // A null url leaves the WebView with nothing loaded.
            url?.let { mDatabind.webView.loadUrl(it) }

        }
    }

}
