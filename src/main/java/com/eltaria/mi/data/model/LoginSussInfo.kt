package com.eltaria.mi.data.model

// 数据类用于存储和管理与登录成功信息相关的数据
data class LoginSussInfo(
    // 用户的主题信息
    val subject: String,
    // 令牌信息
    val token: String,
    // ID令牌的字符串表示
    val idTokenString: String,
    // 权限信息
    val authority: List<String>,
    // 类型信息
    val type: String,
    // 过期信息
    val expiration: String,
    // 注册信息
    val register: Boolean
)
