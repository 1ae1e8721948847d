package com.cyravex.core_common.utils

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/**
 * Reads a Parcelable argument of the given class on every API level; null when it is missing.
 */
fun <T : Parcelable> Bundle.getParcelableFull(arg: String, parcelableClass: Class<T>): T? =
    BundleCompat.getParcelable(this, arg, parcelableClass)
