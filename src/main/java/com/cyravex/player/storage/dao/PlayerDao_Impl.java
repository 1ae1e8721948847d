/*
 * Room DAO for the player table. It writes whole players, replaces the questionnaire list of one
 * player, deletes every row and counts rows. It reads the player back as a blocking call, a
 * LiveData, a Flowable or a Single. Every player read maps its cursor through __readPlayer, and
 * only the Single form turns an empty result into EmptyResultSetException. The insert and update
 * adapters and the shared delete statement are built once in the constructor and reused. The three
 * type converters serve both the write and the read paths, so whatever one direction writes, the
 * other must parse. Blocking methods run on the caller's thread, and Completable and Single work
 * is deferred until subscription.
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

import com.cyravex.player.models.local.Address;
import com.cyravex.player.models.local.AddressTypeConverter;
import com.cyravex.player.models.local.AssignedQuestionnaire;
import com.cyravex.player.models.local.EmergencyContact;
import com.cyravex.player.models.local.EmergencyContactTypeConverter;
import com.cyravex.player.models.local.Player;
import com.cyravex.player.models.local.PlayerUpdate;
import com.cyravex.player.models.local.QuestionnaireTypeConverter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.lang.Class;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room's implementation of {@link PlayerDao} on the "player" table. Address, emergency contact
 * and questionnaires are stored as JSON strings through their type converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerDao_Impl implements PlayerDao {
  // The database that every query, adapter and transaction in this class runs against.
  private final RoomDatabase __db;

  // Compiled once and reused for each insert. It binds the 21 Player columns in the order of its
  // column list.
  private final EntityInsertionAdapter<Player> __insertionAdapterOfPlayer;

  // The converters are owned by this DAO and used in both directions: to text when binding and
  // back to objects when reading.
  private final AddressTypeConverter __addressTypeConverter = new AddressTypeConverter();

  private final EmergencyContactTypeConverter __emergencyContactTypeConverter = new EmergencyContactTypeConverter();

  private final QuestionnaireTypeConverter __questionnaireTypeConverter = new QuestionnaireTypeConverter();

  // Drives updateQuestionnaireList. A PlayerUpdate carries only an id and a questionnaire list, so
  // no other column is touched.
  private final EntityDeletionOrUpdateAdapter<PlayerUpdate> __updateAdapterOfPlayerUpdateAsPlayer;

  // One compiled DELETE shared between calls. acquire hands it out, and release must follow in a
  // finally block so that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public PlayerDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayer = new EntityInsertionAdapter<Player>(__db) {
      @Override
      protected String createQuery() {
        // With INSERT OR REPLACE, a new row that conflicts on a unique or primary key makes SQLite
        // delete the old row first, so nothing of the old row survives. A Player with null fields
        // therefore overwrites the stored values with NULL.
        return "INSERT OR REPLACE INTO `player` (`id`,`firstName`,`lastName`,`email`,`pseudo`,`birthYear`,`gender`,`language`,`phoneNumber`,`height`,`weight`,`usageType`,`isPatient`,`betaTester`,`mustAcceptTerms`,`resetActivityCache`,`autoDisplayWebview`,`triggerApplicationRatingNotification`,`address`,`emergency-contact`,`questionnaires`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Player entity) {
        // Placeholders are 1-based and follow the column list: 1 is id and 21 is questionnaires. A
        // null field binds NULL rather than a value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getPseudo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPseudo());
        }
        // These Integer fields are boxed, so a null birth year, gender, height or weight is stored
        // as NULL, not as 0.
        if (entity.getBirthYear() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getBirthYear());
        }
        if (entity.getGender() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getGender());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLanguage());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPhoneNumber());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getHeight());
        }
        if (entity.getWeight() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getWeight());
        }
        if (entity.getUsageType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getUsageType());
        }
        // Booleans are stored as 1 or 0. __readPlayer reads any nonzero value back as true.
        final int _tmp13 = entity.isPatient() ? 1 : 0;
        statement.bindLong(13, _tmp13);
        final int _tmp14 = entity.getBetaTester() ? 1 : 0;
        statement.bindLong(14, _tmp14);
        final int _tmp15 = entity.getMustAcceptTerms() ? 1 : 0;
        statement.bindLong(15, _tmp15);
        final int _tmp16 = entity.getResetActivityCache() ? 1 : 0;
        statement.bindLong(16, _tmp16);
        if (entity.getAutoDisplayWebview() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getAutoDisplayWebview());
        }
        final int _tmp18 = entity.getTriggerApplicationRatingNotification() ? 1 : 0;
        statement.bindLong(18, _tmp18);
        // The converter turns the address into text. When it returns null the column gets NULL,
        // and __readPlayer later passes that null back into stringToAddress.
        final String _tmp19 = __addressTypeConverter.addressToString(entity.getAddress());
        if (_tmp19 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp19);
        }
        final String _tmp20 = __emergencyContactTypeConverter.emergencyContactToString(entity.getEmergencyContact());
        if (_tmp20 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp20);
        }
        final String _tmp21 = __questionnaireTypeConverter.questionnairesListToString(entity.getQuestionnaires());
        if (_tmp21 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp21);
        }
      }
    };
    this.__updateAdapterOfPlayerUpdateAsPlayer = new EntityDeletionOrUpdateAdapter<PlayerUpdate>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound both as the new value and in the WHERE clause, so the row keeps its id
        // and only questionnaires changes. A PlayerUpdate whose id matches no row updates nothing
        // and raises no error.
        return "UPDATE OR REPLACE `player` SET `id` = ?,`questionnaires` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final PlayerUpdate entity) {
        // With a null id, the clause id = NULL matches no row under SQL comparison rules, so
        // nothing is updated.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final String _tmp = __questionnaireTypeConverter.questionnairesListToString(entity.getQuestionnaires());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId());
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM player";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Player player) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the
      // finally block rolls the write back.
      __insertionAdapterOfPlayer.insert(player);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable updateQuestionnaireList(final PlayerUpdate playerUpdate) {
    // Nothing touches the database until subscription, and each subscription runs the update again
    // in its own transaction. An exception from the update reaches the subscriber through onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPlayerUpdateAsPlayer.handle(playerUpdate);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable removeAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally. It
        // therefore goes back for reuse whether the delete commits or throws.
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
  public Player getPlayer() {
    // There is no WHERE or LIMIT. If the table ever held several rows, only the first one the
    // cursor returns becomes the result.
    final String _sql = "SELECT * FROM player";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readPlayer(_cursor);
    } finally {
      // The query object came from Room's pool through acquire. Here it is released right after
      // the one read, unlike the observable forms, which keep it for repeated runs.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Player> getPlayerAsLiveData() {
    final String _sql = "SELECT * FROM player";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable each time a write invalidates the player table. The LiveData holds
    // null while the table is empty, because __readPlayer returns null then.
    return __db.getInvalidationTracker().createLiveData(new String[] {"player"}, false, new Callable<Player>() {
      @Override
      public Player call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readPlayer(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The same query object serves every re-run, so it is released only when the callable itself
      // is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Player> getPlayerAsFlowable() {
    final String _sql = "SELECT * FROM player";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like the LiveData form, this re-queries on each change to the player table, but delivers
    // through RxJava.
    return RxRoom.createFlowable(__db, false, new String[] {"player"}, new Callable<Player>() {
      @Override
      public Player call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readPlayer(_cursor);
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
  public Single<Player> selectPlayer() {
    final String _sql = "SELECT * FROM player";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Player>() {
      @Override
      public Player call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Player _result = __readPlayer(_cursor);
          // RxJava forbids null values, so an empty table fails the Single with
          // EmptyResultSetException instead of emitting null.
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

  @Override
  public Single<Integer> size() {
    // count(*) returns one row even for an empty table, so the Single emits 0 there rather than
    // failing.
    final String _sql = "SELECT count(*) FROM player";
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

  /**
   * The first row as a Player, or null when there is none.
   */
  private Player __readPlayer(final Cursor cursor) {
    // Column indexes are resolved by name, so the column order of SELECT * does not matter. A
    // column missing from the cursor throws here before any row is read.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
    final int _cursorIndexOfPseudo = CursorUtil.getColumnIndexOrThrow(cursor, "pseudo");
    final int _cursorIndexOfBirthYear = CursorUtil.getColumnIndexOrThrow(cursor, "birthYear");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "language");
    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
    final int _cursorIndexOfUsageType = CursorUtil.getColumnIndexOrThrow(cursor, "usageType");
    final int _cursorIndexOfIsPatient = CursorUtil.getColumnIndexOrThrow(cursor, "isPatient");
    final int _cursorIndexOfBetaTester = CursorUtil.getColumnIndexOrThrow(cursor, "betaTester");
    final int _cursorIndexOfMustAcceptTerms = CursorUtil.getColumnIndexOrThrow(cursor, "mustAcceptTerms");
    final int _cursorIndexOfResetActivityCache = CursorUtil.getColumnIndexOrThrow(cursor, "resetActivityCache");
    final int _cursorIndexOfAutoDisplayWebview = CursorUtil.getColumnIndexOrThrow(cursor, "autoDisplayWebview");
    final int _cursorIndexOfTriggerApplicationRatingNotification = CursorUtil.getColumnIndexOrThrow(cursor, "triggerApplicationRatingNotification");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
    // This column name contains a hyphen, which is why the INSERT quotes every name in backticks.
    final int _cursorIndexOfEmergencyContact = CursorUtil.getColumnIndexOrThrow(cursor, "emergency-contact");
    final int _cursorIndexOfQuestionnaires = CursorUtil.getColumnIndexOrThrow(cursor, "questionnaires");
    // An empty cursor skips to the null return. getPlayer and the LiveData hand that null to their
    // callers, while selectPlayer turns it into EmptyResultSetException.
    if (cursor.moveToFirst()) {
      final String _tmpId = cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId);
      final String _tmpFirstName = cursor.isNull(_cursorIndexOfFirstName) ? null : cursor.getString(_cursorIndexOfFirstName);
      final String _tmpLastName = cursor.isNull(_cursorIndexOfLastName) ? null : cursor.getString(_cursorIndexOfLastName);
      final String _tmpEmail = cursor.isNull(_cursorIndexOfEmail) ? null : cursor.getString(_cursorIndexOfEmail);
      final String _tmpPseudo = cursor.isNull(_cursorIndexOfPseudo) ? null : cursor.getString(_cursorIndexOfPseudo);
      // isNull is checked first, so a NULL integer becomes a null Integer rather than whatever
      // getInt returns for NULL.
      final Integer _tmpBirthYear = cursor.isNull(_cursorIndexOfBirthYear) ? null : cursor.getInt(_cursorIndexOfBirthYear);
      final Integer _tmpGender = cursor.isNull(_cursorIndexOfGender) ? null : cursor.getInt(_cursorIndexOfGender);
      final String _tmpLanguage = cursor.isNull(_cursorIndexOfLanguage) ? null : cursor.getString(_cursorIndexOfLanguage);
      final String _tmpPhoneNumber = cursor.isNull(_cursorIndexOfPhoneNumber) ? null : cursor.getString(_cursorIndexOfPhoneNumber);
      final Integer _tmpHeight = cursor.isNull(_cursorIndexOfHeight) ? null : cursor.getInt(_cursorIndexOfHeight);
      final Integer _tmpWeight = cursor.isNull(_cursorIndexOfWeight) ? null : cursor.getInt(_cursorIndexOfWeight);
      final String _tmpUsageType = cursor.isNull(_cursorIndexOfUsageType) ? null : cursor.getString(_cursorIndexOfUsageType);
      // The flags are read without an isNull check into primitive booleans. A stored 2 or -1 reads
      // as true, just as 1 does.
      final boolean _tmpIsPatient = cursor.getInt(_cursorIndexOfIsPatient) != 0;
      final boolean _tmpBetaTester = cursor.getInt(_cursorIndexOfBetaTester) != 0;
      final boolean _tmpMustAcceptTerms = cursor.getInt(_cursorIndexOfMustAcceptTerms) != 0;
      final boolean _tmpResetActivityCache = cursor.getInt(_cursorIndexOfResetActivityCache) != 0;
      final String _tmpAutoDisplayWebview = cursor.isNull(_cursorIndexOfAutoDisplayWebview) ? null : cursor.getString(_cursorIndexOfAutoDisplayWebview);
      final boolean _tmpTriggerApplicationRatingNotification = cursor.getInt(_cursorIndexOfTriggerApplicationRatingNotification) != 0;
      // The stored text, possibly null, goes to the converter, which builds the Address. The
      // emergency contact and the questionnaire list below follow the same pairing.
      final String _tmpAddressJson = cursor.isNull(_cursorIndexOfAddress) ? null : cursor.getString(_cursorIndexOfAddress);
      final Address _tmpAddress = __addressTypeConverter.stringToAddress(_tmpAddressJson);
      final String _tmpEmergencyContactJson = cursor.isNull(_cursorIndexOfEmergencyContact) ? null : cursor.getString(_cursorIndexOfEmergencyContact);
      final EmergencyContact _tmpEmergencyContact = __emergencyContactTypeConverter.stringToEmergencyContact(_tmpEmergencyContactJson);
      final String _tmpQuestionnairesJson = cursor.isNull(_cursorIndexOfQuestionnaires) ? null : cursor.getString(_cursorIndexOfQuestionnaires);
      final List<AssignedQuestionnaire> _tmpQuestionnaires = __questionnaireTypeConverter.stringToQuestionnairesList(_tmpQuestionnairesJson);
      // The argument order follows the Player constructor, which lines up with the INSERT column
      // order. Adding a column means changing the INSERT, the bind, the index lookups and this
      // call together.
      return new Player(_tmpId, _tmpFirstName, _tmpLastName, _tmpEmail, _tmpPseudo, _tmpBirthYear, _tmpGender, _tmpLanguage, _tmpPhoneNumber, _tmpHeight, _tmpWeight, _tmpUsageType, _tmpIsPatient, _tmpBetaTester, _tmpMustAcceptTerms, _tmpResetActivityCache, _tmpAutoDisplayWebview, _tmpTriggerApplicationRatingNotification, _tmpAddress, _tmpEmergencyContact, _tmpQuestionnaires);
    }
    return null;
  }

  // Empty because no converter has to be supplied from outside; the three converters above are
  // created as fields of this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
