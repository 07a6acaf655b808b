/*
 * Bridges the callback-style list request into a suspended coroutine: each onResponse call resumes
 * the held continuation, with the response's items on success.
 */
package com.daltatix.yhyyb.home.tiktok

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.GameShowcase
import unnamed.ResponseCallback
import unnamed.TiktokListResponse

/**
 * 获取列表的回调
 */
class FetchTiktokListCallback(private val cont: Continuation<List<GameShowcase>>) : ResponseCallback<TiktokListResponse> {
    /**
     * 获取列表结果回调，失败时返回空列表
     */
    override fun onResponse(success: Boolean, response: TiktokListResponse?, code: String?, message: String?) {
        if (success) {
            cont.resume(response!!.items())
        } else {
            cont.resume(emptyList())
        }
    }
}
