/*
 * Room DAO for the tracker table. It inserts single trackers or lists, changes the userRepair
 * value of the row for a type, and deletes all rows or only those of one type. Its reads return
 * one tracker, all trackers or a count. The reads by type build their query with __queryOfType and
 * run it through one of two callables. __trackerCallable yields null when no row matches, and
 * __requiredTrackerCallable throws EmptyResultSetException instead; both map the row with
 * __readTracker. Every read callable keeps its query object for re-runs and releases it from
 * finalize. Blocking methods run on the caller's thread, while Completable, Maybe and Single work
 * waits for subscription.
 */
package com.cyravex.player.storage.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyravex.player.models.local.Tracker;
import com.cyravex.player.models.local.TrackerModel;
import com.cyravex.player.models.local.TrackerUpdate;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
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
 * Room's implementation of {@link TrackerDao} on the "tracker" table, whose primary key is the
 * tracker type (TrackerUpdate names a row by its type). The tracker model is embedded as the
 * columns identifier, icon, linkUrl and title, all null when the tracker has no model.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackerDao_Impl implements TrackerDao {
  // The database that every query, adapter and transaction in this class runs against.
  private final RoomDatabase __db;

  // Reused by insert and insertAll. It binds ten columns, the last four taken from the embedded
  // tracker model.
  private final EntityInsertionAdapter<Tracker> __insertionAdapterOfTracker;

  private final EntityDeletionOrUpdateAdapter<TrackerUpdate> __updateAdapterOfTrackerUpdateAsTracker;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // A DELETE with one type placeholder, which is bound afresh on each call before execution.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllTrackerOfType;

  public TrackerDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTracker = new EntityInsertionAdapter<Tracker>(__db) {
      @Override
      protected String createQuery() {
        // Conflicting rows are replaced whole. Inserting a tracker whose key matches a stored row
        // overwrites every column of that row, model columns included.
        return "INSERT OR REPLACE INTO `tracker` (`id`,`deviceIdentifier`,`provider`,`type`,`userRepair`,`pairedToProvider`,`identifier`,`icon`,`linkUrl`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Tracker entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getDeviceIdentifier() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceIdentifier());
        }
        if (entity.getProvider() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProvider());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getUserRepair() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserRepair());
        }
        // pairedToProvider is a nullable Boolean with three stored states: true as 1, false as 0
        // and null as NULL.
        final Integer _tmp = entity.getPairedToProvider() == null ? null : (entity.getPairedToProvider() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        final TrackerModel _tmpTrackerModel = entity.getTrackerModel();
        // Without a tracker model, all four model columns are set to NULL. A model whose four
        // fields are all null is written the same way and reads back as no model.
        if (_tmpTrackerModel != null) {
          if (_tmpTrackerModel.getIdentifier() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpTrackerModel.getIdentifier());
          }
          if (_tmpTrackerModel.getIcon() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpTrackerModel.getIcon());
          }
          if (_tmpTrackerModel.getLinkUrl() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpTrackerModel.getLinkUrl());
          }
          if (_tmpTrackerModel.getTitle() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpTrackerModel.getTitle());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
      }
    };
    this.__updateAdapterOfTrackerUpdateAsTracker = new EntityDeletionOrUpdateAdapter<TrackerUpdate>(__db) {
      @Override
      protected String createQuery() {
        // type is bound both as the new value and in the WHERE clause, so it stays the same and
        // only userRepair changes. For example, a TrackerUpdate with type "a" and userRepair "b"
        // sets userRepair to "b" on the row whose type is "a". A type with no row updates nothing.
        return "UPDATE OR REPLACE `tracker` SET `type` = ?,`userRepair` = ? WHERE `type` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final TrackerUpdate entity) {
        if (entity.getType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getType());
        }
        if (entity.getUserRepair() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserRepair());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tracker";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllTrackerOfType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tracker WHERE type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Tracker tracker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTracker.insert(tracker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Tracker> trackers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If any tracker fails, endTransaction rolls
      // back the ones inserted before it. An empty list writes no rows.
      __insertionAdapterOfTracker.insert(trackers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFlags(final TrackerUpdate trackerUpdate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update that matches no row still commits and leaves the table unchanged.
      __updateAdapterOfTrackerUpdateAsTracker.handle(trackerUpdate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable removeAll() {
    // Deferred until subscription, and each subscription deletes again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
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
  public Completable removeAllTrackerOfType(final String type) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllTrackerOfType.acquire();
        // The type is bound before the transaction opens. A null type binds NULL, and type = NULL
        // matches no row, so nothing is deleted.
        int _argIndex = 1;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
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
          __preparedStmtOfRemoveAllTrackerOfType.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Tracker> getTracker(final String type, final String provider,
      final String deviceIdentifier) {
    final String _sql = "SELECT * FROM tracker WHERE type = ? AND provider=? AND deviceIdentifier=?";
    // The three placeholders are filled in the order type, provider, deviceIdentifier. Any null
    // argument makes its comparison match no row, so the Single then fails with
    // EmptyResultSetException.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    __bindOrNull(_statement, 1, type);
    __bindOrNull(_statement, 2, provider);
    __bindOrNull(_statement, 3, deviceIdentifier);
    return RxRoom.createSingle(__requiredTrackerCallable(_statement));
  }

  @Override
  public Maybe<Tracker> getTrackerOfTypeAsMaybe(final String type) {
    final RoomSQLiteQuery _statement = __queryOfType(type);
    // Maybe.fromCallable completes empty when the callable returns null. A type with no row
    // therefore gives an empty Maybe rather than an error.
    return Maybe.fromCallable(__trackerCallable(_statement));
  }

  @Override
  public Single<Tracker> getTrackerOfTypeAsSingle(final String type) {
    final RoomSQLiteQuery _statement = __queryOfType(type);
    // Same query as the Maybe form, but a type with no row fails the Single with
    // EmptyResultSetException.
    return RxRoom.createSingle(__requiredTrackerCallable(_statement));
  }

  @Override
  public LiveData<Tracker> getTrackerOfType(final String type) {
    final RoomSQLiteQuery _statement = __queryOfType(type);
    // Re-runs on each change to the tracker table, and holds null while no row has the type.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tracker"}, false, __trackerCallable(_statement));
  }

  @Override
  public Flowable<Tracker> getTrackerOfTypeAsFlowable(final String type) {
    final RoomSQLiteQuery _statement = __queryOfType(type);
    // Re-queries on each change to the tracker table, through RxJava instead of LiveData.
    return RxRoom.createFlowable(__db, false, new String[] {"tracker"}, __trackerCallable(_statement));
  }

  @Override
  public Single<List<Tracker>> getTrackers() {
    final String _sql = "SELECT * FROM tracker";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Tracker>>() {
      @Override
      public List<Tracker> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the cursor's row count. An empty table gives an empty list, not
          // an error, unlike the single-tracker reads.
          final List<Tracker> _result = new ArrayList<Tracker>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readTracker(_cursor));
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
    });
  }

  @Override
  public Single<Integer> size() {
    // count(*) returns one row even for an empty table, so the Single emits 0 there.
    final String _sql = "SELECT count(*) FROM tracker";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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
        _statement.release();
      }
    });
  }

  private static RoomSQLiteQuery __queryOfType(final String type) {
    // A new query object is built on every call. Each read therefore owns the object its callable
    // later releases.
    final String _sql = "SELECT * FROM tracker WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindOrNull(_statement, 1, type);
    return _statement;
  }

  private static void __bindOrNull(final RoomSQLiteQuery statement, final int index,
      final String value) {
    // A null value binds NULL, and in a WHERE column = ? comparison that matches no row.
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /**
   * The first row, or null when there is none.
   */
  private Callable<Tracker> __trackerCallable(final RoomSQLiteQuery _statement) {
    return new Callable<Tracker>() {
      @Override
      public Tracker call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first matching row is read; further rows that pass the same filter are
          // ignored.
          return _cursor.moveToFirst() ? __readTracker(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable is garbage-collected, because LiveData and
        // Flowable reads run it again after each table change.
        _statement.release();
      }
    };
  }

  /**
   * The first row; no row fails with EmptyResultSetException.
   */
  private Callable<Tracker> __requiredTrackerCallable(final RoomSQLiteQuery _statement) {
    return new Callable<Tracker>() {
      @Override
      public Tracker call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty cursor becomes an error here instead of a null result, so Single callers
          // never see null.
          if (!_cursor.moveToFirst()) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return __readTracker(_cursor);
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

  /**
   * The tracker at the cursor's current row.
   */
  private Tracker __readTracker(final Cursor cursor) {
    // Indexes are looked up by name on each call, so the method reads whichever row the cursor is
    // on. getTrackers calls it once per row as it moves the cursor.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfDeviceIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "deviceIdentifier");
    final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(cursor, "provider");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfUserRepair = CursorUtil.getColumnIndexOrThrow(cursor, "userRepair");
    final int _cursorIndexOfPairedToProvider = CursorUtil.getColumnIndexOrThrow(cursor, "pairedToProvider");
    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
    final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(cursor, "linkUrl");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final String _tmpId = cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId);
    final String _tmpDeviceIdentifier = cursor.isNull(_cursorIndexOfDeviceIdentifier) ? null : cursor.getString(_cursorIndexOfDeviceIdentifier);
    final String _tmpProvider = cursor.isNull(_cursorIndexOfProvider) ? null : cursor.getString(_cursorIndexOfProvider);
    final String _tmpType = cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType);
    final String _tmpUserRepair = cursor.isNull(_cursorIndexOfUserRepair) ? null : cursor.getString(_cursorIndexOfUserRepair);
    // NULL stays null, and any stored nonzero value reads as true.
    final Boolean _tmpPairedToProvider = cursor.isNull(_cursorIndexOfPairedToProvider) ? null : cursor.getInt(_cursorIndexOfPairedToProvider) != 0;
    final TrackerModel _tmpTrackerModel;
    // A model is built when at least one of its four columns is not NULL, and it is filled from
    // all four. For example, an identifier with NULL icon, linkUrl and title still yields a model.
    if (!(cursor.isNull(_cursorIndexOfIdentifier) && cursor.isNull(_cursorIndexOfIcon)
        && cursor.isNull(_cursorIndexOfLinkUrl) && cursor.isNull(_cursorIndexOfTitle))) {
      _tmpTrackerModel = new TrackerModel(cursor.getString(_cursorIndexOfIdentifier),
          cursor.getString(_cursorIndexOfIcon), cursor.getString(_cursorIndexOfLinkUrl),
          cursor.getString(_cursorIndexOfTitle));
    } else {
      _tmpTrackerModel = null;
    }
    // The constructor order matches the INSERT bind order: id, deviceIdentifier, provider, type,
    // userRepair, pairedToProvider, then the model.
    return new Tracker(_tmpId, _tmpDeviceIdentifier, _tmpProvider, _tmpType, _tmpUserRepair, _tmpPairedToProvider, _tmpTrackerModel);
  }

  // Empty because this DAO declares no type converters at all.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
