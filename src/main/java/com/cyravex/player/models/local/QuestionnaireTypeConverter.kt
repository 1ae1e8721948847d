/*
 * Converts questionnaire lists to and from JSON strings with Gson.
 */
package com.cyravex.player.models.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class QuestionnaireTypeConverter {

    private val gson = Gson()

    fun stringToQuestionnairesList(data: String?): List<Questionnaire>? {
        return if (data == null) {
            // A null string yields an empty list rather than null.
            emptyList()
        } else {
            // TypeToken keeps the List element type, which a plain class literal would erase.
            val listType = object : TypeToken<List<Questionnaire>>() {}.type
            gson.fromJson(data, listType)
        }
    }

    fun questionnairesListToString(questionnaires: List<Questionnaire>?): String? {
        return gson.toJson(questionnaires)
    }
}
