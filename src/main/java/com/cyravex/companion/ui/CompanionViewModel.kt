/*
 * Loads the player's companion status from the repository and turns it into one-off LiveData
 * signals that tell the UI which screen to show. The status result sets the access and bypass
 * fields and persists the QAAP and profile flags in StatesStore. The version check runs before the
 * access routing and can stop it. Profile data is loaded and saved through separate calls. Until a
 * status load or a profile update succeeds, bypassProfile stays false, so
 * playerProfilCompleteNeeded returns true.
 */
package com.cyravex.companion.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyravex.companion.models.local.PhysicalTestsAccess
import com.cyravex.companion.models.local.PlayerProfile
import com.cyravex.companion.models.local.PlayerSexe
import com.cyravex.companion.models.local.PlayerStatus
import com.cyravex.companion.models.local.VersionStatus
import com.cyravex.companion.repositories.CompanionRepository
import com.cyravex.companion.storage.setCompanionProfilUpToDate
import com.cyravex.companion.storage.setCompanionQaapUpToDate
import com.cyravex.core_common.storage.StatesStore
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class CompanionViewModel @Inject constructor(
    private val companionRepository: CompanionRepository,
    private val statesStore: StatesStore
) : ParentViewModel() {
    /**
     * Set from the status result, and also set to true locally when a profile update succeeds.
     */
    private var bypassProfile = false
    private var bypassQaap = false
    /**
     * These lateinit fields are assigned only in playerCompanionStatusResultHandler, and are read
     * there only after that assignment.
     */
    private lateinit var physicalTestsAccess: PhysicalTestsAccess
    private lateinit var versionStatus: VersionStatus

    private val _showMediEval = MutableLiveData<Unit>()
    val showMediEval: LiveData<Unit> = _showMediEval

    private val _showAutoEval = MutableLiveData<Unit>()
    val showAutoEval: LiveData<Unit> = _showAutoEval

    private val _showMedievalNoAccess = MutableLiveData<Unit>()
    val showMedievalNoAccess: LiveData<Unit> = _showMedievalNoAccess

    /**
     * True means an update is required and routing stops. False means an optional update is
     * available and routing continues.
     */
    private val _showUpdateNeeded = MutableLiveData<Boolean>()
    val showUpdateNeeded: LiveData<Boolean> = _showUpdateNeeded

    private val _showMedievalOffline = MutableLiveData<Unit>()
    val showMedievalOffline: LiveData<Unit> = _showMedievalOffline
    private val _showAutoEvalOffline = MutableLiveData<Unit>()
    val showAutoEvalOffline: LiveData<Unit> = _showAutoEvalOffline

    private val _playerProfileSexe = MutableLiveData<PlayerSexe>()
    val playerProfileSexe: LiveData<PlayerSexe> = _playerProfileSexe

    private val _playerProfileBirthDay = MutableLiveData<Int>()
    val playerProfileBirthDay: LiveData<Int> = _playerProfileBirthDay

    private val _playerProfileHeight = MutableLiveData<Int>()
    val playerProfileHeight: LiveData<Int> = _playerProfileHeight

    private val _playerProfileWeight = MutableLiveData<Int>()
    val playerProfileWeight: LiveData<Int> = _playerProfileWeight

    private val _playerProfileUpdateSuccess = SingleLiveEvent<Unit>()
    val playerProfileUpdateSuccess: LiveData<Unit> = _playerProfileUpdateSuccess

    private val _playerProfileUpdateError = SingleLiveEvent<Throwable>()
    val playerProfileUpdateError: LiveData<Throwable> = _playerProfileUpdateError

    fun getPlayerCompanionStatus(
        isFromAssessment: Boolean,
        handleNavigationFromAssessment: () -> Unit
    ) {
        showLoader()

        val playerStatus = companionRepository.getPlayerStatus()
        // The timer runs on the main thread. Because zip waits for both sources, a post-assessment
        // result arrives no sooner than 500 ms after subscribing, even if the status returns
        // faster.
        val assessmentLoaderDelay = if (isFromAssessment) {
            // Short delay before reading the status after an assessment
            Single.timer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        } else {
            Single.just(Unit)
        }

        // Only the status value is kept, and the timer's value is dropped. If the status Single
        // fails, the error branch handles it.
        val single = Single.zip(
            playerStatus,
            assessmentLoaderDelay
        ) { playerStatus, _ -> playerStatus }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(
            single.subscribe({
                playerCompanionStatusResultHandler(
                    it,
                    handleNavigationFromAssessment,
                    isFromAssessment
                )
            }, {
                // On failure no screen event is posted and the navigation callback is not invoked;
                // only the loader is hidden.
                hideLoader()
                Timber.e("PlayerCompanionStatus error : %s", it.message)
            })
        )
    }

    private fun playerCompanionStatusResultHandler(
        playerStatus: PlayerStatus,
        handleNavigationFromAssessment: () -> Unit,
        isFromAssessment: Boolean = false
    ) {
        physicalTestsAccess = playerStatus.physicalTestsAccess
        bypassQaap = playerStatus.bypassQaap
        bypassProfile = playerStatus.bypassProfile
        versionStatus = playerStatus.versionStatus
        // The flags are persisted before the version check, so they are stored even when an update
        // is required.
        statesStore.setCompanionQaapUpToDate(bypassQaap)
        statesStore.setCompanionProfilUpToDate(bypassProfile)
        hideLoader()

        var isUpdateAvailable = false
        when (versionStatus) {
            // Ok leaves isUpdateAvailable false and falls through to the access routing.
            VersionStatus.Ok -> null
            VersionStatus.UpdateRequired -> {
                _showUpdateNeeded.postValue(true)
                // Returning here skips both the access event and the post-assessment navigation
                // callback.
                return
            }

            VersionStatus.UpdateAvailable -> {
                isUpdateAvailable = true
                _showUpdateNeeded.postValue(false)
            }
        }

        // Inside this block, `it` is isUpdateAvailable.
        isUpdateAvailable.let {
            when (physicalTestsAccess) {
                PhysicalTestsAccess.NoAccess -> {
                    _showMedievalNoAccess.postValue(Unit)
                }

                PhysicalTestsAccess.AutoEval -> {
                    _showAutoEval.postValue(Unit)
                }

                PhysicalTestsAccess.MediEval -> {
                    _showMediEval.postValue(Unit)
                }

                PhysicalTestsAccess.AutoEvalLockByCyravex -> {
                    _showAutoEvalOffline.postValue(Unit)
                }

                PhysicalTestsAccess.MedievalLockByCyravex -> {
                    _showMedievalOffline.postValue(Unit)
                }
            }
            // Navigation runs only for a post-assessment load with no optional update. For
            // example, with UpdateAvailable and isFromAssessment true, showUpdateNeeded gets false
            // and the access event is posted, but the callback is skipped.
            if (isFromAssessment && !it) {
                handleNavigationFromAssessment()
            }
        }
    }

    /**
     * Unlike the status load, this call shows no loader. Errors are only logged and leave the
     * profile LiveData values unchanged.
     */
    fun getPlayerProfileInformations() {
        val single = companionRepository.getPlayerProfileInformations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(
            single.subscribe({
                _playerProfileSexe.postValue(it.gender)
                _playerProfileBirthDay.postValue(it.birthYear)
                _playerProfileHeight.postValue(it.height)
                _playerProfileWeight.postValue(it.weight)
            }, {
                Timber.e("PlayerProfilInformations error : %s", it.message)
            })
        )
    }


    /**
     * The four values are wrapped into a PlayerProfile in the order sexe, birthYear, height,
     * weight, and the profile is sent through the repository.
     */
    fun updatePlayerProfileInformations(
        sexe: PlayerSexe,
        birthYear: Int,
        height: Int,
        weight: Int
    ) {
        val completable = companionRepository.updatePlayerProfileInformations(
            PlayerProfile(sexe, birthYear, height, weight)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(
            completable.subscribe(
                {
                    // Marks the profile complete in memory so playerProfilCompleteNeeded returns
                    // false without reloading the status. StatesStore is not written here;
                    // playerProfilCorrectlyFilled does that write.
                    bypassProfile = true
                    _playerProfileUpdateSuccess.postValue(Unit)
                },
                { error -> _playerProfileUpdateError.postValue(error) }
            )
        )
    }

    fun playerProfilCompleteNeeded() : Boolean{
        // Returns true before any status load, because bypassProfile starts as false.
        return !bypassProfile
    }

    fun playerProfilCorrectlyFilled(){
        // Writes true without checking bypassProfile or whether an update succeeded.
        statesStore.setCompanionProfilUpToDate(true)
    }

}
