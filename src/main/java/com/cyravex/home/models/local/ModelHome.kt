/*
 * Bundles a nullable contact url, program abstracts, an optional goal, daily activities, optional
 * program eligibility and a flag for showing partners.
 */
package com.cyravex.home.models.local

import com.cyravex.fitness.models.local.DailyActivity
import com.cyravex.goal.models.local.Goal
import com.cyravex.program.models.local.ProgramAbstract
import com.cyravex.up.models.local.ProgramEligibility

data class ModelHome(
    val contactUrl: String?,

    val programs: List<ProgramAbstract>,
    val minGoal: Goal?,
    val dailies: List<DailyActivity>,
    val programEligibility: ProgramEligibility?,
    val shouldShowPartners: Boolean
)
