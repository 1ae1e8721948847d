/*
 * Builds a diagnostic report from device build properties, this app's package info, locale,
 * calendar type, timezone, the mapped contents of three stores, permission checks and installed
 * app versions, then sends it through HelpRepository. The send runs on the IO scheduler, and its
 * outcome comes back on the main thread as a one-shot event: a string resource id on success, a
 * Throwable on failure. The subscription is held in compositeDisposable from ParentViewModel.
 */
package com.cyravex.help.ui

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import com.cyravex.core_common.storage.ConfigStore
import com.cyravex.core_common.storage.PersistenceStore
import com.cyravex.core_common.storage.StatesStore
import com.cyravex.core_common.utils.PackageUtils
import com.cyravex.core_ui.utils.PermissionsUtils
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.help.R
import com.cyravex.help.models.local.DebugReport
import com.cyravex.help.repositories.HelpRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class HelpViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val helpRepository: HelpRepository,
    private val statesStore: StatesStore,
    private val configStore: ConfigStore,
    private val persistenceStore: PersistenceStore
) : ParentViewModel() {

    /**
     * Without network, a bare Exception with no message is posted here instead of a repository
     * error.
     */
    private val _showError: SingleLiveEvent<Throwable> = SingleLiveEvent()
    val showError: LiveData<Throwable> = _showError

    private val _showSuccess: SingleLiveEvent<Int> = SingleLiveEvent()
    val showSuccess: LiveData<Int> = _showSuccess

    fun sendDebugReport() {
        // The report is built before the network check, so it is gathered even when nothing is
        // sent.
        val debugReport = setDebugReport()
        if (!isNetworkAvailable())
            _showError.postValue(Exception())
        else
            compositeDisposable.add(helpRepository
                .sendDebugReport(debugReport)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _showSuccess.postValue(R.string.help_debug_report_successfully_sent)
                }, {
                    _showError.postValue(it)
                })
            )
    }

    private fun setDebugReport() = DebugReport(
        brand = Build.MANUFACTURER ?: null,
        model = Build.MODEL ?: null,
        osVersion = Build.VERSION.RELEASE ?: null,
        appVersion = getAppVersionName(context),
        appInstall = getAppInstallDate(context),
        applicationLocale = Locale.getDefault().toLanguageTag(),
        calendar = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            Calendar.getInstance().calendarType
        } else null,
        timezone = Calendar.getInstance().timeZone.id,
        persistenceStore = persistenceStore.map(),
        configStore = configStore.map(),
        statesStore = statesStore.map(),
        permissions = PermissionsUtils.mapCheckRequestedPermissions(context),
        appsVersions = PackageUtils.mapAppsVersions(context)
    )

    /**
     * Any failure reading package info is logged as a warning and gives null, so the report is
     * still sent with this field empty.
     */
    private fun getAppVersionName(context: Context) = try {
        PackageUtils.getPackageInfo(context, context.packageName).versionName
    } catch (e: Exception) {
        Timber.w(e)
        null
    }

    private fun getAppInstallDate(context: Context) = try {
        // The raw firstInstallTime millisecond value goes into the report without being formatted
        // as a date.
        PackageUtils.getPackageInfo(context, context.packageName).firstInstallTime
    } catch (e: Exception) {
        Timber.w(e)
        null
    }
}
