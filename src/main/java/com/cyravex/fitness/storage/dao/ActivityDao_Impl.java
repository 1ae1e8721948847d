/*
 * Maps ActivityDao onto SQL: inserts use a prepared insert-or-replace adapter inside one
 * transaction, and deletes use a shared statement. Reads share a single cursor-to-list callable
 * between the LiveData and Flowable queries, which are registered on the activity table and re-run
 * after each write to it. size() wraps one count query in a Single.
 */
package com.cyravex.fitness.storage.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyravex.fitness.models.local.DailyActivity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.lang.Class;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room's implementation of {@link ActivityDao} on the "activity" table (dateKey, daySteps), whose
 * primary key is the day's dateKey. Lists come newest day first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityDao_Impl implements ActivityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DailyActivity> __insertionAdapterOfDailyActivity;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public ActivityDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Insert-or-replace on dateKey: a day already stored has its step count overwritten instead of
    // failing, and within one list a later duplicate day wins.
    this.__insertionAdapterOfDailyActivity = new EntityInsertionAdapter<DailyActivity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `activity` (`dateKey`,`daySteps`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DailyActivity entity) {
        // Placeholders are 1-based and follow the column order in the query.
        statement.bindString(1, entity.getDateKey());
        statement.bindLong(2, entity.getDaySteps());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from activity";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<DailyActivity> activities) {
    // Runs synchronously on the caller's thread and refuses to run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list: if any insert throws, endTransaction runs without
    // setTransactionSuccessful and every row is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyActivity.insert(activities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable removeAll() {
    // Nothing runs until the Completable is subscribed, and each subscription deletes again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is shared, so it is released in finally even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public LiveData<List<DailyActivity>> getActivities(final int limit) {
    // The limit is bound as a parameter: limit 7 yields at most the first seven rows in descending
    // dateKey order.
    final RoomSQLiteQuery _statement = __queryWithLimit(limit);
    // The invalidation tracker re-runs the callable whenever the activity table changes; false
    // means the query does not run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"activity"}, false, __listCallable(_statement));
  }

  @Override
  public Flowable<List<DailyActivity>> getActivitiesAsFlowable() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM activity ORDER BY dateKey DESC", 0);
    // Emits a fresh list each time the activity table is invalidated.
    return RxRoom.createFlowable(__db, false, new String[] {"activity"}, __listCallable(_statement));
  }

  @Override
  public Flowable<List<DailyActivity>> getActivitiesAsFlowable(final int limit) {
    final RoomSQLiteQuery _statement = __queryWithLimit(limit);
    return RxRoom.createFlowable(__db, false, new String[] {"activity"}, __listCallable(_statement));
  }

  @Override
  public LiveData<List<DailyActivity>> getAllActivities() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM activity ORDER BY dateKey DESC", 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"activity"}, false, __listCallable(_statement));
  }

  @Override
  public Single<Integer> size() {
    final String _sql = "select count(*) as \"nb\" from activity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always returns one row. The empty branch covers only a missing row, which
          // fails the Single with EmptyResultSetException.
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query stays acquired as long as the callable lives, so repeated subscriptions reuse
        // it. It goes back to the pool only on finalization.
        _statement.release();
      }
    });
  }

  private RoomSQLiteQuery __queryWithLimit(final int limit) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM activity ORDER BY dateKey DESC LIMIT ?", 1);
    _statement.bindLong(1, limit);
    return _statement;
  }

  // The same statement object is reused on every re-run triggered by invalidation.
  private Callable<List<DailyActivity>> __listCallable(final RoomSQLiteQuery _statement) {
    return new Callable<List<DailyActivity>>() {
      @Override
      public List<DailyActivity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter, and a
          // missing column throws.
          final int _cursorIndexOfDateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dateKey");
          final int _cursorIndexOfDaySteps = CursorUtil.getColumnIndexOrThrow(_cursor, "daySteps");
          // Pre-sized to the row count; an empty table gives an empty list, not null.
          final List<DailyActivity> _result = new ArrayList<DailyActivity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new DailyActivity(_cursor.getString(_cursorIndexOfDateKey), _cursor.getLong(_cursorIndexOfDaySteps)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    };
  }

  // Empty because both columns map to SQLite types directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
