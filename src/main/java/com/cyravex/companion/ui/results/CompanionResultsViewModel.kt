/*
 * Loads the latest test results and handles test results stored locally because they were not
 * sent. getLastResults fetches from the repository on an io thread and publishes each result type
 * through its own LiveData. sendUnSentResults reads the stored TM6 and sit-to-stand lists and
 * sends every item. It then writes back only the ones that failed and refreshes the latest
 * results. The unSentResults flag tracks whether anything is still stored, and deleteSavedResults
 * clears it.
 */
package com.cyravex.companion.ui.results

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyravex.companion.models.api.request.ApiModelTestSitToStandResultsPostBundle
import com.cyravex.companion.models.api.request.ApiModelTestTm6ResultsPost
import com.cyravex.companion.models.local.GarnierResults
import com.cyravex.companion.models.local.IPAQResults
import com.cyravex.companion.models.local.SitToStandResults
import com.cyravex.companion.models.local.TM6Results
import com.cyravex.companion.repositories.CompanionRepository
import com.cyravex.companion.storage.getSitToStandResults
import com.cyravex.companion.storage.getTm6Results
import com.cyravex.companion.storage.replaceSitToStandTestResults
import com.cyravex.companion.storage.replaceTm6TestResults
import com.cyravex.core_common.storage.StatesStore
import com.cyravex.core_ui.viewmodels.ParentViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class CompanionResultsViewModel @Inject constructor(
    private val companionRepository: CompanionRepository,
    private val statesStore: StatesStore
) : ParentViewModel() {

    private val mutableTm6Results = MutableLiveData<TM6Results>()
    val tm6Results: LiveData<TM6Results>
        get() = mutableTm6Results

    private val mutableSitToStandResults = MutableLiveData<SitToStandResults>()
    val sitToStandResults: LiveData<SitToStandResults>
        get() = mutableSitToStandResults

    private val mutableIpaqResults = MutableLiveData<IPAQResults>()
    val ipaqResults: LiveData<IPAQResults>
        get() = mutableIpaqResults

    private val mutableGarnierResults = MutableLiveData<GarnierResults>()
    val garnierResults: LiveData<GarnierResults>
        get() = mutableGarnierResults

    /**
     * True while at least one TM6 or sit-to-stand result is stored locally; it is set by
     * getSavedResults, sendUnSentResults and deleteSavedResults.
     */
    private val mutableUnSentResults = MutableLiveData<Boolean>()
    val unSentResults: LiveData<Boolean>
        get() = mutableUnSentResults

    /**
     * Does not show the loader itself but hides it on both success and error, so it also closes
     * the loader opened by sendUnSentResults.
     */
    fun getLastResults() {
        compositeDisposable.add(
            companionRepository
                .getLastResults()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null part posts nothing, so that LiveData keeps whatever value it held
                    // before.
                    it.tm6?.let {
                        mutableTm6Results.postValue(it)
                    }
                    it.sitToStand?.let {
                        mutableSitToStandResults.postValue(it)
                    }
                    it.ipaq?.let {
                        mutableIpaqResults.postValue(it)
                    }
                    it.garnier?.let {
                        mutableGarnierResults.postValue(it)
                    }
                    hideLoader()
                }, {
                    Timber.e("PlayerCompanionLastResults error : %s", it.message)
                    hideLoader()
                })
        )
    }

    fun getSavedResults() {
        // Only the TM6 and sit-to-stand stores are checked.
        mutableUnSentResults.postValue(statesStore.getTm6Results().isNotEmpty() || statesStore.getSitToStandResults().isNotEmpty())
    }

    fun sendUnSentResults() {
        showLoader()
        val tm6Unsent = statesStore.getTm6Results()
        val stsUnsent = statesStore.getSitToStandResults()
        // Results that fail to send are collected here and stored again once every send is done
        val tm6ErrorSet = LinkedHashSet<ApiModelTestTm6ResultsPost>()
        val stsErrorSet = LinkedHashSet<ApiModelTestSitToStandResultsPostBundle>()
        // Each send's error is recorded in the error set and then replaced by an empty stream, so
        // one failure does not stop the remaining sends. With an empty list, a single Unit stands
        // in so that merge still has a source that completes.
        val tm6Sender = if (tm6Unsent.isNotEmpty()) Observable.fromIterable(tm6Unsent)
            .concatMapEager { result ->
                companionRepository.sendTm6TestResult(result).doOnError { tm6ErrorSet.add(result) }.toObservable()
                    .onErrorResumeNext { Observable.empty() }
            }
        else Observable.just(Unit)
        val stsSender = if (stsUnsent.isNotEmpty()) Observable.fromIterable(stsUnsent)
            .concatMapEager { result ->
                companionRepository.sendSitToStandTestResult(result).doOnError { stsErrorSet.add(result) }.toObservable()
                    .onErrorResumeNext { Observable.empty() }
            }
        else Observable.just(Unit)
        Timber.d("There is ${tm6Unsent.size} TM6 results and ${stsUnsent.size} StS results to send")

        // Merge completes only after both senders finish, and only then does the completion block
        // run. Errors are already swallowed per item, so the error callback is not expected to
        // fire.
        compositeDisposable.add(
            Observable.merge(tm6Sender, stsSender)
                .map { }
                .onErrorResumeNext { Observable.empty<Unit>() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("results sent successfully")
                }, {
                    Timber.e("Failed to send one result", it)
                }, {
                    Timber.d("All results browsed successfully")
                    Timber.d("Still tm6 results : ${tm6ErrorSet.size} and StS results : ${stsErrorSet.size}")
                    // The store is replaced by the failures alone. For example, 3 stored TM6
                    // results with 1 failed send leave 1 in the store and the flag set to true.
                    statesStore.replaceTm6TestResults(tm6ErrorSet)
                    statesStore.replaceSitToStandTestResults(stsErrorSet)
                    // Refreshes the shown results after the sends and, through its callbacks,
                    // hides the loader opened at the start.
                    getLastResults()
                    mutableUnSentResults.postValue(tm6ErrorSet.isNotEmpty() || stsErrorSet.isNotEmpty())
                })
        )
    }

    /**
     * Discards all stored results without sending them.
     */
    fun deleteSavedResults() {
        statesStore.replaceTm6TestResults(emptySet())
        statesStore.replaceSitToStandTestResults(emptySet())
        mutableUnSentResults.postValue(false)
    }
}
