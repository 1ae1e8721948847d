/*
 * Base activity that applies a theme chosen by ThemeManager from an overridable name-to-style map,
 * and optionally recolors the status bar. When the base context is attached, it reports font
 * scale, bold text, dark mode and notification settings to analytics, then caps the font scale.
 * attachBaseContext runs before onCreate, so the injected fields are not set yet and Analytics is
 * fetched through a Hilt entry point instead. Subclasses adjust themes, status bar color, snackbar
 * display, dialog zone and bottom bar visibility by overriding open methods.
 */
package com.cyravex.core_ui

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import com.google.android.material.snackbar.Snackbar
import com.cyravex.core_common.utils.Analytics
import com.cyravex.core_ui.injections.WrapperEntryPoint
import com.cyravex.core_ui.utils.ThemeManager
import com.cyravex.core_ui.utils.WindowUtils
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import timber.log.Timber

abstract class ParentActivity : AppCompatActivity() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var themeManager: ThemeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looks up the theme by name in defineMapTheme, with defineDefaultTheme as the fallback
        // passed to ThemeManager.
        setTheme(
            themeManager.getTheme(defineMapTheme(), defineDefaultTheme())
        )
        // A null color leaves the status bar as the theme set it.
        defineStatusBarColor()?.let { changeStatusBarColor(it) }
    }

    /**
     * Return the view which will be used in case of DialogException to render the Dialog.
     */
    open fun getRenderingDialogZone(): ViewGroup? {
        // Returns the window's content frame; it is null when there is no window or decor view.
        return window?.decorView?.findViewById(android.R.id.content)
    }

    // Sends the display and notification super properties, then caps the font scale at MAX_FONT_SCALE_AUTHORIZED
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // A null base context skips both the analytics report and the font cap.
        newBase?.let { nonOptionalBaseContext ->

            val updatedConfig = Configuration(nonOptionalBaseContext.resources?.configuration)

            // Any failure here, such as the entry point lookup, is only logged, so the font cap
            // below still runs.
            try {
                EntryPointAccessors.fromApplication(nonOptionalBaseContext, WrapperEntryPoint::class.java)
                    .getAnalytics().apply {
                        updateDisplaySuperProperties(
                            fontScale = updatedConfig.fontScale,
                            boldFont = try {
                                // fontWeightAdjustment exists only from Android 12 (S), so older
                                // versions report null rather than false. Only values above 1
                                // count as bold.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    updatedConfig.fontWeightAdjustment > 1
                                } else null
                            } catch (exception: Exception) {
                                Timber.w(exception)
                                null
                            },
                            darkMode = (updatedConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK).let { uiMode ->
                                when (uiMode) {
                                    Configuration.UI_MODE_NIGHT_NO -> false
                                    Configuration.UI_MODE_NIGHT_YES -> true
                                    else -> false
                                }
                            }
                        )
                        // This has its own try, so a failure reading the notification status is
                        // logged after the display properties have already been sent.
                        try {
                            updatePushNotificationSuperProperties(
                                NotificationManagerCompat.from(this@ParentActivity).areNotificationsEnabled()
                            )
                        } catch (exception: Exception) {
                            Timber.w(exception)
                        }
                    }
            } catch (exception: Exception) {
                Timber.w(exception)
            }

            // Cap the font scale at the authorized maximum
            if (updatedConfig.fontScale > MAX_FONT_SCALE_AUTHORIZED) {
                Timber.e("Warning font scale is over $MAX_FONT_SCALE_AUTHORIZED limit : %s", updatedConfig.fontScale)
                updatedConfig.fontScale = MAX_FONT_SCALE_AUTHORIZED
                applyOverrideConfiguration(updatedConfig)
            }
        }
    }

    /**
     * Theme names map to style resources, and onCreate hands this map to ThemeManager.getTheme
     * together with defineDefaultTheme.
     */
    open fun defineMapTheme(): Map<String, Int> {
        return mapOf(
            "christmas" to R.style.ChristmasTheme,
            "standard" to R.style.AppTheme
        )
    }

    open fun defineDefaultTheme(): Int {
        return R.style.AppTheme
    }

    /**
     * Handle the display of a snackbar.
     * Override in case the snackbar should be anchored to some view, using Snackbar.setAnchorView().
     *
     * By default, call snackbar.show().
     */
    open fun handleSnackbarDisplay(snackbar: Snackbar) {
        snackbar.show()
    }

    /**
     * Called only from onCreate, and only when defineStatusBarColor returns a value.
     */
    private fun changeStatusBarColor(resourceColor: Int) = WindowUtils.changeColorStatusBar(
        activity = this@ParentActivity,
        resourceColor = resourceColor
    )

    /**
     * Override this method to return a status bar color; null leaves the status bar unchanged.
     */
    open fun defineStatusBarColor(): Int? = null

    /**
     * Override to show or hide the bottom navigation bar.
     */
    open fun setNavigationBottomBarVisibility(isVisible: Boolean) {}

    companion object {
        /**
         * Upper bound applied to the configuration's fontScale in attachBaseContext.
         */
        const val MAX_FONT_SCALE_AUTHORIZED = 1.2f
    }
}
