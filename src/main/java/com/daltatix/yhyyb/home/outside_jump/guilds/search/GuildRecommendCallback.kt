/*
 * Bridges a ResponseCallback into a suspended coroutine. Success with non-null data resumes it
 * with the page, while failure or null data resumes it with null and drops message and code.
 */
package com.daltatix.yhyyb.home.outside_jump.guilds.search

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.GuildPageResponse
import unnamed.ResponseCallback

class GuildRecommendCallback(private val cont: Continuation<GuildPageResponse?>) : ResponseCallback<GuildPageResponse> {
    override fun onResponse(success: Boolean, data: GuildPageResponse?, message: String?, code: String?) {
        if (success && data != null) {
            cont.resume(data)
        } else {
            cont.resume(null)
        }
    }
}
