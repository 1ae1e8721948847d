package com.cyravex.core_common.utils

import android.content.Context

/**
 * The name the Kotlin-generation classes inject for [ConnectivityChecker].
 */
class NetworkManager(context: Context) : ConnectivityChecker(context)
