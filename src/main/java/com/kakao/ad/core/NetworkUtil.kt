/*
 * Reports the device's connectivity to the SDK: the current transport type, the telephony
 * operator, and a subscription to network changes through a lazily created NetworkMonitor.
 * networkType and networkOperator are computed again on each read. They fall back to 0 or null
 * when a permission is missing or a system call throws.
 */
package com.kakao.ad.core

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import com.kakao.ad.tracker.Disposable
import com.kakao.ad.tracker.NetworkMonitor

object NetworkUtil {

    /**
     * Checked again on every read, unlike networkStatePermission.
     */
    val hasPhoneStatePermission get() = AppContext.hasPermission(Manifest.permission.READ_PHONE_STATE)

    /**
     * Evaluated once on first use, so a permission granted or revoked later is not seen.
     */
    val networkStatePermission: Boolean by lazy {
        AppContext.hasPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    }

    /**
     * True only when networkType is 2. A network that has both cellular and wifi transports reads
     * as cellular, so this gives false.
     */
    val isWifi: Boolean get() = networkType == 2

    val networkClient: NetworkMonitor by lazy { NetworkMonitor() }

    fun subscribe(onNext: (Disposable, Boolean) -> Unit): Disposable = NetworkUtil.networkClient.subscribe(onNext)

    val networkOperator: String?
        get() = when {
            hasPhoneStatePermission -> try {
                val telephonyManager = AppContext.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                telephonyManager.networkOperator
            } catch (e: Exception) {
                null
            }
            else -> null
        }

    // 0: none, 1: cellular, 2: wifi, 3: ethernet
    val networkType: Int
        get() = try {
            if (networkStatePermission) {
                val currentNetwork: Network? = getConnectivityManager()?.activeNetwork
                val networkCapabilities = currentNetwork?.let { getConnectivityManager()?.getNetworkCapabilities(it) }

                // Transports are tested in the order cellular, wifi, ethernet, and the first match
                // wins. A network with cellular and wifi gives 1; no active network or no
                // capabilities gives 0.
                val type = when {
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> 1
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> 2
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> 3
                    else -> 0
                }
                type
            } else {
                0
            }
        } catch (e: Exception) {
            0
        }

    private fun getConnectivityManager(): ConnectivityManager? {
        return when {
            // Without the network-state permission this returns null, and the safe calls in
            // networkType then fall through to 0.
            networkStatePermission -> try {
                AppContext.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            } catch (e: Exception) {
                null
            }
            else -> null
        }
    }
}
