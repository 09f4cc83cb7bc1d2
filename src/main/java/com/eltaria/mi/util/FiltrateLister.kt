package com.eltaria.mi.util

/**
 * 排序筛选和类型筛选监听
 */
interface FiltrateLister {

    /**
     * 筛选事件
     * @param type 筛选类型
     * @param content 点击筛选内容
     */
    fun onFiltrate(type: Int, content: String?)
}
