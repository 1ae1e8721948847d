/*
 * Converts an Address to and from a JSON string with Gson; a null string reads back as null.
 */
package com.cyravex.player.models.local;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import kotlin.jvm.internal.Intrinsics;

import java.io.StringReader;
import java.lang.reflect.Type;

public final class AddressTypeConverter {
    private final Gson gson = new Gson();

    public final String addressToString(Address address) {
        return this.gson.toJson(address);
    }

    public final Address stringToAddress(String json) {
        if (json == null) {
            return null;
        }
        // The anonymous TypeToken subclass records Address as the type that Gson parses the JSON
        // into.
        Type type = new TypeToken<Address>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        TypeToken token = TypeToken.get(type);
        return (Address) this.gson.fromJson(new StringReader(json), token);
    }
}
