/*
 * Mutable holder for a ValueCallback that receives chosen file Uris, plus an optional photo path.
 */
package com.cyravex.core_ui.utils

import android.net.Uri
import android.webkit.ValueCallback

class InputFileCallback {

    var callbackUri: ValueCallback<Array<Uri>>? = null
    var photoPath: String? = null
}
