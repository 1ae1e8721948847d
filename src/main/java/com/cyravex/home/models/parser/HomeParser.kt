package com.cyravex.home.models.parser

import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.fitness.models.local.DailyActivity
import com.cyravex.fitness.models.parser.fromApiModelActivity
import com.cyravex.goal.models.parser.GoalParser
import com.cyravex.home.models.api.response.ApiModelHome
import com.cyravex.home.models.local.ModelHome
import com.cyravex.program.models.parser.ProgramAbstractParser
import com.cyravex.up.models.parser.ProgramEligibilityParser

/**
 * Parser from ApiModelHome to ModelHome. Missing or unparsable parts become empty lists, null or
 * false rather than failing the whole parse.
 */
object HomeParser : ParentApiModelParser<ApiModelHome, ModelHome>("HomeParser") {

    override fun fromApiModel(apiModel: ApiModelHome): Result<ModelHome> = with(apiModel) {
        // Each program that fails to parse is dropped on its own.
        val abstracts = programs?.mapNotNull { ProgramAbstractParser.fromApiModel(it).getOrNull() } ?: emptyList()
        // A failed goal parse gives a null goal, the same as an absent minGoal.
        val goal = minGoal?.let { GoalParser.fromApiModel(it).getOrNull() }
        val allDailies = physicalActivity?.let { DailyActivity.fromApiModelActivity(it) } ?: emptyList()
        // Fewer than 7 dailies is reported as an error and leaves the dailies empty. Seven or more
        // are all kept.
        val dailies = if (allDailies.size >= 7) {
            allDailies
        } else {
            reportError(apiModel, "dailies", physicalActivity?.toString(), "size list of daily is incorrect:" + allDailies.size)
            emptyList()
        }
        // An eligibility parse failure also becomes null rather than an error.
        val eligibility = programEligibility?.let { ProgramEligibilityParser.fromApiModel(it).getOrNull() }
        // A missing shouldShowPartners flag is treated as false.
        Result.success(ModelHome(contactUrl, abstracts, goal, dailies, eligibility, shouldShowPartners ?: false))
    }
}
