package com.cyravex.core_common.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The name the Java-generation classes use for [ConfigStore]: the same default preferences, with
 * the raw preferences as a field.
 */
class IdentityStore(context: Context) : ConfigStore(context) {

    @JvmField
    val preferences: SharedPreferences = sharedPreferences

    fun getDeviceId(): String = getDeviceUUID()
}
