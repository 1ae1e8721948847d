/*
 * Reads a player through a Callable, so the lookup can run wherever a Callable is accepted. The
 * database and converters come from a PlayerDao, and the query is the one given at construction.
 * queryPlayer maps the first result row, column by column, into a Player and decodes the address,
 * emergency contact and questionnaire list from their stored text. The index set at construction
 * only decides whether an empty result is allowed: 0 returns null and any other value throws. The
 * cursor is closed whether the mapping succeeds or fails.
 */
package com.cyravex.player.storage.dao;

import android.database.Cursor;

import androidx.room.x;
import androidx.room.z;

import com.cyravex.help.network.extensions.EnumEntriesFactory;
import com.cyravex.player.models.local.Address;
import com.cyravex.player.models.local.AssignedQuestionnaire;
import com.cyravex.player.models.local.EmergencyContact;
import com.cyravex.player.models.local.Player;

import java.util.List;
import java.util.concurrent.Callable;

final public class PlayerQuery implements Callable {
    /**
     * Chooses the variant; call() runs the same query for every value, and only the empty-result
     * check in queryPlayer reads it.
     */
    public final int index;
    public final PlayerDao dao;
    public final z query;

    public PlayerQuery(PlayerDao dao, z query, int index) {
        this.index = index;
        this.dao  = dao;
        this.query = query;
    }

