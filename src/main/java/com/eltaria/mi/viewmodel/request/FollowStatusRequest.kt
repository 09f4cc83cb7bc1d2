/*
 * Suspends on apiService.followed for the given user id and returns its response unchanged.
 */
package com.eltaria.mi.viewmodel.request

import com.eltaria.mi.network.apiService

suspend fun followStatusRequest(userId: String) = apiService.followed(userId)
