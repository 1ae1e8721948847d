/*
 * Room DAO for the player table: it inserts a player, replacing any row with the same primary key,
 * and reads the table as a blocking value, LiveData, Flowable or Single. It also applies a partial
 * update, counts rows and deletes them all. No read filters rows, so each one maps the table to
 * one Player.
 */
package com.cyravex.player.storage.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cyravex.player.models.local.Player
import com.cyravex.player.models.local.PlayerUpdate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

const val PLAYER_TABLE_NAME = "player"

@Dao
interface PlayerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(player: Player?)
    @Query("SELECT * FROM "
        + PLAYER_TABLE_NAME)
    /**
     * This is a blocking read, and Room rejects it on the main thread unless main-thread queries
     * are allowed.
     */
    fun getPlayer(): Player
    @Query("SELECT * FROM "
        + PLAYER_TABLE_NAME)
    fun getPlayerAsLiveData(): LiveData<Player?>
    @Query("SELECT * FROM "
        + PLAYER_TABLE_NAME)
    fun getPlayerAsFlowable(): Flowable<Player>

    @Query("SELECT * FROM $PLAYER_TABLE_NAME")
    fun selectPlayer(): Single<Player>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateQuestionnaireList(playerUpdate: PlayerUpdate?): Completable

    @Query("SELECT count(*) FROM "
        + PLAYER_TABLE_NAME)
    fun size(): Single<Int>


    @Query("DELETE FROM "
        + PLAYER_TABLE_NAME)
    fun removeAll(): Completable
}
