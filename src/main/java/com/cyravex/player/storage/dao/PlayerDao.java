/*
 * Holds the database handle and the three column converters for player rows, and builds the
 * adapter objects tied to this DAO. PlayerQuery reads the database and the converters from here to
 * turn the address, emergency-contact and questionnaire text columns back into objects.
 */
package com.cyravex.player.storage.dao;

import androidx.room.x;
import androidx.work.impl.model.r;
import androidx.work.impl.model.u;

import com.cyravex.player.models.local.AddressTypeConverter;
import com.cyravex.player.models.local.EmergencyContactTypeConverter;
import com.cyravex.player.models.local.QuestionnaireTypeConverter;

final public class PlayerDao {
    public final x database;
    public final androidx.work.impl.model.b insertionAdapter;
    public final AddressTypeConverter addressConverter;
    public final QuestionnaireTypeConverter questionnaireConverter;
    public final r updateAdapter;
    public final EmergencyContactTypeConverter emergencyContactConverter;

    /**
     * The converters are assigned before `this` is handed to the adapter constructors, so they are
     * already set when those objects receive the reference.
     */
    public PlayerDao(x database) {
        this.addressConverter = new AddressTypeConverter();
        this.emergencyContactConverter = new EmergencyContactTypeConverter();
        this.questionnaireConverter = new QuestionnaireTypeConverter();

        this.database = database;

        insertionAdapter = new androidx.work.impl.model.b(this, database, 8);
        updateAdapter = new r(this, database, 1);
        new u(this, database, 2);
    }
}
