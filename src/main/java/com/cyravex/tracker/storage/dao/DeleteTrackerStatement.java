/*
 * Supplies the SQL text for a Room statement holder: kind 0 removes every tracker row, and any
 * other kind removes only the rows whose type equals a bound parameter.
 */
package com.cyravex.tracker.storage.dao;

import androidx.appcompat.view.menu.d;
import androidx.room.RoomDatabase;

public final class DeleteTrackerStatement extends d {
    public final int kind;

    public DeleteTrackerStatement(RoomDatabase database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String f() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM tracker";
            default:
                return "DELETE FROM tracker WHERE type = ?";
        }
    }
}
