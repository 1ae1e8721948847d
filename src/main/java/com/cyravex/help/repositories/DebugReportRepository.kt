/*
 * Builds a DebugReport and returns the Completable from HelpRepository.sendDebugReport. The report
 * holds the device build fields, this app's version and first install time, the default locale,
 * calendar type and time zone, the persistence, config and states store maps, the requested
 * permissions' states and PackageUtils.mapAppsVersions.
 */
package com.cyravex.help.repositories

import android.content.Context
import android.os.Build
import com.cyravex.core_common.storage.ConfigStore
import com.cyravex.core_common.storage.PersistenceStore
import com.cyravex.core_common.storage.StatesStore
import com.cyravex.core_common.utils.PackageUtils
import com.cyravex.core_ui.utils.PermissionsUtils
import com.cyravex.help.models.local.DebugReport
import io.reactivex.rxjava3.core.Completable
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Sends the debug report of the device, with the same content as the help screen's report.
 */
class DebugReportRepository @Inject constructor(
    private val helpRepository: HelpRepository,
    private val statesStore: StatesStore,
    private val configStore: ConfigStore,
    private val persistenceStore: PersistenceStore
) {

    /**
     * The report is assembled as soon as sendReport is called, not on subscription. packageInfo is
     * looked up twice, once for each of the two fields.
     */
    fun sendReport(context: Context): Completable = helpRepository.sendDebugReport(
        DebugReport(
            brand = Build.MANUFACTURER ?: null,
            model = Build.MODEL ?: null,
            osVersion = Build.VERSION.RELEASE ?: null,
            appVersion = packageInfo(context)?.versionName,
            appInstall = packageInfo(context)?.firstInstallTime,
            applicationLocale = Locale.getDefault().toLanguageTag(),
            calendar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Calendar.getInstance().calendarType else null,
            timezone = Calendar.getInstance().timeZone.id,
            persistenceStore = persistenceStore.map(),
            configStore = configStore.map(),
            statesStore = statesStore.map(),
            permissions = PermissionsUtils.mapCheckRequestedPermissions(context),
            appsVersions = PackageUtils.mapAppsVersions(context)
        )
    )

    /**
     * Any lookup failure is logged as a warning and yields null, so version and install time are
     * sent as null rather than failing the report.
     */
    private fun packageInfo(context: Context) = try {
        PackageUtils.getPackageInfo(context, context.packageName)
    } catch (e: Exception) {
        Timber.w(e)
        null
    }
}
