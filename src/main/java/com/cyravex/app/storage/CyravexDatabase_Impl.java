/*
 * Database implementation that builds the SQLite open helper, creates and drops the three tables,
 * clears them on request, and gives out one lazily created DAO of each kind. createOpenHelper
 * wraps a RoomOpenHelper delegate: its callbacks run the schema SQL and pass lifecycle events on
 * to the registered RoomDatabase callbacks. onOpen stores the opened database and starts
 * invalidation tracking on it. createInvalidationTracker names the same three tables.
 */
package com.cyravex.app.storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cyravex.fitness.storage.dao.ActivityDao;
import com.cyravex.fitness.storage.dao.ActivityDao_Impl;
import com.cyravex.player.storage.dao.PlayerDao;
import com.cyravex.player.storage.dao.PlayerDao_Impl;
import com.cyravex.player.storage.dao.TrackerDao;
import com.cyravex.player.storage.dao.TrackerDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of CyravexDatabase ("cyravex-db"): the tables player, tracker and activity,
 * read by PlayerDao, TrackerDao and ActivityDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CyravexDatabase_Impl extends CyravexDatabase {
  // The DAO fields are volatile, so the unsynchronized first read in each accessor sees an
  // instance that is fully constructed.
  private volatile TrackerDao _trackerDao;

  private volatile PlayerDao _playerDao;

  private volatile ActivityDao _activityDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate declares schema version 1. RoomOpenHelper uses that version and the two strings
    // passed after the delegate when it opens an existing database file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // NOT NULL columns such as firstName or usageType reject nulls. birthYear, gender, height,
        // weight, address, emergency-contact and questionnaires accept null. `emergency-contact`
        // needs backticks because of its hyphen.
        db.execSQL("CREATE TABLE IF NOT EXISTS `player` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `pseudo` TEXT NOT NULL, `birthYear` INTEGER, `gender` INTEGER, `language` TEXT NOT NULL, `phoneNumber` TEXT, `height` INTEGER, `weight` INTEGER, `usageType` TEXT NOT NULL, `isPatient` INTEGER NOT NULL, `betaTester` INTEGER NOT NULL, `mustAcceptTerms` INTEGER NOT NULL, `resetActivityCache` INTEGER NOT NULL, `autoDisplayWebview` TEXT NOT NULL, `triggerApplicationRatingNotification` INTEGER NOT NULL, `address` TEXT, `emergency-contact` TEXT, `questionnaires` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tracker` (`id` TEXT NOT NULL, `deviceIdentifier` TEXT, `provider` TEXT NOT NULL, `type` TEXT NOT NULL, `userRepair` TEXT, `pairedToProvider` INTEGER, `identifier` TEXT, `icon` TEXT, `linkUrl` TEXT, `title` TEXT, PRIMARY KEY(`id`))");
        // dateKey is the primary key, so the table holds at most one daySteps value per key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `activity` (`dateKey` TEXT NOT NULL, `daySteps` INTEGER NOT NULL, PRIMARY KEY(`dateKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed row id means repeated runs overwrite the stored identity
        // hash instead of adding rows.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8120f2b187046751a535bf87856ac46e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the three data tables are dropped; room_master_table stays. Each callback is then
        // told through onDestructiveMigration, and a null mCallbacks list skips that step.
        db.execSQL("DROP TABLE IF EXISTS `player`");
        db.execSQL("DROP TABLE IF EXISTS `tracker`");
        db.execSQL("DROP TABLE IF EXISTS `activity`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is assigned before the invalidation tracker is set up and before user
        // callbacks run, so both work on this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Validation always reports success, so tables that differ from the CREATE statements
        // above are not rejected here.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8120f2b187046751a535bf87856ac46e", "c77361cc0de3fff4c77d725e705f1690");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty. The table names here must match
    // the CREATE TABLE names for change notifications to reach observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "player", "tracker", "activity");
  }

  @Override
  public void clearAllTables() {
    // Calls from the main thread are rejected, because the deletes, checkpoint and VACUUM below
    // block on I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETEs share one transaction, so the tables are emptied together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `player`");
      _db.execSQL("DELETE FROM `tracker`");
      _db.execSQL("DELETE FROM `activity`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so it runs even when a DELETE throws. The full WAL
      // checkpoint then writes the log into the main file. VACUUM runs only outside a transaction,
      // because SQLite does not allow it inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface is mapped to the converter classes its implementation reports, so Room
    // can check them against the converters it was given.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TrackerDao.class, TrackerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayerDao.class, PlayerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityDao.class, ActivityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public TrackerDao trackerDao() {
    // Lazy creation with double-checked locking on this: once the field is set, reads skip the
    // lock. The second check inside synchronized means at most one TrackerDao_Impl is built per
    // database.
    if (_trackerDao != null) {
      return _trackerDao;
    } else {
      synchronized(this) {
        if(_trackerDao == null) {
          _trackerDao = new TrackerDao_Impl(this);
        }
        return _trackerDao;
      }
    }
  }

  @Override
  public PlayerDao playerDao() {
    // Same pattern as trackerDao: at most one PlayerDao_Impl per database instance.
    if (_playerDao != null) {
      return _playerDao;
    } else {
      synchronized(this) {
        if(_playerDao == null) {
          _playerDao = new PlayerDao_Impl(this);
        }
        return _playerDao;
      }
    }
  }

  @Override
  public ActivityDao activityDao() {
    // Same pattern again: at most one ActivityDao_Impl per database instance.
    if (_activityDao != null) {
      return _activityDao;
    } else {
      synchronized(this) {
        if(_activityDao == null) {
          _activityDao = new ActivityDao_Impl(this);
        }
        return _activityDao;
      }
    }
  }
}
