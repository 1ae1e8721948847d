/*
 * Reads, deletes and refreshes tracker rows through hand-built Room queries, and fetches trackers
 * from the network into the same table. Each query method binds its arguments to a RoomSQLiteQuery
 * and passes it with the DAO to TrackerQueryCallable. The result is then wrapped in an Rx type: a
 * Maybe for the delete-and-sync chain, a Single for the fit lookup, and a Flowable that emits
 * again when the table changes. refreshTrackers writes network results through saveApiModelTracker
 * into the DAO, which is also the table the Flowable watches.
 */
package com.cyravex.tracker.repositories

import androidx.room.RoomSQLiteQuery
import androidx.room.rxjava3.RxRoom
import com.cyravex.core_common.storage.IdentityStore
import com.cyravex.core_common.storage.TimestampStore
import com.cyravex.core_common.utils.PermissionUtils
import com.cyravex.core_network.network.NetworkManager
import com.cyravex.fitness.manager.FitnessManager
import com.cyravex.tracker.models.api.response.ApiModelTracker
import com.cyravex.tracker.models.local.Tracker
import com.cyravex.tracker.models.parser.TrackerParser
import com.cyravex.tracker.network.extensions.trackerService
import com.cyravex.tracker.storage.dao.TrackerDao
import com.cyravex.tracker.storage.dao.TrackerQueryCallable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Provides access to users device trackers (data-sources).
 */
class TrackerRepository(
    private val apiManager: NetworkManager,
    @JvmField val trackerDao: TrackerDao,
    private val configStore: IdentityStore,
    private val persistenceStore: TimestampStore,
    @JvmField val googleFitnessManager: FitnessManager
) {

    /**
     * Looks up the stored activity-tracker and runs the tracker sync chain for it.
     * Subscribes on the io scheduler and emits on the main thread.
     */
    fun getActivityTracker(userId: String): Completable {
        // The row found here is deleted before the sync runs; if the Maybe completes empty,
        // flatMapCompletable skips the delete and andThen still starts the sync.
        val queryString = "SELECT * FROM tracker WHERE type = ? LIMIT 1"
        // The second argument of acquire is the number of bind arguments, and bind indexes start
        // at 1.
        val query = RoomSQLiteQuery.acquire(queryString, 1)
        query.bindString(1, "activity")

        val inParallel = Maybe.fromCallable(
            TrackerQueryCallable(trackerDao, query, 0)
        )

        return inParallel
            .flatMapCompletable { tracker -> trackerDao.delete(tracker) }
            .andThen(
                trackerDao.syncTrackerofType("activity")
            )
            .doOnComplete {
                // The sync timestamp is saved only after both the delete and the sync complete; an
                // error anywhere in the chain skips it.
                persistenceStore.saveTrackerSync(userId)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getGoogleFitTracker(): Single<Tracker> {
        // This value is bound below as the device identifier, so a row must match the activity
        // type, the android-fit provider and this id together.
        val deviceId = configStore.getUserId()
        val queryString = "SELECT * FROM tracker WHERE type = ? AND `provider-identifier` = ? AND `device-identifier` = ? LIMIT 1"
        val query = RoomSQLiteQuery.acquire(queryString, 3)
        query.bindString(1, "activity")
        query.bindString(2, "android-fit")
        query.bindString(3, deviceId)

        val singleCallable = RxRoom.createSingle(
            TrackerQueryCallable(trackerDao, query, 1)
        )

        return singleCallable
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * Provides a flowable stream of database updates on trackers of type activity.
     *
     * @return list of activity-trackers
     */
    fun observeActivityTrackers(): Flowable<List<Tracker>> {
        val queryString = "SELECT * FROM tracker WHERE type = ? LIMIT 1"
        val query = RoomSQLiteQuery.acquire(queryString, 1)
        query.bindString(1, "activity")

        // Room runs the callable again whenever the tracker table is invalidated, so each DAO
        // insert or delete leads to a new emission; false means the query is not run inside a
        // transaction, and the query itself returns at most one row.
        return RxRoom.createFlowable(
            trackerDao.database,
            false,
            arrayOf("tracker"),
            TrackerQueryCallable(trackerDao, query, 2)
        )
    }

    /**
     * Returns true if the Google Fit manager is ready and
     * the activity-recognition permission check passes.
     */
    fun isGoogleFitReady(): Boolean {
        // The permission is checked only when the manager reports ready, because && stops at the
        // first false.
        return if (googleFitnessManager.isReady() && PermissionUtils.hasActivityRecognitionPermission(googleFitnessManager.context)) {
            true
        } else {
            false
        }
    }

    fun refreshTrackers() {
        // Each tracker emitted by the fetch is passed to saveApiModelTracker on an io thread.
        apiManager.trackerService().fetchTracker()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ tracker ->
                saveApiModelTracker(tracker)
            }, { err ->
            })
    }

    fun saveApiModelTracker(apiModel: ApiModelTracker) {
        // getOrNull turns a failed parse into null, and in that case nothing is inserted.
        val tracker = TrackerParser.fromApiModel(apiModel).getOrNull()
        tracker?.let {
            trackerDao.insert(it)
        }
    }
}
