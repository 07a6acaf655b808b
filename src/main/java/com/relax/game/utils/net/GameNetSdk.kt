/*
 * Sends requests through one shared OkHttpClient and resolves each URL against ServerConfig's base
 * first. post() sends params as a JSON body and wraps every outcome in NetResponse. head() puts
 * params in the query and passes the live Response on. A URL that fails to build reports onError
 * at once on the calling thread; all other outcomes report on OkHttp's threads.
 */
package com.relax.game.utils.net

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import unnamed.ServerConfig
import java.io.IOException

/**
 * The game SDK's HTTP client (OkHttp): JSON posts and HEAD requests, answered on OkHttp's threads.
 * A relative URL is taken against the game server of the settings ([ServerConfig]); an answer
 * other than 2xx, a failed call or a bad URL reaches onError.
 */
object GameNetSdk {
    /**
     * A single client lets every call share one connection pool and dispatcher.
     */
    private val client = OkHttpClient()
    private val JSON = MediaType.get("application/json; charset=utf-8")

    interface PostCallback {
        fun onResponse(result: NetResponse)

        fun onError(result: NetResponse)
    }

    interface HeadCallback {
        fun onResponse(response: Response)

        fun onError(e: String)
    }

    /** A post's answer: the HTTP code (-1 when no answer came), its message and its body. */
    class NetResponse(private val code: Int, private val message: String, private val body: String?) {
        fun code() = code

        fun message() = message

        fun body() = body
    }

    fun post(url: String, params: JSONObject, callback: PostCallback) {
        val request = try {
            Request.Builder().url(resolve(url)).post(RequestBody.create(JSON, params.toString())).build()
        } catch (e: IllegalArgumentException) {
            callback.onError(NetResponse(-1, e.toString(), null))
            return
        }
        client.newCall(request).enqueue(object : Callback {
            // A network failure carries code -1 and the exception text as its message, with no
            // body.
            override fun onFailure(call: Call, e: IOException) = callback.onError(NetResponse(-1, e.toString(), null))

            override fun onResponse(call: Call, response: Response) {
                // The body is read in full and the response closed before any callback, so
                // NetResponse holds only plain values.
                val result = response.use { NetResponse(it.code(), it.message(), it.body()?.string()) }
                // A 404 still carries its code, message and body, but goes to onError.
                if (response.isSuccessful) callback.onResponse(result) else callback.onError(result)
            }
        })
    }

    /** A HEAD request; [params] go in the query. */
    fun head(url: String, callback: HeadCallback, params: JSONObject?) {
        val request = try {
            val httpUrl = resolve(url).newBuilder()
            // Each value goes in through optString, so numbers and nested objects are added as
            // their text.
            params?.keys()?.forEach { httpUrl.addQueryParameter(it, params.optString(it)) }
            Request.Builder().url(httpUrl.build()).head().build()
        } catch (e: IllegalArgumentException) {
            callback.onError(e.toString())
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = callback.onError(e.toString())

            // The response is closed as soon as the callback returns, so the callback must read
            // what it needs before returning.
            override fun onResponse(call: Call, response: Response) = response.use {
                if (it.isSuccessful) callback.onResponse(it) else callback.onError("${it.code()} ${it.message()}")
            }
        })
    }

    /**
     * With a base ending in "/v1/", "api/x" resolves to "/v1/api/x", while an absolute URL
     * replaces the base. A null result, like a malformed base, ends as the
     * IllegalArgumentException that callers catch.
     */
    private fun resolve(url: String): HttpUrl =
        HttpUrl.get(ServerConfig.getBaseUrl()).resolve(url) ?: throw IllegalArgumentException(url)
}