    /**
     * Runs the query once and builds at most one Player from the first row; any further rows are
     * ignored.
     */
    public final Player queryPlayer() {
        x database = dao.database;
        Cursor _cursor = androidx.compose.ui.window.b.C(database, query);

        try {
            // Column positions are looked up by name once, before the row is read, so the reads
            // below use plain indexes. The name "emergency-contact" differs in form from the
            // others and must match the stored column exactly.
            int columnId         = EnumEntriesFactory.getColumnIndexOrThrow(_cursor, "id");
            int columnFirstName  = EnumEntriesFactory.getColumnIndexOrThrow(_cursor, "firstName");
            int columnLastName   = EnumEntriesFactory.getColumnIndexOrThrow(_cursor, "lastName");
            int columnEmail      = EnumEntriesFactory.getColumnIndexOrThrow(_cursor, "email");
            int columnPseudo     = EnumEntriesFactory.getColumnIndexOrThrow(_cursor, "pseudo");
            int columnBirthYear  = EnumEntriesFactory.getColumnIndexOrThrow(_cursor, "birthYear");
            int columnGender     = EnumEntriesFactory.getColumnIndexOrThrow(_cursor, "gender");
            int columnLanguage   = EnumEntriesFactory.getColumnIndexOrThrow(_cursor, "language");
            int columnPhone      = EnumEntriesFactory.getColumnIndexOrThrow(_cursor, "phoneNumber");
            int columnHeight     = EnumEntriesFactory.getColumnIndexOrThrow(_cursor, "height");
            int columnWeight     = EnumEntriesFactory.getColumnIndexOrThrow(_cursor, "weight");
            int columnUsageType  = EnumEntriesFactory.getColumnIndexOrThrow(_cursor, "usageType");
            int columnIsPatient  = EnumEntriesFactory.getColumnIndexOrThrow(_cursor, "isPatient");
            int columnBetaTester = EnumEntriesFactory.getColumnIndexOrThrow(_cursor, "betaTester");
            int columnMustAcceptTerms = EnumEntriesFactory.getColumnIndexOrThrow(_cursor, "mustAcceptTerms");
            int columnResetActivityCache = EnumEntriesFactory.getColumnIndexOrThrow(_cursor, "resetActivityCache");
            int columnAutoDisplayWebview = EnumEntriesFactory.getColumnIndexOrThrow(_cursor, "autoDisplayWebview");
            int columnTriggerApplicationRatingNotificationAtStartup = EnumEntriesFactory.getColumnIndexOrThrow(_cursor, "triggerApplicationRatingNotification");
            int columnAddress    = EnumEntriesFactory.getColumnIndexOrThrow(_cursor, "address");
            int columnEmergencyContact  = EnumEntriesFactory.getColumnIndexOrThrow(_cursor, "emergency-contact");
            int columnQuestionnaires     = EnumEntriesFactory.getColumnIndexOrThrow(_cursor, "questionnaires");

            // Stays null when the result has no rows, and the check below turns that into either a
            // null return or an exception.
            Player _player = null;

            if (_cursor.moveToFirst()) {
                // Text and number columns are checked with isNull first, so a stored NULL becomes
                // a Java null instead of a default value.
                String id = _cursor.isNull(columnId) ? null : _cursor.getString(columnId);
                String firstName = _cursor.isNull(columnFirstName) ? null : _cursor.getString(columnFirstName);
                String lastName = _cursor.isNull(columnLastName) ? null : _cursor.getString(columnLastName);
                String email = _cursor.isNull(columnEmail) ? null : _cursor.getString(columnEmail);
                String pseudo = _cursor.isNull(columnPseudo) ? null : _cursor.getString(columnPseudo);
                // Integer instead of int keeps a missing birth year, gender, height or weight
                // distinct from a stored 0.
                Integer birthYear = _cursor.isNull(columnBirthYear) ? null : _cursor.getInt(columnBirthYear);
                Integer gender = _cursor.isNull(columnGender) ? null : _cursor.getInt(columnGender);
                String language = _cursor.isNull(columnLanguage) ? null : _cursor.getString(columnLanguage);
                String phoneNumber = _cursor.isNull(columnPhone) ? null : _cursor.getString(columnPhone);
                Integer height = _cursor.isNull(columnHeight) ? null : _cursor.getInt(columnHeight);
                Integer weight = _cursor.isNull(columnWeight) ? null : _cursor.getInt(columnWeight);
                String usageType = _cursor.isNull(columnUsageType) ? null : _cursor.getString(columnUsageType);
                // The flag columns are read as integers without a NULL check: 0 gives false and
                // any other value, such as 1 or 2, gives true.
                boolean isPatient = _cursor.getInt(columnIsPatient) != 0;
                boolean betaTester = _cursor.getInt(columnBetaTester) != 0;
                boolean mustAcceptTerms = _cursor.getInt(columnMustAcceptTerms) != 0;
                boolean resetActivityCache = _cursor.getInt(columnResetActivityCache) != 0;
                String autoDisplayWebview = _cursor.isNull(columnAutoDisplayWebview) ? null : _cursor.getString(columnAutoDisplayWebview);
                boolean triggerApplicationRatingNotification = _cursor.getInt(columnTriggerApplicationRatingNotificationAtStartup) != 0;
                String strAddress = _cursor.isNull(columnAddress) ? null : _cursor.getString(columnAddress);
                // The structured fields are stored as text and decoded by the DAO's converters;
                // the raw string, possibly null, is passed straight through.
                Address address = dao.addressConverter.stringToAddress(strAddress);
                String strEmergencyContact = _cursor.isNull(columnEmergencyContact) ? null : _cursor.getString(columnEmergencyContact);
                EmergencyContact emergencyContact = dao.emergencyContactConverter.stringToEmergencyContact(strEmergencyContact);
                String strQuestionnaires = _cursor.isNull(columnQuestionnaires) ? null : _cursor.getString(columnQuestionnaires);
                List<AssignedQuestionnaire> questionnaires = dao.questionnaireConverter.stringToQuestionnairesList(strQuestionnaires);

                // The arguments are positional, so their order must match the Player constructor;
                // swapping two values of the same type, such as firstName and lastName, would
                // still compile.
                _player = new Player(id, firstName, lastName, email, pseudo, birthYear, gender, language, phoneNumber, height, weight, usageType, isPatient, betaTester, mustAcceptTerms, resetActivityCache, autoDisplayWebview, triggerApplicationRatingNotification, address, emergencyContact, questionnaires);
            }

            // Variant 0 may return no player; every other variant requires one.
            if (index != 0 && _player == null) {
                throw new androidx.room.rxjava3.a("Query returned empty result set: ".concat(query.a()));
            }
            return _player;

        } finally {
            // Closing in finally releases the cursor on every path, including the exception above
            // and any failure in the column lookups or converters.
            _cursor.close();
        }
    }

    @Override
    public final Object call() {
        // Both branches run queryPlayer; the index takes effect only inside it.
        switch (index) {
            case 0 :
                return queryPlayer();
            default :
                return queryPlayer();
        }
    }

    @Override
    public final void finalize() {
        // When the object is finalized, query.m() runs for every index, since both branches make
        // the same call.
        switch (this.index) {
            case 0 :
                query.m();
                break;
            default :
                query.m();
                break;
        }
    }
}
