/*
 * Three states with no values attached; constants compare by identity.
 */
package com.example.imlive.im.data

/**
 * 此枚举类用来表示资源被获取的状态
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
