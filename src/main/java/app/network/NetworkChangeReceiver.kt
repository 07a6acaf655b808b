/*
 * Reacts to connectivity broadcasts by looking up the device IP address, and when the stored
 * address is empty or has changed, it saves the new one and asks the ad client to refresh.
 * onReceive ignores other actions, checks that a network is available, and allows at most one
 * lookup per 30 seconds. The async lookup then calls onIpAddressReceived, which compares the
 * result with the address kept in shared preferences.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.TextUtils
import com.blankj.utilcode.util.NetworkUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.AdClient
import unnamed.Logger2
import unnamed.SpHelper

class NetworkChangeReceiver(val appContext: Context) : BroadcastReceiver() {

    val client by lazy { AdClient(appContext) }
    var connectivityManager: ConnectivityManager = appContext
        .applicationContext
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val minIntervalMillis = 30_000
    /**
     * Starts at construction time, so broadcasts in the first 30 seconds after the receiver is
     * created never start a lookup.
     */
    var lastCheckTime = System.currentTimeMillis()

    override fun onReceive(context: Context?, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)

        if (intent.action == null || intent.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        var netWorkInfo: NetworkInfo? = null
        try {
            netWorkInfo = connectivityManager.activeNetworkInfo
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (netWorkInfo == null || !netWorkInfo.isAvailable) {
            Logger2.log("ext","network is not available")
            return
        }
        val now = System.currentTimeMillis()
        // Example: lastCheckTime 100000 and now 120000 give 20000 < 30000, so the broadcast is
        // dropped and lastCheckTime stays at 100000.
        if ((now - lastCheckTime) < minIntervalMillis) {
            return
        }
        NetworkUtils.getIPAddressAsync(true) {
            onIpAddressReceived(context,this@NetworkChangeReceiver,it)
        }
        // Set when the lookup starts, not when it finishes, so a slow or failed lookup still holds
        // off the next one for 30 seconds.
        lastCheckTime = now
    }

    companion object {
        fun onIpAddressReceived(context:Context?,receiver: NetworkChangeReceiver,ipAddress:String?){
            Logger2.log("ext","ipAddress = ${ipAddress}")
            // 记录的 IP 为空或 IP 发生变化时通知服务器
            val sp = SpHelper(context,"SceneAdExt_SP")
            val oldIp = sp.getString("ext_ip_address")
            // When nothing is stored, this runs even if the new address is empty. Once an address
            // is stored, an empty result is ignored and only a different non-empty address
            // replaces it.
            if (TextUtils.isEmpty(oldIp) || (!TextUtils.isEmpty(ipAddress) && oldIp != ipAddress)) {
                Logger2.log("ext","告知服务器IP发生变化 ipAddress = $ipAddress")
                sp.putString("ext_ip_address",ipAddress)
                receiver.client.refresh(false,null,true,null,false,false,null,null)
            }
        }
    }

}
