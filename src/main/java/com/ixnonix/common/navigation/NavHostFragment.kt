package com.ixnonix.common.navigation

/**
 * 应用的导航宿主，布局中的导航容器使用这个类
 */
open class NavHostFragment : androidx.navigation.fragment.NavHostFragment()
