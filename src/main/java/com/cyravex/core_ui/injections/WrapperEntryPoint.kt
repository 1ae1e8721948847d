/*
 * Declares two getters through which callers obtain an Analytics and a ThemeManager.
 */
package com.cyravex.core_ui.injections

import com.cyravex.core_common.utils.Analytics
import com.cyravex.core_ui.utils.ThemeManager

interface WrapperEntryPoint {
    fun getAnalytics(): Analytics
    fun getThemeManager(): ThemeManager
}
