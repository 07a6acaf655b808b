package com.daltatix.yhyyb.game.bussiness.net

import com.google.gson.Gson
import com.relax.game.utils.net.GameNetSdk
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.ApiUrls
import unnamed.CommonParams
import unnamed.ContextJsonCallback
import unnamed.CoroutineScopeFactory
import unnamed.JsCallback
import unnamed.Signer
import unnamed.StringDecoder
import unnamed.TaskDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RequestNetData(
    private val apiPath: String,
    private val businessDomain: String,
    private val gameAppId: String,
    private val dataKey: String
) {
    private val coroutineScope: CoroutineScope =
        CoroutineScopeFactory.create(TaskDispatchers.scopeContext())

    internal var gson: Gson = Gson()

    // Relative URLs get the business domain when they target the game API, otherwise the default domain.
    private fun postRequest(url: String, params: JSONObject, callback: JsCallback?) {
        val baseUrl = if (url.contains(apiPath)) businessDomain else ApiUrls.defaultDomain()
        val finalUrl = if (url.startsWith(StringDecoder.decode(""))) url else baseUrl + url
        GameNetSdk.post(
            finalUrl,
            params,
            object : GameNetSdk.PostCallback {
                override fun onError(result: GameNetSdk.NetResponse) {
                    coroutineScope.launch(TaskDispatchers.callbackContext()) {
                        callback?.callback(JSONObject())
                    }
                }

                override fun onResponse(result: GameNetSdk.NetResponse) {
                    coroutineScope.launch(TaskDispatchers.callbackContext()) {
                        val jsonOrNull = result.body()
                        val body = try { JSONObject(jsonOrNull ?: "") } catch (e: JSONException) { JSONObject() }
                        callback?.callback(body)
                    }
                }
            }
        )
    }

    // --- Specific endpoints ---

    fun postGetAchievementTask(callback: JsCallback) {
        val params = CommonParams.create(gameAppId)
        postRequest(ApiUrls.achievementTaskPath(), params, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback.callback(jsonObject)
                }
            }
        })
    }

    fun postGetCoinInfo(callback: JsCallback? = null) {
        val params = CommonParams.create(gameAppId)
        postRequest(ApiUrls.coinInfoPath(), params, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback?.callback(jsonObject)
                }
            }
        })
    }

    fun postGetDailyTask(callback: JsCallback) {
        val params = CommonParams.create(gameAppId)
        postRequest(ApiUrls.dailyTaskPath(), params, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback.callback(jsonObject)
                }
            }
        })
    }

    fun postGetIngotWithdrawHomeInfo(callback: JsCallback) {
        val params = CommonParams.create(gameAppId)
        postRequest(ApiUrls.ingotWithdrawHomeInfoPath(), params, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback.callback(jsonObject)
                }
            }
        })
    }

    fun postGetWithdraw(id: Int, callback: JsCallback? = null) {
        val params = CommonParams.create(gameAppId)
        params.put(StringDecoder.decode(""), id)
        postRequest(ApiUrls.withdrawPath(), params, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback?.callback(jsonObject)
                }
            }
        })
    }

    fun postGetWithdrawHomeInfo(callback: JsCallback? = null) {
        val params = CommonParams.create(gameAppId)
        postRequest(ApiUrls.withdrawHomeInfoPath(), params, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback?.callback(jsonObject)
                }
            }
        })
    }

    fun postGetWithdrawRecord(callback: JsCallback? = null) {
        val params = CommonParams.create(gameAppId)
        postRequest(ApiUrls.withdrawRecordPath(), params, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback?.callback(jsonObject)
                }
            }
        })
    }

    fun postModifyCoin(id: Int, type: Int, callback: JsCallback? = null) {
        val params = CommonParams.create(gameAppId)
        val token = params.optString(StringDecoder.decode(""))
        val inner = JSONObject()
        inner.put(StringDecoder.decode(""), id)
        inner.put(StringDecoder.decode(""), type)
        inner.put(StringDecoder.decode(""), token)
        params.put(StringDecoder.decode(""), Signer.sign(dataKey, inner.toString()))
        postRequest(ApiUrls.modifyCoinPath(), params, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback?.callback(jsonObject)
                }
            }
        })
    }

    fun postRequest(params: JSONObject, callback: JsCallback) {
        val apiUrl = params.optString(StringDecoder.decode(""))
        val extra = params.optJSONObject(StringDecoder.decode(""))
        val payload = CommonParams.create(gameAppId)
        extra?.let { ex ->
            val it = ex.keys()
            while (it.hasNext()) {
                val k = it.next()
                payload.put(k, ex.get(k))
            }
        }
        val baseUrl = if (apiUrl.contains(apiPath)) businessDomain else ApiUrls.defaultDomain()
        val finalUrl = if (apiUrl.startsWith(StringDecoder.decode(""))) apiUrl else baseUrl + apiUrl
        GameNetSdk.post(finalUrl, payload, object : GameNetSdk.PostCallback {
            override fun onError(result: GameNetSdk.NetResponse) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback.callback(JSONObject())
                }
            }

            override fun onResponse(result: GameNetSdk.NetResponse) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    val body = try { JSONObject(result.body() ?: "") } catch (e: JSONException) { JSONObject() }
                    callback.callback(body)
                }
            }

        })
    }

    fun postGetTaskList() {
        val params = CommonParams.create(gameAppId)
        postRequest(ApiUrls.taskListPath(), params, NoOpCallbackTwo())
    }

    fun postShieldConfig(callback: ContextJsonCallback) {
        val params = CommonParams.create(gameAppId)
        postRequest(ApiUrls.shieldConfigPath(), params, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback.onResult(this@RequestNetData, jsonObject)
                }
            }
        })
    }

    fun postSetStatus(status: Int, callback: JsCallback? = null) {
        val params = CommonParams.create(gameAppId)
        params.put(StringDecoder.decode(""), status)
        postRequest(ApiUrls.statusPath(), params, callback)
    }

    fun postSetStringValue(key: String, callback: JsCallback) {
        val params = CommonParams.create(gameAppId)
        params.put(StringDecoder.decode(""), key)
        postRequest(ApiUrls.stringValuePath(), params, callback)
    }

    fun postRecordAmount(type: Int, amount: Double, callback: JsCallback? = null) {
        val params = CommonParams.create(gameAppId)
        params.put(StringDecoder.decode(""), type)
        params.put(StringDecoder.decode(""), amount)
        postRequest(ApiUrls.recordAmountPath(), params, callback)
    }

    fun postSubmitCoinTask(taskId: Int, callback: JsCallback? = null) {
        val params = CommonParams.create(gameAppId)
        val token = params.optString(StringDecoder.decode(""))
        val inner = JSONObject()
        inner.put(StringDecoder.decode(""), taskId)
        inner.put(StringDecoder.decode(""), token)
        params.put(StringDecoder.decode(""), Signer.sign(dataKey, inner.toString()))
        params.put(StringDecoder.decode(""), taskId)
        params.put(StringDecoder.decode(""), true)
        postRequest(ApiUrls.taskSubmitPath(), params, ForwardingCallback(callback))
    }

    fun postUploadGameAction(array: JSONArray, callback: JsCallback? = null) {
        val params = CommonParams.create(gameAppId)
        params.put(StringDecoder.decode(""), array)
        postRequest(ApiUrls.uploadGameActionPath(), params, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback?.callback(jsonObject)
                }
            }
        })
    }

    fun postSubmitGameResult(
        taskId: Int,
        result: String,
        score: Int,
        success: Boolean? = null,
        callback: JsCallback? = null
    ) {
        val params = CommonParams.create(gameAppId)
        val token = params.optString(StringDecoder.decode(""))
        val inner = JSONObject()
        inner.put(StringDecoder.decode(""), taskId)
        inner.put(StringDecoder.decode(""), token)
        params.put(StringDecoder.decode(""), Signer.sign(dataKey, inner.toString()))
        params.put(StringDecoder.decode(""), taskId)
        params.put(StringDecoder.decode(""), result)
        params.put(StringDecoder.decode(""), score)
        success?.let { params.put(StringDecoder.decode(""), it) }
        postRequest(ApiUrls.taskSubmitPath(), params, ForwardingCallback(callback))
    }

    fun postQueryByKeys(key1: String, key2: String, callback: JsCallback? = null) {
        val params = CommonParams.create(gameAppId)
        params.put(StringDecoder.decode(""), key1)
        params.put(StringDecoder.decode(""), key2)
        postRequest(ApiUrls.queryByKeysPath(), params, ForwardingCallback(callback))
    }

    fun postWithdrawAll(params: JSONObject, callback: JsCallback) {
        val payload = CommonParams.create(gameAppId)
        val it = params.keys()
        while (it.hasNext()) {
            val k = it.next()
            payload.put(k, params.get(k))
        }
        postRequest(ApiUrls.withdrawAllPath(), payload, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback.callback(jsonObject)
                }
            }
        })
    }

    fun postCheckAntiAddiction(params: JSONObject, callback: JsCallback) {
        val payload = CommonParams.create(gameAppId)
        val type = params.optInt(StringDecoder.decode(""))
        payload.put(StringDecoder.decode(""), type)
        postRequest(ApiUrls.antiAddictionPath(), payload, callback)
    }

    fun postWithdrawIngo(id: Int, callback: JsCallback) {
        val params = CommonParams.create(gameAppId)
        params.put(StringDecoder.decode(""), id)
        postRequest(ApiUrls.withdrawIngoPath(), params, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback.callback(jsonObject)
                }
            }
        })
    }

    fun getCpBallAction(params: JSONObject, callback: JsCallback) {
        val payload = CommonParams.create(gameAppId)
        val it = params.keys()
        while (it.hasNext()) {
            val k = it.next()
            payload.put(k, params.get(k))
        }
        postRequest(ApiUrls.cpBallActionPath(), payload, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback.callback(jsonObject)
                }
            }
        })
    }

    fun postcheckAntiAddiction(callback: JsCallback) {
        val params = JSONObject()
        params.put(StringDecoder.decode(""), 12)
        postCheckAntiAddiction(params, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback.callback(jsonObject)
                }
            }
        })
    }

    fun getCpBallIndex(callback: JsCallback) {
        val params = CommonParams.create(gameAppId)
        postRequest(ApiUrls.cpBallIndexPath(), params, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback.callback(jsonObject)
                }
            }
        })
    }

    fun queryBackupData(key: String, callback: JsCallback) {
        val params = CommonParams.create(gameAppId)
        params.put(StringDecoder.decode(""), key)
        postRequest(ApiUrls.backupDataPath(), params, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback.callback(jsonObject)
                }
            }
        })
    }

    fun getGameHomeInfo(callback: JsCallback) {
        val params = CommonParams.create(gameAppId)
        postRequest(ApiUrls.gameHomeInfoPath(), params, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback.callback(jsonObject)
                }
            }
        })
    }

    fun getLotteryWithdrawInfo(callback: JsCallback) {
        val params = CommonParams.create(gameAppId)
        postRequest(ApiUrls.lotteryWithdrawInfoPath(), params, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback.callback(jsonObject)
                }
            }
        })
    }

    fun getProductConfig(key: String, callback: JsCallback) {
        val params = CommonParams.create(gameAppId)
        params.put(StringDecoder.decode(""), key)
        postRequest(ApiUrls.productConfigPath(), params, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback.callback(jsonObject)
                }
            }
        })
    }

    fun getReward(params: JSONObject, callback: JsCallback) {
        val payload = CommonParams.create(gameAppId)
        val it = params.keys()
        while (it.hasNext()) {
            val k = it.next()
            payload.put(k, params.get(k))
        }
        postRequest(ApiUrls.rewardPath(), payload, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback.callback(jsonObject)
                }
            }
        })
    }

    fun postSubmitArray(params: JSONObject, callback: JsCallback) {
        val payload = CommonParams.create(gameAppId)
        val arr = params.optJSONArray(StringDecoder.decode(""))
        payload.put(StringDecoder.decode(""), arr)
        postRequest(ApiUrls.submitArrayPath(), payload, callback)
    }

    fun getUserInfo(callback: JsCallback? = null) {
        val params = CommonParams.create(gameAppId)
        postRequest(ApiUrls.userInfoPath(), params, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback?.callback(jsonObject)
                }
            }
        })
    }

    fun headRequest(url: String, params: JSONObject?, callback: JsCallback?) {
        val baseUrl = if (url.contains(apiPath)) businessDomain else ApiUrls.defaultDomain()
        val finalUrl = if (url.startsWith(StringDecoder.decode(""))) url else baseUrl + url
        GameNetSdk.head(finalUrl, object : GameNetSdk.HeadCallback {
            override fun onResponse(response: Response) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback?.callback(JSONObject())
                }
            }

            override fun onError(e: String) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback?.callback(JSONObject())
                }
            }
        }, params)
    }

    fun postCoinConfig(callback: JsCallback? = null) {
        val params = CommonParams.create(gameAppId)
        postRequest(ApiUrls.coinConfigPath(), params, callback)
    }

    fun postAdConfig(callback: ContextJsonCallback) {
        val params = CommonParams.create(gameAppId)
        postRequest(ApiUrls.adConfigPath(), params, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback.onResult(this@RequestNetData, jsonObject)
                }
            }
        })
    }

    fun postUserProfile(
        name: String?,
        avatar: String?,
        phone: String?,
        email: String?,
        address: String?,
        callback: JsCallback
    ) {
        val params = CommonParams.create(gameAppId)
        params.put(StringDecoder.decode(""), name)
        params.put(StringDecoder.decode(""), avatar)
        params.put(StringDecoder.decode(""), phone)
        params.put(StringDecoder.decode(""), email)
        params.put(StringDecoder.decode(""), address)
        postRequest(ApiUrls.userProfilePath(), params, callback)
    }

    fun postCheckAlipayBindState(callback: ContextJsonCallback) {
        val params = CommonParams.create(gameAppId)
        postRequest(ApiUrls.alipayBindStatePath(), params, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback.onResult(this@RequestNetData, jsonObject)
                }
            }
        })
    }

    fun postCheckUpdate(callback: ContextJsonCallback) {
        val params = CommonParams.create(gameAppId)
        postRequest(ApiUrls.checkUpdatePath(), params, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback.onResult(this@RequestNetData, jsonObject)
                }
            }
        })
    }

    fun postCheckWechatBindState(callback: JsCallback? = null) {
        val params = CommonParams.create(gameAppId)
        postRequest(ApiUrls.wechatBindStatePath(), params, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback?.callback(jsonObject)
                }
            }
        })
    }

    fun postCourtyardBuild(callback: JsCallback) {
        val params = CommonParams.create(gameAppId)
        postRequest(ApiUrls.courtyardBuildPath(), params, object : JsCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(TaskDispatchers.callbackContext()) {
                    callback.callback(jsonObject)
                }
            }
        })
    }

    fun postSetUserPair(key: String, value: String, callback: JsCallback? = null) {
        val params = CommonParams.create(gameAppId)
        params.put(StringDecoder.decode(""), key)
        params.put(StringDecoder.decode(""), value)
        postRequest(ApiUrls.userPairPath(), params, callback)
    }

    private class NoOpCallbackOne : JsCallback {
        override fun callback(jsonObject: JSONObject) {}
    }

    private class NoOpCallbackTwo : JsCallback {
        override fun callback(jsonObject: JSONObject) {}
    }

    private class ForwardingCallback(
        private val cb: JsCallback?
    ) : JsCallback {
        override fun callback(jsonObject: JSONObject) {
            cb?.callback(jsonObject)
        }
    }

    private class NoOpCallbackThree : JsCallback {
        override fun callback(jsonObject: JSONObject) {}
    }
}
