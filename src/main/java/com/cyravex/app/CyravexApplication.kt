/*
 * Hilt application that sets up the process when it starts: theme, forced light mode, per-process
 * WebView data, the production configuration, the security provider, RxJava error handling and the
 * first-launch timestamp. It also supplies the WorkManager configuration, so workers are built by
 * the Hilt worker factory and can receive injections.
 */
package com.cyravex.app

import android.app.Application
import android.os.Build
import android.webkit.WebView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.cyravex.core_common.storage.PersistenceStore
import com.cyravex.core_ui.utils.ThemeManager

import dagger.hilt.android.HiltAndroidApp

import io.reactivex.rxjava3.plugins.RxJavaPlugins

import java.util.Date

import javax.inject.Inject

import timber.log.Timber

@HiltAndroidApp
class CyravexApplication : Hilt_CyravexApplication(), Configuration.Provider {

    @Inject
    lateinit var persistenceStore: PersistenceStore

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun onCreate() {
        // The generated Hilt base class injects the lateinit fields here, so it must run before
        // any of them are used.
        super.onCreate()

        try {
            // The theme names and AppTheme are passed as the default; a failure is only logged,
            // and the app keeps its manifest theme.
            setTheme(themeManager.getTheme(defineMapTheme(), defineDefaultTheme()))
        } catch (ex: Exception) {
            Timber.w(ex)
        }

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Each secondary process needs its own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String = Application.getProcessName()

            // The main process is named after the package, so only secondary processes get a
            // suffix. The suffix must be set before WebView is used in the process.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        FlavorConfiguration.configure()

        try {
            // Both failure cases are logged, but only the not-available case also shows a toast;
            // startup continues either way.
            ProviderInstaller.installIfNeeded(this)
        } catch (e: GooglePlayServicesRepairableException) {
            Timber.e("Google play service is not available and can't be installed...")
        } catch (e: GooglePlayServicesNotAvailableException) {
            Timber.e("Google play service is not available and can't be installed...")
            Toast.makeText(this, R.string.error_play_services, Toast.LENGTH_LONG).show()
        }

        // The empty handler drops errors that RxJava cannot deliver, instead of passing them to
        // the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler {}

        saveFirstLaunchDate()
    }

    private fun saveFirstLaunchDate() {
        try {
            // A value of zero or below counts as unset, so the timestamp is written once and kept
            // on later launches.
            if (persistenceStore.getTimestampFirstLaunch() <= 0) {
                persistenceStore.setTimestampFirstLaunch(Date().time)
            }
        }
        catch (ex: Exception) {
            Timber.w(ex)
        }
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    private fun defineMapTheme(): Map<String, Int> =
        mapOf(
            "christmas" to R.style.ChristmasTheme,
            "standard" to R.style.AppTheme
        )

    private fun defineDefaultTheme(): Int =
        R.style.AppTheme

}
