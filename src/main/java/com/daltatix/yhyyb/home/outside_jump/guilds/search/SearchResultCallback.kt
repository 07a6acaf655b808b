/*
 * Turns a keyword-search ResponseCallback into a coroutine result. Success with non-null data
 * resumes with the GuildList, and anything else resumes with null, ignoring message and code.
 */
package com.daltatix.yhyyb.home.outside_jump.guilds.search

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.GuildList
import unnamed.ResponseCallback

class SearchResultCallback(private val cont: Continuation<GuildList?>) : ResponseCallback<GuildList> {
    override fun onResponse(success: Boolean, data: GuildList?, message: String?, code: String?) {
        if (success && data != null) {
            cont.resume(data)
        } else {
            cont.resume(null)
        }
    }
}
