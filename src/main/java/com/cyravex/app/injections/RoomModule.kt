package com.cyravex.app.injections

import android.content.Context

import androidx.room.Room

import com.cyravex.app.storage.CyravexDatabase
import com.cyravex.fitness.storage.dao.ActivityDao
import com.cyravex.player.storage.dao.PlayerDao
import com.cyravex.player.storage.dao.TrackerDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * All DAOs come from the single CyravexDatabase built here, so they share one Room instance and its
 * invalidation tracking.
 */
@Module
@InstallIn(SingletonComponent::class)
class RoomModule {
    /**
     * Provides the db instance.
     * Refer to [CyravexDatabase]
     * @param appContext: Application context.
     * @return [CyravexDatabase] instance
     */
    @Provides
    @Singleton
    fun provideDb(@ApplicationContext appContext: Context): CyravexDatabase {
        // When the schema version changes and no migration exists, Room drops and recreates every
        // table, erasing stored data. Renaming "cyravex-db" instead opens a new, empty database
        // file.
        return Room.databaseBuilder(
            appContext, CyravexDatabase::class.java, "cyravex-db",
        ).fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Provides the activity DAO instance.
     * Refer to [ActivityDao]
     * @param database: Cyravex database instance
     * @return [ActivityDao] instance
     */
    @Provides
    @Singleton
    fun provideActivityDao(database: CyravexDatabase): ActivityDao {
        return database.activityDao()
    }

    /**
     * Provides the player DAO instance.
     * Refer to [PlayerDao]
     * @param database: Cyravex database instance
     * @return [PlayerDao] instance
     */
    @Provides
    @Singleton
    fun providePlayerDao(database: CyravexDatabase): PlayerDao {
        return database.playerDao()
    }

    /**
     * Provides the tracker DAO instance.
     * Refer to [TrackerDao]
     * @param database: Cyravex database instance
     * @return [TrackerDao] instance
     */
    @Provides
    @Singleton
    fun provideTrackerDao(database: CyravexDatabase): TrackerDao {
        return database.trackerDao()
    }
}
