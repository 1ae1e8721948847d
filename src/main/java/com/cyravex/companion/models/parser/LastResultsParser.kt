/*
 * Converts an API last-results payload into the local LastResults model. Each of the four optional
 * test sections (TM6, sit-to-stand, IPAQ, Garnier) goes through its own converter.
 */
package com.cyravex.companion.models.parser

import com.cyravex.companion.models.api.response.ApiModelLastResults
import com.cyravex.companion.models.local.GarnierResults
import com.cyravex.companion.models.local.IPAQResults
import com.cyravex.companion.models.local.LastResults
import com.cyravex.companion.models.local.SitToStandResults
import com.cyravex.companion.models.local.TM6Results

fun LastResults.Companion.fromApiModelLastResults(apiModelLastResults: ApiModelLastResults): Result<LastResults> {
    val tm6: TM6Results? = apiModelLastResults.tm6?.let {
        // getOrNull turns a failed conversion into null, so a bad section drops only that field
        // instead of failing the whole result.
        TM6Results.fromApiModelTestTm6Results(it).getOrNull()
    }
    val sitToStand: SitToStandResults? = apiModelLastResults.sitToStand?.let {
        SitToStandResults.fromApiModelTestSitToStandResults(it).getOrNull()
    }
    val ipaq: IPAQResults? = apiModelLastResults.ipaq?.let {
        IPAQResults.fromApiModelTestIPAQResults(it).getOrNull()
    }
    val garnier: GarnierResults? = apiModelLastResults.garnier?.let {
        GarnierResults.fromApiModelTestGarnierResults(it).getOrNull()
    }

    // The only return is a success; sections that are absent or fail to parse reach LastResults as
    // null.
    return Result.success(
        LastResults(
            tm6 = tm6,
            sitToStand = sitToStand,
            ipaq = ipaq,
            garnier = garnier
        )
    )
}
