package com.cyravex.core_common.utils

import android.content.Intent
import android.net.Uri

object PlayStoreUtils {

    /**
     * Opens the store page of the package; the caller handles a device with no store.
     */
    fun buildIntentToOpenAppOnStore(packageName: String?): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
}
