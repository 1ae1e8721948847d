/*
 * Room DAO for the tracker table, where rows are looked up by type or by the trio of type,
 * provider and device identifier. Inserts replace rows that clash on primary key. Reads come as
 * Single, Maybe, LiveData or Flowable, so callers can pick one-shot or observed access. Deletes
 * work on the whole table or on one type.
 */
package com.cyravex.player.storage.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cyravex.player.models.local.Tracker
import com.cyravex.player.models.local.TrackerUpdate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

const val TRACKER_TABLE_NAME = "tracker"

@Dao
interface TrackerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tracker: Tracker?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(trackers: List<Tracker?>?)


    /**
     * All three fields must match. A null argument binds SQL NULL, and type = NULL is never true,
     * so such a call finds no row.
     */
    @Query(
        "SELECT * FROM "
        + TRACKER_TABLE_NAME
        + " WHERE type = :type AND provider=:provider AND deviceIdentifier=:deviceIdentifier"
    )
    fun getTracker(
        type: String?,
        provider: String?,
        deviceIdentifier: String?
    ): Single<Tracker>

    /**
     * Maybe completes empty when no tracker has this type, whereas the Single variant below fails
     * instead.
     */
    @Query("SELECT * FROM $TRACKER_TABLE_NAME WHERE type = :type")
    fun getTrackerOfTypeAsMaybe(type: String?): Maybe<Tracker>

    @Query("SELECT * FROM $TRACKER_TABLE_NAME WHERE type = :type")
    fun getTrackerOfTypeAsSingle(type: String?): Single<Tracker>

    @Query("SELECT * FROM $TRACKER_TABLE_NAME WHERE type = :type")
    fun getTrackerOfType(type: String?): LiveData<Tracker?>

    @Query("SELECT * FROM $TRACKER_TABLE_NAME WHERE type = :type")
    fun getTrackerOfTypeAsFlowable(type: String?): Flowable<Tracker>


    @Query("SELECT * FROM $TRACKER_TABLE_NAME")
    fun getTrackers(): Single<List<Tracker>>


    @Query("SELECT count(*) FROM "
        + TRACKER_TABLE_NAME)
    fun size(): Single<Int>

    @Query("DELETE FROM "
        + TRACKER_TABLE_NAME)
    fun removeAll(): Completable


    @Query("DELETE FROM "
        + TRACKER_TABLE_NAME
        + " WHERE type = :type")
    fun removeAllTrackerOfType(type: String?): Completable

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateFlags(trackerUpdate: TrackerUpdate?)
}
