package com.cyravex.core_common.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The name the Java-generation classes use for [StatesStore]: the same preferences file, with the
 * raw preferences as a field.
 */
class CyravexPreferences(context: Context) : StatesStore(context) {

    @JvmField
    val preferences: SharedPreferences = sharedPreferences
}
