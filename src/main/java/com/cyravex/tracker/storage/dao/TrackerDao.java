/*
 * Holds the Room database plus helpers built from it: an insert adapter and a delete statement
 * that takes a tracker type.
 */
package com.cyravex.tracker.storage.dao;

import androidx.room.RoomDatabase;

public final class TrackerDao {
    public final RoomDatabase database;
    public final androidx.work.impl.model.b insertAdapter;
    public final DeleteTrackerStatement deleteByTypeStatement;

    public TrackerDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new androidx.work.impl.model.b(this, database, 9);
        new DeleteTrackerStatement(database, 0);
        // Kind 1 selects the "DELETE FROM tracker WHERE type = ?" form.
        this.deleteByTypeStatement = new DeleteTrackerStatement(database, 1);
    }
}
