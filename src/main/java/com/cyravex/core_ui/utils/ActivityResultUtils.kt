/*
 * Holds a custom activity result code that callers compare against a returned result.
 */
package com.cyravex.core_ui.utils

object ActivityResultUtils {
    const val RESULT_DEFAULT_WEBVIEW_ACTIVITY_OK_CLOSE = 1111
}
