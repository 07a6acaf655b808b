/*
 * Runs a bound Android service whose AIDL stub lets another process drive game-container proxies
 * kept in Koin scopes. Each call names a scope id: the stub looks up that scope, resolves
 * GameContainerBridgeInterfaceProxy from it, then either forwards a lifecycle call (attach,
 * release, detach) or calls a proxy method by reflection. Async calls pass a ResultCallback that
 * routes the JSON answer to the remote ServiceCallback as progress or completion, while sync calls
 * turn the return value into a string. A missing scope ends the call quietly, and async callers
 * then receive an empty JSON object.
 */
package com.daltatix.yhyyb.game.bussiness.dualprocess.main

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.daltatix.yhyyb.game.bussiness.container.GameContainerBridgeInterfaceProxy
import org.json.JSONObject
import org.koin.android.ext.android.getKoin
import unnamed.AidlGameService
import unnamed.JsCallback
import unnamed.Logger2 as Logger3
import unnamed.ServiceCallback
import unnamed.StringDecoder

class GameBridgeService : Service() {
  
  companion object {
    // results of these methods are reported as progress instead of completion
    private val progressMethodNames = listOf(StringDecoder.decode(""),
      StringDecoder.decode(""), StringDecoder.decode(""))
  }
  
  
  
  /**
   * One binder instance is created per service and handed to every client in onBind.
   */
  private val bridge: BridgeHandler = BridgeHandler()
  
  override fun onBind(intent: Intent?): IBinder {
    return bridge
  }
  
  override fun onCreate() {
    super.onCreate()
    // onCreate runs before any onBind, so registration with the controller singleton precedes the
    // first client call.
    GameBridgeServiceController.instance.registerSdkListener(this)
  }
  
  private inner class BridgeHandler : AidlGameService.Stub() {
    override fun hasScope(scopeId: String?): Boolean {
      // Checks only that the Koin scope exists, not that the proxy can be resolved from it.
      if (scopeId == null) return false
      val scope = getKoin().getScopeOrNull(scopeId)
      return scope != null
    }
    
    override fun attachScope(scopeId: String?) {
      if (scopeId == null) return
      val scope = getKoin().getScopeOrNull(scopeId)
      // There is no try here, so an exception from resolving the proxy reaches the binder caller,
      // unlike in releaseScope.
      val service = scope?.get<GameContainerBridgeInterfaceProxy>(GameContainerBridgeInterfaceProxy::class, null, null)
      service?.attach()
    }
    
    override fun releaseScope(scopeId: String?) {
      if (scopeId == null) return
      try {
        val scope = getKoin().getScopeOrNull(scopeId)
        val service = scope?.get<GameContainerBridgeInterfaceProxy>(GameContainerBridgeInterfaceProxy::class, null, null)
        service?.release()
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    
    override fun invokeAsync(
      scopeId: String?,
      methodName: String?,
      paramsJson: String?,
      callback: ServiceCallback?
    ) {
      // With any null argument the method returns before the callback is ever invoked.
      if (scopeId == null) return
      if (methodName == null) return
      if (paramsJson == null) return
      try {
        val scope = getKoin().getScopeOrNull(scopeId)
        val service = scope?.get<GameContainerBridgeInterfaceProxy>(GameContainerBridgeInterfaceProxy::class, null, null)
        if (service != null) {
          // calls the proxy method of that name, which answers through the callback
          val params = JSONObject(paramsJson)
          // getDeclaredMethod finds only methods declared on the proxy's runtime class with
          // exactly the parameters (JSONObject, JsCallback). An inherited or differently typed
          // method throws NoSuchMethodException, which the catch below handles.
          val method = service::class.java.getDeclaredMethod(methodName, JSONObject::class.java, JsCallback::class.java)
          method.setAccessible(true)
          method.invoke(service, params, ResultCallback(methodName, callback, paramsJson))
        } else {
          // If the scope has no proxy, the caller still gets a completion carrying "{}".
          callback?.complete(JSONObject().toString())
        }
      } catch (e: Exception) {
        e.printStackTrace()
        // Bad JSON, a missing method or an exception thrown by the invoked method all complete
        // with "{}".
        callback?.complete(JSONObject().toString())
      }
    }
    
    override fun invokeSync(scopeId: String?, methodName: String?, paramsJson: String?): String? {
      if (scopeId == null) return null
      if (methodName == null) return null
      if (paramsJson == null) return null
      var resultJson: String? = null
      try {
        val scope = getKoin().getScopeOrNull(scopeId)
        val service = scope?.get<GameContainerBridgeInterfaceProxy>(GameContainerBridgeInterfaceProxy::class, null, null)
        if (service != null) {
          // calls the proxy method of that name and returns its result as a string
          val params = JSONObject(paramsJson)
          // The sync path looks for a method with a single JSONObject parameter.
          val method = service::class.java.getDeclaredMethod(methodName, JSONObject::class.java)
          method.setAccessible(true)
          val result = method.invoke(service, params)
          // For example, an Integer 5 becomes "5" through toString, a Boolean maps to one of two
          // decoded constants, and null stays null.
          resultJson = when (result) {
            is Boolean -> StringDecoder.decode(if (result) "" else "")
            is String -> result
            null -> null
            else -> result.toString()
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
      // This log line is written even when lookup failed, in which case resultJson is null.
      Logger3.log(StringDecoder.decode("") + methodName
          + StringDecoder.decode("") + paramsJson + StringDecoder.decode("") + resultJson)
      return resultJson
    }
  
    override fun detachScope(scopeId: String?) {
      if (scopeId == null) return
      val scope = getKoin().getScopeOrNull(scopeId)
      val service = scope?.get<GameContainerBridgeInterfaceProxy>(GameContainerBridgeInterfaceProxy::class, null, null)
      service?.detach()
    }
  
    /**
     * Keeps the method name and the original params so the later answer can be classified and
     * logged.
     */
    private inner class ResultCallback(
      private val methodName: String,
      private val serviceCallback: ServiceCallback?,
      private val paramsJson: String?
    ) :
      JsCallback {
      override fun callback(jsonObject: JSONObject) {
        try {
          val ret: String = jsonObject.toString()
          // This is an exact string match against the three companion names. Any other method
          // completes the remote call.
          if (progressMethodNames.contains(methodName)) {
            serviceCallback?.setProgressData(ret)
          } else {
            serviceCallback?.complete(ret)
          }
          Logger3.log(StringDecoder.decode("") + methodName
              + StringDecoder.decode("") + paramsJson + StringDecoder.decode("") + ret)
        } catch (e: Exception) {
          // Exceptions from the remote callback or from logging are swallowed here, so they do not
          // return into the proxy that called back.
          e.printStackTrace()
        }
      }
    }
  }
}
