/*
 * A startup task named "2" that initializes RPVerify and installs global SmartRefreshLayout
 * defaults. These enable load more even when content does not fill the view, and give a classic
 * header and footer tinted with the same color resource. The defaults are static, so they apply to
 * refresh layouts created after run. run reads App.instance, so it depends on App.onCreate
 * assigning it first.
 */
package com.eltaria.mi

import android.content.Context

import androidx.core.content.ContextCompat

import com.alibaba.security.realidentity.RPVerify
import com.effective.android.anchors.task.Task
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

class InitComm : Task(taskName, true) {
    companion object {
        const val taskName = "2"
    }

    override fun run(name: String) {
        RPVerify.init(App.instance)
        // The initializer runs for each new layout and allows load more even when the list is
        // shorter than the screen.
        SmartRefreshLayout.setDefaultRefreshInitializer { context: Context, layout: RefreshLayout ->
            initRefreshLayout(
                context,
                layout
            )
        }
        SmartRefreshLayout.setDefaultRefreshHeaderCreator {
            context: Context, layout: RefreshLayout ->
            createDefaultHeader(context, layout)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator {
            context: Context, layout: RefreshLayout ->
            createDefaultFooter(context, layout)
        }

    }
    private   fun initRefreshLayout(
        context: Context,
        layout: RefreshLayout
    ) {
        layout.setEnableLoadMoreWhenContentNotFull(true)
    }

    private   fun createDefaultHeader(
        context: Context,
        layout: RefreshLayout
    ): RefreshHeader {
        // A new header and footer are built for each layout, so no view is shared between layouts.
        val header = ClassicsHeader(context)
        header.setAccentColor(
            ContextCompat.getColor(
                context,
                R.color.color_F11F6C
            )
        )
        return header
    }
    private   fun createDefaultFooter(
        context: Context,
        layout: RefreshLayout
    ): RefreshFooter {
        val footer = ClassicsFooter(context)
        val ccolor = ContextCompat.getColor(context, R.color.color_F11F6C)
        footer.setAccentColor(ccolor)
        return footer
    }
}
