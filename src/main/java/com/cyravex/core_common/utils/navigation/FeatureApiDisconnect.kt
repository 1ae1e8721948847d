/*
 * A callback that receives a Context and a forced flag on disconnection.
 */
package com.cyravex.core_common.utils.navigation

import android.content.Context

interface FeatureApiDisconnect {
    fun onDisconnected(context: Context, forced: Boolean)
}
