/*
 * Room data access for the activity table. Every read sorts rows by dateKey, newest first. The
 * LiveData and Flowable reads emit again when the table changes. Inserts overwrite rows whose
 * primary key already exists.
 */
package com.cyravex.fitness.storage.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyravex.fitness.models.local.DailyActivity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

@Dao
interface ActivityDao {
    @Query("SELECT * FROM activity ORDER BY dateKey DESC LIMIT :limit")
    fun getActivities(limit: Int): LiveData<List<DailyActivity>>

    @Query("SELECT * FROM activity ORDER BY dateKey DESC")
    fun getActivitiesAsFlowable(): Flowable<List<DailyActivity>>

    /**
     * The limit caps the row count, so a limit of 14 returns only the 14 most recent rows.
     */
    @Query("SELECT * FROM activity ORDER BY dateKey DESC LIMIT :limit")
    fun getActivitiesAsFlowable(limit: Int): Flowable<List<DailyActivity>>

    @Query("SELECT * FROM activity ORDER BY dateKey DESC")
    fun getAllActivities(): LiveData<List<DailyActivity>>

    /**
     * Emits the row count once rather than observing changes.
     */
    @Query("select count(*) as \"nb\" from activity")
    fun size(): Single<Int>

    /**
     * REPLACE makes inserting the same rows again update them instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(activities: List<DailyActivity>)

    @Query("delete from activity")
    fun removeAll(): Completable
}
