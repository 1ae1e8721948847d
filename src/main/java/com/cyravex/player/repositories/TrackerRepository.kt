/*
 * Keeps the player's activity tracker in step between the remote api and the local tracker DAO.
 * Api responses are turned into local Tracker or TrackerModel values, and trackers are written to
 * the DAO through storePlayerTracker or saveTrackerFlags. Some methods subscribe on the io
 * scheduler themselves and only log errors, so callers get nothing back. The others return Rx
 * types that run only once the caller subscribes. The "activity" type string ties the stored rows
 * to the read, delete and sync paths.
 */
package com.cyravex.player.repositories

import androidx.lifecycle.LiveData
import com.cyravex.core_common.storage.ConfigStore
import com.cyravex.core_common.storage.PersistenceStore
import com.cyravex.core_network.network.ApiManager
import com.cyravex.player.models.api.response.ApiModelPlayer
import com.cyravex.player.models.api.response.ApiModelTracker
import com.cyravex.player.models.local.Tracker
import com.cyravex.player.models.local.TrackerModel
import com.cyravex.player.models.local.TrackerUpdate
import com.cyravex.player.models.parser.fromApiModelTracker
import com.cyravex.player.models.parser.fromApiModelTrackerModel
import com.cyravex.player.models.parser.fromApiModelTrackerModelUnsupported
import com.cyravex.player.network.extensions.getPlayer
import com.cyravex.player.network.extensions.getActivityTracker
import com.cyravex.player.network.extensions.createActivityTracker
import com.cyravex.player.network.extensions.deleteActivityTracker
import com.cyravex.player.network.extensions.getAllDirectExternalTrackersAvailable
import com.cyravex.player.network.extensions.getAllIndirectExternalTrackerActivityModels
import com.cyravex.player.storage.dao.TrackerDao
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class TrackerRepository @Inject constructor(
    private val apiManager: ApiManager,
    private val trackerDao: TrackerDao,
    private val configStore: ConfigStore,
    private val persistenceStore: PersistenceStore
) {

    /**
     * Retrieves the player from the api and, if it has trackers, deletes its first tracker on the api.
     */
    fun deleteTrackerIfExist() {
        apiManager.getPlayer()
            .flatMapCompletable { player ->
                if (player.trackers.isNotEmpty())
                    // Only the first tracker in the player's list is deleted; any further trackers
                    // stay on the api.
                    apiManager.deleteActivityTracker(player.trackers[0].uid)
                else
                    Completable.complete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { Timber.d("Successfully deleted tracker data") },
                { error -> Timber.e(error, "Fail to retrieve player data") }
            )
    }

    fun getAllDirectExternalTrackers() : Single< List<TrackerModel>> =
        apiManager.getAllDirectExternalTrackersAvailable().map { TrackerModel.fromApiModelTrackerModel(it) }

    fun getAllIndirectExternalTrackerActivityModels() : Single< List<TrackerModel>> =
        apiManager.getAllIndirectExternalTrackerActivityModels().map { TrackerModel.fromApiModelTrackerModelUnsupported(it) }

    fun deleteActivityTracker(userId: String): Completable {
        // When no activity tracker is stored, the Maybe is empty and flatMapCompletable completes
        // without calling the api, so the local removal still runs.
        val deleteOnApi = trackerDao.getTrackerOfTypeAsMaybe("activity")
            .flatMapCompletable { tracker ->
                apiManager.deleteActivityTracker(tracker.id)
            }
        // The local removal runs only when andThen reaches it, after the api deletion succeeds; an
        // api error skips both the local removal and the timestamp reset.
        val deleteLocal = trackerDao.removeAllTrackerOfType("activity")
        return deleteOnApi
            .andThen(deleteLocal)
            .doOnComplete {
                // The activities fetch timestamp for userId is reset only after both the api and
                // the local deletion have completed.
                persistenceStore.resetTimestampActivitiesFetch(userId)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun createActivityTracker(): Single<Tracker> {
        // doOnSuccess stores the raw api model before the map converts it, so the row is written
        // even if the caller ignores the result; there is no subscribeOn, so the caller picks the
        // thread.
        return apiManager.createActivityTracker()
            .doOnSuccess { tracker -> storePlayerTracker(tracker) }
            .map { Tracker.fromApiModelTracker(it) }
    }

    private fun storePlayerTracker(apiModelTracker: ApiModelTracker) {
        trackerDao.insert(Tracker.fromApiModelTracker(apiModelTracker))
    }

    /**
     * Subscribes itself and returns nothing; on failure only the error message, or a fallback
     * text, is logged.
     */
    fun getRemoteActivityTrackerAndStoreIt() {
        apiManager.getActivityTracker()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { tracker -> storePlayerTracker(tracker) },
                { error -> Timber.e(error.message ?: "Fail to retrieve tracker data") }
            )
    }

    /** Fetches the player's activity tracker and stores it; fails when the player has none. */
    fun storeRemoteActivityTracker(): Completable = apiManager.getActivityTracker()
        .doOnSuccess { tracker -> storePlayerTracker(tracker) }
        .ignoreElement()

    /**
     * Only the first element is checked, so [another provider's tracker, this device's app
     * tracker] gives false.
     */
    fun isCurrentTracker(trackers: List<Tracker>): Boolean {
        return trackers.isNotEmpty() &&
            trackers.first().type == "activity" &&
            trackers.first().provider == "app_cyravex" &&
            trackers.first().deviceIdentifier == configStore.getDeviceUUID()
    }

    fun isCurrentTracker(): Single<Tracker> {
        // Applies the same type, provider and device UUID test as the list overload, but as a DAO
        // lookup.
        return trackerDao.getTracker("activity", "app_cyravex", configStore.getDeviceUUID())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    fun getLocalActivityTrackerAsFlowable(): Flowable<Tracker> {
        return trackerDao.getTrackerOfTypeAsFlowable("activity")
    }

    /** The stored activity tracker, null once there is none (the Flowable above emits nothing then). */
    fun getLocalActivityTracker(): LiveData<Tracker?> = trackerDao.getTrackerOfType("activity")

    fun storeInformationsFromPlayer(apiModelPlayer: ApiModelPlayer) {
        // A player with no trackers clears every locally stored activity tracker.
        if (apiModelPlayer.trackers.isEmpty()) {
            trackerDao.removeAllTrackerOfType("activity")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({}, { error -> Timber.e(error) })
        } else {
            // There are three outcomes: stored id equals the api uid, so only flags are saved; ids
            // differ, so the full tracker is fetched again; nothing is stored (the empty-Maybe
            // completion callback), so it is fetched too.
            trackerDao.getTrackerOfTypeAsMaybe("activity")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ tracker ->
                    if (tracker.id == apiModelPlayer.trackers.first().uid) {
                        saveTrackerFlags(Tracker.fromApiModelTracker(apiModelPlayer.trackers.first()))
                    } else {
                        getRemoteActivityTrackerAndStoreIt()
                    }
                }, { error -> Timber.e(error) }, { getRemoteActivityTrackerAndStoreIt() })
        }
    }

    /**
     * Only the fields TrackerUpdate takes from the tracker are written, instead of inserting the
     * whole row.
     */
    private fun saveTrackerFlags(tracker: Tracker) = trackerDao.updateFlags(TrackerUpdate.fromTracker(tracker))
}
