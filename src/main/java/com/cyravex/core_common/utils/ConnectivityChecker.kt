/*
 * Reports whether the device has a network, using a different platform API below and from Android
 * Q on, and treating any exception during the check as connected.
 */
package com.cyravex.core_common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import timber.log.Timber

open class ConnectivityChecker(context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun isNetworkAvailable(): Boolean {
        val available = try {
            // Below Q, any connected network counts, not only the active one, so a single
            // connected network among several is enough.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                connectivityManager.allNetworks.any { network ->
                    val networkInfo = connectivityManager.getNetworkInfo(network)
                    networkInfo?.isConnected == true
                }
            } else  {
                val activeNetwork = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                // From Q on, only the active network is asked, and missing capabilities give
                // false; the internet capability alone does not prove traffic actually gets
                // through.
                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            }
        } catch (e: Exception) {
            // Assume the network is reachable when the check itself fails
            Timber.e(e)
            true
        }
        Timber.d("isNetworkAvailable")
        return available
    }
}
