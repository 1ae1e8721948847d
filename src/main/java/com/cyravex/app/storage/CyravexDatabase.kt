/*
 * Abstract Room database that hands out DAOs for tracker, player and activity data.
 */
package com.cyravex.app.storage

import androidx.room.RoomDatabase
import com.cyravex.fitness.storage.dao.ActivityDao
import com.cyravex.player.storage.dao.PlayerDao
import com.cyravex.player.storage.dao.TrackerDao

/**
 * Being abstract, a concrete subclass must supply all three DAO accessors.
 */
abstract class CyravexDatabase : RoomDatabase() {

    abstract fun trackerDao(): TrackerDao
    abstract fun playerDao(): PlayerDao
    abstract fun activityDao(): ActivityDao

}
