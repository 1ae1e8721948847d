/*
 * Reads tracker rows from Room and turns them into Tracker objects, with kind choosing the shape
 * of the result when call runs. Kind 0 gives the first row or null, kind 1 gives the first row or
 * throws EmptyResultSetException, and any other kind gives a list of every row. Each path opens a
 * cursor for the stored query on the DAO's database, looks up the seven column positions by name,
 * reads each column as a nullable string, and closes the cursor in a finally block.
 */
package com.cyravex.tracker.storage.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;

import com.cyravex.help.network.extensions.EnumEntriesFactory;
import com.cyravex.tracker.models.local.Tracker;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TrackerQueryCallable implements Callable {
    /**
     * This field is read in call, queryTracker and finalize; call sends kinds 0 and 1 to
     * queryTracker, where 0 has its own case and 1 reaches the default branch.
     */
    public final int kind;
    public final TrackerDao dao;
    /**
     * finalize calls m() on this query, whatever the kind.
     */
    public final RoomSQLiteQuery query;

    public TrackerQueryCallable(TrackerDao trackerDao, RoomSQLiteQuery roomQuery, int i) {
        this.kind = i;
        this.dao = trackerDao;
        this.query = roomQuery;
    }

    /**
     * Only the first row is read, and any further rows are ignored. The Tracker constructor
     * receives id, device-identifier, type, repair-url, provider-identifier, icon and title, in
     * that order.
     */
    public final Tracker queryTracker() {
        int i = this.kind;
        RoomSQLiteQuery roomQuery = this.query;
        TrackerDao trackerDao = this.dao;
        switch (i) {
            case 0:
                Cursor cursor = androidx.compose.ui.window.b.C(trackerDao.database, roomQuery);
                try {
                    // Positions are looked up once, before the cursor moves, and reused for each
                    // read.
                    int idIndex = EnumEntriesFactory.getColumnIndexOrThrow(cursor, "id");
                    int deviceIdentifierIndex = EnumEntriesFactory.getColumnIndexOrThrow(cursor, "device-identifier");
                    int typeIndex = EnumEntriesFactory.getColumnIndexOrThrow(cursor, "type");
                    int repairUrlIndex = EnumEntriesFactory.getColumnIndexOrThrow(cursor, "repair-url");
                    int providerIdentifierIndex = EnumEntriesFactory.getColumnIndexOrThrow(cursor, "provider-identifier");
                    int iconIndex = EnumEntriesFactory.getColumnIndexOrThrow(cursor, "icon");
                    int titleIndex = EnumEntriesFactory.getColumnIndexOrThrow(cursor, "title");
                    Tracker tracker = null;
                    // An empty result leaves tracker null, which kind 0 returns as it is.
                    if (cursor.moveToFirst()) {
                        // Each column is tested with isNull before getString, so a NULL value is
                        // returned as null explicitly.
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String deviceIdentifier = cursor.isNull(deviceIdentifierIndex) ? null : cursor.getString(deviceIdentifierIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        String repairUrl = cursor.isNull(repairUrlIndex) ? null : cursor.getString(repairUrlIndex);
                        String providerIdentifier = cursor.isNull(providerIdentifierIndex) ? null : cursor.getString(providerIdentifierIndex);
                        String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                        String title = null;
                        if (!cursor.isNull(titleIndex)) {
                            title = cursor.getString(titleIndex);
                        }
                        tracker = new Tracker(id, deviceIdentifier, type, repairUrl, providerIdentifier, icon, title);
                    }
                    return tracker;
                } finally {
                    // This runs whether the method returns or throws.
                    cursor.close();
                }
            // Kind 1 reaches this branch, as would any kind other than 0 if queryTracker were
            // called directly. The read is the same as for kind 0, but an empty result is an
            // error.
            default:
                Cursor requiredCursor = androidx.compose.ui.window.b.C(trackerDao.database, roomQuery);
                try {
                    int idIndex = EnumEntriesFactory.getColumnIndexOrThrow(requiredCursor, "id");
                    int deviceIdentifierIndex = EnumEntriesFactory.getColumnIndexOrThrow(requiredCursor, "device-identifier");
                    int typeIndex = EnumEntriesFactory.getColumnIndexOrThrow(requiredCursor, "type");
                    int repairUrlIndex = EnumEntriesFactory.getColumnIndexOrThrow(requiredCursor, "repair-url");
                    int providerIdentifierIndex = EnumEntriesFactory.getColumnIndexOrThrow(requiredCursor, "provider-identifier");
                    int iconIndex = EnumEntriesFactory.getColumnIndexOrThrow(requiredCursor, "icon");
                    int titleIndex = EnumEntriesFactory.getColumnIndexOrThrow(requiredCursor, "title");
                    Tracker tracker = null;
                    if (requiredCursor.moveToFirst()) {
                        String id = requiredCursor.isNull(idIndex) ? null : requiredCursor.getString(idIndex);
                        String deviceIdentifier = requiredCursor.isNull(deviceIdentifierIndex) ? null : requiredCursor.getString(deviceIdentifierIndex);
                        String type = requiredCursor.isNull(typeIndex) ? null : requiredCursor.getString(typeIndex);
                        String repairUrl = requiredCursor.isNull(repairUrlIndex) ? null : requiredCursor.getString(repairUrlIndex);
                        String providerIdentifier = requiredCursor.isNull(providerIdentifierIndex) ? null : requiredCursor.getString(providerIdentifierIndex);
                        String icon = requiredCursor.isNull(iconIndex) ? null : requiredCursor.getString(iconIndex);
                        String title = null;
                        if (!requiredCursor.isNull(titleIndex)) {
                            title = requiredCursor.getString(titleIndex);
                        }
                        tracker = new Tracker(id, deviceIdentifier, type, repairUrl, providerIdentifier, icon, title);
                    }
                    // tracker is null only when moveToFirst found no row, since a constructed
                    // Tracker is never null; for example, an empty table leads to the exception
                    // below.
                    if (tracker != null) {
                        return tracker;
                    }
                    StringBuilder sb = new StringBuilder("Query returned empty result set: ");
                    RoomSQLiteQuery failedQuery = this.query;
                    sb.append(failedQuery.a());
                    // The exception is thrown inside try, so the finally block still closes the
                    // cursor before it leaves.
                    throw new EmptyResultSetException(sb.toString());
                } finally {
                    requiredCursor.close();
                }
        }
    }

    @Override
    public final Object call() {
        int i = this.kind;
        TrackerDao trackerDao = this.dao;
        switch (i) {
            case 0:
                return queryTracker();
            case 1:
                return queryTracker();
            default:
                Cursor cursor = androidx.compose.ui.window.b.C(trackerDao.database, this.query);
                try {
                    int idIndex = EnumEntriesFactory.getColumnIndexOrThrow(cursor, "id");
                    int deviceIdentifierIndex = EnumEntriesFactory.getColumnIndexOrThrow(cursor, "device-identifier");
                    int typeIndex = EnumEntriesFactory.getColumnIndexOrThrow(cursor, "type");
                    int repairUrlIndex = EnumEntriesFactory.getColumnIndexOrThrow(cursor, "repair-url");
                    int providerIdentifierIndex = EnumEntriesFactory.getColumnIndexOrThrow(cursor, "provider-identifier");
                    int iconIndex = EnumEntriesFactory.getColumnIndexOrThrow(cursor, "icon");
                    int titleIndex = EnumEntriesFactory.getColumnIndexOrThrow(cursor, "title");
                    // getCount presizes the list so it does not grow while rows are added; a
                    // result with 0 rows returns an empty list, not null and not an exception.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // moveToNext from the cursor's starting position begins at the first row, so
                    // every row is visited once, in cursor order.
                    while (cursor.moveToNext()) {
                        arrayList.add(new Tracker(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(deviceIdentifierIndex) ? null : cursor.getString(deviceIdentifierIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(repairUrlIndex) ? null : cursor.getString(repairUrlIndex), cursor.isNull(providerIdentifierIndex) ? null : cursor.getString(providerIdentifierIndex), cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
        }
    }

    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.query.m();
                return;
            case 1:
                this.query.m();
                return;
            default:
                this.query.m();
                return;
        }
    }
}
