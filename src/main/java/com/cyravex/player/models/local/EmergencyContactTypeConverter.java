/*
 * Round-trips an EmergencyContact through Gson as JSON text; a null string reads back as null
 * rather than throwing.
 */
package com.cyravex.player.models.local;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import kotlin.jvm.internal.Intrinsics;

import java.io.StringReader;
import java.lang.reflect.Type;

public final class EmergencyContactTypeConverter {
    private final Gson gson = new Gson();

    public final String emergencyContactToString(EmergencyContact emergencyContact) {
        return this.gson.toJson(emergencyContact);
    }

    public final EmergencyContact stringToEmergencyContact(String json) {
        if (json == null) {
            return null;
        }
        Type type = new TypeToken<EmergencyContact>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        TypeToken token = TypeToken.get(type);
        // Malformed JSON makes fromJson throw, and the JSON literal null also yields null.
        return (EmergencyContact) this.gson.fromJson(new StringReader(json), token);
    }
}
