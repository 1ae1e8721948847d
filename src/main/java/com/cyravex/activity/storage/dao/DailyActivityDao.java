/*
 * Reads and writes rows of the dailyActivity table through a Room database: one query returns the
 * newest rows as a reactive source, and one method inserts a list of entities through a single
 * prepared statement.
 */
package com.cyravex.activity.storage.dao;

import androidx.room.rxjava3.d;
import androidx.room.x;
import androidx.room.z;
import androidx.sqlite.db.h;
import androidx.work.impl.model.b;
import androidx.work.impl.model.u;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.c;

import java.util.Iterator;
import java.util.List;

public final class DailyActivityDao {
    public final x database;
    public final b insertAdapter;

    public DailyActivityDao(x database) {
        this.database = database;
        this.insertAdapter = new b(this, database, 7);

        new u(this, database, 1);
    }

    public final c observeRecentActivities(int limit) {
        z query = z.h(1, "SELECT * FROM dailyActivity ORDER by date DESC LIMIT ?");
        // The limit binds to the only placeholder, at index 1; under SQLite rules a limit of 0
        // returns no rows and a negative one removes the bound.
        query.F(1, limit);
        String[] tables = {"dailyActivity"};
        androidx.camera.core.impl.utils.executor.b callable = new androidx.camera.core.impl.utils.executor.b(this, 9, query);
        return d.a(this.database, tables, callable);
    }

    public final void insertActivities(List list) {
        x db = this.database;
        db.b();
        db.c();
        try {
            b adapter = this.insertAdapter;
            adapter.getClass();
            Intrinsics.checkNotNullParameter(list, "entities");
            h statement = adapter.c();
            try {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // The statement is rebound and run once per entity. An empty list still
                    // reaches db.o(); an exception skips db.o(), but both finally blocks still
                    // run.
                    adapter.t(statement, it.next());
                    statement.r0();
                }
            } finally {
                adapter.o(statement);
            }
            db.o();
        } finally {
            db.k();
        }
    }
}
