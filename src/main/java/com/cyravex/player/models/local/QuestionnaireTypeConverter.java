/*
 * Stores a list of AssignedQuestionnaire as one JSON string with Gson and parses it back. Unlike
 * the single-object converters, a null string reads back as an empty list.
 */
package com.cyravex.player.models.local;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import kotlin.jvm.internal.Intrinsics;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class QuestionnaireTypeConverter {
    private final Gson gson = new Gson();

    public final String questionnairesListToString(List<AssignedQuestionnaire> list) {
        return this.gson.toJson(list);
    }

    public final List<AssignedQuestionnaire> stringToQuestionnairesList(String json) {
        if (json == null) {
            return CollectionsKt.emptyList();
        }
        // The wildcard list type tells Gson the element class, so elements come back as
        // AssignedQuestionnaire objects rather than maps.
        Type type = new TypeToken<List<? extends AssignedQuestionnaire>>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        TypeToken token = TypeToken.get(type);
        return (List) this.gson.fromJson(new StringReader(json), token);
    }
}
