/*
 * Resolves a Requirement's display text from string resources attached to its type, falling back
 * when the type provides none.
 */
package com.cyravex.assessments

import android.content.Context
import com.cyravex.assessments.models.local.Requirement

object RequirementUtils {

    /**
     * Without a label resource the title is shown, or an empty string when the title is null.
     */
    fun getLabelToDisplay(context: Context, requirement: Requirement) = requirement.type.labelResId?.let { context.getString(it) } ?: requirement.title.orEmpty()

    fun getDescriptionToDisplay(context: Context, requirement: Requirement) = requirement.type.descriptionResId?.let { context.getString(it) } ?: ""

    fun getDurationToDisplay(context: Context, requirement: Requirement) = requirement.type.durationResId?.let { context.getString(it) } ?: ""
}
