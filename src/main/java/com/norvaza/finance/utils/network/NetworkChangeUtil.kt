/*
 * Tracks the device's default network, whether it reaches the internet, and tells registered
 * listeners when either changes. init must run first. It stores the ConnectivityManager and then,
 * from Android N, registers a default-network callback that posts updates to the main looper; on
 * older versions it registers a connectivity broadcast receiver instead. Both paths write the
 * shared currentType and internetAvailable fields, which networkType and hasInternet return before
 * asking the system. Both paths also delay loss reports by 500 ms.
 */
package com.norvaza.finance.utils.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi

object NetConnectManager {
    private var connectivityManager: ConnectivityManager? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Last type seen by either update path. It is null until the first update, and from then on
     * networkType returns it without querying the system.
     */
    private var currentType: NetworkType? = null
    /**
     * Null until the first update. It becomes true when an update finds internet and false only
     * after a delayed loss report.
     */
    private var internetAvailable: Boolean? = null
    private val typeListeners: MutableList<(NetworkType) -> Unit> = mutableListOf()
    private val connectionListeners: MutableList<(Boolean) -> Unit> = mutableListOf()


    // 获取当前连接网络类型
    @get:RequiresApi(Build.VERSION_CODES.M)
    val networkType: NetworkType
        get() {
            val cm = connectivityManager ?:
                    throw UninitializedPropertyAccessException("请先调用init()初始化")
            currentType?.let { return it }

            // Reached only before any update has arrived. Cellular is tested first, so a network
            // with both transports reads as Mobile.
            val caps = cm.getNetworkCapabilities(cm.activeNetwork)
            return when {
                caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> NetworkType.Mobile
                caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> NetworkType.Wifi
                else -> NetworkType.None
            }
        }

    // 是否有互联网（不仅是网络连接）
    @RequiresApi(Build.VERSION_CODES.M)
    fun hasInternet(): Boolean {
        val cm = connectivityManager ?:
                throw UninitializedPropertyAccessException("请先调用init()初始化")
        // Elvis binds tighter than ==, so a null cached value falls back to the live capability,
        // and a missing active network gives false.
        return internetAvailable ?: run {
            cm.getNetworkCapabilities(cm.activeNetwork)?.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            )
        } == true
    }


    @RequiresApi(Build.VERSION_CODES.M)
    fun init(context: Context) {
        connectivityManager = context.getSystemService(ConnectivityManager::class.java)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager?.registerDefaultNetworkCallback(DefaultNetConnectCallback())
        }
        else {
            val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            context.registerReceiver(NetConnectReceiver(), intentFilter)
        }
    }

    private class DefaultNetConnectCallback : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            // Posting to the main looper puts capability updates in the same queue as onLost's
            // posts, so they are handled in arrival order.
            mainHandler.post {
                handleCapabilities(networkCapabilities)
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // The type becomes None on the main looper, after the updates already queued there, but
            // the loss is reported 500 ms later. A new network that arrives in between, such as
            // Wi-Fi handing over to mobile, suppresses the loss report.
            mainHandler.post { currentType = NetworkType.None }
            mainHandler.postDelayed({ handleLost() }, 500)
        }

        private fun handleCapabilities(caps: NetworkCapabilities) {
            val hasNet = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            val hasMobile = caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            val hasWifi = caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)

            // Capabilities without INTERNET are ignored, so neither field nor any listener
            // changes.
            if (hasNet) {
                // 计算类型
                val type = when {
                    hasMobile -> NetworkType.Mobile
                    hasWifi -> NetworkType.Wifi
                    else -> NetworkType.None
                }
                // 互联网连通性回调
                if (internetAvailable == null || internetAvailable == false) {
                    internetAvailable = true
                    connectionListeners.forEach { it(true) }
                }
                // 网络类型回调
                if (currentType != type) {
                    currentType = type
                    typeListeners.forEach { it(type) }
                }
            }
        }

        private fun handleLost() {
            // Example: Wi-Fi is lost at t=0, and mobile capabilities at t=200 ms set currentType
            // to Mobile, so at t=500 ms this check fails and no loss is reported. Type listeners
            // get None here because onLost set the field without notifying them.
            if (currentType == NetworkType.None
                && internetAvailable == true) {
                internetAvailable = false
                connectionListeners.forEach { it(false) }
                typeListeners.forEach { it(NetworkType.None) }
            }
        }
    }

    private class NetConnectReceiver : BroadcastReceiver() {
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceive(context: Context?, intent: Intent?) {
            val cManager = context?.getSystemService(ConnectivityManager::class.java)
            // allNetworkInfo lists every network, not only the default. The first connected Mobile
            // or Wifi entry in its order wins, and a null context, manager or list counts as no
            // connection.
            val networkInfos = cManager?.allNetworkInfo
            val connectedNet = if (context != null && cManager != null && networkInfos != null)
                networkInfos
                .filter {
                (it.type == NetworkType.Mobile.code
                        || it.type == NetworkType.Wifi.code)
                        && it.isConnected
            }.run {
                firstOrNull()
            } else null

            if (connectedNet != null) {
                // 互联网连通性回调
                if (internetAvailable == null || internetAvailable == false) {
                    internetAvailable = true
                    connectionListeners.forEach { it(true) }
                }
                // 网络类型回调
                val type = NetworkType.fromCode(connectedNet.type)
                if (type != currentType) {
                    currentType = type
                    typeListeners.forEach { it(type) }
                }
            } else {
                // Unlike the callback path, the type becomes None at once, since broadcasts arrive
                // on the main thread. The loss report waits 500 ms, and a broadcast with a
                // connection in between suppresses it.
                currentType = NetworkType.None
                mainHandler.postDelayed({
                    if (currentType == NetworkType.None
                        && internetAvailable == true) {
                        internetAvailable = false
                        connectionListeners.forEach { it(false) }
                        typeListeners.forEach { it(NetworkType.None) }
                    }
                }, 500)
            }
        }
    }

    /**
     * Listeners keep insertion order and may be added twice. Removal drops only the first equal
     * entry, so it needs the same lambda object that was added.
     */
    fun addConnectionListener(listener: (Boolean) -> Unit) {
        connectionListeners.add(listener)
    }

    fun addTypeListener(listener: (NetworkType) -> Unit) {
        typeListeners.add(listener)
    }

    fun removeConnectionListener(listener: (Boolean) -> Unit) {
        connectionListeners.remove(listener)
    }

    fun removeTypeListener(listener: (NetworkType) -> Unit) {
        typeListeners.remove(listener)
    }


}
