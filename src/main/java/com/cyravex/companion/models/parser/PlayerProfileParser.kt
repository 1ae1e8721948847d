/*
 * Maps player profiles between the API model and the local model in both directions. Gender goes
 * through PlayerSexe.with each way, and weight is divided by 1000 inward and multiplied by 1000
 * outward.
 */
package com.cyravex.companion.models.parser

import com.cyravex.companion.models.api.response.ApiModelPlayerProfile
import com.cyravex.companion.models.local.PlayerProfile
import com.cyravex.companion.models.local.PlayerSexe

fun PlayerProfile.Companion.fromApiModelPlayerProfile(apiModelPlayerProfile: ApiModelPlayerProfile): PlayerProfile {
    // Example: an API weight of 72000 becomes 72 locally.
    return PlayerProfile(
        gender= PlayerSexe.with(apiModelPlayerProfile.gender),
        birthYear = apiModelPlayerProfile.birthYear,
        height = apiModelPlayerProfile.height,
        weight = apiModelPlayerProfile.weight / 1000
    )
}

fun PlayerProfile.toApiModelPlayerProfile(): ApiModelPlayerProfile {
    // Reverses the inward scaling, so a local weight of 72 goes out as 72000.
    return ApiModelPlayerProfile(
        gender = PlayerSexe.with(gender),
        birthYear = birthYear,
        height = height,
        weight = weight * 1000
    )
}
