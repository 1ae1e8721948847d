/*
 * Reads a single integer from a Google Fit data set, limited to the duration and step fields.
 */
package com.cyravex.fitness.manager

import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.Field

/**
 * Returns 0 for any other field and for a data set with no points. Otherwise only the first point
 * counts, so points of 120 and 80 steps give 120.
 */
fun GoogleFitnessManager.getValueFromDataSet(dataSet: DataSet, field: Field): Int {
    when (field) {
        Field.FIELD_DURATION -> {} // FIELD_DURATION returns time in ms
        Field.FIELD_STEPS -> {} // FIELD_STEPS returns step count
        else -> return 0
    }

    var value = 0;
    if (dataSet.dataPoints.isNotEmpty()) {
        value = dataSet.dataPoints.first().getValue(field).asInt()
    }

    return value
}
